/*
 * Fills MessageInfoActivity's toolbar, its title, sender, time and go-to text views, its web view
 * and the layout around the go-to text from the inflated layout, and makes taps on the go-to text
 * call onViewClicked.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class MessageInfoActivity$$ViewBinder<T extends MessageInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_toolbar, "field 'messageToolbar'");
    target.messageToolbar = finder.castView(view, R.id.message_toolbar, "field 'messageToolbar'");
    view = finder.findRequiredView(source, R.id.msg_title_text, "field 'msgTitleText'");
    target.msgTitleText = finder.castView(view, R.id.msg_title_text, "field 'msgTitleText'");
    view = finder.findRequiredView(source, R.id.from_text, "field 'fromText'");
    target.fromText = finder.castView(view, R.id.from_text, "field 'fromText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    // One lookup serves both the field and the click listener, so the error text names both if the
    // id is missing.
    view = finder.findRequiredView(source, R.id.go_to_text, "field 'goToText' and method 'onViewClicked'");
    target.goToText = finder.castView(view, R.id.go_to_text, "field 'goToText'");
    // The debouncing listener drops a repeat tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked();
      }
    });
    // The layout is bound apart from goToText because the activity shows or hides the whole
    // layout.
    view = finder.findRequiredView(source, R.id.go_to_text_Layout, "field 'mGoToTextLayout'");
    target.mGoToTextLayout = finder.castView(view, R.id.go_to_text_Layout, "field 'mGoToTextLayout'");
  }

  /**
   * Clears all seven fields; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.messageToolbar = null;
    target.msgTitleText = null;
    target.fromText = null;
    target.timeText = null;
    target.webview = null;
    target.goToText = null;
    target.mGoToTextLayout = null;
  }
}
