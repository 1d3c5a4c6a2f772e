/*
 * Looks up the tab strip and view pager of the order fragment by required id and stores them in
 * the target's fields. No click listeners are attached, and unbind clears both fields.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class BBMOrderFragment$$ViewBinder<T extends BBMOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'");
        target.tabSliding = finder.castView(view, R.id.tab_sliding, "field 'tabSliding'");
        view = finder.findRequiredView(source, R.id.bbm_viewpage, "field 'bbmViewpage'");
        target.bbmViewpage = finder.castView(view, R.id.bbm_viewpage, "field 'bbmViewpage'");
    }

    @Override
    public void unbind(T target) {
        target.tabSliding = null;
        target.bbmViewpage = null;
    }
}
