/*
 * Connects SettingInfoActivity's layout views to its five view fields and sends clicks on the back
 * and sure views to the activity's onViewClicked. bind looks up each view by id through
 * ButterKnife's Finder and casts it to the field's type, and unbind clears those same fields.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SettingInfoActivity$$ViewBinder<T extends SettingInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the id is missing from the layout, so
        // every id bound here must exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so one
        // tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both listeners call the same method, which tells the clicks apart by view id.
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.option, "field 'mOption'");
        target.mOption = (TextView) finder.castView(view, R.id.option, "field 'mOption'");
        view = (View) finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
        target.mEditText = (EditText) finder.castView(view, R.id.editText, "field 'mEditText'");
        view = (View) finder.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = (TextView) finder.castView(view, R.id.sure, "field 'mSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views themselves.
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mEditText = null;
        target.mSure = null;
    }
}
