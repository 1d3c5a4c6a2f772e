/*
 * Connects InvaiteFriendsActivity's toolbar and WebView fields to views found by resource id in
 * source. Each view is cast to its field type, and an absent view raises an error that names the
 * field. unbind sets both fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class InvaiteFriendsActivity$$ViewBinder<T extends InvaiteFriendsActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.inviate_toolbar, "field 'inviateToolbar'");
		target.inviateToolbar = finder.castView(view, R.id.inviate_toolbar, "field 'inviateToolbar'");
		view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
		target.webview = finder.castView(view, R.id.webview, "field 'webview'");
	}

	@Override
	public void unbind(T target) {
		target.inviateToolbar = null;
		target.webview = null;
	}
}
