/*
 * Connects the supplier register screen's views to the activity's package-visible fields, looking
 * each up by id and casting it to the field's type. Taps on back, get-code, login and agreement go
 * through debounced listeners to the activity's onViewClicked, which switches on view id; the
 * other seven views are only assigned. unbind sets all eleven fields back to null.
 */
package com.norvilor.amallb2b_android.supplier.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Generic over the activity type, so a subclass of SupplierRegisterActivity reuses the same
 * lookups.
 */
public class SupplierRegisterActivity$$ViewBinder<T extends SupplierRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id, so a
    // mismatch between layout and activity shows up at bind time.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // Each debounced listener ignores taps until the re-enable step posted by the last accepted
    // tap has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mUsername = finder.castView(finder.findRequiredView(source, R.id.username, "field 'mUsername'"), R.id.username, "field 'mUsername'");
    target.mPhonenum = finder.castView(finder.findRequiredView(source, R.id.phonenum, "field 'mPhonenum'"), R.id.phonenum, "field 'mPhonenum'");
    target.mCodepassword = finder.castView(finder.findRequiredView(source, R.id.codepassword, "field 'mCodepassword'"), R.id.codepassword, "field 'mCodepassword'");
    view = finder.findRequiredView(source, R.id.getcode, "field 'mGetcode' and method 'onViewClicked'");
    target.mGetcode = finder.castView(view, R.id.getcode, "field 'mGetcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPassword = finder.castView(finder.findRequiredView(source, R.id.password, "field 'mPassword'"), R.id.password, "field 'mPassword'");
    target.mPasswordagain = finder.castView(finder.findRequiredView(source, R.id.passwordagain, "field 'mPasswordagain'"), R.id.passwordagain, "field 'mPasswordagain'");
    // The checkbox gets no click route here; the activity listens to its checked state itself in
    // initView.
    target.mRoundCheckBox = finder.castView(finder.findRequiredView(source, R.id.roundCheckBox, "field 'mRoundCheckBox'"), R.id.roundCheckBox, "field 'mRoundCheckBox'");
    // On this screen the login id is the submit button; the login case of onViewClicked sends the
    // registration.
    view = finder.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agreement, "field 'mAgreement' and method 'onViewClicked'");
    target.mAgreement = finder.castView(view, R.id.agreement, "field 'mAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Any later callback touching these fields, such as the text watchers or the checkbox listener,
   * would meet null.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mUsername = null;
    target.mPhonenum = null;
    target.mCodepassword = null;
    target.mGetcode = null;
    target.mPassword = null;
    target.mPasswordagain = null;
    target.mRoundCheckBox = null;
    target.mLogin = null;
    target.mAgreement = null;
  }
}
