package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.bean.GoodsSureOrderBean;

import java.util.List;

/**
 * Platform coupons in the confirm-order coupon dialog; rows as in GoodsInfoActivitiesAdapter.
 */
public class GoodsInfoPingTaiActivitiesAdapter extends GoodsInfoActivitiesAdapter {

    public GoodsInfoPingTaiActivitiesAdapter(int layoutResId, @Nullable List<GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean> data) {
        super(layoutResId, data);
    }
}
