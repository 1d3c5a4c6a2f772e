/*
 * Binds the invoice fragment's fields to views looked up by id in the given source, and attaches
 * one click listener to each of four of those views. All four listeners forward to the fragment's
 * single onViewClicked, which tells them apart by view id. unbind sets each field that bind filled
 * back to null. A required lookup throws when the id is absent from the inflated layout, so bind
 * only succeeds on a view tree that holds every listed id.
 */
package com.norvilor.amallb2b_android.ui.fragment.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.CommonItem;

public class InVoiceZZSFragment$$ViewBinder<T extends InVoiceZZSFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string only feeds the error message, so a missing or wrongly typed view
    // names the field that failed.
    target.companynameItem = (CommonItem) finder.castView((View) finder.findRequiredView(source, R.id.companyname_item, "field 'companynameItem'"), R.id.companyname_item, "field 'companynameItem'");
    target.nssbhItem = (CommonItem) finder.castView((View) finder.findRequiredView(source, R.id.nssbh_item, "field 'nssbhItem'"), R.id.nssbh_item, "field 'nssbhItem'");
    target.registeraddressItem = (CommonItem) finder.castView((View) finder.findRequiredView(source, R.id.registeraddress_item, "field 'registeraddressItem'"), R.id.registeraddress_item, "field 'registeraddressItem'");
    target.companyphoneItem = (CommonItem) finder.castView((View) finder.findRequiredView(source, R.id.companyphone_item, "field 'companyphoneItem'"), R.id.companyphone_item, "field 'companyphoneItem'");
    target.banynameItem = (CommonItem) finder.castView((View) finder.findRequiredView(source, R.id.banyname_item, "field 'banynameItem'"), R.id.banyname_item, "field 'banynameItem'");
    target.banyaccountItem = (CommonItem) finder.castView((View) finder.findRequiredView(source, R.id.banyaccount_item, "field 'banyaccountItem'"), R.id.banyaccount_item, "field 'banyaccountItem'");
    target.spnameItem = (CommonItem) finder.castView((View) finder.findRequiredView(source, R.id.spname_item, "field 'spnameItem'"), R.id.spname_item, "field 'spnameItem'");
    target.spphoneItem = (CommonItem) finder.castView((View) finder.findRequiredView(source, R.id.spphone_item, "field 'spphoneItem'"), R.id.spphone_item, "field 'spphoneItem'");
    target.spAddressText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sp_address_text, "field 'spAddressText'"), R.id.sp_address_text, "field 'spAddressText'");
    target.addressEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.address_edit, "field 'addressEdit'"), R.id.address_edit, "field 'addressEdit'");
    // One local variable is reused for each clickable view, so the same found instance is both
    // stored in the field and given the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.edit_linear, "field 'editLinear' and method 'onViewClicked'");
    target.editLinear = (LinearLayout) finder.castView(view, R.id.edit_linear, "field 'editLinear'");
    // The debouncing listener filters out rapid repeated clicks before doClick runs, which keeps a
    // double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured target is the fragment being bound, so clicks reach it only while these
        // listeners stay attached to its views.
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.invoice_btn, "field 'invoiceBtn' and method 'onViewClicked'");
    target.invoiceBtn = (Button) finder.castView(view, R.id.invoice_btn, "field 'invoiceBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.spad_relative, "field 'spadRelative' and method 'onViewClicked'");
    target.spadRelative = (RelativeLayout) finder.castView(view, R.id.spad_relative, "field 'spadRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.invoice_applay_btn, "field 'invoiceApplayBtn' and method 'onViewClicked'");
    target.invoiceApplayBtn = (Button) finder.castView(view, R.id.invoice_applay_btn, "field 'invoiceApplayBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.companynameItem = null;
    target.nssbhItem = null;
    target.registeraddressItem = null;
    target.companyphoneItem = null;
    target.banynameItem = null;
    target.banyaccountItem = null;
    target.spnameItem = null;
    target.spphoneItem = null;
    target.spAddressText = null;
    target.addressEdit = null;
    target.editLinear = null;
    target.invoiceBtn = null;
    target.spadRelative = null;
    target.invoiceApplayBtn = null;
  }
}
