/*
 * Wires BBMCouponCentreActivity's views to its fields and its click handler. bind looks up each
 * required view by id in the source and casts it into the matching target field. It also gives the
 * three filter texts (all, shop, goods) a debounced listener that forwards to onViewClicked.
 * unbind nulls the same six fields, so the activity drops its view references.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BBMCouponCentreActivity$$ViewBinder<T extends BBMCouponCentreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each lookup names the field, and the method where one is bound, so a
    // view missing from the layout fails with a message that points at it.
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.coupon_toolbar, "field 'couponToolbar'");
    target.couponToolbar = finder.castView(view, com.norvilor.amallb2b_android.R.id.coupon_toolbar, "field 'couponToolbar'");
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.all_type_text, "field 'allTypeText' and method 'onViewClicked'");
    target.allTypeText = finder.castView(view, com.norvilor.amallb2b_android.R.id.all_type_text, "field 'allTypeText'");
    // All three filter listeners call the same onViewClicked, which tells them apart by view id.
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.shop_type_text, "field 'shopTypeText' and method 'onViewClicked'");
    target.shopTypeText = finder.castView(view, com.norvilor.amallb2b_android.R.id.shop_type_text, "field 'shopTypeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.goods_type_text, "field 'goodsTypeText' and method 'onViewClicked'");
    target.goodsTypeText = finder.castView(view, com.norvilor.amallb2b_android.R.id.goods_type_text, "field 'goodsTypeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.coupon_recycle, "field 'couponRecycle'");
    target.couponRecycle = finder.castView(view, com.norvilor.amallb2b_android.R.id.coupon_recycle, "field 'couponRecycle'");
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, com.norvilor.amallb2b_android.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay on the views and go away with the
    // layout.
    target.couponToolbar = null;
    target.allTypeText = null;
    target.shopTypeText = null;
    target.goodsTypeText = null;
    target.couponRecycle = null;
    target.mSmartRefreshLayout = null;
  }
}
