/*
 * Looks up the product detail screen's views by id, stores them in eleven ProDetailActivity fields
 * and attaches click listeners to eight of them. All eight call the activity's single
 * onViewClicked with the clicked view, so one switch on the view id handles every button. bind
 * needs the inflated layout in source, because findRequiredView fails with the given description
 * when an id is missing. unbind then nulls the same eleven fields.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.norvilor.amallb2b_android.R;
import com.gxz.PagerSlidingTabStrip;

public class ProDetailActivity$$ViewBinder<T extends ProDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method, so a missing view reports
        // which binding needed it. The found View is kept in view so that the cast and the
        // listener use the same instance.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been released on the main thread, so a fast double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tab strip and pager get no listener here; the activity connects them to each other
        // after its detail request succeeds.
        target.pagerSlidingTabStrip = finder.castView(finder.findRequiredView(source, R.id.pagerSlidingTabStrip, "field 'pagerSlidingTabStrip'"), R.id.pagerSlidingTabStrip, "field 'pagerSlidingTabStrip'");
        // The layout id viewPager ends up in the field named noScrollViewPager, cast to the
        // field's declared type.
        target.noScrollViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'noScrollViewPager'"), R.id.viewPager, "field 'noScrollViewPager'");
        view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shop, "field 'mShop' and method 'onViewClicked'");
        target.mShop = finder.castView(view, R.id.shop, "field 'mShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.service, "field 'mService' and method 'onViewClicked'");
        target.mService = finder.castView(view, R.id.service, "field 'mService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.showshopcart, "field 'mShowshopcart' and method 'onViewClicked'");
        target.mShowshopcart = finder.castView(view, R.id.showshopcart, "field 'mShowshopcart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addshopcart, "field 'mAddshopcart' and method 'onViewClicked'");
        target.mAddshopcart = finder.castView(view, R.id.addshopcart, "field 'mAddshopcart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.buynow, "field 'mBuynow' and method 'onViewClicked'");
        target.mBuynow = finder.castView(view, R.id.buynow, "field 'mBuynow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.share_image, "field 'mShareImage' and method 'onViewClicked'");
        target.mShareImage = finder.castView(view, R.id.share_image, "field 'mShareImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The badge view is bound without a click listener; its badge text is set by the
        // activity's cart refresh subscriber.
        target.mBadgeImage = finder.castView(finder.findRequiredView(source, R.id.badgeImage, "field 'mBadgeImage'"), R.id.badgeImage, "field 'mBadgeImage'");
    }

    /**
     * Clears every field set in bind so the activity stops referencing its views; the click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.pagerSlidingTabStrip = null;
        target.noScrollViewPager = null;
        target.mOption = null;
        target.mShop = null;
        target.mService = null;
        target.mShowshopcart = null;
        target.mAddshopcart = null;
        target.mBuynow = null;
        target.mShareImage = null;
        target.mBadgeImage = null;
    }
}
