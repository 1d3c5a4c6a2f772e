/*
 * Binds the order-details activity's view fields to views in its layout, and clears them again.
 * bind asks the finder for each id in the given source, checks the result against the field's
 * declared type, and writes it into the target. unbind sets those same fields back to null. The
 * activity can only use its view fields after bind has run, and after unbind every one of them is
 * null. Each lookup carries a text naming its field, so a failure points to that field.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.BillOveerView;
import com.norvilor.amallb2b_android.view.FlowLayout;

/**
 * T is bounded to the activity type so the binder can write its fields directly. Those fields have
 * package access, which is why this binder must stay in the same package as the activity.
 */
public class BBMShOrderDetailsActivity$$ViewBinder<T extends BBMShOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Assigns 27 fields in a fixed order. ButterKnife's findRequiredView fails when an id is
     * missing from the source, so binding stops there and every field after that line stays
     * unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each binding uses the id twice. findRequiredView locates the view, then castView
        // converts it to the field's type. The quoted field description goes into the error
        // message if either step fails.
        target.orderToolbar = (BBMToolBar) finder.castView((View) finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'"), R.id.order_toolbar, "field 'orderToolbar'");
        target.lastPaytimeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.last_paytime_text, "field 'lastPaytimeText'"), R.id.last_paytime_text, "field 'lastPaytimeText'");
        target.orderCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_city, "field 'orderCity'"), R.id.order_city, "field 'orderCity'");
        target.orderTipText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_tip_text, "field 'orderTipText'"), R.id.order_tip_text, "field 'orderTipText'");
        target.orderTimeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_time_text, "field 'orderTimeText'"), R.id.order_time_text, "field 'orderTimeText'");
        target.orderStatusText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_status_text, "field 'orderStatusText'"), R.id.order_status_text, "field 'orderStatusText'");
        // The four BillOveerView fields share one custom type and differ only by layout id. The
        // activity gives each one different content: logistics, consignee, report contact and
        // buyer message.
        target.billOneview = (BillOveerView) finder.castView((View) finder.findRequiredView(source, R.id.bill_oneview, "field 'billOneview'"), R.id.bill_oneview, "field 'billOneview'");
        target.billTwoview = (BillOveerView) finder.castView((View) finder.findRequiredView(source, R.id.bill_twoview, "field 'billTwoview'"), R.id.bill_twoview, "field 'billTwoview'");
        target.shanghuCityText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shanghu_city_text, "field 'shanghuCityText'"), R.id.shanghu_city_text, "field 'shanghuCityText'");
        target.shanghuFromText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shanghu_from_text, "field 'shanghuFromText'"), R.id.shanghu_from_text, "field 'shanghuFromText'");
        target.shanghuOrderStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shanghu_order_status, "field 'shanghuOrderStatus'"), R.id.shanghu_order_status, "field 'shanghuOrderStatus'");
        target.childShanghu = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.child_shanghu, "field 'childShanghu'"), R.id.child_shanghu, "field 'childShanghu'");
        // The activity sets this list's layout manager and adapter only after order data arrives,
        // not at bind time.
        target.billGoodsRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.bill_goods_recycle, "field 'billGoodsRecycle'"), R.id.bill_goods_recycle, "field 'billGoodsRecycle'");
        target.goodsRentalText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_rental_text, "field 'goodsRentalText'"), R.id.goods_rental_text, "field 'goodsRentalText'");
        target.shopYhText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shop_yh_text, "field 'shopYhText'"), R.id.shop_yh_text, "field 'shopYhText'");
        target.wuliuTypeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_type_text, "field 'wuliuTypeText'"), R.id.wuliu_type_text, "field 'wuliuTypeText'");
        target.actualPayText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.actual_pay_text, "field 'actualPayText'"), R.id.actual_pay_text, "field 'actualPayText'");
        target.invoiceInfoText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.invoice_info_text, "field 'invoiceInfoText'"), R.id.invoice_info_text, "field 'invoiceInfoText'");
        target.invoiceTypeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.invoice_type_text, "field 'invoiceTypeText'"), R.id.invoice_type_text, "field 'invoiceTypeText'");
        target.invoiceDwText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.invoice_dw_text, "field 'invoiceDwText'"), R.id.invoice_dw_text, "field 'invoiceDwText'");
        target.invoiceNumText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.invoice_num_text, "field 'invoiceNumText'"), R.id.invoice_num_text, "field 'invoiceNumText'");
        target.billThreeview = (BillOveerView) finder.castView((View) finder.findRequiredView(source, R.id.bill_threeview, "field 'billThreeview'"), R.id.bill_threeview, "field 'billThreeview'");
        target.billFourview = (BillOveerView) finder.castView((View) finder.findRequiredView(source, R.id.bill_fourview, "field 'billFourview'"), R.id.bill_fourview, "field 'billFourview'");
        target.applayInvoiceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.applay_invoice_text, "field 'applayInvoiceText'"), R.id.applay_invoice_text, "field 'applayInvoiceText'");
        // The flow layout starts with whatever the layout file defines. The activity's
        // setFlowLayout later clears it and fills it with buttons.
        target.flowLayout = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'"), R.id.flow_layout, "field 'flowLayout'");
        target.orderBottomRelative = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.order_bottom_relative, "field 'orderBottomRelative'"), R.id.order_bottom_relative, "field 'orderBottomRelative'");
        // Each lookup stands alone, so this field is bound last even though the activity declares
        // it earlier.
        target.invoiceLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.invoice_linear, "field 'invoiceLinear'"), R.id.invoice_linear, "field 'invoiceLinear'");
    }

    /**
     * Releases the view references by setting all 27 fields that bind assigned to null, so the
     * target no longer holds the view tree.
     */
    @Override
    public void unbind(T target) {
        target.orderToolbar = null;
        target.lastPaytimeText = null;
        target.orderCity = null;
        target.orderTipText = null;
        target.orderTimeText = null;
        target.orderStatusText = null;
        target.billOneview = null;
        target.billTwoview = null;
        target.shanghuCityText = null;
        target.shanghuFromText = null;
        target.shanghuOrderStatus = null;
        target.childShanghu = null;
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
        target.billFourview = null;
        target.applayInvoiceText = null;
        target.flowLayout = null;
        target.orderBottomRelative = null;
        target.invoiceLinear = null;
    }
}
