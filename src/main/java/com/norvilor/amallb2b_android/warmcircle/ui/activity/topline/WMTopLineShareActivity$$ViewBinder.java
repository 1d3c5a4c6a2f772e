/*
 * Connects the share screen's layout views to the activity's fields and routes clicks on the back
 * icon and the send text to its onViewClicked handler. bind runs when the activity is bound, and
 * unbind later clears the same nine fields.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.topline;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class WMTopLineShareActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.warmcircle.ui.activity.topline.WMTopLineShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the two views that get click listeners, since each needs both a field cast and a
    // listener.
    View view;
    // findRequiredView fails with this description string when the layout lacks the id, so the
    // layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.back_images, "field 'backImages' and method 'onViewClicked'");
    target.backImages = finder.castView(view, R.id.back_images, "field 'backImages'");
    // The debouncing listener drops a rapid repeat click before it reaches the handler, which
    // tells the two clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are looked up and cast in one expression, since no local is needed
    // afterwards.
    target.titlesText = finder.castView(finder.findRequiredView(source, R.id.titles_text, "field 'titlesText'"), R.id.titles_text, "field 'titlesText'");
    view = finder.findRequiredView(source, R.id.right_send_text, "field 'rightSendText' and method 'onViewClicked'");
    target.rightSendText = finder.castView(view, R.id.right_send_text, "field 'rightSendText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarRelative = finder.castView(finder.findRequiredView(source, R.id.toolbar_relative, "field 'toolbarRelative'"), R.id.toolbar_relative, "field 'toolbarRelative'");
    target.contentEdit = finder.castView(finder.findRequiredView(source, R.id.content_edit, "field 'contentEdit'"), R.id.content_edit, "field 'contentEdit'");
    target.textNumText = finder.castView(finder.findRequiredView(source, R.id.textNum_text, "field 'textNumText'"), R.id.textNum_text, "field 'textNumText'");
    target.newsImage = finder.castView(finder.findRequiredView(source, R.id.news_image, "field 'newsImage'"), R.id.news_image, "field 'newsImage'");
    target.authoNameText = finder.castView(finder.findRequiredView(source, R.id.autho_name_text, "field 'authoNameText'"), R.id.autho_name_text, "field 'authoNameText'");
    target.newsContentText = finder.castView(finder.findRequiredView(source, R.id.news_content_text, "field 'newsContentText'"), R.id.news_content_text, "field 'newsContentText'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind, so the activity stops referencing its views; any field added
    // to bind needs a matching line here.
    target.backImages = null;
    target.titlesText = null;
    target.rightSendText = null;
    target.toolbarRelative = null;
    target.contentEdit = null;
    target.textNumText = null;
    target.newsImage = null;
    target.authoNameText = null;
    target.newsContentText = null;
  }
}
