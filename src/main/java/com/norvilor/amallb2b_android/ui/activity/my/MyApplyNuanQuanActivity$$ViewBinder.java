/*
 * Binds the applied-circles screen's back button, option button, list and refresh container to the
 * activity's fields by resource id. Both buttons get debounced listeners that call onViewClicked,
 * which switches on the id. unbind nulls all four fields.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyApplyNuanQuanActivity$$ViewBinder<T extends MyApplyNuanQuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Option shares the back button's handler; onViewClicked sends R.id.option to the
    // create-circle screen.
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout get no listeners here; initView attaches the adapter and the
    // refresh/load-more handling.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mOption = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
