/*
 * Finds the footprint list and its refresh layout in the given source and casts them into the
 * activity's fields; unbind clears them. findRequiredView throws if either id is missing from the
 * layout.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFootprintActivity$$ViewBinder<T extends MyFootprintActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_footprint, "field 'rlvFootprint'");
    // The explicit casts fix the field types; a view of another type fails here.
    target.rlvFootprint = (RecyclerView) finder.castView(view, R.id.rlv_footprint, "field 'rlvFootprint'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are dropped; the views themselves are not touched.
    target.rlvFootprint = null;
    target.smartRefreshLayout = null;
  }
}
