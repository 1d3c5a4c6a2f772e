/*
 * Binds TouTiaoMyLikeFragment's list view and refresh layout to its fields by id through
 * ButterKnife's Finder, casting each to its type, with no click handling. unbind clears both
 * fields.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TouTiaoMyLikeFragment$$ViewBinder<T extends TouTiaoMyLikeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id must exist in the inflated layout, or findRequiredView fails with the given
        // description.
        view = (View) finder.findRequiredView(source, R.id.has_recyclerView, "field 'mHasRecyclerView'");
        target.mHasRecyclerView = (RecyclerView) finder.castView(view, R.id.has_recyclerView, "field 'mHasRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mHasRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
