/*
 * Connects OnlineClassroomActivity's view fields to views in the layout and sends back-button
 * clicks to its onViewClicked handler. bind fills four fields and attaches one click listener.
 * unbind clears the same four fields, so the activity no longer holds those views.
 */
package com.norvilor.amallb2b_android.ui.activity.online;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class OnlineClassroomActivity$$ViewBinder<T extends OnlineClassroomActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description string in its error when the id is absent,
        // so renaming the field or the id means updating these texts too.
        view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap on back calls onViewClicked, and so finish, only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_, "field 'tvTitle'"), R.id.tv_title_, "field 'tvTitle'");
        target.viewpager = finder.castView(finder.findRequiredView(source, 2131232364, "field 'viewpager'"), 2131232364, "field 'viewpager'");
        target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.viewpager = null;
        target.tabLayout = null;
    }
}
