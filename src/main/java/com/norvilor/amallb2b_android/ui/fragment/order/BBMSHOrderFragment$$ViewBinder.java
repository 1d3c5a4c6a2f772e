/*
 * Looks up the order list and the pull-to-refresh layout by id, casts them into the fragment's two
 * fields, and nulls those fields again in unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment.order;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class BBMSHOrderFragment$$ViewBinder<T extends BBMSHOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout.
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
