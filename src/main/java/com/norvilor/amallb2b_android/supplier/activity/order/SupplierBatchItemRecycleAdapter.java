/*
 * Adapter that renders each shipment detail line in a batch_item row with its goods name,
 * specification and quantity.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderShipmentsDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupplierBatchItemRecycleAdapter extends BaseQuickAdapter<SupplierOrderShipmentsDetailBean.DetailBean, BaseViewHolder> {

    public SupplierBatchItemRecycleAdapter(List<SupplierOrderShipmentsDetailBean.DetailBean> data) {
        super(R.layout.batch_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierOrderShipmentsDetailBean.DetailBean item) {
        // Labels are built by concatenation: a spec of L and a count of 3 show as 规格:L and X3.
        helper.setText(R.id.goods_name,item.getGoods_name())
                .setText(R.id.spec_name,"规格:"+item.getSpec_name())
                .setText(R.id.num,"X"+item.getCount());
    }
}
