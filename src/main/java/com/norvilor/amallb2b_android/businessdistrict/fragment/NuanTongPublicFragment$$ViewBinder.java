/*
 * Binds NuanTongPublicFragment's list and refresh views by id: for each, bind fetches the view
 * from the source with findRequiredView, casts it with castView to the field's type and stores it
 * on the target. unbind resets both fields to null, so code that runs after it must not rely on
 * them.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NuanTongPublicFragment$$ViewBinder<T extends NuanTongPublicFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nuantongheadline_rv, "field 'mNuantongheadlineRv'");
        target.mNuantongheadlineRv = finder.castView(view, R.id.nuantongheadline_rv, "field 'mNuantongheadlineRv'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mNuantongheadlineRv = null;
        target.mSmartRefreshLayout = null;
    }
}
