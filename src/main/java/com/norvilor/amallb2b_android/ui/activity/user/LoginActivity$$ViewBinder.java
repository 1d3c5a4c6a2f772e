/*
 * Connects LoginActivity's layout views to its fields and click handling. bind looks up each
 * required view by resource id in source, casts it to the field's type and stores it on the
 * target. Ten of the views also get a debouncing listener that passes the clicked View to
 * target.onViewClicked, which tells them apart by id. unbind nulls all sixteen fields so the
 * target holds no view references afterwards, and bind has to run before any code reads these
 * fields.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each listener has to be attached to the
        // view just found before the next lookup replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
        target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap on close reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_is_show_arrow, "field 'iv_is_show_arrow' and method 'onViewClicked'");
        target.iv_is_show_arrow = finder.castView(view, R.id.iv_is_show_arrow, "field 'iv_is_show_arrow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_show_or_hidden, "field 'iv_show_or_hidden' and method 'onViewClicked'");
        target.iv_show_or_hidden = finder.castView(view, R.id.iv_show_or_hidden, "field 'iv_show_or_hidden'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'tv_verification_code' and method 'onViewClicked'");
        target.tv_verification_code = finder.castView(view, R.id.tv_verification_code, "field 'tv_verification_code'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_remove_psd, "field 'iv_remove_psd' and method 'onViewClicked'");
        target.iv_remove_psd = finder.castView(view, R.id.iv_remove_psd, "field 'iv_remove_psd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
        target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
        target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_login gets its field only and no listener here, since LoginActivity attaches its own
        // limited click handler to it in initView.
        target.iv_login = finder.castView((View) finder.findRequiredView(source, R.id.iv_login, "field 'iv_login'"), R.id.iv_login, "field 'iv_login'");
        view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password' and method 'onViewClicked'");
        target.tv_forget_password = finder.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three input fields get no click handler; the activity reacts to their text through
        // TextWatchers instead.
        target.et_account = finder.castView((View) finder.findRequiredView(source, R.id.et_account, "field 'et_account'"), R.id.et_account, "field 'et_account'");
        target.et_password = finder.castView((View) finder.findRequiredView(source, R.id.et_password, "field 'et_password'"), R.id.et_password, "field 'et_password'");
        target.et_code = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
        view = finder.findRequiredView(source, R.id.ll_code_login, "field 'll_code_login' and method 'onViewClicked'");
        target.ll_code_login = finder.castView(view, R.id.ll_code_login, "field 'll_code_login'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_psd_login, "field 'll_psd_login' and method 'onViewClicked'");
        target.ll_psd_login = finder.castView(view, R.id.ll_psd_login, "field 'll_psd_login'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvRegisterAgreement and check are bound as plain fields: the activity sets the agreement
        // text itself and reads check.isChecked() before every login.
        target.tvRegisterAgreement = finder.castView((View) finder.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement'"), R.id.tv_register_agreement, "field 'tvRegisterAgreement'");
        target.check = finder.castView((View) finder.findRequiredView(source, R.id.check, "field 'check'"), R.id.check, "field 'check'");
    }

    @Override
    public void unbind(T target) {
        // Setting each field back to null lets the activity instance drop its view references once
        // the binding ends.
        target.iv_close = null;
        target.iv_is_show_arrow = null;
        target.iv_show_or_hidden = null;
        target.tv_verification_code = null;
        target.iv_remove_psd = null;
        target.tv_register = null;
        target.tv_get_code = null;
        target.iv_login = null;
        target.tv_forget_password = null;
        target.et_account = null;
        target.et_password = null;
        target.et_code = null;
        target.ll_code_login = null;
        target.ll_psd_login = null;
        target.tvRegisterAgreement = null;
        target.check = null;
    }
}
