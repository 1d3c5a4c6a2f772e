/*
 * Binds the settings screen's layout views to SettingActivity's fields and routes their clicks,
 * generated in ButterKnife's view-binder form. bind looks up each view by resource id, casts it to
 * the field's type and stores it on the target. Every clickable row and the logout button get a
 * debouncing listener that forwards to the single target.onViewClicked dispatcher. unbind clears
 * the same fields again, so bind must run before the activity touches any of them.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets this binder serve SettingActivity or a subclass, because it only reads
 * and writes fields declared on SettingActivity.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the searched hierarchy. The quoted
    // description names the field in that error, so a layout change that drops a view fails at
    // bind time rather than later with a null field.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    // castView casts the found view to the field's declared type, here CircleImageView. If the
    // layout declares a different widget class under this id, binding fails at this point.
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.iv_img_right_, "field 'ivImgRight'");
    target.ivImgRight = finder.castView(view, R.id.iv_img_right_, "field 'ivImgRight'");
    view = finder.findRequiredView(source, R.id.iv_arrow_right_account_name, "field 'iv_arrow_right_account_name'");
    target.iv_arrow_right_account_name = finder.castView(view, R.id.iv_arrow_right_account_name, "field 'iv_arrow_right_account_name'");
    // The description mentions both the field and onViewClicked because this view fills a field
    // and also carries a click handler. The error message for a missing view therefore covers both
    // uses.
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself on
    // the main thread. This keeps a double tap from opening two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view.
        // SettingActivity.onViewClicked then switches on view.getId(), so a row added here also
        // needs a matching case there to do anything.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_name, "field 'rlAccountName' and method 'onViewClicked'");
    target.rlAccountName = finder.castView(view, R.id.rl_account_name, "field 'rlAccountName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Status and count text views get a field only and no listener, because they display data
    // rather than accept taps.
    view = finder.findRequiredView(source, R.id.tv_real_name_status, "field 'tvRealNameStatus'");
    target.tvRealNameStatus = finder.castView(view, R.id.tv_real_name_status, "field 'tvRealNameStatus'");
    view = finder.findRequiredView(source, R.id.rl_real_name, "field 'rlRealName' and method 'onViewClicked'");
    target.rlRealName = finder.castView(view, R.id.rl_real_name, "field 'rlRealName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
    target.tvBankCardNum = finder.castView(view, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
    view = finder.findRequiredView(source, R.id.rl_bank_card, "field 'rlBankCard' and method 'onViewClicked'");
    target.rlBankCard = finder.castView(view, R.id.rl_bank_card, "field 'rlBankCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_safe, "field 'rlAccountSafe' and method 'onViewClicked'");
    target.rlAccountSafe = finder.castView(view, R.id.rl_account_safe, "field 'rlAccountSafe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_version_update, "field 'rlVersionUpdate' and method 'onViewClicked'");
    target.rlVersionUpdate = finder.castView(view, R.id.rl_version_update, "field 'rlVersionUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This title label has no click handler. SettingActivity sets its text to one of two labels,
    // depending on the stored vipId.
    view = finder.findRequiredView(source, R.id.tv_head_title, "field 'tv_head_title'");
    target.tv_head_title = finder.castView(view, R.id.tv_head_title, "field 'tv_head_title'");
    view = finder.findRequiredView(source, R.id.rl_modify_phone_number, "field 'rl_modify_phone_number' and method 'onViewClicked'");
    target.rl_modify_phone_number = finder.castView(view, R.id.rl_modify_phone_number, "field 'rl_modify_phone_number'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_modify_login_psd, "field 'rl_modify_login_psd' and method 'onViewClicked'");
    target.rl_modify_login_psd = finder.castView(view, R.id.rl_modify_login_psd, "field 'rl_modify_login_psd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_modify_pay_psd, "field 'rl_modify_pay_psd' and method 'onViewClicked'");
    target.rl_modify_pay_psd = finder.castView(view, R.id.rl_modify_pay_psd, "field 'rl_modify_pay_psd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shibie_idcard, "field 'rl_shibie_idcard' and method 'onViewClicked'");
    target.rl_shibie_idcard = finder.castView(view, R.id.rl_shibie_idcard, "field 'rl_shibie_idcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_platform_service, "field 'rl_platform_service' and method 'onViewClicked'");
    target.rl_platform_service = finder.castView(view, R.id.rl_platform_service, "field 'rl_platform_service'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_perfect_information, "field 'rl_perfect_information' and method 'onViewClicked'");
    target.rl_perfect_information = finder.castView(view, R.id.rl_perfect_information, "field 'rl_perfect_information'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_perfect_yyzz, "field 'rl_perfect_yyzz' and method 'onViewClicked'");
    target.rl_perfect_yyzz = finder.castView(view, R.id.rl_perfect_yyzz, "field 'rl_perfect_yyzz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_we, "field 'rlAboutWe' and method 'onViewClicked'");
    target.rlAboutWe = finder.castView(view, R.id.rl_about_we, "field 'rlAboutWe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logout button is bound the same way as the rows and dispatches through onViewClicked.
    // Its case there shows the confirm dialog.
    view = finder.findRequiredView(source, R.id.btn_log_out, "field 'btnLogOut' and method 'onViewClicked'");
    target.btnLogOut = finder.castView(view, R.id.btn_log_out, "field 'btnLogOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    // The refresh layout is bound without a listener here. SettingActivity installs its own
    // refresh listener in initView.
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = finder.castView(view, R.id.srl, "field 'srl'");
    // Both of the last two rows follow the same pattern: a field plus a forward to onViewClicked,
    // where each id has its own case.
    view = finder.findRequiredView(source, R.id.rl_yinsi, "field 'rlYinSi' and method 'onViewClicked'");
    target.rlYinSi = finder.castView(view, R.id.rl_yinsi, "field 'rlYinSi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_cancellation, "field 'rlAccountCancellation' and method 'onViewClicked'");
    target.rlAccountCancellation = finder.castView(view, R.id.rl_account_cancellation, "field 'rlAccountCancellation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind nulls every field that bind assigned, 25 in all, so the activity no longer holds
   * references to the views. It leaves the click listeners on the views themselves, and any code
   * reading these fields afterwards gets null.
   */
  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.ivImgRight = null;
    target.iv_arrow_right_account_name = null;
    target.rlHead = null;
    target.rlAccountName = null;
    target.tvRealNameStatus = null;
    target.rlRealName = null;
    target.tvBankCardNum = null;
    target.rlBankCard = null;
    target.rlAccountSafe = null;
    target.rlVersionUpdate = null;
    target.tv_head_title = null;
    target.rl_modify_phone_number = null;
    target.rl_modify_login_psd = null;
    target.rl_modify_pay_psd = null;
    target.rl_shibie_idcard = null;
    target.rl_platform_service = null;
    target.rl_perfect_information = null;
    target.rl_perfect_yyzz = null;
    target.rlAboutWe = null;
    target.btnLogOut = null;
    target.tvAccountName = null;
    target.srl = null;
    target.rlYinSi = null;
    target.rlAccountCancellation = null;
  }
}
