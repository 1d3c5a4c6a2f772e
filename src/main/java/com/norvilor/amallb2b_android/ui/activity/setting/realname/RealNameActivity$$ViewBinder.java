/*
 * Binds the real-name screen's back icon, title, option text, name field and status text to the
 * activity's fields. Taps on back, option and uploading reach onViewClicked through debounced
 * listeners, and unbind clears all five fields so the activity stops referencing its views.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.realname;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class RealNameActivity$$ViewBinder<T extends RealNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup throws with the quoted description if the id is missing, so the
        // layout and the activity must stay in step.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        // The option view also gets a listener, so its taps reach onViewClicked like the others.
        view = (View) finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = (TextView) finder.castView(view, R.id.option, "field 'mOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name field is bound without a listener; the activity reads its text only when the
        // status text is tapped.
        target.mTurename = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.turename, "field 'mTurename'"), R.id.turename, "field 'mTurename'");
        view = (View) finder.findRequiredView(source, R.id.uploading, "field 'mUploading' and method 'onViewClicked'");
        target.mUploading = (TextView) finder.castView(view, R.id.uploading, "field 'mUploading'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mTurename = null;
        target.mUploading = null;
    }
}
