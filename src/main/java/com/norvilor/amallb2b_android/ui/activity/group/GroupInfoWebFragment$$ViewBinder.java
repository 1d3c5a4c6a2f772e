/*
 * Binds the single item WebView of GroupInfoWebFragment to its wv_detail field by id, and clears
 * that field again on unbind.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class GroupInfoWebFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.group.GroupInfoWebFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.itemWebView, "field 'wv_detail'");
        target.wv_detail = finder.castView(view, R.id.itemWebView, "field 'wv_detail'");
    }

    @Override
    public void unbind(T target) {
        target.wv_detail = null;
    }
}
