/*
 * Generated ButterKnife binder for GroupPurchaseWebActivity. It stores the back button, the layout
 * line and the WebView on the target, and makes back call the activity's no-argument onViewClicked
 * through a debouncing listener. unbind clears the same three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GroupPurchaseWebActivity$$ViewBinder<T extends GroupPurchaseWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.<ImageView>castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no view argument because back is the only clickable view bound here.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_line, "field 'mLayoutLine'");
    target.mLayoutLine = finder.<RelativeLayout>castView(view, R.id.layout_line, "field 'mLayoutLine'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.<WebView>castView(view, R.id.webView, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mLayoutLine = null;
    target.mWebView = null;
  }
}
