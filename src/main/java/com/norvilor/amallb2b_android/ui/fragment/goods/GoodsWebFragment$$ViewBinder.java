/*
 * ButterKnife binder for GoodsWebFragment: bind finds the required R.id.webView view, casts it to
 * WebView and stores it in the fragment's field, and unbind sets that field back to null.
 */
package com.norvilor.amallb2b_android.ui.fragment.goods;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class GoodsWebFragment$$ViewBinder<T extends GoodsWebFragment>  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
