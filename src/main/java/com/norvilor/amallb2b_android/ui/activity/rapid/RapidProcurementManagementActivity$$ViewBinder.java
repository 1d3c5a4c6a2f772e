/*
 * Wires the rapid procurement management screen's views into the activity: bind looks up each view
 * by id in the source, casts it into the matching field, and for the back, edit and new-category
 * controls installs a debouncing click listener that forwards to onViewClicked; unbind clears
 * those fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.rapid;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class RapidProcurementManagementActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.rapid.RapidProcurementManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a renamed
    // layout id breaks binding at runtime.
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvClass = finder.castView(finder.findRequiredView(source, R.id.rlv_class, "field 'rlvClass'"), R.id.rlv_class, "field 'rlvClass'");
    target.smartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_new_class, "field 'tvNewClass' and method 'onViewClicked'");
    target.tvNewClass = finder.castView(view, R.id.tv_new_class, "field 'tvNewClass'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views be released after unbind.
    target.ivBack = null;
    target.tvEdit = null;
    target.rlvClass = null;
    target.smartRefreshLayout = null;
    target.tvNewClass = null;
  }
}
