/*
 * Draws each coupon as a card. The top row shows the price, the type and the issuing state. The
 * middle shows the spend condition and the validity period, and the bottom row shows the redeemed
 * count and the code total. Taps on three of the card's views are registered as child clicks, so
 * the list's owner can tell which part was tapped.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PreferentialCodeAdapter extends BaseQuickAdapter<TicketCodeListBean.DataBeanX.DataBean, BaseViewHolder> {

    public PreferentialCodeAdapter(List<TicketCodeListBean.DataBeanX.DataBean> data) {
        super(R.layout.item_preferentialcode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketCodeListBean.DataBeanX.DataBean item) {
        SuperTextView topSuperTextView = helper.getView(R.id.top_stv);
        SuperTextView bottomsSuperTextView = helper.getView(R.id.bottom_stv);
        // These ids are reported through BaseQuickAdapter's item-child click listener, which
        // whoever owns this adapter sets.
        helper.addOnClickListener(R.id.top_stv).addOnClickListener(R.id.bottom_stv).addOnClickListener(R.id.linearLayout);
        int type = item.getType();
        //类型展示
        topSuperTextView.setLeftString("¥" + item.getT_price());
        // A type other than 0 or 1, or an is_issue other than 0 or 1, sets no text. The row then
        // keeps whatever an earlier item left in the recycled view.
        if (type == 0) {
            topSuperTextView.setCenterString("店铺优惠券");
        } else if (type == 1) {
            topSuperTextView.setCenterString("商品优惠券");
        }
        int isIssue = item.getIs_issue();
        if (isIssue == 0) {
            topSuperTextView.setRightString("已结束");
        } else if (isIssue == 1) {
            topSuperTextView.setRightString("发放中");
        }
        //满元可用
        helper.setText(R.id.condition, "满" + item.getCondition() + "元可用");
        //有效期
        helper.setText(R.id.time, "有效期：" + TimeUtil.TimeStamp3Date(item.getStart_time())
                + "-" + TimeUtil.TimeStamp3Date(item.getEnd_time()));
        //已兑换
        bottomsSuperTextView.setLeftString("已兑换：" + item.getUse_num());
        //总数
        bottomsSuperTextView.setRightString("兑换码：" + item.getCount());

    }
}
