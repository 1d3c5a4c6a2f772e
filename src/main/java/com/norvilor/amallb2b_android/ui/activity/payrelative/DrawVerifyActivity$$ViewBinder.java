/*
 * Wires DrawVerifyActivity's layout views into its fields and routes two clicks to onViewClicked.
 * bind looks up and casts each of the six views, and also gives the code text view and the
 * withdraw button a click listener. unbind nulls the six fields.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.PasswordView;

public class DrawVerifyActivity$$ViewBinder<T extends DrawVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
    target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
    view = finder.findRequiredView(source, R.id.verify_phone_text, "field 'verifyPhoneText'");
    target.verifyPhoneText = finder.castView(view, R.id.verify_phone_text, "field 'verifyPhoneText'");
    view = finder.findRequiredView(source, R.id.codeEditText, "field 'codeEditText'");
    target.codeEditText = finder.castView(view, R.id.codeEditText, "field 'codeEditText'");
    // The description names both the field and the method, so the error for a missing view
    // mentions the click binding as well.
    view = finder.findRequiredView(source, R.id.codeTextView, "field 'codeTextView' and method 'onViewClicked'");
    target.codeTextView = finder.castView(view, R.id.codeTextView, "field 'codeTextView'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled. onViewClicked tells the two click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.passwordagain, "field 'passwordagain'");
    target.passwordagain = finder.castView(view, R.id.passwordagain, "field 'passwordagain'");
    view = finder.findRequiredView(source, R.id.right_withdraw_btn, "field 'rightWithdrawBtn' and method 'onViewClicked'");
    target.rightWithdrawBtn = finder.castView(view, R.id.right_withdraw_btn, "field 'rightWithdrawBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * The click listeners set in bind are not removed here; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.orderToolbar = null;
    target.verifyPhoneText = null;
    target.codeEditText = null;
    target.codeTextView = null;
    target.passwordagain = null;
    target.rightWithdrawBtn = null;
  }
}
