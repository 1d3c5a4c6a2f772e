/*
 * Looks up each view the account balance screen needs in the source by its resource id, casts it
 * to the type of the matching field and stores it on the target activity. The withdraw and
 * recharge text views also get click listeners that call the target's single onViewClicked
 * handler. bind must run before the activity uses these fields, and unbind later sets all seven of
 * them back to null. Each lookup carries a description naming the field, and the method where
 * there is one, for the error raised if that view is missing.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AccountBalanceActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.payrelative.AccountBalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
    target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
    // The description names both the field and onViewClicked because this view is stored and also
    // wired for clicks.
    view = finder.findRequiredView(source, R.id.accountdraw_text, "field 'accountdrawText' and method 'onViewClicked'");
    target.accountdrawText = finder.castView(view, R.id.accountdraw_text, "field 'accountdrawText'");
    // DebouncingOnClickListener routes the click to doClick, which passes the clicked view to
    // onViewClicked; the activity then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accountbalance_text, "field 'accountbalanceText'");
    target.accountbalanceText = finder.castView(view, R.id.accountbalance_text, "field 'accountbalanceText'");
    view = finder.findRequiredView(source, R.id.recharge_text, "field 'rechargeText' and method 'onViewClicked'");
    target.rechargeText = finder.castView(view, R.id.recharge_text, "field 'rechargeText'");
    // This is the same handler as for the withdraw view, so onViewClicked must branch on
    // R.id.recharge_text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.balance_del, "field 'balanceDel'");
    target.balanceDel = finder.castView(view, R.id.balance_del, "field 'balanceDel'");
    view = finder.findRequiredView(source, R.id.detail_recycle, "field 'detailRecycle'");
    target.detailRecycle = finder.castView(view, R.id.detail_recycle, "field 'detailRecycle'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the activity stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.orderToolbar = null;
    target.accountdrawText = null;
    target.accountbalanceText = null;
    target.rechargeText = null;
    target.balanceDel = null;
    target.detailRecycle = null;
    target.mSmartRefreshLayout = null;
  }
}
