/*
 * Connects a TopLineDetailsActivity to the views of its layout. bind walks a fixed list of
 * resource ids, looks each one up in the source, casts it to the type of the matching field and
 * stores it on the target. For eleven of those ids it also installs a click listener that hands
 * the tapped view to target.onViewClicked. unbind clears the same 26 fields again, so a field
 * added to one list needs a line in the other.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.topline;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class TopLineDetailsActivity$$ViewBinder<T extends TopLineDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills every bound field in one pass: finder does the lookups and source is what it searches.
   * target is final so the anonymous listeners below can still reach it after bind returns.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached right after its own lookup,
    // before view is overwritten by the next one.
    View view;
    // findRequiredView fails when the id is absent from the source, and the last argument is the
    // description put into that error. castView uses the same text when the found view is not of
    // the field's type.
    view = finder.findRequiredView(source, R.id.bbm_toolbar, "field 'bbmToolbar'");
    target.bbmToolbar = finder.castView(view, R.id.bbm_toolbar, "field 'bbmToolbar'");
    view = finder.findRequiredView(source, R.id.autho_name_text, "field 'authoNameText'");
    target.authoNameText = finder.castView(view, R.id.autho_name_text, "field 'authoNameText'");
    view = finder.findRequiredView(source, R.id.play_time_text, "field 'playTimeText'");
    target.playTimeText = finder.castView(view, R.id.play_time_text, "field 'playTimeText'");
    // The description names both the field and the click method because this id is bound twice:
    // once to attentionText and once as a click source.
    view = finder.findRequiredView(source, R.id.attention_text, "field 'attentionText' and method 'onViewClicked'");
    target.attentionText = finder.castView(view, R.id.attention_text, "field 'attentionText'");
    // DebouncingOnClickListener swallows a second tap that arrives while the previous one is still
    // being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener in this method calls the same onViewClicked with the tapped view; the
          // activity tells the buttons apart by view.getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.details_webview, "field 'detailsWebview'");
    target.detailsWebview = finder.castView(view, R.id.details_webview, "field 'detailsWebview'");
    view = finder.findRequiredView(source, R.id.sendgifts_num_text, "field 'sendgiftsNumText' and method 'onViewClicked'");
    target.sendgiftsNumText = finder.castView(view, R.id.sendgifts_num_text, "field 'sendgiftsNumText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Plain lookups like this one only assign a field and attach nothing.
    view = finder.findRequiredView(source, R.id.top_scroller, "field 'topScroller'");
    target.topScroller = finder.castView(view, R.id.top_scroller, "field 'topScroller'");
    view = finder.findRequiredView(source, R.id.autho_image, "field 'authoImage'");
    target.authoImage = finder.castView(view, R.id.autho_image, "field 'authoImage'");
    view = finder.findRequiredView(source, R.id.news_title_text, "field 'newsTitleText'");
    target.newsTitleText = finder.castView(view, R.id.news_title_text, "field 'newsTitleText'");
    view = finder.findRequiredView(source, R.id.write_text, "field 'writeText' and method 'onViewClicked'");
    target.writeText = finder.castView(view, R.id.write_text, "field 'writeText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.emojy_image, "field 'emojyImage' and method 'onViewClicked'");
    target.emojyImage = finder.castView(view, R.id.emojy_image, "field 'emojyImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage' and method 'onViewClicked'");
    target.messageImage = finder.castView(view, R.id.message_image, "field 'messageImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.zan_image, "field 'zanImage' and method 'onViewClicked'");
    target.zanImage = finder.castView(view, R.id.zan_image, "field 'zanImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.trans_image, "field 'transImage' and method 'onViewClicked'");
    target.transImage = finder.castView(view, R.id.trans_image, "field 'transImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comments_linear, "field 'commentsLinear'");
    target.commentsLinear = finder.castView(view, R.id.comments_linear, "field 'commentsLinear'");
    view = finder.findRequiredView(source, R.id.contain_linear, "field 'containLinear'");
    target.containLinear = finder.castView(view, R.id.contain_linear, "field 'containLinear'");
    view = finder.findRequiredView(source, R.id.user_home_relative, "field 'userHomeRelative' and method 'onViewClicked'");
    target.userHomeRelative = finder.castView(view, R.id.user_home_relative, "field 'userHomeRelative'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewpage, "field 'viewpage'");
    target.viewpage = finder.castView(view, R.id.viewpage, "field 'viewpage'");
    view = finder.findRequiredView(source, R.id.newstype_text, "field 'newstypeText'");
    target.newstypeText = finder.castView(view, R.id.newstype_text, "field 'newstypeText'");
    view = finder.findRequiredView(source, R.id.newsbrw_text, "field 'newsbrwText'");
    target.newsbrwText = finder.castView(view, R.id.newsbrw_text, "field 'newsbrwText'");
    view = finder.findRequiredView(source, R.id.cancel_topline_text, "field 'cancelToplineText'");
    target.cancelToplineText = finder.castView(view, R.id.cancel_topline_text, "field 'cancelToplineText'");
    view = finder.findRequiredView(source, R.id.share_text, "field 'shareText' and method 'onViewClicked'");
    target.shareText = finder.castView(view, R.id.share_text, "field 'shareText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comments_text, "field 'commentsText' and method 'onViewClicked'");
    target.commentsText = finder.castView(view, R.id.comments_text, "field 'commentsText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.praise_text, "field 'praiseText' and method 'onViewClicked'");
    target.praiseText = finder.castView(view, R.id.praise_text, "field 'praiseText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.redline_view, "field 'redlineView'");
    // redlineView is declared as a plain View, so the found view is stored without castView.
    target.redlineView = view;
    view = finder.findRequiredView(source, R.id.ft_details_linear, "field 'ftDetailsLinear'");
    target.ftDetailsLinear = finder.castView(view, R.id.ft_details_linear, "field 'ftDetailsLinear'");
  }

  /**
   * Clears all 26 fields so the activity stops pointing at its views. The click listeners set in
   * bind stay on the views and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.bbmToolbar = null;
    target.authoNameText = null;
    target.playTimeText = null;
    target.attentionText = null;
    target.detailsWebview = null;
    target.sendgiftsNumText = null;
    target.topScroller = null;
    target.authoImage = null;
    target.newsTitleText = null;
    target.writeText = null;
    target.emojyImage = null;
    target.messageImage = null;
    target.zanImage = null;
    target.transImage = null;
    target.commentsLinear = null;
    target.containLinear = null;
    target.userHomeRelative = null;
    target.viewpage = null;
    target.newstypeText = null;
    target.newsbrwText = null;
    target.cancelToplineText = null;
    target.shareText = null;
    target.commentsText = null;
    target.praiseText = null;
    target.redlineView = null;
    target.ftDetailsLinear = null;
  }
}
