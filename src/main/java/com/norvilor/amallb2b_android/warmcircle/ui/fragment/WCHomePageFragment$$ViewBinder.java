/*
 * Connects WCHomePageFragment to its layout: bind finds each required view by id in source, casts
 * it to its field's type and stores it on the target, and unbind clears those fields again. Five
 * of the views also get a click listener, and each one forwards the clicked view to
 * target.onViewClicked. bind must run after the fragment's view exists, and unbind runs when that
 * view goes away.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WCHomePageFragment$$ViewBinder<T extends WCHomePageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * All eleven fields are filled in a fixed order, and a click listener is attached right after
   * its view's field is set. The quoted description strings only name the field or method in the
   * error raised when a required view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused only for the five views that need a listener, so the found view can be both cast and
    // given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.user_image, "field 'userImage' and method 'onViewClicked'");
    target.userImage = finder.castView(view, R.id.user_image, "field 'userImage'");
    // DebouncingOnClickListener drops a quick repeat click, so one tap cannot start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression, with no temporary.
    target.usernameText = finder.castView(finder.findRequiredView(source, R.id.username_text, "field 'usernameText'"), R.id.username_text, "field 'usernameText'");
    view = finder.findRequiredView(source, R.id.user_rule_text, "field 'userRuleText' and method 'onViewClicked'");
    target.userRuleText = finder.castView(view, R.id.user_rule_text, "field 'userRuleText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userInfoLinear = finder.castView(finder.findRequiredView(source, R.id.user_info_linear, "field 'userInfoLinear'"), R.id.user_info_linear, "field 'userInfoLinear'");
    view = finder.findRequiredView(source, R.id.user_attention_text, "field 'userAttentionText' and method 'onViewClicked'");
    target.userAttentionText = finder.castView(view, R.id.user_attention_text, "field 'userAttentionText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_fs_text, "field 'userFsText' and method 'onViewClicked'");
    target.userFsText = finder.castView(view, R.id.user_fs_text, "field 'userFsText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabSliding = finder.castView(finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'"), R.id.tab_sliding, "field 'tabSliding'");
    target.bbmViewpage = finder.castView(finder.findRequiredView(source, R.id.bbm_viewpage, "field 'bbmViewpage'"), R.id.bbm_viewpage, "field 'bbmViewpage'");
    view = finder.findRequiredView(source, R.id.notify_image, "field 'notifyImage' and method 'onViewClicked'");
    target.notifyImage = finder.castView(view, R.id.notify_image, "field 'notifyImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.afLinear = finder.castView(finder.findRequiredView(source, R.id.af_linear, "field 'afLinear'"), R.id.af_linear, "field 'afLinear'");
    target.readNotifyText = finder.castView(finder.findRequiredView(source, R.id.read_notify_text, "field 'readNotifyText'"), R.id.read_notify_text, "field 'readNotifyText'");
  }

  /**
   * Sets to null the same eleven fields that bind set, so the fragment holds no views once its
   * layout is gone.
   */
  @Override public void unbind(T target) {
    target.userImage = null;
    target.usernameText = null;
    target.userRuleText = null;
    target.userInfoLinear = null;
    target.userAttentionText = null;
    target.userFsText = null;
    target.tabSliding = null;
    target.bbmViewpage = null;
    target.notifyImage = null;
    target.afLinear = null;
    target.readNotifyText = null;
  }
}
