/*
 * Connects the sales-brand screen's layout views to the activity's fields. Clicks on the back,
 * option and determine views all go to onViewClicked(View), which tells them apart by id. unbind
 * clears the four fields; the recycler view is bound without a listener.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SalesBrandAvtivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.businesses.SalesBrandAvtivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // Each listener passes the clicked view on, because the single handler needs its id to decide
    // what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked has no case for this id, so a click on the option view does nothing.
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If the layout lacks this id, findRequiredView makes binding fail.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.determine, "field 'mDetermine' and method 'onViewClicked'");
    target.mDetermine = finder.castView(view, R.id.determine, "field 'mDetermine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mOption = null;
    target.mRecyclerView = null;
    target.mDetermine = null;
  }
}
