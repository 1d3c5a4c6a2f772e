/*
 * Binds NuanQuanNewCreateResultActivity's back, title, option and sure views to its fields and
 * routes clicks on back and sure to its onViewClicked; unbind clears those four fields.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NuanQuanNewCreateResultActivity$$ViewBinder<T extends NuanQuanNewCreateResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view holds back and then sure, and each gets its own debouncing listener right after it
        // is cast.
        View view;
        view = finder.findRequiredView(
                source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(
                view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = finder.castView(
                (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        // title and option need only a field, so no listener is attached to them.
        target.mOption = finder.castView(
                (View) finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        view = finder.findRequiredView(
                source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = finder.castView(
                view, R.id.sure, "field 'mSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null drops the activity's references to its views after unbinding.
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mSure = null;
    }
}
