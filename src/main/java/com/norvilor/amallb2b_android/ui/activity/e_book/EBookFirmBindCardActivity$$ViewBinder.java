/*
 * Binds the bank-card form's views to the activity's fields by resource id and sends clicks on the
 * get-code, select-bank and next views to the activity's single onViewClicked method. bind must
 * run before the activity touches these fields. unbind clears them again.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class EBookFirmBindCardActivity$$ViewBinder<T extends EBookFirmBindCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is missing from
        // source, so the layout must hold every id looked up here.
        target.et_bank_num = finder.castView(finder.<View>findRequiredView(source, R.id.et_bank_num, "field 'et_bank_num'"), R.id.et_bank_num, "field 'et_bank_num'");
        target.et_jbr_bank_tel = finder.castView(finder.<View>findRequiredView(source, R.id.et_jbr_bank_tel, "field 'et_jbr_bank_tel'"), R.id.et_jbr_bank_tel, "field 'et_jbr_bank_tel'");
        target.et_code = finder.castView(finder.<View>findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
        // The same found view is both stored in the field and given the click listener, so the
        // field and the listener always refer to one object.
        View getCodeView = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
        target.tv_get_code = finder.castView(getCodeView, R.id.tv_get_code, "field 'tv_get_code'");
        // DebouncingOnClickListener drops a repeat click that arrives before the first has been
        // handled, so a double tap calls onViewClicked once.
        getCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_bank_name = finder.castView(finder.<View>findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'"), R.id.tv_bank_name, "field 'tv_bank_name'");
        View selectBankView = finder.findRequiredView(source, R.id.rl_select_bank_name, "field 'rl_select_bank_name' and method 'onViewClicked'");
        target.rl_select_bank_name = finder.castView(selectBankView, R.id.rl_select_bank_name, "field 'rl_select_bank_name'");
        selectBankView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View nextView = finder.findRequiredView(source, R.id.tv_next_btn, "field 'tv_next_btn' and method 'onViewClicked'");
        target.tv_next_btn = finder.castView(nextView, R.id.tv_next_btn, "field 'tv_next_btn'");
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulling the fields is what the activity's countdown guards against: its tick and finish
     * callbacks check tv_get_code for null before touching it.
     */
    @Override
    public void unbind(T target) {
        target.et_bank_num = null;
        target.et_jbr_bank_tel = null;
        target.et_code = null;
        target.tv_get_code = null;
        target.tv_bank_name = null;
        target.rl_select_bank_name = null;
        target.tv_next_btn = null;
    }
}
