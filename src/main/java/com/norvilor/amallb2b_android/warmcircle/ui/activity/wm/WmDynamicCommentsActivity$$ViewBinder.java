/*
 * Connects the comments-screen activity's view fields to the views in its layout and wires five
 * clickable views to that activity's single click handler. bind looks up each id, casts the view
 * to the field's type and stores it on the target, attaching a click listener where the activity
 * handles taps. unbind clears the same twenty fields. Every lookup is required, so the layout must
 * contain all these ids before bind runs.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.wm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;

/**
 * T is bounded by the activity, so its package-visible view fields can be assigned directly
 * without reflection.
 */
public class WmDynamicCommentsActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.warmcircle.ui.activity.wm.WmDynamicCommentsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are read from source through finder. If a required id is absent, findRequiredView raises
   * an error whose message uses the quoted description, so the failing field is named.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to cast
    // it and, for clickable ones, attach a listener.
    View view;
    view = finder.findRequiredView(source, R.id.bbm_toolbar, "field 'bbmToolbar'");
    target.bbmToolbar = finder.castView(view, R.id.bbm_toolbar, "field 'bbmToolbar'");
    view = finder.findRequiredView(source, R.id.commit_head_image, "field 'commitHeadImage'");
    target.commitHeadImage = finder.castView(view, R.id.commit_head_image, "field 'commitHeadImage'");
    view = finder.findRequiredView(source, R.id.comments_name_text, "field 'commentsNameText'");
    target.commentsNameText = finder.castView(view, R.id.comments_name_text, "field 'commentsNameText'");
    view = finder.findRequiredView(source, R.id.delete_comments_image, "field 'deleteCommentsImage'");
    target.deleteCommentsImage = finder.castView(view, R.id.delete_comments_image, "field 'deleteCommentsImage'");
    view = finder.findRequiredView(source, R.id.commit_text, "field 'commitText'");
    target.commitText = finder.castView(view, R.id.commit_text, "field 'commitText'");
    view = finder.findRequiredView(source, R.id.look_reply_text, "field 'lookReplyText'");
    target.lookReplyText = finder.castView(view, R.id.look_reply_text, "field 'lookReplyText'");
    view = finder.findRequiredView(source, R.id.update_time_text, "field 'updateTimeText'");
    target.updateTimeText = finder.castView(view, R.id.update_time_text, "field 'updateTimeText'");
    // The description names both the field and onViewClicked because this view is also given a
    // click listener just below.
    view = finder.findRequiredView(source, R.id.like_news_commit, "field 'likeNewsCommit' and method 'onViewClicked'");
    target.likeNewsCommit = finder.castView(view, R.id.like_news_commit, "field 'likeNewsCommit'");
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a quick double
    // tap on like does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward the clicked view to the same onViewClicked, which tells them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_news_commit, "field 'sendNewsCommit'");
    target.sendNewsCommit = finder.castView(view, R.id.send_news_commit, "field 'sendNewsCommit'");
    view = finder.findRequiredView(source, R.id.commit_all_relative, "field 'commitAllRelative'");
    target.commitAllRelative = finder.castView(view, R.id.commit_all_relative, "field 'commitAllRelative'");
    view = finder.findRequiredView(source, R.id.comments_list, "field 'commentsList'");
    target.commentsList = finder.castView(view, R.id.comments_list, "field 'commentsList'");
    view = finder.findRequiredView(source, R.id.container_linear, "field 'containerLinear'");
    target.containerLinear = finder.castView(view, R.id.container_linear, "field 'containerLinear'");
    view = finder.findRequiredView(source, R.id.comment_content_linear, "field 'commentContentLinear'");
    target.commentContentLinear = finder.castView(view, R.id.comment_content_linear, "field 'commentContentLinear'");
    view = finder.findRequiredView(source, R.id.write_text, "field 'writeText' and method 'onViewClicked'");
    target.writeText = finder.castView(view, R.id.write_text, "field 'writeText'");
    // write_text gets the same forwarding listener as like_news_commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // emojy_image, zan_image and trans_image below follow the same field-plus-listener pattern.
    view = finder.findRequiredView(source, R.id.emojy_image, "field 'emojyImage' and method 'onViewClicked'");
    target.emojyImage = finder.castView(view, R.id.emojy_image, "field 'emojyImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // messageImage is bound but gets no listener, so taps on it never reach onViewClicked.
    view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage'");
    target.messageImage = finder.castView(view, R.id.message_image, "field 'messageImage'");
    view = finder.findRequiredView(source, R.id.zan_image, "field 'zanImage' and method 'onViewClicked'");
    target.zanImage = finder.castView(view, R.id.zan_image, "field 'zanImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trans_image, "field 'transImage' and method 'onViewClicked'");
    target.transImage = finder.castView(view, R.id.trans_image, "field 'transImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comments_linear, "field 'commentsLinear'");
    target.commentsLinear = finder.castView(view, R.id.comments_linear, "field 'commentsLinear'");
    view = finder.findRequiredView(source, R.id.scroll_container, "field 'scrollContainer'");
    target.scrollContainer = finder.castView(view, R.id.scroll_container, "field 'scrollContainer'");
  }

  /**
   * Only the field references are cleared. Listeners already set on the views stay attached to
   * them.
   */
  @Override
  public void unbind(T target) {
    target.bbmToolbar = null;
    target.commitHeadImage = null;
    target.commentsNameText = null;
    target.deleteCommentsImage = null;
    target.commitText = null;
    target.lookReplyText = null;
    target.updateTimeText = null;
    target.likeNewsCommit = null;
    target.sendNewsCommit = null;
    target.commitAllRelative = null;
    target.commentsList = null;
    target.containerLinear = null;
    target.commentContentLinear = null;
    target.writeText = null;
    target.emojyImage = null;
    target.messageImage = null;
    target.zanImage = null;
    target.transImage = null;
    target.commentsLinear = null;
    target.scrollContainer = null;
  }
}
