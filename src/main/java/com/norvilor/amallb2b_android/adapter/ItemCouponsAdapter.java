/*
 * Binds one coupon row by filling four text views from the item: the getDkje() amount, a "满…元可用"
 * line built from getXfxz(), a validity range from getYxksrq() to getYxjsrq(), and the getXzlxmc()
 * type name.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyCouponsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ItemCouponsAdapter extends BaseQuickAdapter<MyCouponsListBean.DataBean.YhqListBean, BaseViewHolder> {
    public ItemCouponsAdapter(int layoutResId, @Nullable List<MyCouponsListBean.DataBean.YhqListBean> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, MyCouponsListBean.DataBean.YhqListBean item) {
        // Values are inserted as returned, with no formatting; a getXfxz() of "100" gives
        // "满100元可用".
        helper .setText(R.id.tv_price, item.getDkje())
                .setText(R.id.tv_all_price, "满"+item.getXfxz()+"元可用")
                .setText(R.id.tv_useful_data, "有效期: "+item.getYxksrq()+"至"+item.getYxjsrq())
                .setText(R.id.tv_coupons_type, item.getXzlxmc());
    }
}
