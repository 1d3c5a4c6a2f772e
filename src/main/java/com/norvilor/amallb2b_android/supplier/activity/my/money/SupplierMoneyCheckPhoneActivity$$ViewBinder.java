/*
 * Wires SupplierMoneyCheckPhoneActivity's views for ButterKnife. bind fills six fields by id.
 * Clicks on the get-code button, the confirm button and the back view go to the activity's
 * onViewClicked, which branches on view id. unbind clears those six fields.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SupplierMoneyCheckPhoneActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierMoneyCheckPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.codeEditText, "field 'mCodeEditText'");
    target.mCodeEditText = finder.castView(view, R.id.codeEditText, "field 'mCodeEditText'");
    view = finder.findRequiredView(source, R.id.getcode, "field 'mGetcode' and method 'onViewClicked'");
    target.mGetcode = finder.castView(view, R.id.getcode, "field 'mGetcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.showTeleInfo, "field 'mShowTeleInfo'");
    target.mShowTeleInfo = finder.castView(view, R.id.showTeleInfo, "field 'mShowTeleInfo'");
    // The password field, like the code field, gets no listener here. The activity watches both
    // through its own TextWatcher.
    view = finder.findRequiredView(source, R.id.pass, "field 'mPass'");
    target.mPass = finder.castView(view, R.id.pass, "field 'mPass'");
    // Confirm clicks pass through the same debouncing listener, so a burst of taps sends the
    // verify request once.
    view = finder.findRequiredView(source, R.id.superButton, "field 'mSuperButton' and method 'onViewClicked'");
    target.mSuperButton = finder.castView(view, R.id.superButton, "field 'mSuperButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound to the click method only, with no field. It is looked up but not
    // stored, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mCodeEditText = null;
    target.mGetcode = null;
    target.mShowTeleInfo = null;
    target.mPass = null;
    target.mSuperButton = null;
  }
}
