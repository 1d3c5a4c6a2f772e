/*
 * Binds the supplier order detail layout's views into the activity's fields and sends clicks on
 * five of them (back, modify price, check invoice, shipment and the logistics row) to the
 * activity's single onViewClicked handler. bind looks each id up as a required view, casts it to
 * the field's declared type, and attaches a debouncing listener to the clickable ones. unbind
 * clears the same seventeen fields. The activity's initView reads mTitle, mRecyclerView and
 * mSmartRefreshLayout directly, so bind has to have run on it before then.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierOrderDetailActivity$$ViewBinder<T extends SupplierOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For clickable views, one View reference serves both the field assignment and the listener,
    // so the listener sits on the exact view stored in the field.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener drops a second click delivered before the first has been handled, so
    // a quick double tap does not start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same method with the clicked view, and the activity tells
        // them apart by view id. A new clickable id must also be added to that switch.
        target.onViewClicked(clicked);
      }
    });
    // castView fails with an error naming the field if the view with this id is not compatible
    // with the field's type.
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mStateTv = finder.castView(finder.findRequiredView(source, R.id.state, "field 'mStateTv'"), R.id.state, "field 'mStateTv'");
    target.mAddress = finder.castView(finder.findRequiredView(source, R.id.address, "field 'mAddress'"), R.id.address, "field 'mAddress'");
    target.mOrderNum = finder.castView(finder.findRequiredView(source, R.id.order_num, "field 'mOrderNum'"), R.id.order_num, "field 'mOrderNum'");
    target.mOrderLogistics = finder.castView(finder.findRequiredView(source, R.id.order_logistics, "field 'mOrderLogistics'"), R.id.order_logistics, "field 'mOrderLogistics'");
    target.mOrderTime = finder.castView(finder.findRequiredView(source, R.id.order_time, "field 'mOrderTime'"), R.id.order_time, "field 'mOrderTime'");
    target.mOrderMeddage = finder.castView(finder.findRequiredView(source, R.id.order_massage, "field 'mOrderMeddage'"), R.id.order_massage, "field 'mOrderMeddage'");
    view = finder.findRequiredView(source, R.id.modify_price, "field 'mModifyPrice' and method 'onViewClicked'");
    target.mModifyPrice = finder.castView(view, R.id.modify_price, "field 'mModifyPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mOrderSendTime = finder.castView(finder.findRequiredView(source, R.id.order_send_time, "field 'mOrderSendTime'"), R.id.order_send_time, "field 'mOrderSendTime'");
    view = finder.findRequiredView(source, R.id.check_invoice, "field 'mCheckInvoice' and method 'onViewClicked'");
    target.mCheckInvoice = finder.castView(view, R.id.check_invoice, "field 'mCheckInvoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.shipment, "field 'mShipment' and method 'onViewClicked'");
    target.mShipment = finder.castView(view, R.id.shipment, "field 'mShipment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.logistics_stv, "field 'mLogisticsStv' and method 'onViewClicked'");
    target.mLogisticsStv = finder.castView(view, R.id.logistics_stv, "field 'mLogisticsStv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCompanyStv = finder.castView(finder.findRequiredView(source, R.id.company_stv, "field 'mCompanyStv'"), R.id.company_stv, "field 'mCompanyStv'");
    target.mSumprice = finder.castView(finder.findRequiredView(source, R.id.sumprice, "field 'mSumprice'"), R.id.sumprice, "field 'mSumprice'");
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mStateTv = null;
    target.mAddress = null;
    target.mOrderNum = null;
    target.mOrderLogistics = null;
    target.mOrderTime = null;
    target.mOrderMeddage = null;
    target.mModifyPrice = null;
    target.mOrderSendTime = null;
    target.mCheckInvoice = null;
    target.mShipment = null;
    target.mRecyclerView = null;
    target.mLogisticsStv = null;
    target.mCompanyStv = null;
    target.mSumprice = null;
    target.mSmartRefreshLayout = null;
  }
}
