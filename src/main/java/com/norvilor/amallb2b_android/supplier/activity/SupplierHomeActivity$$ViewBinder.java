/*
 * Connects SupplierHomeActivity's fields to the views in its layout and detaches them again. bind
 * looks up each view by id, casts it to the field's type and stores it on the target. The two
 * radio buttons and the message badge also get a click listener that passes the clicked view to
 * target.onViewClicked, which tells them apart by id. unbind nulls all six fields so the activity
 * no longer holds the views.
 */
package com.norvilor.amallb2b_android.supplier.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;

public class SupplierHomeActivity$$ViewBinder<T extends SupplierHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife reports if this id is missing from
    // the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.supplierHome_viewpage, "field 'supplierHomeviewpage'");
    target.supplierHomeviewpage = finder.castView(view, R.id.supplierHome_viewpage, "field 'supplierHomeviewpage'");
    view = finder.findRequiredView(source, R.id.supplier_radio_order, "field 'mSupplierRadioOrder' and method 'onViewClicked'");
    target.mSupplierRadioOrder = finder.castView(view, R.id.supplier_radio_order, "field 'mSupplierRadioOrder'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not switch pages or open the message screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.supplier_radio_my, "field 'mSupplierRadioMy' and method 'onViewClicked'");
    target.mSupplierRadioMy = finder.castView(view, R.id.supplier_radio_my, "field 'mSupplierRadioMy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.message_bGABadge, "field 'mMessageBGABadge' and method 'onViewClicked'");
    target.mMessageBGABadge = finder.castView(view, R.id.message_bGABadge, "field 'mMessageBGABadge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.supplierHomeviewpage = null;
    target.mSupplierRadioOrder = null;
    target.mSupplierRadioMy = null;
    target.mRadioGroup = null;
    target.mTitle = null;
    target.mMessageBGABadge = null;
  }
}
