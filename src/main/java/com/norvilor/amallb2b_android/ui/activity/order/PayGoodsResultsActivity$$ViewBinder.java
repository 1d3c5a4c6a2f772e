/*
 * Generated ButterKnife binder for PayGoodsResultsActivity: bind finds the result icon and text,
 * three tappable views and the goods list by id and stores them in the activity's fields. Taps on
 * "buy next", "see order" and the coupons image all go to the single onViewClicked handler. unbind
 * nulls all six fields.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class PayGoodsResultsActivity$$ViewBinder<T extends PayGoodsResultsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the inflated
    // layout, so every listed view must exist in it.
    view = finder.findRequiredView(source, R.id.iv_pay_results, "field 'ivPayResults'");
    target.ivPayResults = finder.castView(view, R.id.iv_pay_results, "field 'ivPayResults'");
    view = finder.findRequiredView(source, R.id.tv_pay_results, "field 'tvPayResults'");
    target.tvPayResults = finder.castView(view, R.id.tv_pay_results, "field 'tvPayResults'");
    view = finder.findRequiredView(source, R.id.tv_buy_next, "field 'tvBuyNext' and method 'onViewClicked'");
    target.tvBuyNext = finder.castView(view, R.id.tv_buy_next, "field 'tvBuyNext'");
    // Each tappable view gets its own debouncing listener, but all three call onViewClicked, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_see_order, "field 'tvSeeOrder' and method 'onViewClicked'");
    target.tvSeeOrder = finder.castView(view, R.id.tv_see_order, "field 'tvSeeOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_coupons, "field 'ivCoupons' and method 'onViewClicked'");
    target.ivCoupons = finder.castView(view, R.id.iv_coupons, "field 'ivCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'");
    target.rlvGoods = finder.castView(view, R.id.rlv_goods, "field 'rlvGoods'");
  }

  @Override
  public void unbind(T target) {
    target.ivPayResults = null;
    target.tvPayResults = null;
    target.tvBuyNext = null;
    target.tvSeeOrder = null;
    target.ivCoupons = null;
    target.rlvGoods = null;
  }
}
