/*
 * Binds MyLikeTouTiaoActivity's back and search views, tab layout, pager and title through
 * ButterKnife. Clicks on back and search are sent to onViewClicked, and unbind nulls all five
 * field references.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyLikeTouTiaoActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.my.MyLikeTouTiaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description string if the id is missing; the found view
        // is reused for both the field and the listener.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // Debounced so that rapid repeat clicks don't trigger the handler twice.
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
        // The tab layout, pager and title are plain fields with no listeners.
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mSearch = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTitle = null;
    }
}
