/*
 * Binds MyLikeNuanQuanActivity's back button, list, refresh layout and search field through
 * ButterKnife, forwarding clicks on back and option to onViewClicked. unbind clears the four field
 * references that bind set.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyLikeNuanQuanActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.my.MyLikeNuanQuanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is missing, so every id
        // listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // The debouncing listener suppresses rapid repeat clicks before calling the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mEditText = finder.castView(finder.findRequiredView(source, R.id.editText, "field 'mEditText'"), R.id.editText, "field 'mEditText'");
        // Option is looked up only to receive clicks; it has no field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.option, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mEditText = null;
    }
}
