/*
 * Binds the order screen's views into the activity's fields by resource id, and routes clicks on
 * the two order-type labels and the back icon to the activity's shared onViewClicked handler.
 * unbind clears the same ten fields again. A layout missing any of these ids makes bind fail at
 * once, with the quoted field name in the error. A view of an unexpected type fails in castView
 * the same way.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.order.MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found under source, so each view bound here must
    // exist in activity_my_order.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.<TabLayout>castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.view_change_bg, "field 'viewChangeBg'");
    // The target field is declared as a plain View, so the found view is stored without a castView
    // check.
    target.viewChangeBg = view;
    view = finder.findRequiredView(source, R.id.tv_ordinary_order, "field 'tvOrdinaryOrder' and method 'onViewClicked'");
    target.tvOrdinaryOrder = finder.<TextView>castView(view, R.id.tv_ordinary_order, "field 'tvOrdinaryOrder'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers one switch.
    // All three listeners forward the clicked view itself, and onViewClicked tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jjl_order, "field 'tvJjlOrder' and method 'onViewClicked'");
    target.tvJjlOrder = finder.<TextView>castView(view, R.id.tv_jjl_order, "field 'tvJjlOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.<ImageView>castView(view, R.id.iv_back_, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ordinary_order, "field 'llOrdinaryOrder'");
    target.llOrdinaryOrder = finder.<LinearLayout>castView(view, R.id.ll_ordinary_order, "field 'llOrdinaryOrder'");
    view = finder.findRequiredView(source, R.id.tabLayout_jjl, "field 'tabLayoutJjl'");
    target.tabLayoutJjl = finder.<TabLayout>castView(view, R.id.tabLayout_jjl, "field 'tabLayoutJjl'");
    view = finder.findRequiredView(source, R.id.viewPager_jjl, "field 'viewPagerJjl'");
    target.viewPagerJjl = finder.<ViewPager>castView(view, R.id.viewPager_jjl, "field 'viewPagerJjl'");
    view = finder.findRequiredView(source, R.id.ll_jjl_order, "field 'llJjlOrder'");
    target.llJjlOrder = finder.<LinearLayout>castView(view, R.id.ll_jjl_order, "field 'llJjlOrder'");
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind is nulled here, so the activity stops holding the views after
    // unbinding. Keep this list in step with bind whenever a binding is added.
    target.tabLayout = null;
    target.viewPager = null;
    target.viewChangeBg = null;
    target.tvOrdinaryOrder = null;
    target.tvJjlOrder = null;
    target.ivBack = null;
    target.llOrdinaryOrder = null;
    target.tabLayoutJjl = null;
    target.viewPagerJjl = null;
    target.llJjlOrder = null;
  }
}
