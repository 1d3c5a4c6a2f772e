/*
 * Binds the RecyclerView with id msg_recycle and the SmartRefreshLayout with id smartRefreshLayout
 * into SaleFragment's fields, and clears them again on unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleFragment$$ViewBinder<T extends SaleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is missing; SaleFragment also
    // inflates message_layout, so both ids must stay there.
    view = finder.findRequiredView(source, R.id.msg_recycle, "field 'msgRecycle'");
    target.msgRecycle = finder.castView(view, R.id.msg_recycle, "field 'msgRecycle'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.msgRecycle = null;
    target.mSmartRefreshLayout = null;
  }
}
