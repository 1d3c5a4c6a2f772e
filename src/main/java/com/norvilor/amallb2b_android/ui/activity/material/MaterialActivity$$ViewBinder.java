/*
 * Connects MaterialActivity's header, badge, tab and pager fields to the views in its layout. bind
 * finds each required id in the source and casts it into the target field. Only the back icon and
 * the badge icon get debouncing listeners that call the activity's onViewClicked. unbind sets the
 * five fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class MaterialActivity$$ViewBinder<T extends MaterialActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the quoted description, so the activity
        // layout must contain all five ids.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // Both clickable icons go to the same handler, which tells them apart by view id, and
        // rapid repeat taps are filtered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.materialnum, "field 'mMaterialnum' and method 'onViewClicked'");
        target.mMaterialnum = finder.castView(view, R.id.materialnum, "field 'mMaterialnum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title, tab strip and pager are stored without listeners; the activity fills them
        // once the category list arrives.
        target.mTital = finder.castView(finder.findRequiredView(source, R.id.tital, "field 'mTital'"), R.id.tital, "field 'mTital'");
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // These five fields match the ones assigned in bind.
        target.mBack = null;
        target.mMaterialnum = null;
        target.mTital = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
