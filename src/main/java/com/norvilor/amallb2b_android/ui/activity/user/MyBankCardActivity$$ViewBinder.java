/*
 * Binds the bank-card screen's count label, add-card text, card list and refresh layout into the
 * activity's fields by id, and sends clicks on the add-card text to the activity's no-argument
 * onViewClicked; unbind clears those fields.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyBankCardActivity$$ViewBinder<T extends MyBankCardActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bank_card_amount, "field 'tvBankCardAmount'");
    target.tvBankCardAmount = finder.castView(view, R.id.tv_bank_card_amount, "field 'tvBankCardAmount'");
    view = finder.findRequiredView(source, R.id.tv_add_bank_card, "field 'tvAddBankCard' and method 'onViewClicked'");
    target.tvAddBankCard = finder.castView(view, R.id.tv_add_bank_card, "field 'tvAddBankCard'");
    // The clicked view is not forwarded, because the activity's handler serves only this one view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    // findRequiredView fails with the quoted description if the layout has no such id.
    view = finder.findRequiredView(source, R.id.rlv_bank_card, "field 'rlvBankCard'");
    target.rlvBankCard = finder.castView(view, R.id.rlv_bank_card, "field 'rlvBankCard'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvBankCardAmount = null;
    target.tvAddBankCard = null;
    target.rlvBankCard = null;
    target.smartRefreshLayout = null;
  }
}
