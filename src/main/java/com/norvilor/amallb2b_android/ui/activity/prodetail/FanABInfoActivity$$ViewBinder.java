/*
 * Binds FanABInfoActivity's close ImageView and fanab_list TextView by id. A click on close is
 * forwarded, through a debouncing listener, to the activity's no-argument onViewClicked. unbind
 * nulls both fields.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class FanABInfoActivity$$ViewBinder<T extends FanABInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = (ImageView) finder.castView(view, R.id.close, "field 'mClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    // The handler takes no arguments, so the clicked view is not passed on.
                    target.onViewClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fanab_list, "field 'mFanabList'");
        target.mFanabList = (TextView) finder.castView(view, R.id.fanab_list, "field 'mFanabList'");
    }

    @Override
    public void unbind(T target) {
        target.mClose = null;
        target.mFanabList = null;
    }
}
