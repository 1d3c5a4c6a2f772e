/*
 * Butter Knife binder for the goods list screen. bind finds the RecyclerView and the
 * SmartRefreshLayout in the source view by resource id, casts each one and stores it in the
 * activity's package-private field. unbind sets both fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopAdvertisedGoodsListActivity$$ViewBinder<T extends ShopAdvertisedGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field description if the id is absent, so a layout that
   * lacks either view cannot be bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    //noinspection Simplifiable
    target.rlvGoodsList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_goods_list, "field 'rlvGoodsList'"), R.id.rlv_goods_list, "field 'rlvGoodsList'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any later use of these fields in the activity throws NullPointerException.
    target.rlvGoodsList = null;
    target.smartRefreshLayout = null;
  }
}
