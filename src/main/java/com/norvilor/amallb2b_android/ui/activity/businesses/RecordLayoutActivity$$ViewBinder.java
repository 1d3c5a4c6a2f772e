/*
 * Connects RecordLayoutActivity to its layout through ButterKnife. bind finds each required view
 * by id, casts it and stores it in the target's package-visible fields, and unbind nulls all five.
 * The back button and the title get click listeners that forward to target.onViewClicked; the
 * option text, the list and the refresh layout are only assigned.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class RecordLayoutActivity$$ViewBinder<T extends RecordLayoutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is made clickable here, but the activity's onViewClicked acts only on the back
        // id, so a title click has no effect.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onViewClicked'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOption = finder.castView((View) finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.RecyclerView, "field 'mRecyclerView'"), R.id.RecyclerView, "field 'mRecyclerView'");
        target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
