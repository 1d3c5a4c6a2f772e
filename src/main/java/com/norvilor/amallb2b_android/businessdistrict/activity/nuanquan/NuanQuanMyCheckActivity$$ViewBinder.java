/*
 * Binds the views of NuanQuanMyCheckActivity by id to its fields and routes clicks on the back and
 * option views to its onViewClicked. bind looks up each required view in the source, casts it to
 * the field's type and attaches a debouncing listener to the clickable ones; unbind clears every
 * field it set.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NuanQuanMyCheckActivity$$ViewBinder<T extends NuanQuanMyCheckActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, so the layout and these fields must stay in step.
        view = finder.findRequiredView(
                source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(
                view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener drops a quick repeat click, so a fast double tap on back does
        // not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = finder.castView(
                (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(
                source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = finder.castView(
                view, R.id.option, "field 'mOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = finder.castView(
                (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = finder.castView(
                (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after unbinding stops the activity from keeping references to its
        // views.
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
