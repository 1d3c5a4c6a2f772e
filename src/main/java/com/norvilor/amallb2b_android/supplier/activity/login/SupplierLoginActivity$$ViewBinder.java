/*
 * Wires the supplier login screen's views into the activity's package-visible fields, looking each
 * up by id and casting it to the field's type. Taps on back, clear-phone, get-code, login and join
 * go through debounced listeners to the activity's single onViewClicked, which switches on view
 * id. unbind sets all nine fields back to null.
 */
package com.norvilor.amallb2b_android.supplier.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * T lets a subclass of SupplierLoginActivity reuse the same lookups, since only fields and the
 * method of that class are touched.
 */
public class SupplierLoginActivity$$ViewBinder<T extends SupplierLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, with the quoted text naming the field
    // and method, so a layout mismatch fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // A debounced listener ignores taps until the re-enable step posted by the last accepted tap
    // has run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click route are only looked up and cast; a view of the wrong widget type fails
    // here with the field named in the message.
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
    target.mPhonenum = finder.castView(finder.findRequiredView(source, R.id.phonenum, "field 'mPhonenum'"), R.id.phonenum, "field 'mPhonenum'");
    view = finder.findRequiredView(source, R.id.cleanphonenum, "field 'mCleanphonenum' and method 'onViewClicked'");
    target.mCleanphonenum = finder.castView(view, R.id.cleanphonenum, "field 'mCleanphonenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodepassword = finder.castView(finder.findRequiredView(source, R.id.codepassword, "field 'mCodepassword'"), R.id.codepassword, "field 'mCodepassword'");
    view = finder.findRequiredView(source, R.id.getcode, "field 'mGetcode' and method 'onViewClicked'");
    target.mGetcode = finder.castView(view, R.id.getcode, "field 'mGetcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.joinsupplier, "field 'mJoinsupplier' and method 'onViewClicked'");
    target.mJoinsupplier = finder.castView(view, R.id.joinsupplier, "field 'mJoinsupplier'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Any later callback that touches these fields, such as the text watcher, would meet null after
   * this runs.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mPhonenum = null;
    target.mCleanphonenum = null;
    target.mCodepassword = null;
    target.mGetcode = null;
    target.mLogin = null;
    target.mJoinsupplier = null;
  }
}
