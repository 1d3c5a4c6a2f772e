/*
 * Shows each collected shop as a row: the logo goes through GlideUtils into shop_logo and the name
 * into shop_name. The rows are bound from the caller's list of CollectShopBean entries.
 */
package com.norvilor.amallb2b_android.adapter.collect;

import android.content.Context;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.collect.CollectShopBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Collected shops: logo and name.
 */
public class CollectShopsRecycleAdapter extends BaseQuickAdapter<CollectShopBean.DataBeanX.DataBean, BaseViewHolder> {

    public CollectShopsRecycleAdapter(int layoutResId, List<CollectShopBean.DataBeanX.DataBean> data, Context context) {
        super(layoutResId, data);
        // Stores the caller's context in the inherited mContext field, which convert passes to
        // GlideUtils.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectShopBean.DataBeanX.DataBean item) {
        ImageView logo = helper.getView(R.id.shop_logo);
        // Uses GlideUtils' general image loader, not the goods-image loader that the goods list
        // uses.
        GlideUtils.loadingImages(mContext, item.getShop_logo(), logo);
        helper.setText(R.id.shop_name, item.getShop_name());
    }
}
