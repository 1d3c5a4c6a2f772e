/*
 * Connects the fund management screen's seven views to the activity's fields. Clicks on the back
 * button, the option icon and the withdraw button all go to one onViewClicked(View) handler, which
 * tells them apart by view id. unbind nulls all seven fields. Every lookup uses findRequiredView,
 * so a layout missing any of these ids fails during bind instead of leaving a null field.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierMoneyActivity$$ViewBinder<T extends SupplierMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    // The option icon opens withdrawal settings through the same shared handler.
    view = (View) finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = (ImageView) finder.castView(view, R.id.option, "field 'mOption'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the withdraw button starts a user-info request in onViewClicked. Debouncing keeps a
    // fast double tap from sending two requests.
    view = (View) finder.findRequiredView(source, R.id.supplier_cash, "field 'mSupplierCash' and method 'onViewClicked'");
    target.mSupplierCash = (RTextView) finder.castView(view, R.id.supplier_cash, "field 'mSupplierCash'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views get no click listener. The balance text is written by each successful
    // fund response.
    view = (View) finder.findRequiredView(source, R.id.supplier_balance, "field 'mSupplierBalance'");
    target.mSupplierBalance = (TextView) finder.castView(view, R.id.supplier_balance, "field 'mSupplierBalance'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the seven fields that bind assigned.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mSupplierCash = null;
    target.mSupplierBalance = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
