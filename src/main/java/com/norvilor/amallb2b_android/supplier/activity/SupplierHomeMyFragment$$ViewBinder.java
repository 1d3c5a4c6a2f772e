/*
 * Connects SupplierHomeMyFragment's fields to the views of its inflated layout and releases them
 * again. bind finds each view by id in source, casts it to the field type and stores it on the
 * target. Five of the rows also get a debouncing click listener that forwards the clicked view to
 * target.onViewClicked, which dispatches on the view id. The refresh layout gets no click listener
 * here; the fragment attaches its refresh listener in initView. unbind sets all six fields back to
 * null.
 */
package com.norvilor.amallb2b_android.supplier.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierHomeMyFragment$$ViewBinder<T extends SupplierHomeMyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife puts in its error if supplier_info is absent or
    // is not a SuperTextView.
    view = finder.findRequiredView(source, R.id.supplier_info, "field 'mSupplierInfo' and method 'onViewClicked'");
    target.mSupplierInfo = finder.castView(view, R.id.supplier_info, "field 'mSupplierInfo'");
    // The debouncing listener drops rapid repeated taps, so a fast double tap does not open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.supplier_mydealer, "field 'mSupplierMydealer' and method 'onViewClicked'");
    target.mSupplierMydealer = finder.castView(view, R.id.supplier_mydealer, "field 'mSupplierMydealer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.supplier_money, "field 'mSupplierMoney' and method 'onViewClicked'");
    target.mSupplierMoney = finder.castView(view, R.id.supplier_money, "field 'mSupplierMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.supplier_authentication, "field 'mSupplierAuthentication' and method 'onViewClicked'");
    target.mSupplierAuthentication = finder.castView(view, R.id.supplier_authentication, "field 'mSupplierAuthentication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.supplier_exit, "field 'mSupplierExit' and method 'onViewClicked'");
    target.mSupplierExit = finder.castView(view, R.id.supplier_exit, "field 'mSupplierExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click handler; initView uses this field to configure refreshing, so it must
    // already be set when initView runs.
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mSupplierInfo = null;
    target.mSupplierMydealer = null;
    target.mSupplierMoney = null;
    target.mSupplierAuthentication = null;
    target.mSupplierExit = null;
    target.mSmartRefreshLayout = null;
  }
}
