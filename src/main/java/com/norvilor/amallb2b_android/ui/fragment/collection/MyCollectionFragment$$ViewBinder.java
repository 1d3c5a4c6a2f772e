/*
 * Binds the collected-goods fragment's list and refresh views from the layout into its fields, and
 * clears them again on unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectionFragment$$ViewBinder<T extends MyCollectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and cast to the field's type. The quoted field name only
    // labels the error raised if the id is missing or the type does not match.
    view = finder.findRequiredView(source, R.id.rlv_my_collection, "field 'rlvMyCollection'");
    target.rlvMyCollection = finder.castView(view, R.id.rlv_my_collection, "field 'rlvMyCollection'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rlvMyCollection = null;
    target.smartRefreshLayout = null;
  }
}
