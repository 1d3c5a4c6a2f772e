/*
 * Looks up each widget of CityActivity's layout by id, casts it to the type of the matching
 * activity field and stores it there. It also wires three of them, the close image, the location
 * text and the current-selection text, to the activity's onViewClicked. bind must run before the
 * activity touches these fields, and unbind later sets every field back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class CityActivity$$ViewBinder<T extends CityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids makes bind fail instead of
   * leaving a field null; the description string only feeds that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_image, "field 'closeImage' and method 'onViewClicked'");
    target.closeImage = finder.castView(view, R.id.close_image, "field 'closeImage'");
    // All three click listeners call the same onViewClicked, which tells the views apart by id;
    // the debouncing base class drops repeat taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_city, "field 'tvAllCity'");
    target.tvAllCity = finder.castView(view, R.id.tv_all_city, "field 'tvAllCity'");
    view = finder.findRequiredView(source, R.id.location_text, "field 'locationText' and method 'onViewClicked'");
    target.locationText = finder.castView(view, R.id.location_text, "field 'locationText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.again_location, "field 'againLocation'");
    target.againLocation = finder.castView(view, R.id.again_location, "field 'againLocation'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.tv_now_select, "field 'tvNowSelect' and method 'onViewClicked'");
    target.tvNowSelect = finder.castView(view, R.id.tv_now_select, "field 'tvNowSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_now_select_title, "field 'tvNowSelectTitle'");
    target.tvNowSelectTitle = finder.castView(view, R.id.tv_now_select_title, "field 'tvNowSelectTitle'");
    view = finder.findRequiredView(source, R.id.ll_now_select, "field 'llNowSelect'");
    target.llNowSelect = finder.castView(view, R.id.ll_now_select, "field 'llNowSelect'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.closeImage = null;
    target.tvAllCity = null;
    target.locationText = null;
    target.againLocation = null;
    target.lvContent = null;
    target.bar = null;
    target.tvNowSelect = null;
    target.tvNowSelectTitle = null;
    target.llNowSelect = null;
  }
}
