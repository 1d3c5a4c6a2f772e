/*
 * Binds group-buy order rows: the first goods image, shop and goods text, the deposit and its
 * time, then a status switch that picks the label, the balance row and the action buttons. Every
 * action view is registered for the child-click callback, so the hosting screen handles taps by
 * view id and row position. In statuses 2, 4, 6 and 14, an ifInv of "2" shows the apply-invoice
 * button and any other value shows the view-invoice button.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.OrderFindJjlAppListBean;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyJjlOrderAdapter extends BaseQuickAdapter<OrderFindJjlAppListBean.DataBean.ListBean, BaseViewHolder> {

    public MyJjlOrderAdapter(int layoutResId, @Nullable List<OrderFindJjlAppListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, OrderFindJjlAppListBean.DataBean.ListBean item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // With a null or empty image string the failure mipmap loads instead. Otherwise the first
        // comma-separated entry is used, with 8 px rounded corners.
        Glide
                .with(mContext)
                .load(item.getGoodsImages() != null && !item.getGoodsImages().equals("") ? item.getGoodsImages().split(",")[0] : R.mipmap.img_load_failure)
                .apply(options)
                .into(ivGoods);
        // Listeners are attached whether or not a button is visible. Views set to GONE receive no
        // taps, so the status switch below decides which ones can fire.
        helper
                .addOnClickListener(
                        R.id.tv_shop_name,
                        R.id.rl_price,
                        R.id.ll_to_jjl_details,
                        R.id.tv_pay_money,
                        R.id.tv_apply_invoice,
                        R.id.tv_see_invoice,
                        R.id.tv_sure_goods,
                        R.id.tv_delete_order
                );
        // Quantity is prefixed with a lowercase "x", so 2 shows "x2". The deposit time is
        // formatted only when present; a null time gives an empty string.
        helper
                .setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_goods_title, item.getGoodsName())
                .setText(R.id.tv_goods_num, "x" + item.getNum())
                .setText(R.id.tv_dingjin, item.getEarnest())
                .setText(R.id.tv_time, item.getEarnestTime() != null ? TimeFormatUtils.getHavaTTime(item.getEarnestTime()) : "");
        TextView orderStatus = helper.getView(R.id.tv_order_status);
        TextView ptStatus = helper.getView(R.id.tv_pt_failure);
        // The balance amount is written only in statuses that show its row, so a hidden row may
        // still hold an earlier order's amount, unseen.
        TextView weikuan = helper.getView(R.id.tv_weikuan);
        LinearLayout llWeiKuan = helper.getView(R.id.ll_weikuan);
        TextView deleteOrder = helper.getView(R.id.tv_delete_order);
        TextView applyInvoice = helper.getView(R.id.tv_apply_invoice);
        TextView seeInvoice = helper.getView(R.id.tv_see_invoice);
        TextView sureGoods = helper.getView(R.id.tv_sure_goods);
        TextView payMoney = helper.getView(R.id.tv_pay_money);
        TextView tgDetails = helper.getView(R.id.tv_tg_details);
        // Status codes are strings. The balance row shows in 13, 2, 4 and 6. The pay button shows
        // only in 13, group details only in 12, confirm receipt only in 4, and delete only in 14,
        // 15 and 16. The refund note starts hidden; a code not listed here changes no other view.
        ptStatus.setVisibility(View.GONE);
        // A String switch compares with equals, so "12" and "012" are different codes.
        switch (item.getStatus()) {
            // Status 12 shows only the group details view among the actions; the balance row, pay,
            // receipt, delete and both invoice buttons are hidden.
            case "12"://拼团中
                orderStatus.setText("拼团中");
                llWeiKuan.setVisibility(View.GONE);
                payMoney.setVisibility(View.GONE);
                tgDetails.setVisibility(View.VISIBLE);
                sureGoods.setVisibility(View.GONE);
                deleteOrder.setVisibility(View.GONE);
                applyInvoice.setVisibility(View.GONE);
                seeInvoice.setVisibility(View.GONE);
                break;
            // Status 13 fills the balance row from getRetainage and shows the pay button; every
            // other action, including both invoice buttons, is hidden.
            case "13"://待支付尾款
                orderStatus.setText("待付尾款");
                llWeiKuan.setVisibility(View.VISIBLE);
                payMoney.setVisibility(View.VISIBLE);
                tgDetails.setVisibility(View.GONE);
                sureGoods.setVisibility(View.GONE);
                deleteOrder.setVisibility(View.GONE);
                weikuan.setText(item.getRetainage());
                applyInvoice.setVisibility(View.GONE);
                seeInvoice.setVisibility(View.GONE);
                break;
            // Status 2 shows the balance amount and one invoice button chosen by ifInv; pay,
            // details, receipt and delete are hidden.
            case "2"://待发货
                orderStatus.setText("待发货");
                llWeiKuan.setVisibility(View.VISIBLE);
                weikuan.setText(item.getRetainage());
                payMoney.setVisibility(View.GONE);
                tgDetails.setVisibility(View.GONE);
                sureGoods.setVisibility(View.GONE);
                deleteOrder.setVisibility(View.GONE);
                // Exactly one of apply and view is shown: "2" picks apply, and "1", for example,
                // picks view.
                if (item.getIfInv().equals("2")) {
                    applyInvoice.setVisibility(View.VISIBLE);
                    seeInvoice.setVisibility(View.GONE);
                } else {
                    applyInvoice.setVisibility(View.GONE);
                    seeInvoice.setVisibility(View.VISIBLE);
                }
                break;
            // Status 4 matches status 2 except that the confirm-receipt button is visible.
            case "4"://待收货
                orderStatus.setText("待收货");
                llWeiKuan.setVisibility(View.VISIBLE);
                weikuan.setText(item.getRetainage());
                payMoney.setVisibility(View.GONE);
                tgDetails.setVisibility(View.GONE);
                sureGoods.setVisibility(View.VISIBLE);
                deleteOrder.setVisibility(View.GONE);
                if (item.getIfInv().equals("2")) {
                    applyInvoice.setVisibility(View.VISIBLE);
                    seeInvoice.setVisibility(View.GONE);
                } else {
                    applyInvoice.setVisibility(View.GONE);
                    seeInvoice.setVisibility(View.VISIBLE);
                }
                break;
            // Status 6 is laid out like status 2: the balance is shown, one invoice button
            // appears, and there are no other actions.
            case "6"://交易完成
                orderStatus.setText("交易完成");
                llWeiKuan.setVisibility(View.VISIBLE);
                weikuan.setText(item.getRetainage());
                payMoney.setVisibility(View.GONE);
                tgDetails.setVisibility(View.GONE);
                sureGoods.setVisibility(View.GONE);
                deleteOrder.setVisibility(View.GONE);
                if (item.getIfInv().equals("2")) {
                    applyInvoice.setVisibility(View.VISIBLE);
                    seeInvoice.setVisibility(View.GONE);
                } else {
                    applyInvoice.setVisibility(View.GONE);
                    seeInvoice.setVisibility(View.VISIBLE);
                }
                break;
            // Status 14 hides the balance row and shows delete.
            case "14"://拼团成功
                orderStatus.setText("拼团成功");
                llWeiKuan.setVisibility(View.GONE);
                payMoney.setVisibility(View.GONE);
                tgDetails.setVisibility(View.GONE);
                sureGoods.setVisibility(View.GONE);
                deleteOrder.setVisibility(View.VISIBLE);
                // These two lines are overridden by the ifInv check below, so the invoice buttons
                // here follow the same rule as statuses 2, 4 and 6.
                applyInvoice.setVisibility(View.GONE);
                seeInvoice.setVisibility(View.GONE);
                if (item.getIfInv().equals("2")) {
                    applyInvoice.setVisibility(View.VISIBLE);
                    seeInvoice.setVisibility(View.GONE);
                } else {
                    applyInvoice.setVisibility(View.GONE);
                    seeInvoice.setVisibility(View.VISIBLE);
                }
                break;
            // Statuses 15 and 16 share one label and differ only in the note beside it. Both hide
            // the balance row and every action except delete.
            case "15"://拼团失败待退款
                orderStatus.setText("拼团失败");
                ptStatus.setVisibility(View.VISIBLE);
                ptStatus.setText("(待退款)");
                llWeiKuan.setVisibility(View.GONE);
                payMoney.setVisibility(View.GONE);
                tgDetails.setVisibility(View.GONE);
                sureGoods.setVisibility(View.GONE);
                deleteOrder.setVisibility(View.VISIBLE);
                applyInvoice.setVisibility(View.GONE);
                seeInvoice.setVisibility(View.GONE);
                break;
            // Same layout as status 15, with only the note text changed.
            case "16"://拼团失败已退款
                orderStatus.setText("拼团失败");
                ptStatus.setVisibility(View.VISIBLE);
                ptStatus.setText("(已退还)");
                llWeiKuan.setVisibility(View.GONE);
                payMoney.setVisibility(View.GONE);
                tgDetails.setVisibility(View.GONE);
                sureGoods.setVisibility(View.GONE);
                deleteOrder.setVisibility(View.VISIBLE);
                applyInvoice.setVisibility(View.GONE);
                seeInvoice.setVisibility(View.GONE);
                break;
        }
    }
}
