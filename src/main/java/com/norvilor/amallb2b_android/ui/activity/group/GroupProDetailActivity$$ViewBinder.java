/*
 * Connects the detail activity's view fields to the views in its layout and routes their clicks.
 * bind looks up each required view by resource id and casts it into the matching field of the
 * target. For every view except the tab strip, it installs a debouncing listener that forwards the
 * click to target.onViewClicked, so all those clicks share one handler that switches on the view
 * id. unbind clears the same ten fields so the activity no longer holds those views.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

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

public class GroupProDetailActivity$$ViewBinder<T extends GroupProDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that also gets a listener, because that view must both be
    // cast into a field and be given its click handler.
    View view;
    // findRequiredView throws with the quoted description when the id is absent from source, so a
    // layout missing any of these ids stops binding instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops further clicks until the first has been handled, so a fast
    // double tap on back or buy now starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab strip is only found and cast, with no listener; the activity later attaches it to
    // the pager in initFragment.
    target.mPagerSlidingTabStrip = finder.castView(finder.findRequiredView(source, R.id.pagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'"), R.id.pagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'");
    view = (View) finder.findRequiredView(source, R.id.share_image, "field 'mShareImage' and method 'onViewClicked'");
    target.mShareImage = finder.castView(view, R.id.share_image, "field 'mShareImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager gets a click listener like the buttons, so any click it reports reaches
    // onViewClicked, whose switch has no case for this id and falls to default.
    view = (View) finder.findRequiredView(source, R.id.noScrollViewPager, "field 'noScrollViewPager' and method 'onViewClicked'");
    target.noScrollViewPager = finder.castView(view, R.id.noScrollViewPager, "field 'noScrollViewPager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.shop, "field 'mShop' and method 'onViewClicked'");
    target.mShop = finder.castView(view, R.id.shop, "field 'mShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.service, "field 'mService' and method 'onViewClicked'");
    target.mService = finder.castView(view, R.id.service, "field 'mService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The badge image is also routed to onViewClicked, where its id likewise has no case and ends
    // in the default branch.
    view = (View) finder.findRequiredView(source, R.id.badgeImage, "field 'mBadgeImage' and method 'onViewClicked'");
    target.mBadgeImage = finder.castView(view, R.id.badgeImage, "field 'mBadgeImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.showshopcart, "field 'mShowshopcart' and method 'onViewClicked'");
    target.mShowshopcart = finder.castView(view, R.id.showshopcart, "field 'mShowshopcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.buynow, "field 'mBuynow' and method 'onViewClicked'");
    target.mBuynow = finder.castView(view, R.id.buynow, "field 'mBuynow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same set that bind filled; a field left out here would keep its
    // view referenced after unbind.
    target.mBack = null;
    target.mPagerSlidingTabStrip = null;
    target.mShareImage = null;
    target.mOption = null;
    target.noScrollViewPager = null;
    target.mShop = null;
    target.mService = null;
    target.mBadgeImage = null;
    target.mShowshopcart = null;
    target.mBuynow = null;
  }
}
