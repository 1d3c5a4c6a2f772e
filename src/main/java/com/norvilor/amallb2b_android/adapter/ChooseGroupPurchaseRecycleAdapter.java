/*
 * Fills one item_choosegrouppurchase row per goods bean. The thumbnail is loaded first through the
 * GlideUtils goods-image loader. Name, price with a "¥" prefix and price type follow as text. No
 * selection state is kept, so any click handling comes from listeners set on the adapter.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.FormationgroupBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.List;

/** Goods a group purchase can be formed for (getFormationgroup): picture, name, price and its type. */
public class ChooseGroupPurchaseRecycleAdapter extends BaseQuickAdapter<FormationgroupBean.DataBeanX.DataBean, BaseViewHolder> {
    public ChooseGroupPurchaseRecycleAdapter(List<FormationgroupBean.DataBeanX.DataBean> data) {
        super(R.layout.item_choosegrouppurchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormationgroupBean.DataBeanX.DataBean item) {
        GlideUtils.loadingGoodsImages(mContext, item.getThumb_img(), (ImageView) helper.getView(R.id.thumb_img));
        // price_type is shown exactly as it arrives, with no mapping to a label.
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.shop_price, "¥" + item.getShop_price())
                .setText(R.id.price_type, item.getPrice_type());
    }
}
