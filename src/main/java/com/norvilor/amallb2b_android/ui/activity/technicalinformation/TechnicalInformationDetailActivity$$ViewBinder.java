/*
 * Binds the detail screen's five views and its click handler onto a
 * TechnicalInformationDetailActivity. bind finds each view by resource id in the given source and
 * stores it in the matching activity field. Clicks on the back, collect and share views all go to
 * the activity's single onViewClicked method. unbind clears the same five fields.
 */
package com.norvilor.amallb2b_android.ui.activity.technicalinformation;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class TechnicalInformationDetailActivity$$ViewBinder<T extends TechnicalInformationDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is missing, and the
        // description names both the field and the method for that error message.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // Each listener is a DebouncingOnClickListener, so repeated clicks in quick succession do
        // not reach onViewClicked more than once. The target decides what to do by checking the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.collect, "field 'mCollect' and method 'onViewClicked'");
        target.mCollect = finder.castView(view, R.id.collect, "field 'mCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.share, "field 'mShare' and method 'onViewClicked'");
        target.mShare = finder.castView(view, R.id.share, "field 'mShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The webview and title only get a field assignment and no click listener.
        view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
        target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    }

    @Override
    public void unbind(T target) {
        // The activity should not read these fields after unbind, because they no longer point to
        // the views.
        target.mBack = null;
        target.mCollect = null;
        target.mShare = null;
        target.mWebview = null;
        target.mTitle = null;
    }
}
