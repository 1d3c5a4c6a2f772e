/*
 * Binds unread-coupon entries into dialog rows. The caller picks the row layout, and convert
 * writes five texts per coupon straight from the bean, adding fixed Chinese labels.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.HomeCouponsListBean;

import java.util.List;

/**
 * Rows of the home unread-coupon dialog: amount, spending threshold, validity, type label and the
 * shop name (empty for a platform coupon).
 */
public class HomeCouponsAdapter extends BaseQuickAdapter<HomeCouponsListBean.Data, BaseViewHolder> {
    public HomeCouponsAdapter(int layoutResId, @Nullable List<HomeCouponsListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCouponsListBean.Data item) {
        // The threshold and validity texts are built by concatenation: xfxz 100 gives "满100元可用",
        // and yxksrq and yxjsrq are joined by "至". In these two texts a null field appears as
        // "null".
        helper.setText(R.id.tv_price, item.getDkje())
                .setText(R.id.tv_all_price, "满" + item.getXfxz() + "元可用")
                .setText(R.id.tv_useful_data, "有效期: " + item.getYxksrq() + "至" + item.getYxjsrq())
                .setText(R.id.tv_coupons_type, item.getXzlxmc())
                .setText(R.id.tv_shop_name, item.getDpmc());
    }
}
