/*
 * Connects MessageCentreActivity's toolbar, tab strip and pager fields to views in its layout.
 * bind looks each one up by resource id in source, raising an error that quotes the field name if
 * the view is absent, then casts it to the field's type. unbind sets all three fields back to
 * null.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class MessageCentreActivity$$ViewBinder<T extends MessageCentreActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.message_toolbar, "field 'messageToolbar'");
		target.messageToolbar = finder.castView(view, R.id.message_toolbar, "field 'messageToolbar'");
		view = finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'");
		target.tabSliding = finder.castView(view, R.id.tab_sliding, "field 'tabSliding'");
		view = finder.findRequiredView(source, R.id.message_viewpage, "field 'messageViewpage'");
		target.messageViewpage = finder.castView(view, R.id.message_viewpage, "field 'messageViewpage'");
	}

	@Override
	public void unbind(T target) {
		target.messageToolbar = null;
		target.tabSliding = null;
		target.messageViewpage = null;
	}
}
