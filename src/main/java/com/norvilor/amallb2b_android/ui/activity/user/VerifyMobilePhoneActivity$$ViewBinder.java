/*
 * Wires VerifyMobilePhoneActivity to its layout for ButterKnife. bind looks up the tip text, the
 * code field and the two buttons by id and stores them in the activity. Both buttons lead into
 * onViewClicked through debouncing listeners, and onViewClicked tells them apart by view id.
 * unbind nulls all four fields, and the activity's countdown timer checks for that before touching
 * tvGetCode.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class VerifyMobilePhoneActivity$$ViewBinder<T extends VerifyMobilePhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        view = finder.findRequiredView(source, R.id.et_verification_code, "field 'etVerificationCode'");
        target.etVerificationCode = finder.castView(view, R.id.et_verification_code, "field 'etVerificationCode'");
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view variable is reused, so the listener below is attached to tv_next, not
        // tv_get_code.
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTip = null;
        target.etVerificationCode = null;
        target.tvGetCode = null;
        target.tvNext = null;
    }
}
