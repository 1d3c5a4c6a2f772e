/*
 * Connects the my-coupons activity to its layout: bind stores the tab bar, the pager and the
 * more-coupons row found by id, and forwards debounced clicks on that row to onViewClicked; unbind
 * nulls all three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.coupons;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyCouponsActivity$$ViewBinder<T extends MyCouponsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    // The pager field is declared as NoScrollViewPager, so castView fails if the layout holds a
    // plain pager under this id.
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rl_more_coupons, "field 'rlMoreCoupons' and method 'onViewClicked'");
    target.rlMoreCoupons = finder.castView(view, R.id.rl_more_coupons, "field 'rlMoreCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.rlMoreCoupons = null;
  }
}
