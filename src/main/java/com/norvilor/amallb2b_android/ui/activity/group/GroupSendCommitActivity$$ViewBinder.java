/*
 * Wires the order-comment screen's views into a GroupSendCommitActivity instance and hooks its two
 * clickable views to the activity's click handler. bind runs after the activity's layout is set.
 * It looks up each view id in source, casts it to the field's type and stores it on target. unbind
 * clears those same fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Implements ButterKnife's ViewBinder contract for GroupSendCommitActivity or a subclass, which is
 * why the target fields must not be private.
 */
public class GroupSendCommitActivity$$ViewBinder<T extends GroupSendCommitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // inflated layout, so every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
    // castView casts the found view to the declared type of orderToolbar; a layout view of another
    // class fails here rather than later.
    target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
    view = finder.findRequiredView(source, R.id.commit_edit, "field 'commitEdit'");
    target.commitEdit = finder.castView(view, R.id.commit_edit, "field 'commitEdit'");
    view = finder.findRequiredView(source, R.id.describe_rating_bar, "field 'describeRatingBar'");
    target.describeRatingBar = finder.castView(view, R.id.describe_rating_bar, "field 'describeRatingBar'");
    view = finder.findRequiredView(source, R.id.server_rating_bar, "field 'serverRatingBar'");
    target.serverRatingBar = finder.castView(view, R.id.server_rating_bar, "field 'serverRatingBar'");
    view = finder.findRequiredView(source, R.id.logintics_rating_bar, "field 'loginticsRatingBar'");
    target.loginticsRatingBar = finder.castView(view, R.id.logintics_rating_bar, "field 'loginticsRatingBar'");
    // The description names both the field and the method because this view is stored and also
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.edit_linear, "field 'editLinear' and method 'onViewClicked'");
    target.editLinear = finder.castView(view, R.id.edit_linear, "field 'editLinear'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commit_btn reports to the same onViewClicked as edit_linear; the activity tells the two
    // apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_images, "field 'mGoodsImages'");
    target.mGoodsImages = finder.castView(view, R.id.goods_images, "field 'mGoodsImages'");
    view = finder.findRequiredView(source, R.id.goods_name_text, "field 'mGoodsNameText'");
    target.mGoodsNameText = finder.castView(view, R.id.goods_name_text, "field 'mGoodsNameText'");
    view = finder.findRequiredView(source, R.id.goods_pay_text, "field 'mGoodsPayText'");
    target.mGoodsPayText = finder.castView(view, R.id.goods_pay_text, "field 'mGoodsPayText'");
    view = finder.findRequiredView(source, R.id.goods_num_text, "field 'mGoodsNumText'");
    target.mGoodsNumText = finder.castView(view, R.id.goods_num_text, "field 'mGoodsNumText'");
    view = finder.findRequiredView(source, R.id.group_bbm_hy_order_Layout, "field 'mGroupBbmHyOrderLayout'");
    target.mGroupBbmHyOrderLayout = finder.castView(view, R.id.group_bbm_hy_order_Layout, "field 'mGroupBbmHyOrderLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field assigned in bind so the activity no longer holds the views; the click
    // listeners set in bind stay attached to the views themselves.
    target.orderToolbar = null;
    target.commitEdit = null;
    target.describeRatingBar = null;
    target.serverRatingBar = null;
    target.loginticsRatingBar = null;
    target.editLinear = null;
    target.commitBtn = null;
    target.mGoodsImages = null;
    target.mGoodsNameText = null;
    target.mGoodsPayText = null;
    target.mGoodsNumText = null;
    target.mGroupBbmHyOrderLayout = null;
  }
}
