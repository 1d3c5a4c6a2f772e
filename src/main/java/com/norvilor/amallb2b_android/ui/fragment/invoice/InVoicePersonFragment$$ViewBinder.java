/*
 * Binds nine views of InVoicePersonFragment from the layout by id and sends clicks on four of them
 * to the fragment's onViewClicked. ButterKnife.bind in the fragment's onCreateView runs bind, and
 * ButterKnife.unbind in onDestroyView runs unbind, which clears the same nine fields.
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

/**
 * The type parameter lets the binder fill fields on InVoicePersonFragment or any subclass of it.
 */
public class InVoicePersonFragment$$ViewBinder<T extends InVoicePersonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so the inflated layout
    // must contain every id used here.
    view = finder.findRequiredView(source, R.id.fptt_item, "field 'fpttItem'");
    // castView fails with the description if the found view is not of the field's type.
    target.fpttItem = (CommonItem) finder.castView(view, R.id.fptt_item, "field 'fpttItem'");
    view = finder.findRequiredView(source, R.id.spname_item, "field 'spnameItem'");
    target.spnameItem = (CommonItem) finder.castView(view, R.id.spname_item, "field 'spnameItem'");
    view = finder.findRequiredView(source, R.id.spphone_item, "field 'spphoneItem'");
    target.spphoneItem = (CommonItem) finder.castView(view, R.id.spphone_item, "field 'spphoneItem'");
    view = finder.findRequiredView(source, R.id.address_edit, "field 'addressEdit'");
    target.addressEdit = (EditText) finder.castView(view, R.id.address_edit, "field 'addressEdit'");
    view = finder.findRequiredView(source, R.id.sp_address_text, "field 'spAddressText'");
    target.spAddressText = (TextView) finder.castView(view, R.id.sp_address_text, "field 'spAddressText'");
    // The description names both the field and the method, so a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.invoice_btn, "field 'invoiceBtn' and method 'onViewClicked'");
    target.invoiceBtn = (Button) finder.castView(view, R.id.invoice_btn, "field 'invoiceBtn'");
    // The listener goes on the local view before that variable is reused for the next id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share one handler, and onViewClicked tells the sources apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spad_relative, "field 'spadRelative' and method 'onViewClicked'");
    target.spadRelative = (RelativeLayout) finder.castView(view, R.id.spad_relative, "field 'spadRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_linear, "field 'editLinear' and method 'onViewClicked'");
    target.editLinear = (LinearLayout) finder.castView(view, R.id.edit_linear, "field 'editLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invoice_applay_btn, "field 'invoiceApplayBtn' and method 'onViewClicked'");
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
    // Clearing the fields keeps the fragment from holding views that belong to a destroyed view
    // hierarchy.
    target.fpttItem = null;
    target.spnameItem = null;
    target.spphoneItem = null;
    target.addressEdit = null;
    target.spAddressText = null;
    target.invoiceBtn = null;
    target.spadRelative = null;
    target.editLinear = null;
    target.invoiceApplayBtn = null;
  }
}
