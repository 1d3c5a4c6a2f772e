/*
 * Finds the seven views of OrderPersonInvoiceActivity in the given source, casts each one to its
 * field type and assigns it, and unbind sets the same seven fields to null. Unlike the company
 * binder it has no dwsh_item lookup, so the personal invoice layout does not need that id.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class OrderPersonInvoiceActivity$$ViewBinder<T extends OrderPersonInvoiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup throws if its id is missing, and the error names the quoted field, so all
        // seven ids are required.
        view = finder.findRequiredView(source, R.id.invoice_toolbar, "field 'invoiceToolbar'");
        target.invoiceToolbar = finder.castView(view, R.id.invoice_toolbar, "field 'invoiceToolbar'");
        view = finder.findRequiredView(source, R.id.fptt_item, "field 'fpttItem'");
        target.fpttItem = finder.castView(view, R.id.fptt_item, "field 'fpttItem'");
        view = finder.findRequiredView(source, R.id.spname_item, "field 'spnameItem'");
        target.spnameItem = finder.castView(view, R.id.spname_item, "field 'spnameItem'");
        view = finder.findRequiredView(source, R.id.spphone_item, "field 'spphoneItem'");
        target.spphoneItem = finder.castView(view, R.id.spphone_item, "field 'spphoneItem'");
        view = finder.findRequiredView(source, R.id.spad_item, "field 'spadItem'");
        target.spadItem = finder.castView(view, R.id.spad_item, "field 'spadItem'");
        view = finder.findRequiredView(source, R.id.address_edit, "field 'addressEdit'");
        target.addressEdit = finder.castView(view, R.id.address_edit, "field 'addressEdit'");
        view = finder.findRequiredView(source, R.id.edit_linear, "field 'editLinear'");
        target.editLinear = finder.castView(view, R.id.edit_linear, "field 'editLinear'");
    }

    @Override
    public void unbind(T target) {
        // After this, all seven references are null, and they must not be read again.
        target.invoiceToolbar = null;
        target.fpttItem = null;
        target.spnameItem = null;
        target.spphoneItem = null;
        target.spadItem = null;
        target.addressEdit = null;
        target.editLinear = null;
    }
}
