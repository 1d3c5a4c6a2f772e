/*
 * Wires the fragment's list and refresh views from the inflated layout and releases them again.
 * ButterKnife.bind on the fragment runs bind, which looks up each view by resource id and assigns
 * the field; ButterKnife.unbind runs unbind, which clears both fields.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TouTiaoHomeDetailFragment$$ViewBinder<T extends TouTiaoHomeDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the layout lacks the id,
        // so a renamed id surfaces at bind time.
        view = finder.findRequiredView(source, R.id.has_recyclerView, "field 'mHasRecyclerView'");
        target.mHasRecyclerView = finder.castView(view, R.id.has_recyclerView, "field 'mHasRecyclerView'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mHasRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
