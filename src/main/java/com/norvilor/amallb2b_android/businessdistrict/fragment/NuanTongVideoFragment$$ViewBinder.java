/*
 * Fills and clears the two view fields of NuanTongVideoFragment. bind finds the views with ids
 * recyclerView and smartRefreshLayout under source through findRequiredView, which fails with the
 * quoted field text if an id is missing, and casts them; unbind sets both fields to null, as the
 * fragment's onDestroyView triggers through ButterKnife.unbind.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NuanTongVideoFragment$$ViewBinder<T extends NuanTongVideoFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");

    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

    }
}
