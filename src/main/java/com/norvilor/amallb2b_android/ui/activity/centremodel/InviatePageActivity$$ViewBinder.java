/*
 * Connects InviatePageActivity's toolbar and WebView fields to views found by resource id in
 * source. Each view is cast to its field type, and an absent view raises an error that names the
 * field. unbind sets both fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class InviatePageActivity$$ViewBinder<T extends InviatePageActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.partner_toolbar, "field 'partnerToolbar'");
		target.partnerToolbar = finder.castView(view, R.id.partner_toolbar, "field 'partnerToolbar'");
		view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
		target.webview = finder.castView(view, R.id.webview, "field 'webview'");
	}

	@Override
	public void unbind(T target) {
		target.partnerToolbar = null;
		target.webview = null;
	}
}
