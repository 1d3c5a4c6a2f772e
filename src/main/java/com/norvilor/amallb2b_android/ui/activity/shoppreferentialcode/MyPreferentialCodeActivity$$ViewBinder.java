/*
 * Finds the back button, the add button, the tab strip and the pager of MyPreferentialCodeActivity
 * by id and assigns them to its fields. Both buttons send their taps to the same onViewClicked,
 * which tells them apart by view id, and unbind clears all four fields.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyPreferentialCodeActivity$$ViewBinder<T extends MyPreferentialCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same local view variable is reused for each clickable id, so each listener must be
        // set right after its own lookup, before view is reassigned.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so the shared handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.addpreferentialcode, "field 'mAddpreferentialcode' and method 'onViewClicked'");
        target.mAddpreferentialcode = finder.castView(view, R.id.addpreferentialcode, "field 'mAddpreferentialcode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSlidingTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.slidingTabLayout, "field 'mSlidingTabLayout'"), R.id.slidingTabLayout, "field 'mSlidingTabLayout'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mAddpreferentialcode = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
