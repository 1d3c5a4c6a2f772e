/*
 * Connects NuanQuanInfoActivity's ten view fields to its layout by id and sends taps on the back
 * and sure views to its onViewClicked method. bind resolves every id against source, casts each
 * view to its field's type, and adds a click listener only for those two views; the rest are
 * display-only text and image views. unbind sets every bound field back to null.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NuanQuanInfoActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error carrying the description string if the id is missing, so a
    // layout lacking any of these ten ids fails at bind time instead of later.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view = finder.findRequiredView(source, R.id.circles_avatar, "field 'mCirclesAvatar'");
    target.mCirclesAvatar = finder.castView(view, R.id.circles_avatar, "field 'mCirclesAvatar'");
    view = finder.findRequiredView(source, R.id.circles_title, "field 'mCirclesTitle'");
    target.mCirclesTitle = finder.castView(view, R.id.circles_title, "field 'mCirclesTitle'");
    view = finder.findRequiredView(source, R.id.circles_cate_name, "field 'mCirclesCateName'");
    target.mCirclesCateName = finder.castView(view, R.id.circles_cate_name, "field 'mCirclesCateName'");
    view = finder.findRequiredView(source, R.id.circles_desc, "field 'mCirclesDesc'");
    target.mCirclesDesc = finder.castView(view, R.id.circles_desc, "field 'mCirclesDesc'");
    view = finder.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = finder.castView(view, R.id.sure, "field 'mSure'");
    // The debouncing listener drops rapid repeat clicks, so one quick double tap on sure does not
    // run the join or leave branch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_count, "field 'mUserCount'");
    target.mUserCount = finder.castView(view, R.id.user_count, "field 'mUserCount'");
    view = finder.findRequiredView(source, R.id.publish_count, "field 'mPublishCount'");
    target.mPublishCount = finder.castView(view, R.id.publish_count, "field 'mPublishCount'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity no longer holds these views, and any later access to the fields
    // yields null.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mCirclesAvatar = null;
    target.mCirclesTitle = null;
    target.mCirclesCateName = null;
    target.mCirclesDesc = null;
    target.mSure = null;
    target.mUserCount = null;
    target.mPublishCount = null;
  }
}
