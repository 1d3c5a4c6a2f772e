/*
 * Binds the order-details screen's view fields to views in its layout, and clears them again. bind
 * looks up each id in source through the Finder, casts the view it finds to the field's declared
 * type and stores it on the target activity. unbind sets the same fields back to null. Both
 * methods must list the same fields. bind has to run before the activity reads any of them,
 * because until then every field holds null.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

/**
 * The type parameter T lets one binder serve BBMOrderDetailsActivity and any subclass of it.
 * ButterKnife.bind(this) in the activity finds this class through its generated name.
 */
public class BBMOrderDetailsActivity$$ViewBinder<T extends BBMOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each found view is kept only long enough to
    // be cast into its field.
    View view;
    // findRequiredView throws an exception that names the quoted field when the id is not found. A
    // layout that lacks any of these ids therefore stops binding at that field, and the fields
    // after it stay null.
    view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
    // castView reports the same description when the view has the wrong type. For example, a plain
    // TextView under order_title_stv would fail for the SuperTextView field mOrderTitleStv.
    target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
    view = finder.findRequiredView(source, R.id.order_tip_text, "field 'orderTipText'");
    target.orderTipText = finder.castView(view, R.id.order_tip_text, "field 'orderTipText'");
    view = finder.findRequiredView(source, R.id.order_time_text, "field 'orderTimeText'");
    target.orderTimeText = finder.castView(view, R.id.order_time_text, "field 'orderTimeText'");
    view = finder.findRequiredView(source, R.id.bill_oneview, "field 'billOneview'");
    target.billOneview = finder.castView(view, R.id.bill_oneview, "field 'billOneview'");
    view = finder.findRequiredView(source, R.id.huiyuan_from_text, "field 'huiyuanFromText'");
    target.huiyuanFromText = finder.castView(view, R.id.huiyuan_from_text, "field 'huiyuanFromText'");
    view = finder.findRequiredView(source, R.id.huiyuan_order_status, "field 'huiyuanOrderStatus'");
    target.huiyuanOrderStatus = finder.castView(view, R.id.huiyuan_order_status, "field 'huiyuanOrderStatus'");
    view = finder.findRequiredView(source, R.id.child_huiyuan, "field 'childHuiyuan'");
    target.childHuiyuan = finder.castView(view, R.id.child_huiyuan, "field 'childHuiyuan'");
    view = finder.findRequiredView(source, R.id.bill_goods_recycle, "field 'billGoodsRecycle'");
    target.billGoodsRecycle = finder.castView(view, R.id.bill_goods_recycle, "field 'billGoodsRecycle'");
    view = finder.findRequiredView(source, R.id.goods_rental_text, "field 'goodsRentalText'");
    target.goodsRentalText = finder.castView(view, R.id.goods_rental_text, "field 'goodsRentalText'");
    view = finder.findRequiredView(source, R.id.shop_yh_text, "field 'shopYhText'");
    target.shopYhText = finder.castView(view, R.id.shop_yh_text, "field 'shopYhText'");
    view = finder.findRequiredView(source, R.id.wuliu_type_text, "field 'wuliuTypeText'");
    target.wuliuTypeText = finder.castView(view, R.id.wuliu_type_text, "field 'wuliuTypeText'");
    view = finder.findRequiredView(source, R.id.actual_pay_text, "field 'actualPayText'");
    target.actualPayText = finder.castView(view, R.id.actual_pay_text, "field 'actualPayText'");
    view = finder.findRequiredView(source, R.id.invoice_info_text, "field 'invoiceInfoText'");
    target.invoiceInfoText = finder.castView(view, R.id.invoice_info_text, "field 'invoiceInfoText'");
    view = finder.findRequiredView(source, R.id.invoice_type_text, "field 'invoiceTypeText'");
    target.invoiceTypeText = finder.castView(view, R.id.invoice_type_text, "field 'invoiceTypeText'");
    view = finder.findRequiredView(source, R.id.invoice_dw_text, "field 'invoiceDwText'");
    target.invoiceDwText = finder.castView(view, R.id.invoice_dw_text, "field 'invoiceDwText'");
    view = finder.findRequiredView(source, R.id.invoice_num_text, "field 'invoiceNumText'");
    target.invoiceNumText = finder.castView(view, R.id.invoice_num_text, "field 'invoiceNumText'");
    view = finder.findRequiredView(source, R.id.bill_threeview, "field 'billThreeview'");
    target.billThreeview = finder.castView(view, R.id.bill_threeview, "field 'billThreeview'");
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flow_layout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.order_bottom_linear, "field 'orderBottomLinear'");
    target.orderBottomLinear = finder.castView(view, R.id.order_bottom_linear, "field 'orderBottomLinear'");
    view = finder.findRequiredView(source, R.id.invoice_linear, "field 'invoiceLinear'");
    target.invoiceLinear = finder.castView(view, R.id.invoice_linear, "field 'invoiceLinear'");
    // Fields with an m prefix are bound exactly like the others. Only the field name in the
    // description differs from the id.
    view = finder.findRequiredView(source, R.id.fanab_info, "field 'mFanabInfo'");
    target.mFanabInfo = finder.castView(view, R.id.fanab_info, "field 'mFanabInfo'");
    view = finder.findRequiredView(source, R.id.order_bottom_relative, "field 'mOrderBottomRelative'");
    target.mOrderBottomRelative = finder.castView(view, R.id.order_bottom_relative, "field 'mOrderBottomRelative'");
    view = finder.findRequiredView(source, R.id.members_message, "field 'mMembersMessage'");
    target.mMembersMessage = finder.castView(view, R.id.members_message, "field 'mMembersMessage'");
    view = finder.findRequiredView(source, R.id.order_paytime_text, "field 'mOrderPaytimeText'");
    target.mOrderPaytimeText = finder.castView(view, R.id.order_paytime_text, "field 'mOrderPaytimeText'");
    view = finder.findRequiredView(source, R.id.order_title_stv, "field 'mOrderTitleStv'");
    target.mOrderTitleStv = finder.castView(view, R.id.order_title_stv, "field 'mOrderTitleStv'");
    view = finder.findRequiredView(source, R.id.logistics_tip_stv, "field 'mLogisticsTipStv'");
    target.mLogisticsTipStv = finder.castView(view, R.id.logistics_tip_stv, "field 'mLogisticsTipStv'");
    view = finder.findRequiredView(source, R.id.receipt_info_stv, "field 'mReceiptInfoStv'");
    target.mReceiptInfoStv = finder.castView(view, R.id.receipt_info_stv, "field 'mReceiptInfoStv'");
    view = finder.findRequiredView(source, R.id.reduction, "field 'mReduction'");
    target.mReduction = finder.castView(view, R.id.reduction, "field 'mReduction'");
  }

  @Override
  public void unbind(T target) {
    target.orderToolbar = null;
    target.orderTipText = null;
    target.orderTimeText = null;
    target.billOneview = null;
    target.huiyuanFromText = null;
    target.huiyuanOrderStatus = null;
    target.childHuiyuan = null;
    target.billGoodsRecycle = null;
    target.goodsRentalText = null;
    target.shopYhText = null;
    target.wuliuTypeText = null;
    target.actualPayText = null;
    target.invoiceInfoText = null;
    target.invoiceTypeText = null;
    target.invoiceDwText = null;
    target.invoiceNumText = null;
    target.billThreeview = null;
    target.flowLayout = null;
    target.orderBottomLinear = null;
    target.invoiceLinear = null;
    target.mFanabInfo = null;
    target.mOrderBottomRelative = null;
    target.mMembersMessage = null;
    target.mOrderPaytimeText = null;
    target.mOrderTitleStv = null;
    target.mLogisticsTipStv = null;
    target.mReceiptInfoStv = null;
    target.mReduction = null;
  }
}
