/*
 * Connects PropertyActivity's view fields to the views in its layout and sets up click handling.
 * bind looks up each required view by id and casts it into the matching field. For the four
 * property items it also installs a debounced listener that passes the clicked view to
 * target.onViewClicked, which then switches on the view id. unbind clears the same five fields so
 * the activity stops holding its views.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.PropertyItem;

public class PropertyActivity$$ViewBinder<T extends PropertyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings are what ButterKnife reports if a required view is absent or has the
   * wrong type. All four items share one click handler.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zc_toolbar, "field 'zcToolbar'");
    target.zcToolbar = finder.castView(view, R.id.zc_toolbar, "field 'zcToolbar'");
    view = finder.findRequiredView(source, R.id.zhye_item, "field 'zhyeItem' and method 'onViewClicked'");
    target.zhyeItem = finder.castView(view, R.id.zhye_item, "field 'zhyeItem'");
    // DebouncingOnClickListener ignores further clicks while one is being handled, so a quick
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_item, "field 'abItem' and method 'onViewClicked'");
    target.abItem = finder.castView(view, R.id.ab_item, "field 'abItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yhq_item, "field 'yhqItem' and method 'onViewClicked'");
    target.yhqItem = finder.castView(view, R.id.yhq_item, "field 'yhqItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yj_item, "field 'yjItem' and method 'onViewClicked'");
    target.yjItem = finder.castView(view, R.id.yj_item, "field 'yjItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind set. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.zcToolbar = null;
    target.zhyeItem = null;
    target.abItem = null;
    target.yhqItem = null;
    target.yjItem = null;
  }
}
