/*
 * Wires the four rows of AccountSecurityActivity (login password, phone number, account deletion
 * and pay password) to their fields and to one shared onViewClicked handler. Each row is looked up
 * as required, cast to RelativeLayout and given its own DebouncingOnClickListener that forwards
 * the tapped view. The handler therefore tells rows apart only by view id, and the order of
 * binding here has no effect on which action runs. unbind nulls the four fields; the listeners
 * stay on the views.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AccountSecurityActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.user.AccountSecurityActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and the method, so a failed lookup reports what depended on
    // the missing view.
    view = finder.findRequiredView(source, R.id.rl_modify_login_psd, "field 'rlModifyLoginPsd' and method 'onViewClicked'");
    target.rlModifyLoginPsd = (RelativeLayout) finder.castView(view, R.id.rl_modify_login_psd, "field 'rlModifyLoginPsd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_modify_phone_number, "field 'rlModifyPhoneNumber' and method 'onViewClicked'");
    target.rlModifyPhoneNumber = (RelativeLayout) finder.castView(view, R.id.rl_modify_phone_number, "field 'rlModifyPhoneNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_delete, "field 'rlAccountDelete' and method 'onViewClicked'");
    target.rlAccountDelete = (RelativeLayout) finder.castView(view, R.id.rl_account_delete, "field 'rlAccountDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_modify_pay_psd, "field 'rlModifyPayPsd' and method 'onViewClicked'");
    target.rlModifyPayPsd = (RelativeLayout) finder.castView(view, R.id.rl_modify_pay_psd, "field 'rlModifyPayPsd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rlModifyLoginPsd = null;
    target.rlModifyPhoneNumber = null;
    target.rlAccountDelete = null;
    target.rlModifyPayPsd = null;
  }
}
