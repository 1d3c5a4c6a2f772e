/*
 * Binds six views of the order search screen: each is looked up by required id and cast into the
 * matching target field. The search label and the cancel label get debounced click listeners that
 * pass the clicked view to onViewClicked, which tells them apart by id. The clear editor, search
 * bar, result list and drop menu are bound without listeners. unbind nulls every field it set.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BBMOrderSearchActivity$$ViewBinder<T extends BBMOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
        target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run, so a rapid double tap on either label runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clear editor has no click handler here; it is only stored so the activity can reach
        // it.
        view = finder.findRequiredView(source, R.id.clear_edit, "field 'clearEdit'");
        target.clearEdit = finder.castView(view, R.id.clear_edit, "field 'clearEdit'");
        view = finder.findRequiredView(source, R.id.quxiao_text, "field 'quxiaoText' and method 'onViewClicked'");
        target.quxiaoText = finder.castView(view, R.id.quxiao_text, "field 'quxiaoText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
        target.searchBar = finder.castView(view, R.id.search_bar, "field 'searchBar'");
        view = finder.findRequiredView(source, R.id.search_recycle, "field 'searchRecycle'");
        target.searchRecycle = finder.castView(view, R.id.search_recycle, "field 'searchRecycle'");
        view = finder.findRequiredView(source, R.id.order_drop, "field 'orderDrop'");
        target.orderDrop = finder.castView(view, R.id.order_drop, "field 'orderDrop'");
    }

    @Override
    public void unbind(T target) {
        target.searchText = null;
        target.clearEdit = null;
        target.quxiaoText = null;
        target.searchBar = null;
        target.searchRecycle = null;
        target.orderDrop = null;
    }
}
