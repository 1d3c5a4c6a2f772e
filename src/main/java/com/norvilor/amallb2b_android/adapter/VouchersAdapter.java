/*
 * Binds one coupon group per row by placing a nested vertical list of its yhqList coupons,
 * rendered by ItemCouponsAdapter with the item_item_coupons layout, inside the row.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyCouponsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VouchersAdapter extends BaseQuickAdapter<MyCouponsListBean.DataBean, BaseViewHolder> {

    private List<MyCouponsListBean.DataBean> data;

    public VouchersAdapter(int layoutResId, List<MyCouponsListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyCouponsListBean.DataBean item) {
        // A fresh LinearLayoutManager and adapter are created on every bind, so a recycled row
        // always shows only the current group's coupons.
        RecyclerView rlv_item_coupons = helper.getView(R.id.rlv_item_coupons);
        rlv_item_coupons.setLayoutManager(new LinearLayoutManager(mContext));
        ItemCouponsAdapter mItemCouponsAdapter = new ItemCouponsAdapter(R.layout.item_item_coupons, item.getYhqList());
        rlv_item_coupons.setAdapter(mItemCouponsAdapter);
    }
}
