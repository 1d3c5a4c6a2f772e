/*
 * Wires SupplierMoneyCashActivity's views for ButterKnife. bind looks up six views by id in the
 * source and casts each into the activity's matching field. Clicks on the back and submit views go
 * to the activity's onViewClicked, which tells them apart by view id. unbind clears the same six
 * fields.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SupplierMoneyCashActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierMoneyCashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is missing
    // from the layout, so renaming or removing a view id in the layout stops binding here.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener suppresses a second click that arrives in the same burst as the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.bankinfo, "field 'mBankinfo'");
    target.mBankinfo = finder.castView(view, R.id.bankinfo, "field 'mBankinfo'");
    view = finder.findRequiredView(source, R.id.needcash, "field 'mNeedcash'");
    target.mNeedcash = finder.castView(view, R.id.needcash, "field 'mNeedcash'");
    view = finder.findRequiredView(source, R.id.showmaxcash, "field 'mShowmaxcash'");
    target.mShowmaxcash = finder.castView(view, R.id.showmaxcash, "field 'mShowmaxcash'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind only nulls the fields. The click listeners set in bind stay attached to the views.
    target.mBack = null;
    target.mTitle = null;
    target.mBankinfo = null;
    target.mNeedcash = null;
    target.mShowmaxcash = null;
    target.mSubmit = null;
  }
}
