/*
 * Wires the brand selection screen's views into the activity's fields by resource id and clears
 * them again on unbind. bind looks up each required view, casts it to the field's type and gives
 * the back button a debounced click listener that calls onViewClicked. The SideBar field is not
 * bound here; the activity creates it at run time and adds it to the bound side container.
 */
package com.norvilor.amallb2b_android.ui.activity.home.BrandSelection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class HomeBrandSelectionActivity$$ViewBinder<T extends HomeBrandSelectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brandlist_recyclerView, "field 'mBrandlistRecyclerView'");
    target.mBrandlistRecyclerView = finder.castView(view, R.id.brandlist_recyclerView, "field 'mBrandlistRecyclerView'");
    view = finder.findRequiredView(source, R.id.brandlist_letter, "field 'mBrandlistLetter'");
    target.mBrandlistLetter = finder.castView(view, R.id.brandlist_letter, "field 'mBrandlistLetter'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener ignores repeated clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.View_brandlist_side, "field 'mViewBrandlistSide'");
    target.mViewBrandlistSide = finder.castView(view, R.id.View_brandlist_side, "field 'mViewBrandlistSide'");
  }

  /**
   * Drops every reference that bind set, so the activity no longer holds these views.
   */
  @Override
  public void unbind(T target) {
    target.mBrandlistRecyclerView = null;
    target.mBrandlistLetter = null;
    target.mBack = null;
    target.mTitle = null;
    target.mViewBrandlistSide = null;
  }
}
