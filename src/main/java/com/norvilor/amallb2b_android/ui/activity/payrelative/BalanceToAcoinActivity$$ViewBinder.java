/*
 * Binds BalanceToAcoinActivity's toolbar into commonToolbar and clears it on unbind; the activity
 * reads the field only after bind has run.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class BalanceToAcoinActivity$$ViewBinder<T extends BalanceToAcoinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout has no common_toolbar view, findRequiredView fails with a message naming the
    // field.
    view = finder.findRequiredView(source, R.id.common_toolbar, "field 'commonToolbar'");
    target.commonToolbar = finder.castView(view, R.id.common_toolbar, "field 'commonToolbar'");
  }

  @Override public void unbind(T target) {
    target.commonToolbar = null;
  }
}
