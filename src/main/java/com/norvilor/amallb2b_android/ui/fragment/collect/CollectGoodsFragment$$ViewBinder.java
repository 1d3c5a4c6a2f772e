/*
 * Wires the collected-goods fragment to its layout: bind looks up the list and the refresh layout
 * by resource id and stores them in the fragment's fields, and unbind sets both fields back to
 * null.
 */
package com.norvilor.amallb2b_android.ui.fragment.collect;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectGoodsFragment$$ViewBinder<T extends CollectGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // inflated view, and castView checks that the view has the expected type.
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references stops the fragment from keeping views that belong to a destroyed
    // layout.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
