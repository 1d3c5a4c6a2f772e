/*
 * Connects ShopGoodsFragment's four view fields to its layout: bind looks up each view by id in
 * the given source, casts it and stores it in the target's field, and unbind clears those fields
 * again. The field names and ids match the @Bind annotations in the fragment.
 */
package com.norvilor.amallb2b_android.ui.fragment.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class ShopGoodsFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.shop.ShopGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source instead of returning null, and
    // the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'");
    target.rlvGoods = finder.castView(view, R.id.rlv_goods, "field 'rlvGoods'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.nest_scroll_view_web, "field 'nestScrollViewWeb'");
    target.nestScrollViewWeb = finder.castView(view, R.id.nest_scroll_view_web, "field 'nestScrollViewWeb'");
    view = finder.findRequiredView(source, R.id.rlv_web, "field 'rlvWeb'");
    target.rlvWeb = finder.castView(view, R.id.rlv_web, "field 'rlvWeb'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references here keeps the fragment from holding on to views after they are
    // unbound.
    target.rlvGoods = null;
    target.smartRefreshLayout = null;
    target.nestScrollViewWeb = null;
    target.rlvWeb = null;
  }
}
