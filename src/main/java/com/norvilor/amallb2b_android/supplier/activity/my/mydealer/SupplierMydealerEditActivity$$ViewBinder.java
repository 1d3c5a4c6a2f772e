/*
 * Generated ButterKnife binder that looks up each view of the dealer edit screen in the source,
 * stores it in the target's fields and hooks the back and submit buttons to onViewClicked(View);
 * unbind clears the stored fields again.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.mydealer;

import android.view.View;

import com.norvilor.amallb2b_android.R;

public class SupplierMydealerEditActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.supplier.activity.my.mydealer.SupplierMydealerEditActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("ResourceType")
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is missing from the layout, ButterKnife fails and uses
    // the quoted description in its error.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.dealername, "field 'mDealername'");
    target.mDealername = finder.castView(view, R.id.dealername, "field 'mDealername'");
    view = finder.findRequiredView(source, R.id.contactsname, "field 'mContactsname'");
    target.mContactsname = finder.castView(view, R.id.contactsname, "field 'mContactsname'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    // Submit gets a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled; the click listeners set in bind stay attached to their
    // views.
    target.mBack = null;
    target.mTitle = null;
    target.mDealername = null;
    target.mContactsname = null;
    target.mPhone = null;
  }
}
