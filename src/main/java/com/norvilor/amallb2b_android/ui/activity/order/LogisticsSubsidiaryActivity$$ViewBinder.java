/*
 * Looks up the eight views of LogisticsSubsidiaryActivity's layout by id, casts each to its
 * field's declared type and stores it in the activity's package-visible fields; unbind clears the
 * same fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

/**
 * ButterKnife.bind(this) in the activity's onCreate reaches this binder, and the type bound lets
 * it serve subclasses of the activity too.
 */
public class LogisticsSubsidiaryActivity$$ViewBinder<T extends LogisticsSubsidiaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused: each id is first found in source, with the quoted field
    // name serving as the description if the view is missing, then cast and assigned.
    View view;
    view = finder.findRequiredView(source, R.id.rlv_package, "field 'rlvPackage'");
    target.rlvPackage = finder.castView(view, R.id.rlv_package, "field 'rlvPackage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'");
    target.rlvGoods = finder.castView(view, R.id.rlv_goods, "field 'rlvGoods'");
    view = finder.findRequiredView(source, R.id.tv_wl_sj_name, "field 'tvWlSjName'");
    target.tvWlSjName = finder.castView(view, R.id.tv_wl_sj_name, "field 'tvWlSjName'");
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall'");
    target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
    view = finder.findRequiredView(source, R.id.tv_wl_sj_tel, "field 'tvWlSjTel'");
    target.tvWlSjTel = finder.castView(view, R.id.tv_wl_sj_tel, "field 'tvWlSjTel'");
  }

  /**
   * Nulls each of the eight fields set in bind, in the same order, so the activity no longer holds
   * references into the view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.rlvPackage = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.rlvGoods = null;
    target.tvWlSjName = null;
    target.ivCall = null;
    target.tvWlSjTel = null;
  }
}
