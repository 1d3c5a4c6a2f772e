/*
 * Wires the commission screen's views and taps using ButterKnife. bind looks up each required view
 * by id in the source, casts it into the matching field of the activity, and sends taps on the two
 * withdrawal views to onViewClicked. unbind nulls those same fields. The activity runs bind from
 * onCreate through ButterKnife.bind, right after super.onCreate.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyPartnerCommissionActivity$$ViewBinder<T extends MyPartnerCommissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_now_money, "field 'tvNowMoney'");
    target.tvNowMoney = finder.castView(view, R.id.tv_now_money, "field 'tvNowMoney'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rlv_commission_detail, "field 'rlvIn'");
    target.rlvIn = finder.castView(view, R.id.rlv_commission_detail, "field 'rlvIn'");
    view = finder.findRequiredView(source, R.id.tv_withdrawal_details, "field 'tv_withdrawal_details' and method 'onViewClicked'");
    // One lookup serves both the field cast and the click listener set just below, because this
    // view is both a field and a click target.
    target.tv_withdrawal_details = finder.castView(view, R.id.tv_withdrawal_details, "field 'tv_withdrawal_details'");
    // The debouncing listener filters rapid repeat taps, so a double tap does not open the details
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // tv_withdrawal has no field, so only its click is bound; onViewClicked tells the two tap
    // targets apart by view id.
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the seven view references, but the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.tvNowMoney = null;
    target.tvAllMoney = null;
    target.smartRefreshLayout = null;
    target.rlvIn = null;
    target.tv_withdrawal_details = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
