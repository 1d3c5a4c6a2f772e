/*
 * Generated ButterKnife binder for the invoice view screen: it finds each required view in the
 * source, casts it into the matching target field and wires the back button, and unbind clears
 * those fields.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.view.View;

import com.norvilor.amallb2b_android.R;

public class SupplierCheckInvoiceActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.supplier.activity.order.SupplierCheckInvoiceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("ResourceType")
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back is bound both as a field and as a click target; a missing id makes ButterKnife fail
    // with the quoted description.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The clicked view is dropped because the target's onViewClicked takes no argument.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    // The six detail rows that follow are SuperTextView fields that the activity fills from the
    // invoice data.
    view = finder.findRequiredView(source, R.id.company, "field 'mCompany'");
    target.mCompany = finder.castView(view, R.id.company, "field 'mCompany'");
    view = finder.findRequiredView(source, R.id.code, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.code, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.pay_bank, "field 'mPayBank'");
    target.mPayBank = finder.castView(view, R.id.pay_bank, "field 'mPayBank'");
    view = finder.findRequiredView(source, R.id.bank_num, "field 'mBankNum'");
    target.mBankNum = finder.castView(view, R.id.bank_num, "field 'mBankNum'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here; the click listener on back is not removed.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mCompany = null;
    target.mCode = null;
    target.mAddress = null;
    target.mPhone = null;
    target.mPayBank = null;
    target.mBankNum = null;
  }
}
