/*
 * Shows one goods line of a shipment batch per row of the batch_item layout, filling three text
 * views through chained setText calls. The list passed to the constructor is the batch's detail
 * list. The adapter keeps no other state.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.order.BatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The goods of the chosen shipment batch: name, spec and count.
 */
public class BatchItemRecycleAdapter extends BaseQuickAdapter<BatchBean.DataBean.BatchAddressBean.BatchDetailBean, BaseViewHolder> {

    public BatchItemRecycleAdapter(List<BatchBean.DataBean.BatchAddressBean.BatchDetailBean> data) {
        super(R.layout.batch_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchBean.DataBean.BatchAddressBean.BatchDetailBean item) {
        // Spec name and count are joined by string concatenation, so a null value shows as the
        // text "null".
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.spec_name, "规格:" + item.getSpec_name())
                .setText(R.id.num, "X" + item.getCount());
    }
}
