/*
 * Looks up the often-bought goods list and its refresh layout by id in the bound source and
 * assigns them to the activity's fields. findRequiredView fails if either id is missing. unbind
 * sets both fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class MyOftenBuyGoodsActivity$$ViewBinder<T extends MyOftenBuyGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description the finder uses when a view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.rlv_my_ofen_buy_goods, "field 'rlvMyOfenBuyGoods'");
    target.rlvMyOfenBuyGoods = finder.castView(view, R.id.rlv_my_ofen_buy_goods, "field 'rlvMyOfenBuyGoods'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rlvMyOfenBuyGoods = null;
    target.smartRefreshLayout = null;
  }
}
