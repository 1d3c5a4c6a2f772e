/*
 * Wires the views of CouponInfoActivity's layout into the activity's package-private fields, and
 * clears them again. bind looks up each id in source, casts the view to the field's type and
 * stores it. unbind nulls the same nine fields, so the activity keeps no view references after
 * unbinding.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponInfoActivity$$ViewBinder<T extends CouponInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is absent from the
   * layout, so a missing view shows up at bind time rather than as a later null. castView then
   * casts to the field's declared type, and a widget of the wrong type fails the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_toolbar, "field 'couponToolbar'");
    target.couponToolbar = finder.castView(view, R.id.coupon_toolbar, "field 'couponToolbar'");
    view = finder.findRequiredView(source, R.id.shop_name_text, "field 'shopNameText'");
    target.shopNameText = finder.castView(view, R.id.shop_name_text, "field 'shopNameText'");
    view = finder.findRequiredView(source, R.id.tiaojian_text, "field 'tiaojianText'");
    target.tiaojianText = finder.castView(view, R.id.tiaojian_text, "field 'tiaojianText'");
    view = finder.findRequiredView(source, R.id.youxiao_date_text, "field 'youxiaoDateText'");
    target.youxiaoDateText = finder.castView(view, R.id.youxiao_date_text, "field 'youxiaoDateText'");
    view = finder.findRequiredView(source, R.id.num_text, "field 'numText'");
    target.numText = finder.castView(view, R.id.num_text, "field 'numText'");
    view = finder.findRequiredView(source, R.id.goto_use_text, "field 'gotoUseText'");
    target.gotoUseText = finder.castView(view, R.id.goto_use_text, "field 'gotoUseText'");
    view = finder.findRequiredView(source, R.id.fit_recycle, "field 'fitRecycle'");
    target.fitRecycle = finder.castView(view, R.id.fit_recycle, "field 'fitRecycle'");
    view = finder.findRequiredView(source, R.id.fit_muchtype_text, "field 'fitMuchtypeText'");
    target.fitMuchtypeText = finder.castView(view, R.id.fit_muchtype_text, "field 'fitMuchtypeText'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  /**
   * Must mirror bind: every field assigned there is reset here, so a new binding needs a matching
   * null here too.
   */
  @Override public void unbind(T target) {
    target.couponToolbar = null;
    target.shopNameText = null;
    target.tiaojianText = null;
    target.youxiaoDateText = null;
    target.numText = null;
    target.gotoUseText = null;
    target.fitRecycle = null;
    target.fitMuchtypeText = null;
    target.mSmartRefreshLayout = null;
  }
}
