/*
 * Connects the two view fields of MessageBBMFragment to its layout: bind finds each id in the
 * source through the Finder, casts the view to the field's type and assigns it, and unbind sets
 * both fields back to null. The fragment may use the fields only between these two calls.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageBBMFragment$$ViewBinder<T extends MessageBBMFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'mSmartrefreshlayout'");
        target.mSmartrefreshlayout = finder.castView(view, R.id.smartrefreshlayout, "field 'mSmartrefreshlayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSmartrefreshlayout = null;
    }
}
