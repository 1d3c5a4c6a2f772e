/*
 * Wires the order list fragment's RecyclerView and SmartRefreshLayout fields to their views by id
 * in bind. It clears both fields in unbind so the fragment keeps no view references after
 * teardown.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierOrderFragment$$ViewBinder<T extends SupplierOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in its message, if the layout lacks this id, so
    // these fields are never left null by bind.
    view = finder.findRequiredView(source, R.id.order_recycle, "field 'orderRecycle'");
    target.orderRecycle = finder.castView(view, R.id.order_recycle, "field 'orderRecycle'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.orderRecycle = null;
    target.mRefreshLayout = null;
  }
}
