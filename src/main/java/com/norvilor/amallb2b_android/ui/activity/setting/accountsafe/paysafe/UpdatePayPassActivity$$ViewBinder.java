/*
 * Connects the payment-password screen's layout views to the activity's package-visible fields. It
 * also routes taps on the back icon, the resend-code text and the submit button to the single
 * onViewClicked handler, which tells them apart by view id. bind must run before any of those
 * fields are read, and unbind nulls every field it set so the activity no longer holds the views.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.PasswordView;

public class UpdatePayPassActivity$$ViewBinder<T extends UpdatePayPassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the three views that need both a field and a click listener, so each listener
        // is attached to the same view object that was cast into the field.
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout,
        // so a removed or renamed id surfaces at bind time rather than as a null field later.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener ignores taps that arrive while a previous one is still
        // pending, so one quick double tap does not resend a code or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get a field but no listener.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mShowTeleInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.showTeleInfo, "field 'mShowTeleInfo'"), R.id.showTeleInfo, "field 'mShowTeleInfo'");
        target.mCodeEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.codeEditText, "field 'mCodeEditText'"), R.id.codeEditText, "field 'mCodeEditText'");
        target.mCodeImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.codeImageView, "field 'mCodeImageView'"), R.id.codeImageView, "field 'mCodeImageView'");
        view = (View) finder.findRequiredView(source, R.id.codeTextView, "field 'mCodeTextView' and method 'onViewClicked'");
        target.mCodeTextView = (TextView) finder.castView(view, R.id.codeTextView, "field 'mCodeTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPasswordagain = (PasswordView) finder.castView((View) finder.findRequiredView(source, R.id.passwordagain, "field 'mPasswordagain'"), R.id.passwordagain, "field 'mPasswordagain'");
        view = (View) finder.findRequiredView(source, R.id.butten, "field 'mButten' and method 'onViewClicked'");
        target.mButten = (Button) finder.castView(view, R.id.butten, "field 'mButten'");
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
        target.mShowTeleInfo = null;
        target.mCodeEditText = null;
        target.mCodeImageView = null;
        target.mCodeTextView = null;
        target.mPasswordagain = null;
        target.mButten = null;
    }
}
