/*
 * Connects SupplierHomeOrderFragment's tab strip and pager to their views by id, and unbind nulls
 * both fields. Neither view gets a click listener here; the fragment links them itself in
 * initView.
 */
package com.norvilor.amallb2b_android.supplier.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SupplierHomeOrderFragment$$ViewBinder<T extends SupplierHomeOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If tab_sliding is missing or is not a SlidingTabLayout, ButterKnife raises an error naming
    // tabSliding.
    view = finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'");
    target.tabSliding = finder.castView(view, R.id.tab_sliding, "field 'tabSliding'");
    view = finder.findRequiredView(source, R.id.bbm_viewpage, "field 'bbmViewpage'");
    target.bbmViewpage = finder.castView(view, R.id.bbm_viewpage, "field 'bbmViewpage'");
  }

  @Override
  public void unbind(T target) {
    target.tabSliding = null;
    target.bbmViewpage = null;
  }
}
