/*
 * Connects RegisterActivity's view fields to the views in its layout and sends clicks back into
 * the activity. bind looks up each required view by resource id, casts it to the field's declared
 * type and assigns it. Five of the twelve views also get a click listener that forwards to the one
 * onViewClicked handler, which tells them apart by id. unbind clears the same twelve fields so the
 * activity no longer holds the views.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MyEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a string naming the field and, where there is one, the click method.
     * ButterKnife puts that string into the exception it throws when a required view is missing or
     * has the wrong type. So if a layout change drops or retypes one of these ids, the failure
     * happens here at bind time, not later as a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view = (View) finder.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onViewClicked'");
        target.llSelectCity = (LinearLayout) finder.castView(view, R.id.ll_select_city, "field 'llSelectCity'");
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, so one tap reaches onViewClicked only once. The same listener shape is
        // repeated for each clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
        target.etAccount = (MyEditText) finder.castView(view, R.id.et_account, "field 'etAccount'");
        view = (View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = (MyEditText) finder.castView(view, R.id.et_code, "field 'etCode'");
        view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_psd, "field 'etPsd'");
        target.etPsd = (MyEditText) finder.castView(view, R.id.et_psd, "field 'etPsd'");
        view = (View) finder.findRequiredView(source, R.id.et_psd_next, "field 'etPsdNext'");
        target.etPsdNext = (MyEditText) finder.castView(view, R.id.et_psd_next, "field 'etPsdNext'");
        view = (View) finder.findRequiredView(source, R.id.iv_show_or_hidden_next, "field 'ivShowOrHiddenNext' and method 'onViewClicked'");
        target.ivShowOrHiddenNext = (ImageView) finder.castView(view, R.id.iv_show_or_hidden_next, "field 'ivShowOrHiddenNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_show_or_hidden, "field 'ivShowOrHidden' and method 'onViewClicked'");
        target.ivShowOrHidden = (ImageView) finder.castView(view, R.id.iv_show_or_hidden, "field 'ivShowOrHidden'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement'");
        target.tvRegisterAgreement = (TextView) finder.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'");
        view = (View) finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        // The field is declared as ImageView, so the view with id tv_register in the layout must
        // be an ImageView or a subclass of it, or this cast fails.
        target.tvRegister = (ImageView) finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check, "field 'check'");
        target.check = (CheckBox) finder.castView(view, R.id.check, "field 'check'");
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared, but the listeners set in bind stay on the views. Any activity
        // code that runs after this must expect these fields to be null, as the tvGetCode null
        // checks in countTime do.
        target.tvCity = null;
        target.llSelectCity = null;
        target.etAccount = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.etPsd = null;
        target.etPsdNext = null;
        target.ivShowOrHiddenNext = null;
        target.ivShowOrHidden = null;
        target.tvRegisterAgreement = null;
        target.tvRegister = null;
        target.check = null;
    }
}
