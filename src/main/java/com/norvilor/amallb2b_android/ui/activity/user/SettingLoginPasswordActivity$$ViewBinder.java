/*
 * Wires SettingLoginPasswordActivity to its layout for ButterKnife. bind finds the two password
 * fields and the confirm button by id, stores them in the activity's fields, and routes confirm
 * clicks to onViewClicked. unbind clears those fields again. findRequiredView fails at bind time
 * if an id is absent from the layout.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SettingLoginPasswordActivity$$ViewBinder<T extends SettingLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_new_psd_one, "field 'etNewPsdOne'");
        target.etNewPsdOne = finder.castView(view, R.id.et_new_psd_one, "field 'etNewPsdOne'");
        view = finder.findRequiredView(source, R.id.et_new_psd_two, "field 'etNewPsdTwo'");
        target.etNewPsdTwo = finder.castView(view, R.id.et_new_psd_two, "field 'etNewPsdTwo'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.etNewPsdOne = null;
        target.etNewPsdTwo = null;
        target.tvSure = null;
    }
}
