/*
 * Binds BBMPartnerActivity's toolbar and WebView fields. bind finds each required view by id in
 * the source and casts it into the target field, failing with the quoted field name if a view is
 * missing. unbind sets both fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;

import butterknife.ButterKnife;

public class BBMPartnerActivity$$ViewBinder<T extends BBMPartnerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.partner_toolbar, "field 'partnerToolbar'");
    target.partnerToolbar = finder.castView(view, com.norvilor.amallb2b_android.R.id.partner_toolbar, "field 'partnerToolbar'");
    view = finder.findRequiredView(source, com.norvilor.amallb2b_android.R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, com.norvilor.amallb2b_android.R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.partnerToolbar = null;
    target.webview = null;
  }
}
