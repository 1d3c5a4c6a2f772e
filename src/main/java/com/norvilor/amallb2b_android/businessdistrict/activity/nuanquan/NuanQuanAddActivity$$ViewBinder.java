/*
 * Connects the circle list screen's layout views to the activity's fields and sends taps on the
 * back icon and the create-circle text to onViewClicked; unbind nulls all eight fields. The search
 * box is bound only as a field, so its searches go through the editor action set up in the
 * activity rather than through a click.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NuanQuanAddActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanAddActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view is reused for the second clickable control. Each listener is attached to the view
        // just looked up, before view is overwritten.
        view = finder.findRequiredView(source, R.id.new_creat_quan, "field 'mNewCreatQuan' and method 'onViewClicked'");
        target.mNewCreatQuan = finder.castView(view, R.id.new_creat_quan, "field 'mNewCreatQuan'");
        // Debounced like the back listener, so a fast double tap opens the create screen only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecommendRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recommend_recyclerView, "field 'mRecommendRecyclerView'"), R.id.recommend_recyclerView, "field 'mRecommendRecyclerView'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        // Here search is the text box, not a clickable icon, so no listener is attached.
        target.mSearch = finder.castView(finder.findRequiredView(source, R.id.search, "field 'mSearch'"), R.id.search, "field 'mSearch'");
        target.mRecommendTip = finder.castView(finder.findRequiredView(source, R.id.recommend_tip, "field 'mRecommendTip'"), R.id.recommend_tip, "field 'mRecommendTip'");
        target.mEmptyLl = finder.castView(finder.findRequiredView(source, R.id.empty_ll, "field 'mEmptyLl'"), R.id.empty_ll, "field 'mEmptyLl'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the views once the target is unbound.
        target.mBack = null;
        target.mNewCreatQuan = null;
        target.mRecommendRecyclerView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mSearch = null;
        target.mRecommendTip = null;
        target.mEmptyLl = null;
    }
}
