/*
 * Shows one goods thumbnail per cell, loading only the first entry of the comma-separated image
 * list from getSctp.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AgentCenterShopGoodsAdapter extends BaseQuickAdapter<ShopListBean.DataBean.RowsBean.GoodsListBean, BaseViewHolder> {
    public AgentCenterShopGoodsAdapter(int layoutResId, List<ShopListBean.DataBean.RowsBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean.RowsBean.GoodsListBean item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        // split returns the whole string when there is no comma, so "a.jpg,b.jpg" loads "a.jpg"
        // and "a.jpg" loads itself.
        GlideUtils.loadingImages(mContext, item.getSctp().split(",")[0], ivGoods);

    }
}
