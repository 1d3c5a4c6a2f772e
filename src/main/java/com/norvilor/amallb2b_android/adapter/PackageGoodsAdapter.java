/*
 * Lists the goods inside one parcel as plain text rows showing name, spec and quantity, with no
 * images or click handling. Each bind reads only the item, so the adapter holds no state between
 * binds.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsOrderDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:包裹商品
 */
public class PackageGoodsAdapter extends BaseQuickAdapter<GoodsOrderDetailsBean.DataBean.OrderDeliverItemList.DelivetGoodsItemList, BaseViewHolder> {

    public PackageGoodsAdapter(int layoutResId, List<GoodsOrderDetailsBean.DataBean.OrderDeliverItemList.DelivetGoodsItemList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderDetailsBean.DataBean.OrderDeliverItemList.DelivetGoodsItemList item) {
        // A null or empty spec shows '无' rather than leaving the spec column blank.
        helper.setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_type, item.getSpecName() != null && !item.getSpecName().equals("") ? item.getSpecName() : "无")
                .setText(R.id.tv_goods_num, item.getNum());
    }
}
