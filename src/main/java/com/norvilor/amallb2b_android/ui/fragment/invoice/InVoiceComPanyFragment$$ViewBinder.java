/*
 * Connects an InVoiceComPanyFragment to its inflated layout. bind looks up each required view by
 * id, casts it to the type of the target field and stores it. It also attaches click handlers to
 * four of those views, and all of them forward to target.onViewClicked. unbind clears the same ten
 * fields, so the fields are usable only between a bind and the next unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment.invoice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class InVoiceComPanyFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.invoice.InVoiceComPanyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the quoted field when the id is not in the
    // layout, so a missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.fptt_item, "field 'fpttItem'");
    target.fpttItem = finder.castView(view, R.id.fptt_item, "field 'fpttItem'");
    view = finder.findRequiredView(source, R.id.spname_item, "field 'spnameItem'");
    target.spnameItem = finder.castView(view, R.id.spname_item, "field 'spnameItem'");
    view = finder.findRequiredView(source, R.id.spphone_item, "field 'spphoneItem'");
    target.spphoneItem = finder.castView(view, R.id.spphone_item, "field 'spphoneItem'");
    view = finder.findRequiredView(source, R.id.dwsh_item, "field 'dwshItem'");
    target.dwshItem = finder.castView(view, R.id.dwsh_item, "field 'dwshItem'");
    view = finder.findRequiredView(source, R.id.sp_address_text, "field 'spAddressText'");
    target.spAddressText = finder.castView(view, R.id.sp_address_text, "field 'spAddressText'");
    view = finder.findRequiredView(source, R.id.address_edit, "field 'addressEdit'");
    target.addressEdit = finder.castView(view, R.id.address_edit, "field 'addressEdit'");
    view = finder.findRequiredView(source, R.id.edit_linear, "field 'editLinear' and method 'onViewClicked'");
    target.editLinear = finder.castView(view, R.id.edit_linear, "field 'editLinear'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not send the same request twice; the three other clickable views use
    // the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invoice_btn, "field 'invoiceBtn' and method 'onViewClicked'");
    target.invoiceBtn = finder.castView(view, R.id.invoice_btn, "field 'invoiceBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spad_relative, "field 'spadRelative' and method 'onViewClicked'");
    target.spadRelative = finder.castView(view, R.id.spad_relative, "field 'spadRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invoice_applay_btn, "field 'invoiceApplayBtn' and method 'onViewClicked'");
    target.invoiceApplayBtn = finder.castView(view, R.id.invoice_applay_btn, "field 'invoiceApplayBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared and the click listeners set in bind stay on the views,
    // so the fragment must not use these fields after this runs.
    target.fpttItem = null;
    target.spnameItem = null;
    target.spphoneItem = null;
    target.dwshItem = null;
    target.spAddressText = null;
    target.addressEdit = null;
    target.editLinear = null;
    target.invoiceBtn = null;
    target.spadRelative = null;
    target.invoiceApplayBtn = null;
  }
}
