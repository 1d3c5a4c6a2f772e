/*
 * Looks up the twelve views of the order invoice screen in the source by resource id, casts each
 * to its field's type and stores it on the target activity, and unbind nulls those same fields
 * again. bind must run before the activity reads any of these fields.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.CommonItem;

/**
 * The type parameter lets subclasses of OrderZZSInvoiceActivity reuse this binder, and because it
 * writes the activity's fields directly, those fields must stay non-private.
 */
public class OrderZZSInvoiceActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.orderinfo.OrderZZSInvoiceActivity>
        implements ButterKnife.ViewBinder<T>{

    /**
     * Each pair of calls finds a view and then casts it. findRequiredView fails with the quoted
     * field description when the id is absent from the source. castView fails when the view's
     * class doesn't match the field type. So renaming an id or changing a widget type in the
     * layout breaks binding at runtime.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.invoice_toolbar, "field 'invoiceToolbar'");
        target.invoiceToolbar = finder.castView(view, R.id.invoice_toolbar, "field 'invoiceToolbar'");
        view = finder.findRequiredView(source, R.id.companyname_item, "field 'companynameItem'");
        target.companynameItem = finder.castView(view, R.id.companyname_item, "field 'companynameItem'");
        view = finder.findRequiredView(source, R.id.nssbh_item, "field 'nssbhItem'");
        target.nssbhItem = finder.castView(view, R.id.nssbh_item, "field 'nssbhItem'");
        view = finder.findRequiredView(source, R.id.registeraddress_item, "field 'registeraddressItem'");
        target.registeraddressItem = finder.castView(view, R.id.registeraddress_item, "field 'registeraddressItem'");
        view = finder.findRequiredView(source, R.id.companyphone_item, "field 'companyphoneItem'");
        target.companyphoneItem = finder.castView(view, R.id.companyphone_item, "field 'companyphoneItem'");
        view = finder.findRequiredView(source, R.id.banyname_item, "field 'banynameItem'");
        target.banynameItem = finder.castView(view, R.id.banyname_item, "field 'banynameItem'");
        view = finder.findRequiredView(source, R.id.banyaccount_item, "field 'banyaccountItem'");
        target.banyaccountItem = finder.castView(view, R.id.banyaccount_item, "field 'banyaccountItem'");
        view = finder.findRequiredView(source, R.id.spname_item, "field 'spnameItem'");
        target.spnameItem = finder.castView(view, R.id.spname_item, "field 'spnameItem'");
        view = finder.findRequiredView(source, R.id.spphone_item, "field 'spphoneItem'");
        target.spphoneItem = finder.castView(view, R.id.spphone_item, "field 'spphoneItem'");
        view = finder.findRequiredView(source, R.id.spad_item, "field 'spadItem'");
        target.spadItem = finder.castView(view, R.id.spad_item, "field 'spadItem'");
        view = finder.findRequiredView(source, R.id.address_edit, "field 'addressEdit'");
        target.addressEdit = finder.castView(view, R.id.address_edit, "field 'addressEdit'");
        // editLinear is bound here without a click listener, unlike the same id in the comment
        // screen's binder, where taps go to onViewClicked.
        view = finder.findRequiredView(source, R.id.edit_linear, "field 'editLinear'");
        target.editLinear = finder.castView(view, R.id.edit_linear, "field 'editLinear'");
    }

    /**
     * Clears every field that bind set, in the same order; a field added to bind must also be
     * nulled here, or the activity keeps holding that view.
     */
    @Override
    public void unbind(T target) {
        target.invoiceToolbar = null;
        target.companynameItem = null;
        target.nssbhItem = null;
        target.registeraddressItem = null;
        target.companyphoneItem = null;
        target.banynameItem = null;
        target.banyaccountItem = null;
        target.spnameItem = null;
        target.spphoneItem = null;
        target.spadItem = null;
        target.addressEdit = null;
        target.editLinear = null;
    }
}
