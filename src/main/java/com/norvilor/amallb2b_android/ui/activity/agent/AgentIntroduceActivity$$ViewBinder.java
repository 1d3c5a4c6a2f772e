/*
 * Fills the WebView and confirm TextView fields of the introduction screen, forwards taps on the
 * confirm view to onViewClicked, and nulls both fields in unbind.
 */
package com.norvilor.amallb2b_android.ui.activity.agent;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AgentIntroduceActivity$$ViewBinder<T extends AgentIntroduceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView,
                "field 'webView'"), R.id.webView, "field 'webView'");
        View view;
        // The tv_sure view is kept in a local because it both fills tvSure and receives the click
        // listener; the description names both uses for the missing-id error.
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // DebouncingOnClickListener drops repeat clicks made in quick succession, so a double tap
        // does not open the apply screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
        target.tvSure = null;
    }
}
