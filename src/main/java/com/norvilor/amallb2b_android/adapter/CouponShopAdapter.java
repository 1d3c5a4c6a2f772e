/*
 * Same binding as the other coupon row adapter, but over CouponsBean entries. The amount colour is
 * chosen from the row position alone, compared with valideCouponSize, so the list order and that
 * count must match. The layout id is supplied by the caller.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.property.CouponsBean;

import java.util.List;

/** Older coupon row (CouponsBean): amount, name, use condition, validity; rows after the first valideCouponSize (the used/expired ones) are greyed. */
public class CouponShopAdapter extends BaseQuickAdapter<CouponsBean.ValidBean, BaseViewHolder> {
    public CouponShopAdapter(int layoutResId, @Nullable List<CouponsBean.ValidBean> data) {
        super(layoutResId, data);
    }

    /**
     * Starts at 0, which greys every amount until the caller sets a count.
     */
    private int valideCouponSize;

    public void setValideCouponSize(int valideCouponSize) {
        this.valideCouponSize = valideCouponSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsBean.ValidBean item) {
        helper.setText(R.id.coupon_money_text, "¥" + item.getMoney())
                .setText(R.id.coupon_name_text, item.getName())
                .setText(R.id.coupon_condition_text, item.getCondition())
                .setText(R.id.coupon_time_text, item.getStart_time() + "-" + item.getEnd_time())
                .setTextColor(R.id.coupon_money_text, helper.getAdapterPosition() < valideCouponSize ? 0xFFFF5A00 : 0xFF999999);
    }
}
