/*
 * Binds the open button and the tip text to the introduction activity's fields. A click on the
 * open button goes to onViewClicked, and unbind clears both fields.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class EBookIntroduceActivity$$ViewBinder<T extends EBookIntroduceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The button's id must be in the layout, since findRequiredView fails otherwise.
        View openView = finder.findRequiredView(source, R.id.tv_open_e_book, "field 'tvOpenEBook' and method 'onViewClicked'");
        target.tvOpenEBook = finder.castView(openView, R.id.tv_open_e_book, "field 'tvOpenEBook'");
        openView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_tip = finder.castView(finder.<View>findRequiredView(source, R.id.tv_tip, "field 'tv_tip'"), R.id.tv_tip, "field 'tv_tip'");
    }

    @Override
    public void unbind(T target) {
        target.tvOpenEBook = null;
        target.tv_tip = null;
    }
}
