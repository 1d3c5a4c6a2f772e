/*
 * Writes one "满X减Y" chip per coupon, using the threshold xfxz and the amount dkje. For example,
 * xfxz 100 and dkje 10 give "满100减10". The layout id comes from the caller, and the adapter keeps
 * no state.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;

import java.util.List;

/**
 * The horizontal coupon strip on the goods page: one "满X减Y" chip per coupon.
 */
public class GoodsInfoCouponsListAdapter extends BaseQuickAdapter<GoodsSupportYhqList.DataBean, BaseViewHolder> {
    public GoodsInfoCouponsListAdapter(int layoutResId, @Nullable List<GoodsSupportYhqList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSupportYhqList.DataBean item) {
        helper.setText(R.id.tv_coupons, "满" + item.getXfxz() + "减" + item.getDkje());
    }
}
