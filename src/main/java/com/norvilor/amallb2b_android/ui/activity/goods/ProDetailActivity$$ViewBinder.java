/*
 * Connects the views of the product detail layout to the fields of a ProDetailActivity and routes
 * their clicks to it. bind looks up each id in source through the finder, casts the view to the
 * field's type and stores it on target. Ten of the views also get a debounced click listener that
 * forwards the click to the one method target.onViewClicked, which tells them apart by view id.
 * unbind clears the same nineteen fields so the activity no longer holds its views, but it leaves
 * the listeners set on the views.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The type bound T lets one binder serve ProDetailActivity and any subclass of it, since only the
 * package-visible fields and onViewClicked are touched.
 */
public class ProDetailActivity$$ViewBinder<T extends ProDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup that also needs a click listener, because the listener must
    // be attached to the same View object that was cast into the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap on the buy or cart views is passed on once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single expression, and no listener
    // is attached to them.
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.shop, "field 'shop' and method 'onViewClicked'");
    target.shop = finder.castView(view, R.id.shop, "field 'shop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = finder.castView(view, R.id.service, "field 'service'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_shopcart, "field 'tvAddShopcart' and method 'onViewClicked'");
    target.tvAddShopcart = finder.castView(view, R.id.tv_add_shopcart, "field 'tvAddShopcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = finder.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_goods_title_name, "field 'tvGoodsTitleName'"), R.id.tv_goods_title_name, "field 'tvGoodsTitleName'");
    // The two underline views are stored as plain View, so no cast is needed; switchTitle in the
    // activity toggles their visibility.
    target.viewGoodsTitleNameBottom = finder.findRequiredView(source, R.id.view_goods_title_name_bottom, "field 'viewGoodsTitleNameBottom'");
    view = finder.findRequiredView(source, R.id.ll_goods_title_name, "field 'llGoodsTitleName' and method 'onViewClicked'");
    target.llGoodsTitleName = finder.castView(view, R.id.ll_goods_title_name, "field 'llGoodsTitleName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsTitleDetails = finder.castView(finder.findRequiredView(source, R.id.tv_goods_title_details, "field 'tvGoodsTitleDetails'"), R.id.tv_goods_title_details, "field 'tvGoodsTitleDetails'");
    target.viewGoodsTitleDetails = finder.findRequiredView(source, R.id.view_goods_title_details, "field 'viewGoodsTitleDetails'");
    view = finder.findRequiredView(source, R.id.ll_goods_title_details, "field 'llGoodsTitleDetails' and method 'onViewClicked'");
    target.llGoodsTitleDetails = finder.castView(view, R.id.ll_goods_title_details, "field 'llGoodsTitleDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_cart, "field 'tvShopCart' and method 'onViewClicked'");
    target.tvShopCart = finder.castView(view, R.id.tv_shop_cart, "field 'tvShopCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvIsxj = finder.castView(finder.findRequiredView(source, R.id.tv_isxj, "field 'tvIsxj'"), R.id.tv_isxj, "field 'tvIsxj'");
    target.llProBottom = finder.castView(finder.findRequiredView(source, R.id.ll_pro_bottom, "field 'llProBottom'"), R.id.ll_pro_bottom, "field 'llProBottom'");
  }

  /**
   * Nulling the fields lets the activity drop its view references after unbinding; any later code
   * that touches these fields will find null.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tabLayout = null;
    target.ivShare = null;
    target.ivMore = null;
    target.viewPager = null;
    target.shop = null;
    target.service = null;
    target.tvAddShopcart = null;
    target.tvBuyNow = null;
    target.tvGoodsTitleName = null;
    target.viewGoodsTitleNameBottom = null;
    target.llGoodsTitleName = null;
    target.tvGoodsTitleDetails = null;
    target.viewGoodsTitleDetails = null;
    target.llGoodsTitleDetails = null;
    target.tvShopCart = null;
    target.tvNum = null;
    target.tvIsxj = null;
    target.llProBottom = null;
  }
}
