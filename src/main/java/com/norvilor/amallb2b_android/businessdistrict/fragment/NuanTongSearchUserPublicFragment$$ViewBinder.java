/*
 * Fills and clears the two view fields of NuanTongSearchUserPublicFragment. bind finds the views
 * with ids nuantongheadline_rv and smartRefreshLayout under source through findRequiredView, which
 * fails with the quoted field text when an id is absent, and casts them to RecyclerView and
 * SmartRefreshLayout; unbind sets both back to null until the next bind.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NuanTongSearchUserPublicFragment$$ViewBinder<T extends NuanTongSearchUserPublicFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mNuantongheadlineRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.nuantongheadline_rv, "field 'mNuantongheadlineRv'"), R.id.nuantongheadline_rv, "field 'mNuantongheadlineRv'");
        target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");

    }

    @Override
    public void unbind(T target) {
        target.mNuantongheadlineRv = null;
        target.mSmartRefreshLayout = null;

    }
}
