/*
 * Binds the invoice screen's toolbar, sliding tab strip and view pager from the layout into the
 * target's fields by id. unbind sets those three fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.flyco.tablayout.SlidingTabLayout;

public class InVoiceActivity$$ViewBinder<T extends InVoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is missing, and castView throws if
    // the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
    target.orderToolbar = finder.<BBMToolBar>castView(view, R.id.order_toolbar, "field 'orderToolbar'");
    view = finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'");
    target.tabSliding = finder.<SlidingTabLayout>castView(view, R.id.tab_sliding, "field 'tabSliding'");
    view = finder.findRequiredView(source, R.id.bbm_viewpage, "field 'bbmViewpage'");
    target.bbmViewpage = finder.<ViewPager>castView(view, R.id.bbm_viewpage, "field 'bbmViewpage'");
  }

  @Override
  public void unbind(T target) {
    target.orderToolbar = null;
    target.tabSliding = null;
    target.bbmViewpage = null;
  }
}
