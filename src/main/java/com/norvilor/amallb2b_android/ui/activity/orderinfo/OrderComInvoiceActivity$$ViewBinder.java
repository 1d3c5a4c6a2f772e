/*
 * Finds the eight views of OrderComInvoiceActivity in the given source, casts each one to its
 * field type and assigns it, and unbind sets the same eight fields to null.
 * OrderPersonInvoiceActivity$$ViewBinder also binds invoice_toolbar, fptt_item, spname_item,
 * spphone_item, spad_item, address_edit and edit_linear, but only this binder binds dwsh_item.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class OrderComInvoiceActivity$$ViewBinder<T extends OrderComInvoiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup throws if its id is absent, and the error names the quoted field, so every
        // one of the eight ids is required.
        view = finder.findRequiredView(source, R.id.invoice_toolbar, "field 'invoiceToolbar'");
        target.invoiceToolbar = finder.castView(view, R.id.invoice_toolbar, "field 'invoiceToolbar'");
        view = finder.findRequiredView(source, R.id.fptt_item, "field 'fpttItem'");
        target.fpttItem = finder.castView(view, R.id.fptt_item, "field 'fpttItem'");
        view = finder.findRequiredView(source, R.id.spname_item, "field 'spnameItem'");
        target.spnameItem = finder.castView(view, R.id.spname_item, "field 'spnameItem'");
        view = finder.findRequiredView(source, R.id.spphone_item, "field 'spphoneItem'");
        target.spphoneItem = finder.castView(view, R.id.spphone_item, "field 'spphoneItem'");
        // dwsh_item has to exist in the company invoice layout. If it is missing, binding fails
        // here with an error naming field 'dwshItem'.
        view = finder.findRequiredView(source, R.id.dwsh_item, "field 'dwshItem'");
        target.dwshItem = finder.castView(view, R.id.dwsh_item, "field 'dwshItem'");
        view = finder.findRequiredView(source, R.id.spad_item, "field 'spadItem'");
        target.spadItem = finder.castView(view, R.id.spad_item, "field 'spadItem'");
        view = finder.findRequiredView(source, R.id.address_edit, "field 'addressEdit'");
        target.addressEdit = finder.castView(view, R.id.address_edit, "field 'addressEdit'");
        view = finder.findRequiredView(source, R.id.edit_linear, "field 'editLinear'");
        target.editLinear = finder.castView(view, R.id.edit_linear, "field 'editLinear'");
    }

    @Override
    public void unbind(T target) {
        // After this, all eight references are null, and the activity must not read these fields
        // again.
        target.invoiceToolbar = null;
        target.fpttItem = null;
        target.spnameItem = null;
        target.spphoneItem = null;
        target.dwshItem = null;
        target.spadItem = null;
        target.addressEdit = null;
        target.editLinear = null;
    }
}
