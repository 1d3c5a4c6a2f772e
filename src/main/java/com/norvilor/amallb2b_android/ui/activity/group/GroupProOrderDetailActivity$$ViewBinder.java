/*
 * Looks up every view the order-detail screen uses in the given source, casts each one to its
 * declared widget type and stores it in the matching field of the target activity. Ten of those
 * views also get a click listener that forwards to the target's single onViewClicked(View)
 * handler. bind and unbind work as a pair on the same target: bind fills forty-one fields and
 * attaches the listeners, and unbind sets the same forty-one fields back to null. Every lookup is
 * required, so the layout must contain each id with a compatible view class, or binding fails
 * before the screen can be used.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BillOveerView;
import com.norvilor.amallb2b_android.view.RushBuyCountDownTimerView;

/**
 * Typed on the activity or any subclass of it, so the same field assignments and handler calls
 * also work for subclasses that inherit these package-visible fields.
 */
public class GroupProOrderDetailActivity$$ViewBinder<T extends GroupProOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder decides how source is searched for each id, and target receives the results.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Holds views that need both a field assignment and a click listener. Field-only lookups
        // skip it and cast inline.
        View view;
        // findRequiredView fails with an error that includes this description when the id is
        // absent. That is why the text names both the field and the method that depend on the
        // view.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView, so a different class in the layout
        // makes binding fail here rather than at a later field access.
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // The debouncing listener drops further clicks that arrive before its re-enable, which is
        // posted to the view, has run. A quick double tap therefore reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same handler, which tells them apart by
                // v.getId(). Adding a new clickable id here also needs a matching case there.
                target.onViewClicked(v);
            }
        });
        // Field-only bindings attach no listener, so taps on these views do nothing unless other
        // code adds one.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mOption = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mOrderId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_id, "field 'mOrderId'"), R.id.order_id, "field 'mOrderId'");
        target.mCreateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.create_time, "field 'mCreateTime'"), R.id.create_time, "field 'mCreateTime'");
        // Second clickable view, bound in the same find, cast, listen order as the back button.
        view = (View) finder.findRequiredView(source, R.id.group_rate_detail, "field 'mGroupRateDetail' and method 'onViewClicked'");
        target.mGroupRateDetail = (TextView) finder.castView(view, R.id.group_rate_detail, "field 'mGroupRateDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only bound here. The activity later sets the bar's max and progress from the order's
        // rates.
        target.mProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'"), R.id.progressBar, "field 'mProgressBar'");
        target.mSellRate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sell_rate, "field 'mSellRate'"), R.id.sell_rate, "field 'mSellRate'");
        target.mGroupRateTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.group_rate_tip, "field 'mGroupRateTip'"), R.id.group_rate_tip, "field 'mGroupRateTip'");
        // Bound as FrameLayout. The activity hides this whole container for several order states.
        target.mGroupRateLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.group_rate_Layout, "field 'mGroupRateLayout'"), R.id.group_rate_Layout, "field 'mGroupRateLayout'");
        // The layout entry for this id must be the project's countdown view class or a subclass of
        // it, or the cast fails.
        target.mSurplusTime = (RushBuyCountDownTimerView) finder.castView((View) finder.findRequiredView(source, R.id.surplus_time, "field 'mSurplusTime'"), R.id.surplus_time, "field 'mSurplusTime'");
        target.mGroupRateInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.group_rate_info, "field 'mGroupRateInfo'"), R.id.group_rate_info, "field 'mGroupRateInfo'");
        target.mShipaddUser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shipadd_user, "field 'mShipaddUser'"), R.id.shipadd_user, "field 'mShipaddUser'");
        target.mShipaddPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shipadd_phone, "field 'mShipaddPhone'"), R.id.shipadd_phone, "field 'mShipaddPhone'");
        target.mShipaddAdd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shipadd_add, "field 'mShipaddAdd'"), R.id.shipadd_add, "field 'mShipaddAdd'");
        target.mCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.company, "field 'mCompany'"), R.id.company, "field 'mCompany'");
        target.mGoodsImages = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.goods_images, "field 'mGoodsImages'"), R.id.goods_images, "field 'mGoodsImages'");
        target.mGoodsNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_name_text, "field 'mGoodsNameText'"), R.id.goods_name_text, "field 'mGoodsNameText'");
        target.mGoodsPayText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_pay_text, "field 'mGoodsPayText'"), R.id.goods_pay_text, "field 'mGoodsPayText'");
        target.mGoodsNumText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_num_text, "field 'mGoodsNumText'"), R.id.goods_num_text, "field 'mGoodsNumText'");
        target.mTotalPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_price, "field 'mTotalPrice'"), R.id.total_price, "field 'mTotalPrice'");
        target.mLogisticsType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.logistics_type, "field 'mLogisticsType'"), R.id.logistics_type, "field 'mLogisticsType'");
        target.mSubPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sub_price, "field 'mSubPrice'"), R.id.sub_price, "field 'mSubPrice'");
        target.mTailPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tail_price, "field 'mTailPrice'"), R.id.tail_price, "field 'mTailPrice'");
        target.mMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'mMessage'"), R.id.message, "field 'mMessage'");
        // The eight order-action views from here on follow the same pattern. The activity decides
        // their visibility after the order details load, not this binder.
        view = (View) finder.findRequiredView(source, R.id.order_shop_service, "field 'mOrderShopService' and method 'onViewClicked'");
        target.mOrderShopService = (TextView) finder.castView(view, R.id.order_shop_service, "field 'mOrderShopService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_cancle, "field 'mOrderCancle' and method 'onViewClicked'");
        target.mOrderCancle = (TextView) finder.castView(view, R.id.order_cancle, "field 'mOrderCancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_go_pay, "field 'mOrderGoPay' and method 'onViewClicked'");
        target.mOrderGoPay = (TextView) finder.castView(view, R.id.order_go_pay, "field 'mOrderGoPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_delete, "field 'mOrderDelete' and method 'onViewClicked'");
        target.mOrderDelete = (TextView) finder.castView(view, R.id.order_delete, "field 'mOrderDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_tail_go_pay, "field 'mOrderTailGoPay' and method 'onViewClicked'");
        target.mOrderTailGoPay = (TextView) finder.castView(view, R.id.order_tail_go_pay, "field 'mOrderTailGoPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_application_invoice, "field 'mOrderApplicationInvoice' and method 'onViewClicked'");
        target.mOrderApplicationInvoice = (TextView) finder.castView(view, R.id.order_application_invoice, "field 'mOrderApplicationInvoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_confirmation_receipt, "field 'mOrderConfirmationReceipt' and method 'onViewClicked'");
        target.mOrderConfirmationReceipt = (TextView) finder.castView(view, R.id.order_confirmation_receipt, "field 'mOrderConfirmationReceipt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_commit_evaluate, "field 'mOrderCommitEvaluate' and method 'onViewClicked'");
        target.mOrderCommitEvaluate = (TextView) finder.castView(view, R.id.order_commit_evaluate, "field 'mOrderCommitEvaluate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The status text and tip views below are filled per order status by the activity.
        target.mGroupStatusText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.group_status_text, "field 'mGroupStatusText'"), R.id.group_status_text, "field 'mGroupStatusText'");
        target.mGroupTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.group_tip, "field 'mGroupTip'"), R.id.group_tip, "field 'mGroupTip'");
        target.mGroupTipImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.group_tip_image, "field 'mGroupTipImage'"), R.id.group_tip_image, "field 'mGroupTipImage'");
        target.mPayTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_time, "field 'mPayTime'"), R.id.pay_time, "field 'mPayTime'");
        // Cast to the project's BillOveerView; its layout entry must be that class or a subclass.
        target.mBaodengview = (BillOveerView) finder.castView((View) finder.findRequiredView(source, R.id.baodengview, "field 'mBaodengview'"), R.id.baodengview, "field 'mBaodengview'");
        target.mLogisticsImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.logistics_image, "field 'mLogisticsImage'"), R.id.logistics_image, "field 'mLogisticsImage'");
        // Bound as LinearLayout; the activity hides this container for states without logistics
        // info.
        target.mLogisticsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.logistics_Layout, "field 'mLogisticsLayout'"), R.id.logistics_Layout, "field 'mLogisticsLayout'");
        // Here the field name and the view id differ: id logistics_info fills mLogisticsTypeUser,
        // so renaming either side needs care.
        target.mLogisticsTypeUser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.logistics_info, "field 'mLogisticsTypeUser'"), R.id.logistics_info, "field 'mLogisticsTypeUser'");
    }

    /**
     * Clears the same fields that bind set, so the activity no longer holds these view references.
     * The listeners attached in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mOrderId = null;
        target.mCreateTime = null;
        target.mGroupRateDetail = null;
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
        target.mOrderShopService = null;
        target.mOrderCancle = null;
        target.mOrderGoPay = null;
        target.mOrderDelete = null;
        target.mOrderTailGoPay = null;
        target.mOrderApplicationInvoice = null;
        target.mOrderConfirmationReceipt = null;
        target.mOrderCommitEvaluate = null;
        target.mGroupStatusText = null;
        target.mGroupTip = null;
        target.mGroupTipImage = null;
        target.mPayTime = null;
        target.mBaodengview = null;
        target.mLogisticsImage = null;
        target.mLogisticsLayout = null;
        target.mLogisticsTypeUser = null;
    }
}
