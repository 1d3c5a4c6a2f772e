/*
 * Connects the new-products screen's views to the activity's fields. bind looks up each view by id
 * in the source and casts it into its field. Clicks on the back and option views go to the
 * activity's onViewClicked through debouncing listeners. unbind sets the same five fields back to
 * null.
 */
package com.norvilor.amallb2b_android.ui.activity.newpro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class NewProActivity$$ViewBinder<T extends NewProActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the bound layout
    // must contain all five ids.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // A DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
