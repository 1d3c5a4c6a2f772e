/*
 * Binds shop coupon entries into a caller-chosen row layout, building display strings from the
 * amount, the dates and the taken flag.
 */
package com.norvilor.amallb2b_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsTicketBean;
import java.util.List;

/**
 * Shop coupons of an older goods detail: amount, condition, validity, and whether it is taken (is_get 1).
 */
public class ShopTicketsRecycleAdapter extends BaseQuickAdapter<GoodsTicketBean.DataBean, BaseViewHolder> {
    public ShopTicketsRecycleAdapter(int layoutResId, List<GoodsTicketBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTicketBean.DataBean item) {
        // The dates are joined with a hyphen as received. The button reads 已领取 only when is_get
        // equals 1, so any other value, such as 0 or 2, shows 立即领取.
        helper.setText(R.id.t_price, "¥" + item.getT_price()).setText(R.id.condition, item.getCondition())
                .setText(R.id.time, item.getStart_time() + "-" + item.getEnd_time())
                .setText(R.id.is_get, item.getIs_get() == 1 ? "已领取" : "立即领取");
    }
}
