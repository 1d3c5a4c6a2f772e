/*
 * Wires the order fragment's two views. bind finds the order list and the refresh layout in the
 * source by id and casts each into the target's field; unbind clears both fields.
 */
package com.norvilor.amallb2b_android.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyOrderFramgent$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.order.MyOrderFramgent> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field in the finder's error if this id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.rlv_order, "field 'rlvOrder'");
    target.rlvOrder = finder.castView(view, R.id.rlv_order, "field 'rlvOrder'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rlvOrder = null;
    target.smartRefreshLayout = null;
  }
}
