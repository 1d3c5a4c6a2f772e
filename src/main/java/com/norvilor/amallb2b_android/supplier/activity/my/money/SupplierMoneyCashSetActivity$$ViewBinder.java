/*
 * Wires SupplierMoneyCashSetActivity's views for ButterKnife. bind finds five views by id and
 * casts each into the activity's field for that role. Four of them, the back, phone, password and
 * bank rows, get a debouncing click listener. Each listener forwards to the activity's single
 * onViewClicked, which branches on the clicked view's id. unbind clears the five fields.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SupplierMoneyCashSetActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierMoneyCashSetActivity> implements ButterKnife.ViewBinder<T> {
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
    // The title is bound as a field only, with no click listener, so taps on it never reach
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.cash_phone, "field 'mCashPhone' and method 'onViewClicked'");
    target.mCashPhone = finder.castView(view, R.id.cash_phone, "field 'mCashPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cash_pass, "field 'mCashPass' and method 'onViewClicked'");
    target.mCashPass = finder.castView(view, R.id.cash_pass, "field 'mCashPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cash_bank, "field 'mCashBank' and method 'onViewClicked'");
    target.mCashBank = finder.castView(view, R.id.cash_bank, "field 'mCashBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views. The listeners set in bind
    // are left attached to them.
    target.mBack = null;
    target.mTitle = null;
    target.mCashPhone = null;
    target.mCashPass = null;
    target.mCashBank = null;
  }
}
