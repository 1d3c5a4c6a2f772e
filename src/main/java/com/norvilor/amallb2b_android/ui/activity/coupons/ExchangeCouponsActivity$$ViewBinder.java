/*
 * Connects the coupon exchange activity to its layout: bind looks up the code field, its container
 * and the confirm button by id and stores them, and routes button clicks to onViewClicked; unbind
 * clears the three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.coupons;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ExchangeCouponsActivity$$ViewBinder<T extends ExchangeCouponsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.rl_et_code, "field 'rlEtCode'");
    target.rlEtCode = finder.castView(view, R.id.rl_et_code, "field 'rlEtCode'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // The debouncing listener drops a click that follows another too closely, which keeps a double
    // tap from sending the exchange request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etCode = null;
    target.rlEtCode = null;
    target.tvSure = null;
  }
}
