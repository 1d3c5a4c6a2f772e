/*
 * Connects the six view fields of WCDynamicFragment to their views by id, and clears them again.
 * bind looks up each id under source with findRequiredView, casts the view to the field's type and
 * stores it on the target. The dynamic_text view also gets a click listener that calls the
 * fragment's onViewClicked. unbind sets the same six fields back to null, so the fragment holds no
 * views once its view is torn down.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WCDynamicFragment$$ViewBinder<T extends WCDynamicFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required id must exist under source. The description string names the field, so a lookup
   * or cast failure can say which binding broke.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wm_recycle, "field 'wmRecycle'");
    target.wmRecycle = finder.castView(view, R.id.wm_recycle, "field 'wmRecycle'");
    // This view serves both a field and a click method, so its description names both.
    view = finder.findRequiredView(source, R.id.dynamic_text, "field 'dynamicText' and method 'onViewClicked'");
    target.dynamicText = finder.castView(view, R.id.dynamic_text, "field 'dynamicText'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so only the first of a quick
    // burst reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.relative_contain, "field 'relativeContain'");
    target.relativeContain = finder.castView(view, R.id.relative_contain, "field 'relativeContain'");
    view = finder.findRequiredView(source, R.id.empty_image, "field 'emptyImage'");
    target.emptyImage = finder.castView(view, R.id.empty_image, "field 'emptyImage'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.wmRecycle = null;
    target.dynamicText = null;
    target.relativeContain = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.smartRefreshLayout = null;
  }
}
