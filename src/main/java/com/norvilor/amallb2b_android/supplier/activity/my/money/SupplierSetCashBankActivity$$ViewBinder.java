/*
 * Binds the cash-out bank card screen's views to SupplierSetCashBankActivity. The back view and
 * the submit button are stored in fields and forward clicks to onViewClicked, which tells them
 * apart by view id. The title and the three bank text fields are only looked up and cast, and
 * unbind sets every field to null.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SupplierSetCashBankActivity$$ViewBinder<T extends SupplierSetCashBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.bankname, "field 'mBankname'");
    target.mBankname = finder.castView(view, R.id.bankname, "field 'mBankname'");
    view = finder.findRequiredView(source, R.id.bankzhiname, "field 'mBankzhiname'");
    target.mBankzhiname = finder.castView(view, R.id.bankzhiname, "field 'mBankzhiname'");
    // The submit id is bound to the field mLogin; the activity's enable logic and its click switch
    // both use this same button.
    view = finder.findRequiredView(source, R.id.submit, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = finder.castView(view, R.id.submit, "field 'mLogin'");
    // Debounced, so a quick double tap on submit sends one update request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bankaccount, "field 'mBankaccount'");
    target.mBankaccount = finder.castView(view, R.id.bankaccount, "field 'mBankaccount'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBankname = null;
    target.mBankzhiname = null;
    target.mLogin = null;
    target.mBankaccount = null;
  }
}
