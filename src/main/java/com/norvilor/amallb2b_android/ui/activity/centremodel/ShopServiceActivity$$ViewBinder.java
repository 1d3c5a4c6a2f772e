/*
 * Binds the shop-service screen's toolbar, four contact text views and five tappable rows to
 * fields of ShopServiceActivity. Every row except the toolbar's gets a debounced click listener
 * that forwards to the activity's single onViewClicked handler, which decides what to do by the
 * clicked view's id. unbind clears all ten field references. Lookups are required, so a missing
 * view aborts binding.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ShopServiceActivity$$ViewBinder<T extends ShopServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.shop_toolbar, "field 'shopToolbar'");
        target.shopToolbar = finder.castView(view, R.id.shop_toolbar, "field 'shopToolbar'");
        view = finder.findRequiredView(source, R.id.qq_text, "field 'qqText'");
        target.qqText = finder.castView(view, R.id.qq_text, "field 'qqText'");
        // The description names both the field and the method, so a lookup error shows every
        // binding that needs this view.
        view = finder.findRequiredView(source, R.id.qq_relative, "field 'qqRelative' and method 'onViewClicked'");
        target.qqRelative = finder.castView(view, R.id.qq_relative, "field 'qqRelative'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passing the clicked view lets the one handler branch on its id.
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.weixin_text, "field 'weixinText'");
        target.weixinText = finder.castView(view, R.id.weixin_text, "field 'weixinText'");
        view = finder.findRequiredView(source, R.id.weixin_relative, "field 'weixinRelative' and method 'onViewClicked'");
        target.weixinRelative = finder.castView(view, R.id.weixin_relative, "field 'weixinRelative'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rexian_text, "field 'rexianText'");
        target.rexianText = finder.castView(view, R.id.rexian_text, "field 'rexianText'");
        view = finder.findRequiredView(source, R.id.rexian_relative, "field 'rexianRelative' and method 'onViewClicked'");
        target.rexianRelative = finder.castView(view, R.id.rexian_relative, "field 'rexianRelative'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
        target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
        view = finder.findRequiredView(source, R.id.phone_relative, "field 'phoneRelative' and method 'onViewClicked'");
        target.phoneRelative = finder.castView(view, R.id.phone_relative, "field 'phoneRelative'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The feedback row has no matching text field, only a field and a click listener.
        view = finder.findRequiredView(source, R.id.feedback_relative, "field 'feedbackRelative' and method 'onViewClicked'");
        target.feedbackRelative = finder.castView(view, R.id.feedback_relative, "field 'feedbackRelative'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay attached to
        // the views.
        target.shopToolbar = null;
        target.qqText = null;
        target.qqRelative = null;
        target.weixinText = null;
        target.weixinRelative = null;
        target.rexianText = null;
        target.rexianRelative = null;
        target.phoneText = null;
        target.phoneRelative = null;
        target.feedbackRelative = null;
    }
}
