/*
 * Binds the exhibition list screen's views to its fields by id. It sends taps on the back and
 * search views to the activity's onViewClicked. bind must run before the fields are used, and
 * unbind clears the same six fields.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NuanTongZhanActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan.NuanTongZhanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and method for ButterKnife's error when the id is
        // missing from the layout. back is both stored and made clickable.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener collapses rapid repeat taps into a single call to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // my_nuantongzhan gets a field only, with no click listener.
        view = finder.findRequiredView(source, R.id.my_nuantongzhan, "field 'mMyNuantongzhan'");
        target.mMyNuantongzhan = finder.castView(view, R.id.my_nuantongzhan, "field 'mMyNuantongzhan'");
        view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind, so the activity no longer holds its views after
        // unbinding.
        target.mBack = null;
        target.mMyNuantongzhan = null;
        target.mSearch = null;
        target.mBanner = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
