package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;

import java.util.List;

/**
 * Coupons in the coupon dialog (goods detail, cart, quick procurement): amount, threshold, kind,
 * validity and a claim button (tv_sure, a child click) reading 立即领取 while sflq is "0".
 */
public class GoodsDetailsActivitiesAdapter extends BaseQuickAdapter<GoodsSupportYhqList.DataBean, BaseViewHolder> {

    public GoodsDetailsActivitiesAdapter(int layoutResId, @Nullable List<GoodsSupportYhqList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSupportYhqList.DataBean item) {
        String time = item.getYxqksrq() == null || item.getYxqksrq().equals("")
                ? "领取后" + item.getGqts() + "日内有效" : "有效期:" + item.getYxqksrq() + "-" + item.getYxqjsrq();
        helper.setText(R.id.tv_coupons_money, "¥" + item.getDkje())
                .setText(R.id.tv_coupons_full_money, "满" + item.getXfxz() + "可用")
                .setText(R.id.tv_coupons_type, item.getXzlxmc())
                .setText(R.id.tv_call_use_time, time)
                .setText(R.id.tv_sure, "0".equals(item.getSflq()) ? "立即领取" : "已领取");
        helper.addOnClickListener(R.id.tv_sure);
    }
}
