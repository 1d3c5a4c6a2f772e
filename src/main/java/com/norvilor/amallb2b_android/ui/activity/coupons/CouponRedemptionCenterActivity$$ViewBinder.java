/*
 * Connects the coupon center activity to its layout: bind finds the tab bar and the pager by id,
 * casts them and stores them on the activity, and unbind clears both fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.coupons;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class CouponRedemptionCenterActivity$$ViewBinder<T extends CouponRedemptionCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
