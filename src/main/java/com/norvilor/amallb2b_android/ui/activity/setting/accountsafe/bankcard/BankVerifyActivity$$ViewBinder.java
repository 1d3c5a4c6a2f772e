/*
 * Connects BankVerifyActivity's fields to the views in its layout and sends clicks on the
 * code-request text and the verify button to the activity's onViewClicked. bind must run before
 * the activity touches any of these fields. unbind clears the same six fields it set.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BankVerifyActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard.BankVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so a renamed id shows up when binding rather than later.
    view = finder.findRequiredView(source, R.id.bank_toolbar, "field 'bankToolbar'");
    target.bankToolbar = finder.castView(view, R.id.bank_toolbar, "field 'bankToolbar'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.codeEditText, "field 'codeEditText'");
    target.codeEditText = finder.castView(view, R.id.codeEditText, "field 'codeEditText'");
    // The view is looked up once and is then both stored in the field and given the click
    // listener.
    view = finder.findRequiredView(source, R.id.codeTextView, "field 'codeTextView' and method 'onViewClicked'");
    target.codeTextView = finder.castView(view, R.id.codeTextView, "field 'codeTextView'");
    // The debouncing listener ignores clicks that come in quick succession, which limits duplicate
    // code requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.verify_btn, "field 'verifyBtn' and method 'onViewClicked'");
    target.verifyBtn = finder.castView(view, R.id.verify_btn, "field 'verifyBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the views are no longer reachable through the target once binding
   * ends.
   */
  @Override
  public void unbind(T target) {
    target.bankToolbar = null;
    target.phoneEdit = null;
    target.codeEditText = null;
    target.codeTextView = null;
    target.password = null;
    target.verifyBtn = null;
  }
}
