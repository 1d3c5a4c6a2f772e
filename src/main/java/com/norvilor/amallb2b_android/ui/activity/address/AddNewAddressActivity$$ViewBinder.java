/*
 * Connects AddNewAddressActivity's view fields to its layout. bind looks up each required view by
 * id in source, casts it and stores it in the matching target field. The address text view also
 * gets a click listener that forwards to target.onViewClicked. unbind clears the same five fields.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AddNewAddressActivity$$ViewBinder<T extends AddNewAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_name_edit, "field 'userNameEdit'");
    target.userNameEdit = finder.castView(view, R.id.user_name_edit, "field 'userNameEdit'");
    view = finder.findRequiredView(source, R.id.user_phone_edit, "field 'userPhoneEdit'");
    target.userPhoneEdit = finder.castView(view, R.id.user_phone_edit, "field 'userPhoneEdit'");
    view = finder.findRequiredView(source, R.id.tv_address_text, "field 'addressText' and method 'onViewClicked'");
    target.addressText = finder.castView(view, R.id.tv_address_text, "field 'addressText'");
    // DebouncingOnClickListener lets quick repeated taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.details_address_edit, "field 'detailsAddressEdit'");
    target.detailsAddressEdit = finder.castView(view, R.id.details_address_edit, "field 'detailsAddressEdit'");
    view = finder.findRequiredView(source, R.id.switchBtn, "field 'switchBtn'");
    target.switchBtn = finder.castView(view, R.id.switchBtn, "field 'switchBtn'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.userNameEdit = null;
    target.userPhoneEdit = null;
    target.addressText = null;
    target.detailsAddressEdit = null;
    target.switchBtn = null;
  }
}
