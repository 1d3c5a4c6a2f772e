/*
 * Binds the account-cancellation screen's views to the activity's fields and routes clicks on the
 * back and confirm views to its onViewClicked. bind resolves each required view by id, casts it
 * and stores it on the target. unbind nulls all four fields again. The activity calls bind from
 * onCreate.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AccoutCancelActivity$$ViewBinder<T extends AccoutCancelActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If this id is missing from the layout, findRequiredView fails with this description.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // Repeated clicks that arrive before the first is handled are ignored by the debouncing
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.option = finder.castView((View) finder.findRequiredView(source, R.id.option, "field 'option'"), R.id.option, "field 'option'");
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases every view reference set by bind.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.option = null;
        target.tvSure = null;
    }
}
