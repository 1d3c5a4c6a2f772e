/*
 * Connects the job search screen's layout views to the activity. bind looks up each view by id,
 * casts it into the matching field, and sends taps on the back and search icons to onViewClicked.
 * unbind nulls the same six fields. The activity calls this binder through ButterKnife.bind in
 * onCreate.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.job;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class JobHomeSearchActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.job.JobHomeSearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This is a required lookup, so a missing id fails with the given description string. The
        // found view is kept in view so the click listener can be attached after the field cast.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditTextSearch = finder.castView(finder.findRequiredView(source, R.id.editText_search, "field 'mEditTextSearch'"), R.id.editText_search, "field 'mEditTextSearch'");
        view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mResultRecyclerView = finder.castView(finder.findRequiredView(source, R.id.result_recyclerView, "field 'mResultRecyclerView'"), R.id.result_recyclerView, "field 'mResultRecyclerView'");
        target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mEmptyLl = finder.castView(finder.findRequiredView(source, R.id.empty_ll, "field 'mEmptyLl'"), R.id.empty_ll, "field 'mEmptyLl'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field releases the views once the target is unbound.
        target.mBack = null;
        target.mEditTextSearch = null;
        target.mSearch = null;
        target.mResultRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mEmptyLl = null;
    }
}
