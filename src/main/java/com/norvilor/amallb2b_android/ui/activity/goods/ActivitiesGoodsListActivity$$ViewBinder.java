/*
 * Connects the six view fields of ActivitiesGoodsListActivity to views in a layout and releases
 * them again. bind looks up each resource id in source as a required view and casts it to the
 * field's declared type. unbind sets the same six fields back to null so the activity no longer
 * holds those views.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class ActivitiesGoodsListActivity$$ViewBinder<T extends ActivitiesGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is passed along so that a view missing from the layout can be reported
    // by the field it was meant for.
    view = finder.findRequiredView(source, R.id.tv_activities_title, "field 'tvActivitiesTitle'");
    target.tvActivitiesTitle = finder.castView(view, R.id.tv_activities_title, "field 'tvActivitiesTitle'");
    view = finder.findRequiredView(source, R.id.rlv_activities_goods, "field 'rlvActivitiesGoods'");
    target.rlvActivitiesGoods = finder.castView(view, R.id.rlv_activities_goods, "field 'rlvActivitiesGoods'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_coupons_useful_conditions, "field 'tvCouponsUsefulConditions'");
    target.tvCouponsUsefulConditions = finder.castView(view, R.id.tv_coupons_useful_conditions, "field 'tvCouponsUsefulConditions'");
    view = finder.findRequiredView(source, R.id.tv_coupons_useful_time, "field 'tvCouponsUsefulTime'");
    target.tvCouponsUsefulTime = finder.castView(view, R.id.tv_coupons_useful_time, "field 'tvCouponsUsefulTime'");
    view = finder.findRequiredView(source, R.id.ll_shop_coupons_goods, "field 'llShopCouponsGoods'");
    target.llShopCouponsGoods = finder.castView(view, R.id.ll_shop_coupons_goods, "field 'llShopCouponsGoods'");
  }

  @Override
  public void unbind(T target) {
    // This must clear exactly the fields that bind assigns. A field added to bind without a
    // matching line here keeps its view after unbind.
    target.tvActivitiesTitle = null;
    target.rlvActivitiesGoods = null;
    target.smartRefreshLayout = null;
    target.tvCouponsUsefulConditions = null;
    target.tvCouponsUsefulTime = null;
    target.llShopCouponsGoods = null;
  }
}
