/*
 * Adapter that shows each goods attribute as a name and value pair in an
 * item_suppliergoodsdetailattrs row.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.supplier.bean.SupplierPcGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupplierGoodsDetailAttrsAdapter extends BaseQuickAdapter<SupplierPcGoodsBean.AttrsBean, BaseViewHolder> {

    public SupplierGoodsDetailAttrsAdapter(List<SupplierPcGoodsBean.AttrsBean> data) {
        super(R.layout.item_suppliergoodsdetailattrs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierPcGoodsBean.AttrsBean item) {
        // Both texts are set as given by the bean, with no prefix or formatting added.
        helper.setText(R.id.attr_name,item.getAttr_name())
                .setText(R.id.attr_value,item.getAttr_value());
    }
}
