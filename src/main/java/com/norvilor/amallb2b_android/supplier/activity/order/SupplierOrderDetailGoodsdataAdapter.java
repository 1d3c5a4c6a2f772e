/*
 * Binds each line item of a supplier order detail to one row of the
 * adapter_supplierorderdetailgoodsdata layout. It loads the item image through GlideUtils and
 * fills in the goods name, the spec, a two-decimal yen price and an "x"-prefixed count.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderDetailBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SupplierOrderDetailGoodsdataAdapter extends BaseQuickAdapter<SupplierOrderDetailBean.DetailsBean, BaseViewHolder> {
    public SupplierOrderDetailGoodsdataAdapter(List<SupplierOrderDetailBean.DetailsBean> data) {
        super(R.layout.adapter_supplierorderdetailgoodsdata, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierOrderDetailBean.DetailsBean item) {
        ImageView mGoodsIamge = helper.getView(R.id.goods_iamge);
        TextView mTitle = helper.getView(R.id.title);
        TextView mSpecName = helper.getView(R.id.spec_name);
        TextView mPricetv = helper.getView(R.id.pricetv);
        TextView mNumtv = helper.getView(R.id.numtv);

        GlideUtils.loadingGoodsImages(mContext, item.getOrigin_img(), mGoodsIamge);
        mTitle.setText(item.getGoods_name());
        mSpecName.setText(item.getSpec_name());

        // The pattern always prints exactly two decimals and at least one integer digit, so 0.5
        // becomes 0.50 and 12 becomes 12.00.
        DecimalFormat df = new DecimalFormat("0.00");

        // A final price of exactly 0 counts as unset and the original price is shown instead:
        // final 0 with origin 12.5 prints ¥12.50, while final 9.9 prints ¥9.90 whatever the origin
        // is.
        if (item.getFinal_price() != 0){
            //最终价格
            mPricetv.setText("¥" + df.format(item.getFinal_price()));
        }else{
            //原价
            mPricetv.setText("¥" + df.format(item.getOrigin_price()));
        }

        mNumtv.setText("x" + item.getCount());
    }
}
