/*
 * Binds the back button, the tab strip and the pager of MyPreferentialCodeManageActivity to its
 * fields, and sends back clicks to onViewClicked. unbind clears all three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyPreferentialCodeManageActivity$$ViewBinder<T extends MyPreferentialCodeManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // No view is passed because the back button is the activity's only click target,
                // so onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
        target.mSlidingTabLayout = finder.castView(finder.findRequiredView(source, R.id.slidingTabLayout, "field 'mSlidingTabLayout'"), R.id.slidingTabLayout, "field 'mSlidingTabLayout'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
