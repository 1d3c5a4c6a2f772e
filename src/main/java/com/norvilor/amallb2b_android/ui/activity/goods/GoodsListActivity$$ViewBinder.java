/*
 * Binds the goods list screen's views to the fields of a GoodsListActivity and sends clicks on
 * nine of them to that activity's single onViewClicked handler. bind looks up each view by id in
 * the source, casts it to the field's type and stores it in the target. unbind sets each of those
 * 24 fields back to null. Every lookup is required, so if the layout lacks any of these ids, the
 * failure happens during bind rather than later on first use.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view so the same found instance both fills the field and receives
    // the listener, with no second lookup.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // ButterKnife's debouncing listener suppresses rapid repeated clicks. The handler captures the
    // final target and passes the clicked view on, so onViewClicked can tell the source apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search text view gets no listener of its own; taps on the search area reach the activity
    // through llSearchBg below.
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.radioButtonOne, "field 'radioButtonOne' and method 'onViewClicked'");
    target.radioButtonOne = finder.castView(view, R.id.radioButtonOne, "field 'radioButtonOne'");
    // The four sort buttons share the same handler; onViewClicked switches on the id to decide
    // which sort flags to set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonTwo, "field 'radioButtonTwo' and method 'onViewClicked'");
    target.radioButtonTwo = finder.castView(view, R.id.radioButtonTwo, "field 'radioButtonTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonThree, "field 'radioButtonThree' and method 'onViewClicked'");
    target.radioButtonThree = finder.castView(view, R.id.radioButtonThree, "field 'radioButtonThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonFour, "field 'radioButtonFour' and method 'onViewClicked'");
    target.radioButtonFour = finder.castView(view, R.id.radioButtonFour, "field 'radioButtonFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group itself has no listener; sorting reacts to clicks on the individual buttons, which
    // is why those are bound separately.
    target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    target.rlvGoods = finder.castView(finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'"), R.id.rlv_goods, "field 'rlvGoods'");
    target.smartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    // Placed after the refresh layout because lookups are independent of each other; moving it
    // does not change behaviour.
    view = finder.findRequiredView(source, R.id.radioButtonFive, "field 'radioButtonFive' and method 'onViewClicked'");
    target.radioButtonFive = finder.castView(view, R.id.radioButtonFive, "field 'radioButtonFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerlayout = finder.castView(finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'"), R.id.drawerlayout, "field 'drawerlayout'");
    target.llDrawerLayout = finder.castView(finder.findRequiredView(source, R.id.ll_drawerLayout, "field 'llDrawerLayout'"), R.id.ll_drawerLayout, "field 'llDrawerLayout'");
    // Reset and confirm in the filter drawer both go through onViewClicked, where they rebuild or
    // clear the brand and attribute selections.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search_bg, "field 'llSearchBg' and method 'onViewClicked'");
    target.llSearchBg = finder.castView(view, R.id.ll_search_bg, "field 'llSearchBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only: filter lists, the brand heading, the app bar and the
    // matching-shop banner. The activity sets their content itself.
    target.rlvBrand = finder.castView(finder.findRequiredView(source, R.id.rlv_brand, "field 'rlvBrand'"), R.id.rlv_brand, "field 'rlvBrand'");
    target.rlvAttribute = finder.castView(finder.findRequiredView(source, R.id.rlv_attribute, "field 'rlvAttribute'"), R.id.rlv_attribute, "field 'rlvAttribute'");
    target.tvBrandTitle = finder.castView(finder.findRequiredView(source, R.id.tv_brand_title, "field 'tvBrandTitle'"), R.id.tv_brand_title, "field 'tvBrandTitle'");
    target.appBarLayout = finder.castView(finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'");
    target.ivShopLogo = finder.castView(finder.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo'"), R.id.iv_shop_logo, "field 'ivShopLogo'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvToShop = finder.castView(finder.findRequiredView(source, R.id.tv_to_shop, "field 'tvToShop'"), R.id.tv_to_shop, "field 'tvToShop'");
    target.rlvShopGoods = finder.castView(finder.findRequiredView(source, R.id.rlv_shop_goods, "field 'rlvShopGoods'"), R.id.rlv_shop_goods, "field 'rlvShopGoods'");
    target.rlHasShop = finder.castView(finder.findRequiredView(source, R.id.rl_has_shop, "field 'rlHasShop'"), R.id.rl_has_shop, "field 'rlHasShop'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.etSearch = null;
    target.radioButtonOne = null;
    target.radioButtonTwo = null;
    target.radioButtonThree = null;
    target.radioButtonFour = null;
    target.radioGroup = null;
    target.rlvGoods = null;
    target.smartRefreshLayout = null;
    target.radioButtonFive = null;
    target.drawerlayout = null;
    target.llDrawerLayout = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llSearchBg = null;
    target.rlvBrand = null;
    target.rlvAttribute = null;
    target.tvBrandTitle = null;
    target.appBarLayout = null;
    target.ivShopLogo = null;
    target.tvName = null;
    target.tvToShop = null;
    target.rlvShopGoods = null;
    target.rlHasShop = null;
  }
}
