/*
 * Binds the order-details screen's views to fields on JjlOrderDetailsActivity and wires its click
 * handlers. bind() looks up each view id in source, casts it to the field's declared type and
 * assigns it to the target. For the clickable views it also installs a debouncing listener that
 * forwards every click to target.onViewClicked, which then switches on the view id. unbind()
 * clears each field that bind() set, so the activity stops holding references to the views.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * The generic bound T lets the same binder serve JjlOrderDetailsActivity or any subclass. castView
 * infers each field's own view type from the assignment target.
 */
public class JjlOrderDetailsActivity$$ViewBinder<T extends JjlOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only labels error messages. It names the field, plus the handler
        // method when the view is clickable, so a layout without this id reports which field could
        // not be bound.
        view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
        target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
        view = finder.findRequiredView(source, R.id.iv_order_status, "field 'ivOrderStatus'");
        target.ivOrderStatus = finder.castView(view, R.id.iv_order_status, "field 'ivOrderStatus'");
        view = finder.findRequiredView(source, R.id.rl_top_bg, "field 'rlTopBg'");
        target.rlTopBg = finder.castView(view, R.id.rl_top_bg, "field 'rlTopBg'");
        view = finder.findRequiredView(source, R.id.tv_wuliu_id, "field 'tvWuliuId'");
        target.tvWuliuId = finder.castView(view, R.id.tv_wuliu_id, "field 'tvWuliuId'");
        // This description names both the field and onViewClicked because the view gets a field
        // and a click handler. The next two steps must use this same view reference before view is
        // reassigned.
        view = finder.findRequiredView(source, R.id.tv_wuliu_details, "field 'tvWuliuDetails' and method 'onViewClicked'");
        target.tvWuliuDetails = finder.castView(view, R.id.tv_wuliu_details, "field 'tvWuliuDetails'");
        // DebouncingOnClickListener drops a click that follows closely after another one. This
        // keeps a double tap from starting the same screen or request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                // Each clickable view forwards to the single onViewClicked method, which picks the
                // action from v.getId(). A new clickable view therefore also needs a matching case
                // in that switch, or its clicks do nothing.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_wuliu, "field 'rlWuliu'");
        target.rlWuliu = finder.castView(view, R.id.rl_wuliu, "field 'rlWuliu'");
        view = finder.findRequiredView(source, R.id.tv_get_goods_person, "field 'tvGetGoodsPerson'");
        target.tvGetGoodsPerson = finder.castView(view, R.id.tv_get_goods_person, "field 'tvGetGoodsPerson'");
        view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
        target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
        view = finder.findRequiredView(source, R.id.ll_shouhuo, "field 'llShouhuo'");
        target.llShouhuo = finder.castView(view, R.id.ll_shouhuo, "field 'llShouhuo'");
        view = finder.findRequiredView(source, R.id.tv_get_goods_address, "field 'tvGetGoodsAddress'");
        target.tvGetGoodsAddress = finder.castView(view, R.id.tv_get_goods_address, "field 'tvGetGoodsAddress'");
        view = finder.findRequiredView(source, R.id.ll_the_goods, "field 'llTheGoods'");
        target.llTheGoods = finder.castView(view, R.id.ll_the_goods, "field 'llTheGoods'");
        view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
        target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
        view = finder.findRequiredView(source, R.id.tv_map, "field 'tvMap'");
        target.tvMap = finder.castView(view, R.id.tv_map, "field 'tvMap'");
        // The map row's click lands in the same onViewClicked. There the row's current tvMap text
        // decides whether a map or the seller's service screen opens.
        view = finder.findRequiredView(source, R.id.ll_see_map, "field 'llSeeMap' and method 'onViewClicked'");
        target.llSeeMap = finder.castView(view, R.id.ll_see_map, "field 'llSeeMap'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // The progress block and the join-details row below both forward to onViewClicked, where
        // the two ids share one case that opens the group-purchase details.
        view = finder.findRequiredView(source, R.id.rl_pintuan_jindu, "field 'rlPintuanJindu' and method 'onViewClicked'");
        target.rlPintuanJindu = finder.castView(view, R.id.rl_pintuan_jindu, "field 'rlPintuanJindu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // Only the RecyclerView is bound here. Its layout manager and adapter are set later by the
        // activity in initView.
        view = finder.findRequiredView(source, R.id.rlv_join_person, "field 'rlvJoinPerson'");
        target.rlvJoinPerson = finder.castView(view, R.id.rlv_join_person, "field 'rlvJoinPerson'");
        view = finder.findRequiredView(source, R.id.ll_to_view_join_details, "field 'llToViewJoinDetails' and method 'onViewClicked'");
        target.llToViewJoinDetails = finder.castView(view, R.id.ll_to_view_join_details, "field 'llToViewJoinDetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // This list holds the ordered goods. The activity attaches its adapter and item click
        // listener after binding.
        view = finder.findRequiredView(source, R.id.rlv_order_goods, "field 'rlvOrderGoods'");
        target.rlvOrderGoods = finder.castView(view, R.id.rlv_order_goods, "field 'rlvOrderGoods'");
        view = finder.findRequiredView(source, R.id.tv_goods_all_money, "field 'tvGoodsAllMoney'");
        target.tvGoodsAllMoney = finder.castView(view, R.id.tv_goods_all_money, "field 'tvGoodsAllMoney'");
        view = finder.findRequiredView(source, R.id.tv_dingjin, "field 'tvDingJin'");
        target.tvDingJin = finder.castView(view, R.id.tv_dingjin, "field 'tvDingJin'");
        view = finder.findRequiredView(source, R.id.rl_shop_coupons, "field 'rlShopCoupons'");
        target.rlShopCoupons = finder.castView(view, R.id.rl_shop_coupons, "field 'rlShopCoupons'");
        view = finder.findRequiredView(source, R.id.tv_real_pay_money, "field 'tvRealPayMoney'");
        target.tvRealPayMoney = finder.castView(view, R.id.tv_real_pay_money, "field 'tvRealPayMoney'");
        view = finder.findRequiredView(source, R.id.tv_tid, "field 'tvTid'");
        target.tvTid = finder.castView(view, R.id.tv_tid, "field 'tvTid'");
        view = finder.findRequiredView(source, R.id.tv_peisong_type, "field 'tvPeisongType'");
        target.tvPeisongType = finder.castView(view, R.id.tv_peisong_type, "field 'tvPeisongType'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
        view = finder.findRequiredView(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'");
        target.tvOrderCreateTime = finder.castView(view, R.id.tv_order_create_time, "field 'tvOrderCreateTime'");
        view = finder.findRequiredView(source, R.id.ll_rebate, "field 'llRebate'");
        target.llRebate = finder.castView(view, R.id.ll_rebate, "field 'llRebate'");
        // The delete button's visibility is set per order status by the activity. The click only
        // opens a confirmation dialog, and the delete request is sent from that dialog.
        view = finder.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'onViewClicked'");
        target.tvDeleteOrder = finder.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_contact_the_seller, "field 'tvContactTheSeller' and method 'onViewClicked'");
        target.tvContactTheSeller = finder.castView(view, R.id.tv_contact_the_seller, "field 'tvContactTheSeller'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_see_invoice, "field 'tvSeeInvoice' and method 'onViewClicked'");
        target.tvSeeInvoice = finder.castView(view, R.id.tv_see_invoice, "field 'tvSeeInvoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_apply_invoice, "field 'tvApplyInvoice' and method 'onViewClicked'");
        target.tvApplyInvoice = finder.castView(view, R.id.tv_apply_invoice, "field 'tvApplyInvoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // The pay click passes the intent's orderSn, not the loaded order's, to the pay screen.
        view = finder.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
        target.tvToPay = finder.castView(view, R.id.tv_to_pay, "field 'tvToPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // The confirm-receipt click first shows a dialog. The request goes out only when the
        // confirm button is pressed.
        view = finder.findRequiredView(source, R.id.tv_sure_goods, "field 'tvSureGoods' and method 'onViewClicked'");
        target.tvSureGoods = finder.castView(view, R.id.tv_sure_goods, "field 'tvSureGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_yituan, "field 'tvYituan'");
        target.tvYituan = finder.castView(view, R.id.tv_yituan, "field 'tvYituan'");
        view = finder.findRequiredView(source, R.id.tv_yituan_price, "field 'tvYituanPrice'");
        target.tvYituanPrice = finder.castView(view, R.id.tv_yituan_price, "field 'tvYituanPrice'");
        view = finder.findRequiredView(source, R.id.tv_now_pt_status, "field 'tvNowPtStatus'");
        target.tvNowPtStatus = finder.castView(view, R.id.tv_now_pt_status, "field 'tvNowPtStatus'");
        view = finder.findRequiredView(source, R.id.tv_wk_title, "field 'tvWkTitle'");
        target.tvWkTitle = finder.castView(view, R.id.tv_wk_title, "field 'tvWkTitle'");
        view = finder.findRequiredView(source, R.id.tv_countdown, "field 'tvCountDown'");
        target.tvCountDown = finder.castView(view, R.id.tv_countdown, "field 'tvCountDown'");
        // This button opens the share board. The activity makes it visible only in the in-progress
        // group state.
        view = finder.findRequiredView(source, R.id.tv_invite_friends, "field 'tvInviteFriends' and method 'onViewClicked'");
        target.tvInviteFriends = finder.castView(view, R.id.tv_invite_friends, "field 'tvInviteFriends'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // llCopy gets no listener here. The activity attaches a copy-to-clipboard listener after
        // the order loads, and only for the transport type that shows a consignee.
        view = finder.findRequiredView(source, R.id.ll_copy, "field 'llCopy'");
        target.llCopy = finder.castView(view, R.id.ll_copy, "field 'llCopy'");
    }

    /**
     * unbind nulls the fields in the same order bind assigned them. The click listeners stay on
     * the views themselves, but any handler that reads these fields afterwards will see null.
     */
    @Override
    public void unbind(T target) {
        // Nulling tvCountDown here also matters to the activity's countdown timer, which checks
        // that field before writing each tick.
        target.tvOrderStatus = null;
        target.ivOrderStatus = null;
        target.rlTopBg = null;
        target.tvWuliuId = null;
        target.tvWuliuDetails = null;
        target.rlWuliu = null;
        target.tvGetGoodsPerson = null;
        target.tvTel = null;
        target.llShouhuo = null;
        target.tvGetGoodsAddress = null;
        target.llTheGoods = null;
        target.ivMap = null;
        target.tvMap = null;
        target.llSeeMap = null;
        target.rlPintuanJindu = null;
        target.rlvJoinPerson = null;
        target.llToViewJoinDetails = null;
        target.tvShopName = null;
        target.rlvOrderGoods = null;
        target.tvGoodsAllMoney = null;
        target.tvDingJin = null;
        target.rlShopCoupons = null;
        target.tvRealPayMoney = null;
        target.tvTid = null;
        target.tvPeisongType = null;
        target.tvMessage = null;
        target.tvOrderCreateTime = null;
        target.llRebate = null;
        target.tvDeleteOrder = null;
        target.tvContactTheSeller = null;
        target.tvSeeInvoice = null;
        target.tvApplyInvoice = null;
        target.tvToPay = null;
        target.tvSureGoods = null;
        target.tvYituan = null;
        target.tvYituanPrice = null;
        target.tvNowPtStatus = null;
        target.tvWkTitle = null;
        target.tvCountDown = null;
        target.tvInviteFriends = null;
        target.llCopy = null;
    }
}
