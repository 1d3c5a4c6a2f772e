/*
 * Copies twelve views from the recharge guide layout into EBookRechargeGuideActivity's
 * package-visible fields and later releases them. bind runs one lookup per field: findRequiredView
 * fetches the view by id from source, and castView assigns it to the field under the field's
 * declared type. A layout that lacks an id, or holds a view of the wrong type, therefore fails
 * here rather than later. The quoted text names the field and is used in ButterKnife's error
 * message. unbind nulls the same twelve fields so the activity stops holding its views.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;

import com.norvilor.amallb2b_android.R;

public class EBookRechargeGuideActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.e_book.EBookRechargeGuideActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines does a lookup and then a cast, reusing the single view variable; the order
   * between pairs does not matter because no field depends on another.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_open_bank_name, "field 'tv_open_bank_name'");
    target.tv_open_bank_name = finder.castView(view, R.id.tv_open_bank_name, "field 'tv_open_bank_name'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tv_account_name'");
    target.tv_account_name = finder.castView(view, R.id.tv_account_name, "field 'tv_account_name'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.tv_next_btn, "field 'tv_next_btn'");
    target.tv_next_btn = finder.castView(view, R.id.tv_next_btn, "field 'tv_next_btn'");
    // The field name llRechargeMoney differs in style from its id ll_recharge_money; the
    // description string gives the field name, not the id.
    view = finder.findRequiredView(source, R.id.ll_recharge_money, "field 'llRechargeMoney'");
    target.llRechargeMoney = finder.castView(view, R.id.ll_recharge_money, "field 'llRechargeMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tv_order_money'");
    target.tv_order_money = finder.castView(view, R.id.tv_order_money, "field 'tv_order_money'");
    view = finder.findRequiredView(source, R.id.tv_recharge_money, "field 'tv_recharge_money'");
    target.tv_recharge_money = finder.castView(view, R.id.tv_recharge_money, "field 'tv_recharge_money'");
    view = finder.findRequiredView(source, R.id.tv_copy_account, "field 'tv_copy_account'");
    target.tv_copy_account = finder.castView(view, R.id.tv_copy_account, "field 'tv_copy_account'");
    view = finder.findRequiredView(source, R.id.ll_need_recharge, "field 'll_need_recharge'");
    target.ll_need_recharge = finder.castView(view, R.id.ll_need_recharge, "field 'll_need_recharge'");
    view = finder.findRequiredView(source, R.id.tv_need_recharge, "field 'tv_need_recharge'");
    target.tv_need_recharge = finder.castView(view, R.id.tv_need_recharge, "field 'tv_need_recharge'");
    view = finder.findRequiredView(source, R.id.tv_copy_money, "field 'tv_copy_money'");
    target.tv_copy_money = finder.castView(view, R.id.tv_copy_money, "field 'tv_copy_money'");
    view = finder.findRequiredView(source, R.id.tv_copy_account_name, "field 'tv_copy_account_name'");
    target.tv_copy_account_name = finder.castView(view, R.id.tv_copy_account_name, "field 'tv_copy_account_name'");
  }

  /**
   * Must null exactly the fields bind set; a field added to bind without a matching line here
   * keeps its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_open_bank_name = null;
    target.tv_account_name = null;
    target.tv_money = null;
    target.tv_next_btn = null;
    target.llRechargeMoney = null;
    target.tv_order_money = null;
    target.tv_recharge_money = null;
    target.tv_copy_account = null;
    target.ll_need_recharge = null;
    target.tv_need_recharge = null;
    target.tv_copy_money = null;
    target.tv_copy_account_name = null;
  }
}
