/*
 * Connects ApplyInvoiceActivity's form fields to views in its layout: two label TextViews, two
 * selectable rows, six text inputs, the enterprise block and the confirm button. Each of the two
 * rows and the confirm button gets a click listener. The listener calls the activity's
 * onViewClicked with the clicked view, and that method branches on the view's id. unbind nulls the
 * same twelve fields.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ApplyInvoiceActivity$$ViewBinder<T extends ApplyInvoiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tvInvoiceType = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType'"), R.id.tv_invoice_type, "field 'tvInvoiceType'");
        target.tvInvoiceTopType = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_top_type, "field 'tvInvoiceTopType'"), R.id.tv_invoice_top_type, "field 'tvInvoiceTopType'");
        // The same view is kept as a field and given the listener. The description names both uses
        // and appears in the error findRequiredView raises if the id is missing.
        view = finder.findRequiredView(source, R.id.rl_invoice_type, "field 'rlInvoiceType' and method 'onViewClicked'");
        target.rlInvoiceType = finder.castView(view, R.id.rl_invoice_type, "field 'rlInvoiceType'");
        // The listener ignores further clicks until the main thread has handled the current one,
        // so a double tap opens the selection dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_invoice_top_type, "field 'rlInvoiceTopType' and method 'onViewClicked'");
        target.rlInvoiceTopType = finder.castView(view, R.id.rl_invoice_top_type, "field 'rlInvoiceTopType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six inputs are assigned to MyEditText fields through castView, so the views under
        // these ids must be of that type or the cast fails with the description in its error.
        target.etInvoicoName = finder.castView(finder.findRequiredView(source, R.id.et_invoico_name, "field 'etInvoicoName'"), R.id.et_invoico_name, "field 'etInvoicoName'");
        target.etInvoicoNum = finder.castView(finder.findRequiredView(source, R.id.et_invoico_num, "field 'etInvoicoNum'"), R.id.et_invoico_num, "field 'etInvoicoNum'");
        target.etBank = finder.castView(finder.findRequiredView(source, R.id.et_bank, "field 'etBank'"), R.id.et_bank, "field 'etBank'");
        target.etBankCardNum = finder.castView(finder.findRequiredView(source, R.id.et_bank_card_num, "field 'etBankCardNum'"), R.id.et_bank_card_num, "field 'etBankCardNum'");
        target.etEnterpriseAddress = finder.castView(finder.findRequiredView(source, R.id.et_enterprise_address, "field 'etEnterpriseAddress'"), R.id.et_enterprise_address, "field 'etEnterpriseAddress'");
        target.etEnterpriseTel = finder.castView(finder.findRequiredView(source, R.id.et_enterprise_tel, "field 'etEnterpriseTel'"), R.id.et_enterprise_tel, "field 'etEnterpriseTel'");
        target.llEnterprise = finder.castView(finder.findRequiredView(source, R.id.ll_enterprise, "field 'llEnterprise'"), R.id.ll_enterprise, "field 'llEnterprise'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // Because of debouncing, a quick double tap on confirm runs the checks and the invoice
        // request only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every field bound above so the activity drops its view references.
     */
    @Override
    public void unbind(T target) {
        target.tvInvoiceType = null;
        target.tvInvoiceTopType = null;
        target.rlInvoiceType = null;
        target.rlInvoiceTopType = null;
        target.etInvoicoName = null;
        target.etInvoicoNum = null;
        target.etBank = null;
        target.etBankCardNum = null;
        target.etEnterpriseAddress = null;
        target.etEnterpriseTel = null;
        target.llEnterprise = null;
        target.tvSure = null;
    }
}
