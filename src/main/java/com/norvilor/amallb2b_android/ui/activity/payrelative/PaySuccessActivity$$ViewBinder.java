/*
 * Binds PaySuccessActivity's toolbar, bill text and withdraw button one after another, each one
 * required. unbind clears all three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each lookup. A missing id stops binding at that point with an
    // error naming the field, which leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.pay_toolbar, "field 'payToolbar'");
    target.payToolbar = finder.castView(view, R.id.pay_toolbar, "field 'payToolbar'");
    view = finder.findRequiredView(source, R.id.look_bill_text, "field 'lookBillText'");
    target.lookBillText = finder.castView(view, R.id.look_bill_text, "field 'lookBillText'");
    view = finder.findRequiredView(source, R.id.with_draw_btn, "field 'withDrawBtn'");
    target.withDrawBtn = finder.castView(view, R.id.with_draw_btn, "field 'withDrawBtn'");
  }

  /**
   * Nulling the fields drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.payToolbar = null;
    target.lookBillText = null;
    target.withDrawBtn = null;
  }
}
