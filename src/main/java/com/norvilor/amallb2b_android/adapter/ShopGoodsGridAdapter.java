/*
 * Binds one goods entry of a shop row into a grid cell. It shows the first image from the
 * comma-separated picture list and the price text, and shows the currency view only when that
 * price is numeric. ShopListAdapter creates one of these for each shop row and gives it at most
 * three entries.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @ClassName ShopGoodsGridAdapter
 * @Description 店铺商品列表
 */
class ShopGoodsGridAdapter extends BaseQuickAdapter<ShopListBean.DataBean.RowsBean.GoodsListBean, BaseViewHolder> {

    public ShopGoodsGridAdapter(int layoutResId, @Nullable List<ShopListBean.DataBean.RowsBean.GoodsListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopListBean.DataBean.RowsBean.GoodsListBean item) {
        ImageView imageView = helper.getView(R.id.iv_shop_list_goods);
        // A null picture field loads with an empty path. Otherwise only the part before the first
        // comma is used, e.g. "a.jpg,b.jpg" loads "a.jpg".
        GlideUtils.loadingImages(mContext, item.getSctp() == null ? "" : item.getSctp().split(",")[0], imageView);
        TextView tvPrice = helper.getView(R.id.tv_rmb);
        // The currency view is hidden whenever NumberUtils.isNumeric rejects the price string. The
        // price text itself is set either way.
        tvPrice.setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_goods_price, item.getJg());


    }
}
