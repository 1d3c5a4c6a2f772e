/*
 * Binds HelpBuyAddActivity's view fields and click handling from its inflated layout, in the
 * ButterKnife binder form. bind looks up ten views by id in source, casts each to its field's type
 * and stores it on the target. Five of them (back, submit, stime, etime, address_text) also get a
 * debounced click listener that forwards to target.onViewClicked, where the view id decides the
 * action. unbind clears the same ten fields, so bind has to run before the activity reads them.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.GuGridView;
import com.ruffian.library.widget.RTextView;

public class HelpBuyAddActivity$$ViewBinder<T extends HelpBuyAddActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with an exception if the id is absent from the layout; the
     * description string is only used to name the field and method in that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in one expression, without going through
        // the shared view variable.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mOption = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mGuGridView = (GuGridView) finder.castView((View) finder.findRequiredView(source, R.id.guGridView, "field 'mGuGridView'"), R.id.guGridView, "field 'mGuGridView'");
        view = (View) finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = (RTextView) finder.castView(view, R.id.submit, "field 'mSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
        view = (View) finder.findRequiredView(source, R.id.stime, "field 'mStime' and method 'onViewClicked'");
        target.mStime = (TextView) finder.castView(view, R.id.stime, "field 'mStime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.etime, "field 'mEtime' and method 'onViewClicked'");
        target.mEtime = (TextView) finder.castView(view, R.id.etime, "field 'mEtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDesc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.desc, "field 'mDesc'"), R.id.desc, "field 'mDesc'");
        view = (View) finder.findRequiredView(source, R.id.address_text, "field 'mAddressText' and method 'onViewClicked'");
        target.mAddressText = (TextView) finder.castView(view, R.id.address_text, "field 'mAddressText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field that bind set, so the activity no longer points at views after teardown;
     * the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mGuGridView = null;
        target.mSubmit = null;
        target.mName = null;
        target.mStime = null;
        target.mEtime = null;
        target.mDesc = null;
        target.mAddressText = null;
    }
}
