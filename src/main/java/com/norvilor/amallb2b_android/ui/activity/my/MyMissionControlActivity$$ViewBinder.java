/*
 * Binds the mission-control views into MyMissionControlActivity fields and sends debounced taps on
 * the back view to its onViewClicked. unbind clears the same four fields.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyMissionControlActivity$$ViewBinder<T extends MyMissionControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id, so every id bound
    // here must exist in it.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops a tap that follows another too closely, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity must not use these fields until it is bound again.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mWebView = null;
  }
}
