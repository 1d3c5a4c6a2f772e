/*
 * Binds the toolbar, sliding tab strip and view pager of ShAgentActivity's layout to the
 * activity's package-visible fields, looking each one up by resource id. It fails as soon as a
 * required view is missing. unbind clears the same three fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class ShAgentActivity$$ViewBinder<T extends ShAgentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The string names the field so that a missing or wrongly typed view produces an error
        // naming the field.
        view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
        target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
        view = finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'");
        target.tabSliding = finder.castView(view, R.id.tab_sliding, "field 'tabSliding'");
        view = finder.findRequiredView(source, R.id.bbm_viewpage, "field 'bbmViewpage'");
        target.bbmViewpage = finder.castView(view, R.id.bbm_viewpage, "field 'bbmViewpage'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references stops the activity object from holding onto the view hierarchy
        // after unbinding.
        target.orderToolbar = null;
        target.tabSliding = null;
        target.bbmViewpage = null;
    }
}
