/*
 * Connects ShopRapidProcurementActivity's layout to the activity. bind finds seven required views
 * by id and stores five of them in fields. It gives back, shop_shopping_cart, shop_add_bill and
 * shop_go_buy a debouncing click listener that calls onViewClicked. unbind sets the five stored
 * fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopRapidProcurementActivity$$ViewBinder<T extends ShopRapidProcurementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_shopping_cart, "field 'mShopShoppingCart' and method 'onViewClicked'");
    target.mShopShoppingCart = finder.castView(view, R.id.shop_shopping_cart, "field 'mShopShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    // The search field gets no listener here, because the activity attaches its keyboard search
    // action in initView.
    view = finder.findRequiredView(source, R.id.search_editText, "field 'mSearchEditText'");
    target.mSearchEditText = finder.castView(view, R.id.search_editText, "field 'mSearchEditText'");
    // shop_add_bill and shop_go_buy are looked up only to attach clicks, so no field holds them
    // and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.shop_add_bill, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_go_buy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are dropped, and the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mShopShoppingCart = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mSearchEditText = null;
  }
}
