/*
 * Binds the payment screen's close button, username, total price and submit button to the
 * activity's fields, and sends clicks on close and submit to its onViewClicked, which tells them
 * apart by view id. unbind sets back to null each of the four fields that bind fills.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GroupConfirmPaymentActivity$$ViewBinder<T extends GroupConfirmPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
    // A debouncing listener drops a click that follows another too closely, so a quick double tap
    // does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields are looked up and cast, with no click handler.
    target.mUsername = finder.castView((View) finder.findRequiredView(source, R.id.username, "field 'mUsername'"), R.id.username, "field 'mUsername'");
    target.mPriceSum = finder.castView((View) finder.findRequiredView(source, R.id.price_sum, "field 'mPriceSum'"), R.id.price_sum, "field 'mPriceSum'");
    view = (View) finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mClose = null;
    target.mUsername = null;
    target.mPriceSum = null;
    target.mSubmit = null;
  }
}
