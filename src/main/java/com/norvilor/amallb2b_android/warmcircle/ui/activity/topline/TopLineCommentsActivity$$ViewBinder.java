/*
 * Connects the views of the top-line comments screen to the fields of TopLineCommentsActivity and
 * routes their clicks back to it. bind runs once per activity instance: it finds each view by id
 * in source, casts it to the type of its matching field and stores it there. Five of the views
 * also get a click listener that forwards to target.onViewClicked. unbind later clears the same
 * twenty fields so the activity no longer holds those views.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.topline;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class TopLineCommentsActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.warmcircle.ui.activity.topline.TopLineCommentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call must therefore come right
    // after the lookup of its own id and before view is reassigned, or the listener lands on the
    // wrong view.
    View view;
    // findRequiredView fails when the id is absent from source. The quoted description names the
    // field in that error, so a layout missing any of these ids breaks binding at startup.
    view = finder.findRequiredView(source, R.id.bbm_toolbar, "field 'bbmToolbar'");
    // castView converts the found View to the declared field type, here BBMToolBar. A view of a
    // different class in the layout fails at this step rather than later.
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
    // The description also mentions onViewClicked because this view gets a click listener below.
    view = finder.findRequiredView(source, R.id.like_news_commit, "field 'likeNewsCommit' and method 'onViewClicked'");
    target.likeNewsCommit = finder.castView(view, R.id.like_news_commit, "field 'likeNewsCommit'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession before handing one on
    // through doClick. This stops a fast double tap from sending two like requests or opening two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.emojy_image, "field 'emojyImage' and method 'onViewClicked'");
    target.emojyImage = finder.castView(view, R.id.emojy_image, "field 'emojyImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage'");
    target.messageImage = finder.castView(view, R.id.message_image, "field 'messageImage'");
    // zan_image and trans_image get listeners here even though initView later sets both views to
    // GONE.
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
   * Only the field references are cleared. The click listeners stay attached to the views, and
   * each still holds target until those views are released.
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
