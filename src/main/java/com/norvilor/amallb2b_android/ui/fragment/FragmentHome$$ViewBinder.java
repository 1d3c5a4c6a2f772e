/*
 * Connects FragmentHome's view fields to its layout in the ButterKnife style. bind looks up each
 * required view by resource id in the source, casts it to the field's type and stores it on the
 * target. It also routes clicks on the city, search and message views to the target's single
 * onViewClicked method. unbind clears the same seven fields so the fragment does not keep views
 * after they are released.
 */
package com.norvilor.amallb2b_android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class FragmentHome$$ViewBinder<T extends FragmentHome> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so binding
        // stops at the first id the layout lacks.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.city, "field 'mCity' and method 'onViewClicked'");
        target.mCity = finder.castView(view, R.id.city, "field 'mCity'");
        // DebouncingOnClickListener lets one click through per frame, so a fast double tap calls
        // onViewClicked once. All three clickable views share that handler, which tells them apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onViewClicked'");
        target.mMessage = finder.castView(view, R.id.message, "field 'mMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
        view = finder.findRequiredView(source, R.id.city_tip, "field 'mCityTip'");
        target.mCityTip = finder.castView(view, R.id.city_tip, "field 'mCityTip'");
    }

    /**
     * Must clear every field that bind sets; a field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mCity = null;
        target.mSearch = null;
        target.mMessage = null;
        target.mSmartRefreshLayout = null;
        target.mLinearLayout = null;
        target.mCityTip = null;
    }
}
