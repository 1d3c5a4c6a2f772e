/*
 * Binds the withdrawal screen's twelve views onto the activity's fields and wires three of them to
 * its single click handler. Each lookup passes a description of the field, and the method when one
 * is wired, for the error message ButterKnife raises when a required id is missing from the
 * inflated layout. Bind must run before the activity touches any of these fields, and unbind
 * clears them again.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Typed on the activity class so that the binder can assign its package-private fields directly
 * without reflection.
 */
public class BalanceWithDrawActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.payrelative.BalanceWithDrawActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
        target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
        view = finder.findRequiredView(source, R.id.bank_images, "field 'bankImages'");
        target.bankImages = finder.castView(view, R.id.bank_images, "field 'bankImages'");
        view = finder.findRequiredView(source, R.id.bank_name_text, "field 'bankNameText'");
        target.bankNameText = finder.castView(view, R.id.bank_name_text, "field 'bankNameText'");
        view = finder.findRequiredView(source, R.id.bank_tailnum_text, "field 'bankTailnumText'");
        target.bankTailnumText = finder.castView(view, R.id.bank_tailnum_text, "field 'bankTailnumText'");
        // The bank-picker row, the withdraw button and the fee-explanation text all route to the
        // same onViewClicked, which tells them apart by view id. A row whose id has no case there
        // does nothing when tapped.
        view = finder.findRequiredView(source, R.id.select_bank_relative, "field 'selectBankRelative' and method 'onViewClicked'");
        target.selectBankRelative = finder.castView(view, R.id.select_bank_relative, "field 'selectBankRelative'");
        // The debouncing listener drops rapid repeat taps, so a double tap on the withdraw button
        // does not open the verify screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.with_draw_edit, "field 'withDrawEdit'");
        target.withDrawEdit = finder.castView(view, R.id.with_draw_edit, "field 'withDrawEdit'");
        view = finder.findRequiredView(source, R.id.usable_money_text, "field 'usableMoneyText'");
        target.usableMoneyText = finder.castView(view, R.id.usable_money_text, "field 'usableMoneyText'");
        view = finder.findRequiredView(source, R.id.right_withdraw_btn, "field 'rightWithdrawBtn' and method 'onViewClicked'");
        target.rightWithdrawBtn = finder.castView(view, R.id.right_withdraw_btn, "field 'rightWithdrawBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fwf_explain_text, "field 'fwfExplainText' and method 'onViewClicked'");
        target.fwfExplainText = finder.castView(view, R.id.fwf_explain_text, "field 'fwfExplainText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.time_recycle, "field 'timeRecycle'");
        target.timeRecycle = finder.castView(view, R.id.time_recycle, "field 'timeRecycle'");
        view = finder.findRequiredView(source, R.id.draw_hint_text, "field 'drawHintText'");
        target.drawHintText = finder.castView(view, R.id.draw_hint_text, "field 'drawHintText'");
        view = finder.findRequiredView(source, R.id.serve_fee_text, "field 'serveFeeText'");
        target.serveFeeText = finder.castView(view, R.id.serve_fee_text, "field 'serveFeeText'");
    }

    @Override
    public void unbind(T target) {
        target.orderToolbar = null;
        target.bankImages = null;
        target.bankNameText = null;
        target.bankTailnumText = null;
        target.selectBankRelative = null;
        target.withDrawEdit = null;
        target.usableMoneyText = null;
        target.rightWithdrawBtn = null;
        target.fwfExplainText = null;
        target.timeRecycle = null;
        target.drawHintText = null;
        target.serveFeeText = null;
    }
}
