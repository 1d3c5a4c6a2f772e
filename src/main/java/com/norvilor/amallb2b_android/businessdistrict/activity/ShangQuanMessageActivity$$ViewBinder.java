/*
 * Generated binding for the message list screen. bind assigns the back image, tab layout and view
 * pager from the layout by id, and unbind sets all three back to null.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.google.android.material.tabs.TabLayout;

public class ShangQuanMessageActivity$$ViewBinder<T extends ShangQuanMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back view calls the no-argument onViewClicked, so the clicked view is dropped and
        // any tap finishes the activity. The debouncing listener filters repeated taps.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
