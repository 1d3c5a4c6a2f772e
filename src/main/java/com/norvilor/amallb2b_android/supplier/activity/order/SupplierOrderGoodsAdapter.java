/*
 * Shows a row of goods thumbnails for an order. Each list entry is a string passed as the image
 * source to GlideUtils and loaded into the goods_iamge view of the adapter_supplierordergoods
 * layout.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupplierOrderGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SupplierOrderGoodsAdapter(List<String> data) {
        super(R.layout.adapter_supplierordergoods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView mGoodsIamge = helper.getView(R.id.goods_iamge);
        GlideUtils.loadingGoodsImages(mContext, item, mGoodsIamge);
    }
}
