/*
 * Generated ButterKnife binder for GroupExplanationActivity: bind looks up the back, title, option
 * and web views in the source, stores them in the activity's fields, and routes clicks on the
 * first three to onViewClicked. unbind clears the same four fields.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GroupExplanationActivity$$ViewBinder<T extends GroupExplanationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error. Each lookup reuses the one local view variable.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; the listeners attached in bind stay on the views.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mWebview = null;
  }
}
