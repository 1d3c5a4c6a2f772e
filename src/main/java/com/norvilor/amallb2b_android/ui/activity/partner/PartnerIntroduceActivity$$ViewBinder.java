/*
 * Connects PartnerIntroduceActivity to its layout through ButterKnife: bind finds the web view and
 * the confirm button, requiring each to exist, and casts them into the activity's fields.
 * Debounced button clicks go to onViewClicked. unbind nulls both fields so the activity no longer
 * holds the views.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class PartnerIntroduceActivity$$ViewBinder<T extends PartnerIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // A single lookup supplies both the tvSure field and the view that gets the click listener.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.tvSure = null;
  }
}
