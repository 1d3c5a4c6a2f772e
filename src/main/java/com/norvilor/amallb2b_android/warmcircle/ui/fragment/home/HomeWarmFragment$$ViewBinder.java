/*
 * Looks up each view the fragment needs by its resource id in the given source and casts it to the
 * field's type. It then stores the view on the target fragment. The view behind dynamicText also
 * gets a click handler that forwards to the fragment's onViewClicked. unbind clears the same six
 * fields, so bind must run before any of them is read.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeWarmFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.warmcircle.ui.fragment.home.HomeWarmFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout; the
    // description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.warm_recycle, "field 'warmRecycle'");
    target.warmRecycle = finder.castView(view, R.id.warm_recycle, "field 'warmRecycle'");
    view = finder.findRequiredView(source, R.id.dynamic_text, "field 'dynamicText' and method 'onViewClicked'");
    target.dynamicText = finder.castView(view, R.id.dynamic_text, "field 'dynamicText'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after an accepted one, so a
    // quick double tap opens one screen.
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

  @Override
  public void unbind(T target) {
    // Nulling each bound field lets the detached views be collected while the fragment instance
    // lives on.
    target.warmRecycle = null;
    target.dynamicText = null;
    target.relativeContain = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.smartRefreshLayout = null;
  }
}
