/*
 * Creates the activity's four view fields from the inflated views by id and sends clicks on the
 * filter container to the activity's onViewClicked through a debouncing listener. unbind clears
 * the same fields.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class TransactionDetailsActivity$$ViewBinder<T extends TransactionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // source, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ll_filtrate, "field 'llFiltrate' and method 'onViewClicked'");
    target.llFiltrate = finder.castView(view, R.id.ll_filtrate, "field 'llFiltrate'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rlv_transaction_details, "field 'rlvTransactionDetails'");
    target.rlvTransactionDetails = finder.castView(view, R.id.rlv_transaction_details, "field 'rlvTransactionDetails'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvDate = null;
    target.llFiltrate = null;
    target.rlvTransactionDetails = null;
    target.smartRefreshLayout = null;
  }
}
