/*
 * Connects each view field of the billing details screen to the view with the matching resource
 * id, and later clears those fields. bind looks up every id in source through the ButterKnife
 * Finder and requires it to exist. It casts each view to the field's declared type and stores it
 * straight on the target, which works because the activity's fields are package-private and this
 * class shares its package. unbind sets the same fields back to null. Both methods cover the same
 * field set, so none keeps a reference after unbinding.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

/**
 * The bound on T lets this binder serve BillingDetailsActivity or any subclass, since it only
 * touches fields declared on BillingDetailsActivity.
 */
public class BillingDetailsActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.balance.BillingDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView locates the id inside source, and castView
   * converts the result. The activity passes itself as both target and source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only goes into the error raised when the id is missing. Binding stops at the
    // first missing id, so every field after it stays unset.
    view = finder.findRequiredView(source, R.id.tv_billing_title, "field 'tvBillingTitle'");
    // castView returns the type of the field being assigned, TextView here. A view of another
    // class fails with an error that names the same field.
    target.tvBillingTitle = finder.castView(view, R.id.tv_billing_title, "field 'tvBillingTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tvBusiness'");
    target.tvBusiness = finder.castView(view, R.id.tv_business, "field 'tvBusiness'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_tid, "field 'tvTid'");
    target.tvTid = finder.castView(view, R.id.tv_tid, "field 'tvTid'");
    view = finder.findRequiredView(source, R.id.tv_all_tid, "field 'tvAllTid'");
    target.tvAllTid = finder.castView(view, R.id.tv_all_tid, "field 'tvAllTid'");
    // The ll_ ids are bound as LinearLayout fields, which the activity shows or hides as whole
    // rows or panels.
    view = finder.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder'");
    target.llAllOrder = finder.castView(view, R.id.ll_all_order, "field 'llAllOrder'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_common, "field 'llCommon'");
    target.llCommon = finder.castView(view, R.id.ll_common, "field 'llCommon'");
    // From here on, the fields with the _tixian suffix form the second panel, which the activity
    // fills only from the findWithdrawBySn response.
    view = finder.findRequiredView(source, R.id.ll_tixian, "field 'llTixian'");
    target.llTixian = finder.castView(view, R.id.ll_tixian, "field 'llTixian'");
    view = finder.findRequiredView(source, R.id.tv_type_tixian, "field 'tv_type_tixian'");
    target.tv_type_tixian = finder.castView(view, R.id.tv_type_tixian, "field 'tv_type_tixian'");
    view = finder.findRequiredView(source, R.id.tv_tid_tixian, "field 'tv_tid_tixian'");
    target.tv_tid_tixian = finder.castView(view, R.id.tv_tid_tixian, "field 'tv_tid_tixian'");
    view = finder.findRequiredView(source, R.id.tv_status_tixian, "field 'tv_status_tixian'");
    target.tv_status_tixian = finder.castView(view, R.id.tv_status_tixian, "field 'tv_status_tixian'");
    view = finder.findRequiredView(source, R.id.tv_time_tixian, "field 'tv_time_tixian'");
    target.tv_time_tixian = finder.castView(view, R.id.tv_time_tixian, "field 'tv_time_tixian'");
    view = finder.findRequiredView(source, R.id.tv_username_tixian, "field 'tv_username_tixian'");
    target.tv_username_tixian = finder.castView(view, R.id.tv_username_tixian, "field 'tv_username_tixian'");
    view = finder.findRequiredView(source, R.id.tv_bank_code_tixian, "field 'tv_bank_code_tixian'");
    target.tv_bank_code_tixian = finder.castView(view, R.id.tv_bank_code_tixian, "field 'tv_bank_code_tixian'");
    view = finder.findRequiredView(source, R.id.tv_bank_name_tixian, "field 'tv_bank_name_tixian'");
    target.tv_bank_name_tixian = finder.castView(view, R.id.tv_bank_name_tixian, "field 'tv_bank_name_tixian'");
    view = finder.findRequiredView(source, R.id.tv_service_money_tixian, "field 'tv_service_money_tixian'");
    target.tv_service_money_tixian = finder.castView(view, R.id.tv_service_money_tixian, "field 'tv_service_money_tixian'");
    view = finder.findRequiredView(source, R.id.tv_bank_name_zhi_tixian, "field 'tv_bank_name_zhi_tixian'");
    target.tv_bank_name_zhi_tixian = finder.castView(view, R.id.tv_bank_name_zhi_tixian, "field 'tv_bank_name_zhi_tixian'");
    view = finder.findRequiredView(source, R.id.tv_business_tixian, "field 'tv_business_tixian'");
    target.tv_business_tixian = finder.castView(view, R.id.tv_business_tixian, "field 'tv_business_tixian'");
    view = finder.findRequiredView(source, R.id.tv_real_money_tixian, "field 'tv_real_money_tixian'");
    target.tv_real_money_tixian = finder.castView(view, R.id.tv_real_money_tixian, "field 'tv_real_money_tixian'");
    // This is the last binding; its row is shown or hidden by the status value in that response.
    view = finder.findRequiredView(source, R.id.ll_status_tixian, "field 'll_status_tixian'");
    target.ll_status_tixian = finder.castView(view, R.id.ll_status_tixian, "field 'll_status_tixian'");
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer holds the views. Any later use
   * of these fields throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvBillingTitle = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvBusiness = null;
    target.tvTime = null;
    target.tvTid = null;
    target.tvAllTid = null;
    target.llAllOrder = null;
    target.llOrder = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.llCommon = null;
    target.llTixian = null;
    target.tv_type_tixian = null;
    target.tv_tid_tixian = null;
    target.tv_status_tixian = null;
    target.tv_time_tixian = null;
    target.tv_username_tixian = null;
    target.tv_bank_code_tixian = null;
    target.tv_bank_name_tixian = null;
    target.tv_service_money_tixian = null;
    target.tv_bank_name_zhi_tixian = null;
    target.tv_business_tixian = null;
    target.tv_real_money_tixian = null;
    target.ll_status_tixian = null;
  }
}
