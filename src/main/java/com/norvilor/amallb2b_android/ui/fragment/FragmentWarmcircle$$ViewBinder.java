/*
 * Wires the fragment's annotated view fields to views found by id. bind looks up each of the five
 * required views in source, casts it to the field's type and stores it on the target. unbind sets
 * the same five fields back to null. findRequiredView fails with the quoted field name in its
 * message when an id is missing, so the layout must contain all five ids.
 */
package com.norvilor.amallb2b_android.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentWarmcircle$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.FragmentWarmcircle> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.option, "field 'mOption'");
        target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the fragment's references to the views after unbinding.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
    }
}
