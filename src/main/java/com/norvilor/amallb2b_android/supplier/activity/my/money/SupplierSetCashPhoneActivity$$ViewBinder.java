/*
 * Connects the views of a SupplierSetCashPhoneActivity to its fields and sends their clicks to it.
 * bind looks up each required view by id in the source and casts it into the matching field of the
 * target. For the back, get-code and submit views it also installs a listener that passes the
 * clicked view to onViewClicked, which switches on its id. unbind clears the same six fields. The
 * activity's methods read these fields, so bind has to have run first.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;

public class SupplierSetCashPhoneActivity$$ViewBinder<T extends SupplierSetCashPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the description string names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.phonenum, "field 'mPhonenum'");
    target.mPhonenum = finder.castView(view, R.id.phonenum, "field 'mPhonenum'");
    view = finder.findRequiredView(source, R.id.codepassword, "field 'mCodepassword'");
    target.mCodepassword = finder.castView(view, R.id.codepassword, "field 'mCodepassword'");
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
  }

  /**
   * Only the field references are cleared, and the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mPhonenum = null;
    target.mCodepassword = null;
    target.mGetcode = null;
    target.mLogin = null;
  }
}
