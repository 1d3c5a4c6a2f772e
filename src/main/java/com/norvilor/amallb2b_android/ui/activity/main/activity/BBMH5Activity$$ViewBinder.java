/*
 * Butter Knife binder: bind finds the required view R.id.webView in the given source, casts it and
 * assigns it to the activity's webView field, and unbind clears that field back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.main.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class BBMH5Activity$$ViewBinder<T extends BBMH5Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
