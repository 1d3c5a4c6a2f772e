/*
 * Connects the web detail screen's layout to its fields. bind looks up four views by resource id,
 * casts each into the target activity's field, and gives the back and share views click listeners.
 * unbind clears the same four fields.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class DetailWebNqttActivity$$ViewBinder<T extends DetailWebNqttActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the layout, so the layout must contain
        // back, title, webView and share. Both clickable views pass the clicked View to one
        // onViewClicked, which switches on its id, and the debouncing listener filters repeated
        // taps.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.share, "field 'mShare' and method 'onViewClicked'");
        target.mShare = finder.castView(view, R.id.share, "field 'mShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulling the fields drops the activity's references to the views, so any later use of them
     * needs a new bind.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mWebView = null;
        target.mShare = null;
    }
}
