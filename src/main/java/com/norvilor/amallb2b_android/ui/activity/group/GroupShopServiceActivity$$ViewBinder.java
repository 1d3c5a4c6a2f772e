/*
 * Connects GroupShopServiceActivity's view fields to the views in its layout by id, and routes
 * taps on the four *_relative rows to the activity's onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeated taps. findRequiredView fails with the
 * given description text if an id is absent from the source, so the layout must contain every id
 * listed here. unbind clears all nine fields so the activity holds no view references afterwards.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GroupShopServiceActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.group.GroupShopServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found first and then cast to the field's declared type; the quoted description
    // names the field in the error raised if the id is missing or the type does not match.
    view = finder.findRequiredView(source, R.id.shop_toolbar, "field 'shopToolbar'");
    target.shopToolbar = finder.castView(view, R.id.shop_toolbar, "field 'shopToolbar'");
    view = finder.findRequiredView(source, R.id.qq_text, "field 'qqText'");
    target.qqText = finder.castView(view, R.id.qq_text, "field 'qqText'");
    // The description mentions both the field and onViewClicked because this view fills a field
    // and also receives a click listener.
    view = finder.findRequiredView(source, R.id.qq_relative, "field 'qqRelative' and method 'onViewClicked'");
    target.qqRelative = finder.castView(view, R.id.qq_relative, "field 'qqRelative'");
    // The listener goes on the same View object that was just cast into qqRelative, so field and
    // click target are one view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All four rows call the same onViewClicked, which tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_text, "field 'weixinText'");
    target.weixinText = finder.castView(view, R.id.weixin_text, "field 'weixinText'");
    view = finder.findRequiredView(source, R.id.weixin_relative, "field 'weixinRelative' and method 'onViewClicked'");
    target.weixinRelative = finder.castView(view, R.id.weixin_relative, "field 'weixinRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rexian_text, "field 'rexianText'");
    target.rexianText = finder.castView(view, R.id.rexian_text, "field 'rexianText'");
    view = finder.findRequiredView(source, R.id.rexian_relative, "field 'rexianRelative' and method 'onViewClicked'");
    target.rexianRelative = finder.castView(view, R.id.rexian_relative, "field 'rexianRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.phone_relative, "field 'phoneRelative' and method 'onViewClicked'");
    target.phoneRelative = finder.castView(view, R.id.phone_relative, "field 'phoneRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay on the
    // views.
    target.shopToolbar = null;
    target.qqText = null;
    target.qqRelative = null;
    target.weixinText = null;
    target.weixinRelative = null;
    target.rexianText = null;
    target.rexianRelative = null;
    target.phoneText = null;
    target.phoneRelative = null;
  }
}
