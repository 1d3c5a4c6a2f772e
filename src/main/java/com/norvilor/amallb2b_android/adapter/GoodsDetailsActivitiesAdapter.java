package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;

import java.util.List;

/**
 * Coupon rows of the goods coupon dialog: amount, threshold, validity and type. The tv_sure child
 * reads "立即领取" while the coupon is unclaimed (sflq "0"), which is what the callers test before
 * claiming it.
 */
public class GoodsDetailsActivitiesAdapter extends BaseQuickAdapter<GoodsSupportYhqList.DataBean, BaseViewHolder> {
    public GoodsDetailsActivitiesAdapter(int layoutResId, @Nullable List<GoodsSupportYhqList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSupportYhqList.DataBean item) {
        // yxqlx "1" is a date range, "2" a number of days from claiming.
        String valid = "1".equals(item.getYxqlx()) ? item.getYxqksrq() + "至" + item.getYxqjsrq() : "领取后" + item.getGqts() + "天内有效";
        helper.setText(R.id.tv_price, item.getDkje())
                .setText(R.id.tv_all_price, "满" + item.getXfxz() + "元可用")
                .setText(R.id.tv_useful_data, valid)
                .setText(R.id.tv_coupons_type, item.getXzlxmc())
                .setText(R.id.tv_sure, "0".equals(item.getSflq()) ? "立即领取" : "已领取")
                .addOnClickListener(R.id.tv_sure);
    }
}
