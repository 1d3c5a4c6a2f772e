/*
 * Wires the views of GroupSHProOrderDetailActivity's layout into the activity's fields when it
 * binds, and clears those fields when it unbinds, under ButterKnife's ViewBinder contract. bind
 * looks up each id under source through the Finder, casts the view to the field's type and stores
 * it on the target. Eleven of the ids also get a DebouncingOnClickListener that forwards the tap
 * to the target's onViewClicked(View), and the activity tells those taps apart by view id. unbind
 * nulls the same 41 fields, so the activity stops holding the views once it is torn down.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.RushBuyCountDownTimerView;

/**
 * T is bounded by the activity type, so the same binder also serves subclasses. It writes the
 * activity's package-private fields directly, which works only because both classes sit in the
 * same package.
 */
public class GroupSHProOrderDetailActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.group.GroupSHProOrderDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object handed to ButterKnife.bind and is the root that every id is searched
     * under. findRequiredView fails with an error built from the description string when an id is
     * missing, so each id listed here must exist in the layout. castView fails the same way when
     * the view's type does not match the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This single local is reused for every clickable view, so the listener is set on the
        // exact instance that was just stored in the field.
        View view;
        // The description names both the field and the click method, so a missing back id reports
        // both bindings in its error.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener drops further taps until the current one has been handled on
        // the main thread, which blocks double taps from, for example, sending two cancel
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the tapped view through, and onViewClicked picks its
                // branch by view.getId().
                target.onViewClicked(p0);
            }
        });
        // Views that are bound but have no listener are looked up and cast in one expression, with
        // no shared local needed.
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mOption = finder.castView((View) finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mOrderId = finder.castView((View) finder.findRequiredView(source, R.id.order_id, "field 'mOrderId'"), R.id.order_id, "field 'mOrderId'");
        target.mCreateTime = finder.castView((View) finder.findRequiredView(source, R.id.create_time, "field 'mCreateTime'"), R.id.create_time, "field 'mCreateTime'");
        target.mOrderStatus = finder.castView((View) finder.findRequiredView(source, R.id.order_status, "field 'mOrderStatus'"), R.id.order_status, "field 'mOrderStatus'");
        view = (View) finder.findRequiredView(source, R.id.group_rate_detail, "field 'mGroupRateDetail' and method 'onViewClicked'");
        target.mGroupRateDetail = finder.castView(view, R.id.group_rate_detail, "field 'mGroupRateDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSellCount = finder.castView((View) finder.findRequiredView(source, R.id.sell_count, "field 'mSellCount'"), R.id.sell_count, "field 'mSellCount'");
        target.mProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'"), R.id.progressBar, "field 'mProgressBar'");
        target.mSellRate = finder.castView((View) finder.findRequiredView(source, R.id.sell_rate, "field 'mSellRate'"), R.id.sell_rate, "field 'mSellRate'");
        target.mGroupRateTip = finder.castView((View) finder.findRequiredView(source, R.id.group_rate_tip, "field 'mGroupRateTip'"), R.id.group_rate_tip, "field 'mGroupRateTip'");
        // The explicit LinearLayout cast matches the field's declared type. The View casts on the
        // other lines rely on castView's generic return type instead.
        target.mGroupRateLayout = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.group_rate_Layout, "field 'mGroupRateLayout'"), R.id.group_rate_Layout, "field 'mGroupRateLayout'");
        // The countdown view is a custom widget. Its id must resolve to that class, or castView
        // fails at bind time.
        target.mSurplusTime = finder.castView((RushBuyCountDownTimerView) finder.findRequiredView(source, R.id.surplus_time, "field 'mSurplusTime'"), R.id.surplus_time, "field 'mSurplusTime'");
        target.mGroupRateInfo = finder.castView((View) finder.findRequiredView(source, R.id.group_rate_info, "field 'mGroupRateInfo'"), R.id.group_rate_info, "field 'mGroupRateInfo'");
        target.mShipaddUser = finder.castView((View) finder.findRequiredView(source, R.id.shipadd_user, "field 'mShipaddUser'"), R.id.shipadd_user, "field 'mShipaddUser'");
        target.mShipaddPhone = finder.castView((View) finder.findRequiredView(source, R.id.shipadd_phone, "field 'mShipaddPhone'"), R.id.shipadd_phone, "field 'mShipaddPhone'");
        target.mShipaddAdd = finder.castView((View) finder.findRequiredView(source, R.id.shipadd_add, "field 'mShipaddAdd'"), R.id.shipadd_add, "field 'mShipaddAdd'");
        target.mCompany = finder.castView((View) finder.findRequiredView(source, R.id.company, "field 'mCompany'"), R.id.company, "field 'mCompany'");
        target.mGoodsImages = finder.castView((View) finder.findRequiredView(source, R.id.goods_images, "field 'mGoodsImages'"), R.id.goods_images, "field 'mGoodsImages'");
        target.mGoodsNameText = finder.castView((View) finder.findRequiredView(source, R.id.goods_name_text, "field 'mGoodsNameText'"), R.id.goods_name_text, "field 'mGoodsNameText'");
        target.mGoodsPayText = finder.castView((View) finder.findRequiredView(source, R.id.goods_pay_text, "field 'mGoodsPayText'"), R.id.goods_pay_text, "field 'mGoodsPayText'");
        target.mGoodsNumText = finder.castView((View) finder.findRequiredView(source, R.id.goods_num_text, "field 'mGoodsNumText'"), R.id.goods_num_text, "field 'mGoodsNumText'");
        target.mTotalPrice = finder.castView((View) finder.findRequiredView(source, R.id.total_price, "field 'mTotalPrice'"), R.id.total_price, "field 'mTotalPrice'");
        target.mLogisticsType = finder.castView((View) finder.findRequiredView(source, R.id.logistics_type, "field 'mLogisticsType'"), R.id.logistics_type, "field 'mLogisticsType'");
        target.mSubPrice = finder.castView((View) finder.findRequiredView(source, R.id.sub_price, "field 'mSubPrice'"), R.id.sub_price, "field 'mSubPrice'");
        target.mTailPrice = finder.castView((View) finder.findRequiredView(source, R.id.tail_price, "field 'mTailPrice'"), R.id.tail_price, "field 'mTailPrice'");
        target.mMessage = finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'mMessage'"), R.id.message, "field 'mMessage'");
        // This RelativeLayout holds the progress and tip area that setGroupProgress later makes
        // visible.
        target.mGroupProgressLayout = finder.castView((RelativeLayout) finder.findRequiredView(source, R.id.group_progress_Layout, "field 'mGroupProgressLayout'"), R.id.group_progress_Layout, "field 'mGroupProgressLayout'");
        view = (View) finder.findRequiredView(source, R.id.order_shop_service, "field 'mOrderShopService' and method 'onViewClicked'");
        target.mOrderShopService = finder.castView(view, R.id.order_shop_service, "field 'mOrderShopService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id spelling order_cancle must match the layout exactly, because the lookup is a
        // plain resource-id match.
        view = (View) finder.findRequiredView(source, R.id.order_cancle, "field 'mOrderCancle' and method 'onViewClicked'");
        target.mOrderCancle = finder.castView(view, R.id.order_cancle, "field 'mOrderCancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_go_pay, "field 'mOrderGoPay' and method 'onViewClicked'");
        target.mOrderGoPay = finder.castView(view, R.id.order_go_pay, "field 'mOrderGoPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_delete, "field 'mOrderDelete' and method 'onViewClicked'");
        target.mOrderDelete = finder.castView(view, R.id.order_delete, "field 'mOrderDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_tail_go_pay, "field 'mOrderTailGoPay' and method 'onViewClicked'");
        target.mOrderTailGoPay = finder.castView(view, R.id.order_tail_go_pay, "field 'mOrderTailGoPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The invoice button routes through the same shared onViewClicked dispatcher as the other
        // buttons.
        view = (View) finder.findRequiredView(source, R.id.order_application_invoice, "field 'mOrderApplicationInvoice' and method 'onViewClicked'");
        target.mOrderApplicationInvoice = finder.castView(view, R.id.order_application_invoice, "field 'mOrderApplicationInvoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLogisticsTypeUser = finder.castView((View) finder.findRequiredView(source, R.id.logistics_type_user, "field 'mLogisticsTypeUser'"), R.id.logistics_type_user, "field 'mLogisticsTypeUser'");
        target.mLogisticsTypePhone = finder.castView((View) finder.findRequiredView(source, R.id.logistics_type_phone, "field 'mLogisticsTypePhone'"), R.id.logistics_type_phone, "field 'mLogisticsTypePhone'");
        target.mLogisticsTypeAddr = finder.castView((View) finder.findRequiredView(source, R.id.logistics_type_addr, "field 'mLogisticsTypeAddr'"), R.id.logistics_type_addr, "field 'mLogisticsTypeAddr'");
        // This LinearLayout holds the three logistics detail lines. The activity shows it only
        // when the order status is 5.
        target.mLogisticsTypeLayout = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.logistics_type_Layout, "field 'mLogisticsTypeLayout'"), R.id.logistics_type_Layout, "field 'mLogisticsTypeLayout'");
        view = (View) finder.findRequiredView(source, R.id.order_confirmation_receipt, "field 'mOrderConfirmationReceipt' and method 'onViewClicked'");
        target.mOrderConfirmationReceipt = finder.castView(view, R.id.order_confirmation_receipt, "field 'mOrderConfirmationReceipt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_commit_evaluate, "field 'mOrderCommitEvaluate' and method 'onViewClicked'");
        target.mOrderCommitEvaluate = finder.castView(view, R.id.order_commit_evaluate, "field 'mOrderCommitEvaluate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id is bound to two click methods, so the description lists onViewClicked twice and
        // the listener below calls both overloads.
        view = (View) finder.findRequiredView(source, R.id.order_ready_goods, "field 'mOrderReadyGoods', method 'onViewClicked', and method 'onViewClicked'");
        target.mOrderReadyGoods = finder.castView(view, R.id.order_ready_goods, "field 'mOrderReadyGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The View overload runs first and opens the logistics screen for the order.
                target.onViewClicked(p0);
                // The no-arg overload runs after it. In the activity shown, that overload has an
                // empty body.
                target.onViewClicked();
            }
        });
    }

    /**
     * unbind nulls the same fields that bind set. It does not remove the click listeners from the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        // After this, any code in the activity that touches these fields would hit null, so it
        // must not run after unbind.
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mOrderId = null;
        target.mCreateTime = null;
        target.mOrderStatus = null;
        target.mGroupRateDetail = null;
        target.mSellCount = null;
        target.mProgressBar = null;
        target.mSellRate = null;
        target.mGroupRateTip = null;
        target.mGroupRateLayout = null;
        target.mSurplusTime = null;
        target.mGroupRateInfo = null;
        target.mShipaddUser = null;
        target.mShipaddPhone = null;
        target.mShipaddAdd = null;
        target.mCompany = null;
        target.mGoodsImages = null;
        target.mGoodsNameText = null;
        target.mGoodsPayText = null;
        target.mGoodsNumText = null;
        target.mTotalPrice = null;
        target.mLogisticsType = null;
        target.mSubPrice = null;
        target.mTailPrice = null;
        target.mMessage = null;
        target.mGroupProgressLayout = null;
        target.mOrderShopService = null;
        target.mOrderCancle = null;
        target.mOrderGoPay = null;
        target.mOrderDelete = null;
        target.mOrderTailGoPay = null;
        target.mOrderApplicationInvoice = null;
        target.mLogisticsTypeUser = null;
        target.mLogisticsTypePhone = null;
        target.mLogisticsTypeAddr = null;
        target.mLogisticsTypeLayout = null;
        target.mOrderConfirmationReceipt = null;
        target.mOrderCommitEvaluate = null;
        target.mOrderReadyGoods = null;
    }
}
