package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;

import java.util.List;

/**
 * Goods preview of the shop that matches a goods search (the grid under the shop row): first
 * picture and price, with the currency sign only for a numeric price.
 */
public class GoodsListShopGoodsAdapter extends BaseQuickAdapter<ShopListBean.DataBean.RowsBean.GoodsListBean, BaseViewHolder> {
    public GoodsListShopGoodsAdapter(int layoutResId, @Nullable List<ShopListBean.DataBean.RowsBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataBean.RowsBean.GoodsListBean item) {
        ImageView iv = helper.getView(R.id.iv_goods);
        GlideUtils.loadingImages(mContext, item.getSctp() == null ? "" : item.getSctp().split(",")[0], iv);
        helper.setText(R.id.tv_goods_price, item.getJg());
        helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);
    }
}
