/*
 * Connects the records screen's layout views to the activity's fields and makes the back button
 * close the screen. bind fills the five fields and unbind sets them back to null. Each view is
 * looked up with findRequiredView, so if the layout lacks one of these ids, binding fails instead
 * of leaving a field null.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class RecordsMoreAvtivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.businesses.RecordsMoreAvtivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
    target.mRecordsMoreRecyclerView = finder.castView(finder.findRequiredView(source, R.id.records_more_recyclerView, "field 'mRecordsMoreRecyclerView'"), R.id.records_more_recyclerView, "field 'mRecordsMoreRecyclerView'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * Only the bound fields are cleared; the click listener stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mRecordsMoreRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
