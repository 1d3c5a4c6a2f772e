/*
 * Connects the news-detail screen's views to the activity's fields by id: the back and shared
 * image views, the title and time text views, and the WebView for the body. Clicks on back and
 * shared both go through debouncing listeners to the single onViewClicked, which tells them apart
 * by view id. Every lookup is required, so the layout must contain all five ids. unbind sets the
 * five fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.nq;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NewsInfoActivity$$ViewBinder<T extends NewsInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mNewsdetail_back' and method 'onViewClicked'");
    target.mNewsdetail_back = finder.castView(view, R.id.back, "field 'mNewsdetail_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'mNewsdetail_shared' and method 'onViewClicked'");
    target.mNewsdetail_shared = finder.castView(view, R.id.shared, "field 'mNewsdetail_shared'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and time views get no listener; the activity only writes text into them.
    view = finder.findRequiredView(source, R.id.newsdetail_title, "field 'mNewsdetail_title'");
    target.mNewsdetail_title = finder.castView(view, R.id.newsdetail_title, "field 'mNewsdetail_title'");
    view = finder.findRequiredView(source, R.id.newsdetail_time, "field 'mNewsdetail_time'");
    target.mNewsdetail_time = finder.castView(view, R.id.newsdetail_time, "field 'mNewsdetail_time'");
    view = finder.findRequiredView(source, R.id.newsdetail_web, "field 'mNewsdetail_web'");
    target.mNewsdetail_web = finder.castView(view, R.id.newsdetail_web, "field 'mNewsdetail_web'");
  }

  @Override
  public void unbind(T target) {
    target.mNewsdetail_back = null;
    target.mNewsdetail_shared = null;
    target.mNewsdetail_title = null;
    target.mNewsdetail_time = null;
    target.mNewsdetail_web = null;
  }
}
