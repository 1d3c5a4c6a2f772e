/*
 * Looks up the recharge screen's toolbar, amount field, payment-type text and submit button by id
 * and stores them on the target activity. The payment-type text and the button both send clicks to
 * onViewClicked, which tells them apart by id. unbind sets the same four fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BalanceDrawActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.payrelative.BalanceDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
    target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
    view = finder.findRequiredView(source, R.id.draw_money_edit, "field 'drawMoneyEdit'");
    target.drawMoneyEdit = finder.castView(view, R.id.draw_money_edit, "field 'drawMoneyEdit'");
    view = finder.findRequiredView(source, R.id.draw_type_text, "field 'drawTypeText' and method 'onViewClicked'");
    target.drawTypeText = finder.castView(view, R.id.draw_type_text, "field 'drawTypeText'");
    // A debounced listener passes the clicked view to onViewClicked; this click opens the
    // payment-type popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_draw_btn, "field 'rightDrawBtn' and method 'onViewClicked'");
    target.rightDrawBtn = finder.castView(view, R.id.right_draw_btn, "field 'rightDrawBtn'");
    // This click on the submit button leads to getSignDatas in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.orderToolbar = null;
    target.drawMoneyEdit = null;
    target.drawTypeText = null;
    target.rightDrawBtn = null;
  }
}
