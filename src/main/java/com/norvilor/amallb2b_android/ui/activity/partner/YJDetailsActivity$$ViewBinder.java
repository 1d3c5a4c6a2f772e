/*
 * Binds the views of the commission withdrawal detail layout into the fields of YJDetailsActivity
 * and clears them again. bind looks up each view by resource id in the given source and casts it
 * to the field's declared type, so a missing id or a wrong widget type fails at bind time rather
 * than on first use. unbind sets the same thirteen fields back to null. The two methods must stay
 * in step: a field added to one belongs in the other.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class YJDetailsActivity$$ViewBinder<T extends YJDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; only the cast result is kept in the target.
        View view;
        view = finder.findRequiredView(source, R.id.tv_billing_title, "field 'tvBillingTitle'");
        target.tvBillingTitle = finder.castView(view, R.id.tv_billing_title, "field 'tvBillingTitle'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_bank_card_person, "field 'tvBankCardPerson'");
        target.tvBankCardPerson = finder.castView(view, R.id.tv_bank_card_person, "field 'tvBankCardPerson'");
        view = finder.findRequiredView(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
        target.tvBankCardNum = finder.castView(view, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_service_money, "field 'tvServiceMoney'");
        target.tvServiceMoney = finder.castView(view, R.id.tv_service_money, "field 'tvServiceMoney'");
        view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
        target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder'");
        target.llAllOrder = finder.castView(view, R.id.ll_all_order, "field 'llAllOrder'");
        view = finder.findRequiredView(source, R.id.tv_sy_money, "field 'tvSyMoney'");
        target.tvSyMoney = finder.castView(view, R.id.tv_sy_money, "field 'tvSyMoney'");
        view = finder.findRequiredView(source, R.id.tv_withdrawal_id, "field 'tvWithdrawalId'");
        target.tvWithdrawalId = finder.castView(view, R.id.tv_withdrawal_id, "field 'tvWithdrawalId'");
        view = finder.findRequiredView(source, R.id.tv_bank_card_name, "field 'tvBankCardName'");
        target.tvBankCardName = finder.castView(view, R.id.tv_bank_card_name, "field 'tvBankCardName'");
        view = finder.findRequiredView(source, R.id.tv_service_bl, "field 'tvServiceBl'");
        target.tvServiceBl = finder.castView(view, R.id.tv_service_bl, "field 'tvServiceBl'");
    }

    /**
     * Only the fields are cleared, so the activity stops holding references to the views; any code
     * touching these fields after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.tvBillingTitle = null;
        target.tvMoney = null;
        target.tvBankCardPerson = null;
        target.tvBankCardNum = null;
        target.tvTime = null;
        target.tvServiceMoney = null;
        target.llOrder = null;
        target.tvStatus = null;
        target.llAllOrder = null;
        target.tvSyMoney = null;
        target.tvWithdrawalId = null;
        target.tvBankCardName = null;
        target.tvServiceBl = null;
    }
}
