/*
 * Binds group-buy entries to a fixed row layout. convert loads each thumbnail through the goods
 * image loader and writes the name and price.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.HomeBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.List;

/**
 * Horizontal group-buy strip of the older home: picture, name and price of each group.
 */
public class HomeGroupPurchaseAdapter extends BaseQuickAdapter<HomeBean.DataBeanX.GroupBean, BaseViewHolder> {
    public HomeGroupPurchaseAdapter(List<HomeBean.DataBeanX.GroupBean> data) {
        // The row layout is fixed here, so callers pass only the data list.
        super(R.layout.item_home_group_purchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBeanX.GroupBean item) {
        GlideUtils.loadingGoodsImages(mContext, item.getThumb_img(), (ImageView) helper.getView(R.id.thumb_img));
        // The yen sign is prefixed to the raw price string with no formatting or rounding, so
        // "12.50" shows as "¥12.50".
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.price, "¥" + item.getPrice());
    }
}
