/*
 * Connects PayActivity's view fields and click handling to its inflated layout for ButterKnife.
 * bind looks up each required id in source and casts the view into the matching field of target.
 * For the rows, checkboxes and back icon it also attaches a debounced listener that forwards to
 * target.onViewClicked, which tells the views apart by id. unbind undoes only the field half by
 * setting every bound field back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * The bound T extends PayActivity lets bind and unbind assign PayActivity's package-private view
 * fields directly, which works because this binder is in the same package.
 */
public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how views are looked up and source is the object searched. One local view
   * variable is reused for every lookup, so each listener must be attached before view is
   * reassigned to the next id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the description string in its message when the id is missing,
    // so every id listed here must exist in activity_pay. castView then converts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.tv_pay_countdown, "field 'tvPayCountdown'");
    target.tvPayCountdown = finder.castView(view, R.id.tv_pay_countdown, "field 'tvPayCountdown'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    // The description names both a field and a method because this view also receives a click
    // listener just below.
    view = finder.findRequiredView(source, R.id.tv_tid_details, "field 'tvTidDetails' and method 'onViewClicked'");
    target.tvTidDetails = finder.castView(view, R.id.tv_tid_details, "field 'tvTidDetails'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances, so
    // after any click, further clicks on any bound view are ignored until the main thread has run
    // the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yue_title, "field 'tvYueTitle'");
    target.tvYueTitle = finder.castView(view, R.id.tv_yue_title, "field 'tvYueTitle'");
    view = finder.findRequiredView(source, R.id.tv_can_use_yue, "field 'tvCanUseYue'");
    target.tvCanUseYue = finder.castView(view, R.id.tv_can_use_yue, "field 'tvCanUseYue'");
    // Checkbox clicks go to the same handler as their rows, so onViewClicked must map both ids to
    // one payment method.
    view = finder.findRequiredView(source, R.id.cb_yue, "field 'cbYue' and method 'onViewClicked'");
    target.cbYue = finder.castView(view, R.id.cb_yue, "field 'cbYue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = finder.castView(view, R.id.cb_alipay, "field 'cbAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_wxpay, "field 'cbWxpay' and method 'onViewClicked'");
    target.cbWxpay = finder.castView(view, R.id.cb_wxpay, "field 'cbWxpay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_sure_pay gets no listener here; PayActivity attaches its own click handler to it in
    // initView.
    view = finder.findRequiredView(source, R.id.tv_sure_pay, "field 'tvSurePay'");
    target.tvSurePay = finder.castView(view, R.id.tv_sure_pay, "field 'tvSurePay'");
    view = finder.findRequiredView(source, R.id.rl_yue, "field 'rlYue' and method 'onViewClicked'");
    target.rlYue = finder.castView(view, R.id.rl_yue, "field 'rlYue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = finder.castView(view, R.id.rl_alipay, "field 'rlAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClicked'");
    target.rlWxpay = finder.castView(view, R.id.rl_wxpay, "field 'rlWxpay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_e_book_pay, "field 'rlEBookPay' and method 'onViewClicked'");
    target.rlEBookPay = finder.castView(view, R.id.rl_e_book_pay, "field 'rlEBookPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The e-account tips and recharge text are bound as fields only. PayActivity later sets their
    // text and visibility, and gives the recharge text its own listener.
    view = finder.findRequiredView(source, R.id.tv_e_book_yue_tips, "field 'tvEBookYueTips'");
    target.tvEBookYueTips = finder.castView(view, R.id.tv_e_book_yue_tips, "field 'tvEBookYueTips'");
    view = finder.findRequiredView(source, R.id.rl_e_book_right, "field 'rlEBookRight'");
    target.rlEBookRight = finder.castView(view, R.id.rl_e_book_right, "field 'rlEBookRight'");
    view = finder.findRequiredView(source, R.id.cb_e_book_pay, "field 'cbEBookPay' and method 'onViewClicked'");
    target.cbEBookPay = finder.castView(view, R.id.cb_e_book_pay, "field 'cbEBookPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_e_book_open_recharge, "field 'tvEBookOpenRecharge'");
    target.tvEBookOpenRecharge = finder.castView(view, R.id.tv_e_book_open_recharge, "field 'tvEBookOpenRecharge'");
    // The id iv_back_ ends with an underscore, and onViewClicked's case label must use that same
    // constant for back to work.
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_title, "field 'clTitle'");
    target.clTitle = finder.castView(view, R.id.cl_title, "field 'clTitle'");
    // rl_e_book_pay_out and rl_e_book_pay both send clicks to onViewClicked, where choosing the
    // e-account method still depends on canClickEBook.
    view = finder.findRequiredView(source, R.id.rl_e_book_pay_out, "field 'rl_e_book_pay_out' and method 'onViewClicked'");
    target.rl_e_book_pay_out = finder.castView(view, R.id.rl_e_book_pay_out, "field 'rl_e_book_pay_out'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_countdown_title, "field 'tvCountdownTitle'");
    target.tvCountdownTitle = finder.castView(view, R.id.tv_countdown_title, "field 'tvCountdownTitle'");
  }

  /**
   * Setting every field bound above back to null stops the activity from referencing the views.
   * The listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvPayCountdown = null;
    target.tvPayMoney = null;
    target.tvTidDetails = null;
    target.tvYueTitle = null;
    target.tvCanUseYue = null;
    target.cbYue = null;
    target.cbAlipay = null;
    target.cbWxpay = null;
    target.tvSurePay = null;
    target.rlYue = null;
    target.rlAlipay = null;
    target.rlWxpay = null;
    target.rlEBookPay = null;
    target.tvEBookYueTips = null;
    target.rlEBookRight = null;
    target.cbEBookPay = null;
    target.tvEBookOpenRecharge = null;
    target.ivBack = null;
    target.clTitle = null;
    target.rl_e_book_pay_out = null;
    target.tvCountdownTitle = null;
  }
}
