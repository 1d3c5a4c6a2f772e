/*
 * Binds the three views that BBMWCFragment uses from the source view and sends clicks on fab_btn
 * to its onViewClicked method. unbind clears those fields so the fragment keeps no views after its
 * view is destroyed.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BBMWCFragment$$ViewBinder<T extends BBMWCFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, so each of these ids must
    // exist in the inflated view.
    view = finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'");
    target.tabSliding = finder.castView(view, R.id.tab_sliding, "field 'tabSliding'");
    view = finder.findRequiredView(source, R.id.bbm_viewpage, "field 'bbmViewpage'");
    target.bbmViewpage = finder.castView(view, R.id.bbm_viewpage, "field 'bbmViewpage'");
    view = finder.findRequiredView(source, R.id.fab_btn, "field 'fabBtn' and method 'onViewClicked'");
    target.fabBtn = finder.castView(view, R.id.fab_btn, "field 'fabBtn'");
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the popup or login
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabSliding = null;
    target.bbmViewpage = null;
    target.fabBtn = null;
  }
}
