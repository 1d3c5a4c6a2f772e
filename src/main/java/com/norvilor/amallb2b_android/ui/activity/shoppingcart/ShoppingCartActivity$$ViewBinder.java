/*
 * Looks up the three views ShoppingCartActivity needs by resource id and stores them in its
 * package-visible fields, then clears those fields on unbind. bind must run before the activity
 * touches tabLayout, layoutLine or viewPager. Each lookup is required, so a missing id or a view
 * of the wrong type fails during bind, and the quoted field name appears in the error.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppingcart;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class ShoppingCartActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.shoppingcart.ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.layout_line, "field 'layoutLine'");
    target.layoutLine = (RelativeLayout) finder.castView(view, R.id.layout_line, "field 'layoutLine'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (NoScrollViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views after unbind.
    target.tabLayout = null;
    target.layoutLine = null;
    target.viewPager = null;
  }
}
