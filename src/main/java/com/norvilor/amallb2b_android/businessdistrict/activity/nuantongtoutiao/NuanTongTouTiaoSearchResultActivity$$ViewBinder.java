/*
 * Connects NuanTongTouTiaoSearchResultActivity to its layout by finding each required view by id,
 * casting it to the field type and assigning it. The back icon and the view with id search both
 * get debouncing click listeners that call target.onViewClicked. unbind clears all four fields.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.google.android.material.tabs.TabLayout;

public class NuanTongTouTiaoSearchResultActivity$$ViewBinder<T extends NuanTongTouTiaoSearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.<ImageView>castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // In this layout the search id belongs to a TextView that shows the query, and tapping it is
    // routed to onViewClicked like the back button.
    view = finder.findRequiredView(source, R.id.search, "field 'mSearchtext' and method 'onViewClicked'");
    target.mSearchtext = finder.<TextView>castView(view, R.id.search, "field 'mSearchtext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTabLayout = finder.<TabLayout>castView(finder.<View>findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
    target.mViewPager = finder.<ViewPager>castView(finder.<View>findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mSearchtext = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
