/*
 * Connects the commission-detail activity's fields to its layout: two lists, the refresh
 * container, the back button, the sliding highlight view and two tab labels. bind finds each view
 * by id in source and casts it to the field's type. For the back button and both tabs it installs
 * a debounced listener that forwards the click to target.onViewClicked. unbind clears all seven
 * field references.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPartnerYongJinMXActivity$$ViewBinder<T extends MyPartnerYongJinMXActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is not in the layout, so both lists
    // must be present even though the activity shows only one at a time.
    view = finder.findRequiredView(source, R.id.rlv_in, "field 'rlvIn'");
    target.rlvIn = finder.castView(view, R.id.rlv_in, "field 'rlvIn'");
    view = finder.findRequiredView(source, R.id.rlv_out, "field 'rlvOut'");
    target.rlvOut = finder.castView(view, R.id.rlv_out, "field 'rlvOut'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_change_bg, "field 'viewChangeBg'");
    // viewChangeBg is stored as a plain View, so no cast is needed.
    target.viewChangeBg = view;
    // Both tabs share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
    target.tvIn = finder.castView(view, R.id.tv_in, "field 'tvIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = finder.castView(view, R.id.tv_out, "field 'tvOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the target's field references are cleared; the click listeners stay on the views.
    target.rlvIn = null;
    target.rlvOut = null;
    target.smartRefreshLayout = null;
    target.ivBack = null;
    target.viewChangeBg = null;
    target.tvIn = null;
    target.tvOut = null;
  }
}
