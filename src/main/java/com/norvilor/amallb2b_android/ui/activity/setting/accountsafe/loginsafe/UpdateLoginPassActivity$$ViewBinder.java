/*
 * Looks up each view of the change-login-password screen by resource id, casts it and stores it
 * into the activity's fields, then attaches click handlers. bind must run before the activity uses
 * those fields, and findRequiredView fails with the given description if an id is absent from the
 * layout. Clicks on three views (codeTextView, butten and back) go to the one onViewClicked
 * method, which tells them apart by view id. unbind clears the same eight fields so the activity
 * no longer holds the views.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.loginsafe;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class UpdateLoginPassActivity$$ViewBinder<T extends UpdateLoginPassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.codeEditText, "field 'mCodeEditText'");
        target.mCodeEditText = (EditText) finder.castView(view, R.id.codeEditText, "field 'mCodeEditText'");
        view = (View) finder.findRequiredView(source, R.id.codeImageView, "field 'mCodeImageView'");
        target.mCodeImageView = (ImageView) finder.castView(view, R.id.codeImageView, "field 'mCodeImageView'");
        // The description names both the field and the method, so a missing view reports both of
        // its uses.
        view = (View) finder.findRequiredView(source, R.id.codeTextView, "field 'mCodeTextView' and method 'onViewClicked'");
        target.mCodeTextView = (TextView) finder.castView(view, R.id.codeTextView, "field 'mCodeTextView'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.passwordEdit, "field 'mPasswordEdit'");
        target.mPasswordEdit = (EditText) finder.castView(view, R.id.passwordEdit, "field 'mPasswordEdit'");
        view = (View) finder.findRequiredView(source, R.id.passwordClean, "field 'mPasswordClean'");
        target.mPasswordClean = (ImageView) finder.castView(view, R.id.passwordClean, "field 'mPasswordClean'");
        view = (View) finder.findRequiredView(source, R.id.butten, "field 'mButten' and method 'onViewClicked'");
        target.mButten = (Button) finder.castView(view, R.id.butten, "field 'mButten'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.showTeleInfo, "field 'mShowTeleInfo'");
        target.mShowTeleInfo = (TextView) finder.castView(view, R.id.showTeleInfo, "field 'mShowTeleInfo'");
        // The back view is bound only for its click and is not stored in a field, so unbind has
        // nothing of it to clear.
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the eight fields are nulled; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mCodeEditText = null;
        target.mCodeImageView = null;
        target.mCodeTextView = null;
        target.mPasswordEdit = null;
        target.mPasswordClean = null;
        target.mButten = null;
        target.mShowTeleInfo = null;
    }
}
