/*
 * Adapter that shows each specification of a goods item as a row with its name and price.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.supplier.bean.SupplierPcGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupplierGoodsDetailSpecsAdapter extends BaseQuickAdapter<SupplierPcGoodsBean.SpecsBean, BaseViewHolder> {

    public SupplierGoodsDetailSpecsAdapter(List<SupplierPcGoodsBean.SpecsBean> data) {
        super(R.layout.item_suppliergoodsdetailspecs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierPcGoodsBean.SpecsBean item) {
        // The price gets a currency prefix by concatenation: a price of 25 shows as ¥: 25.
        helper.setText(R.id.spec_name,item.getName())
                .setText(R.id.spec_price,"¥: "+item.getPrice());
    }
}
