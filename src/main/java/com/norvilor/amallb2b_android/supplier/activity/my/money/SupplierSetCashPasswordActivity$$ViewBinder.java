/*
 * Binds the cash-out password screen's views to SupplierSetCashPasswordActivity. Back and submit
 * are stored and send clicks to onViewClicked, which switches on the view id. The title and the
 * two password fields are only looked up and cast, and unbind clears all five fields.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SupplierSetCashPasswordActivity$$ViewBinder<T extends SupplierSetCashPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the given description if the layout lacks the id, so renaming an id
    // in the layout breaks binding instead of leaving a null field.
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
    view = finder.findRequiredView(source, R.id.pass, "field 'mPass'");
    target.mPass = finder.castView(view, R.id.pass, "field 'mPass'");
    view = finder.findRequiredView(source, R.id.passagain, "field 'mPassagain'");
    target.mPassagain = finder.castView(view, R.id.passagain, "field 'mPassagain'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    // Debounced, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mPass = null;
    target.mPassagain = null;
    target.mSubmit = null;
  }
}
