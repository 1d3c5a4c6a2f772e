/*
 * Binds GoodsManagerActivity's toolbar, sliding tab strip and ViewPager to its fields. bind finds
 * each required view by id in the source and casts it into the matching target field, failing with
 * the quoted field name if the view is absent. unbind nulls all three fields. No click listeners
 * are attached here.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;

import butterknife.ButterKnife;

public class GoodsManagerActivity$$ViewBinder<T extends GoodsManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.order_toolbar, "field 'orderToolbar'");
    target.orderToolbar = finder.castView(view, com.norvilor.amallb2b_android.R.id.order_toolbar, "field 'orderToolbar'");
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.tab_sliding, "field 'tabSliding'");
    target.tabSliding = finder.castView(view, com.norvilor.amallb2b_android.R.id.tab_sliding, "field 'tabSliding'");
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.bbm_viewpage, "field 'bbmViewpage'");
    target.bbmViewpage = finder.castView(view, com.norvilor.amallb2b_android.R.id.bbm_viewpage, "field 'bbmViewpage'");
  }

  @Override
  public void unbind(T target) {
    target.orderToolbar = null;
    target.tabSliding = null;
    target.bbmViewpage = null;
  }
}
