/*
 * Binds MemberOnlineOpeningActivity's back button and web view by id. The back button gets a
 * debounced listener that calls the target's onViewClicked, and unbind nulls both fields so the
 * activity releases them.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MemberOnlineOpeningActivity$$ViewBinder<T extends MemberOnlineOpeningActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        // findRequiredView throws with this description if the layout lacks the webView id, so a
        // missing web view fails at bind time rather than in initView.
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mWebView = null;
    }
}
