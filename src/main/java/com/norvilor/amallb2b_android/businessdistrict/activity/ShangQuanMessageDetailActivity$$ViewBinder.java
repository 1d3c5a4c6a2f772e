/*
 * Generated binding for the notification detail screen. bind fills eight view fields of the target
 * from the layout by resource id and attaches click listeners to the detail and back views, and
 * unbind sets all eight fields to null.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ShangQuanMessageDetailActivity$$ViewBinder<T extends ShangQuanMessageDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call fails when its id is absent from the layout, so the layout
        // must hold title, content, time, webView, detail, back, option and message_title.
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mContent = finder.castView(finder.findRequiredView(source, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'");
        target.mTime = finder.castView(finder.findRequiredView(source, R.id.time, "field 'mTime'"), R.id.time, "field 'mTime'");
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
        // The detail and back views share one onViewClicked(View) handler, which tells them apart
        // by the clicked view's id.
        view = finder.findRequiredView(source, R.id.detail, "field 'mDetail' and method 'onViewClicked'");
        target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mMessageTitle = finder.castView(finder.findRequiredView(source, R.id.message_title, "field 'mMessageTitle'"), R.id.message_title, "field 'mMessageTitle'");
    }

    /**
     * After unbind the activity holds no view references, so code that touches these fields
     * afterwards finds them null.
     */
    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mContent = null;
        target.mTime = null;
        target.mWebView = null;
        target.mDetail = null;
        target.mBack = null;
        target.mOption = null;
        target.mMessageTitle = null;
    }
}
