/*
 * Binds goods-zone entries into list rows. The caller supplies the row layout and the data list,
 * and the library calls convert once per row to fill the picture, name, price and currency sign.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsZoneListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;

import java.util.List;

/**
 * Goods rows of a goods zone: first picture, name and price (the currency sign only for a numeric
 * price).
 */
public class GoodsZoneListAdapter extends BaseQuickAdapter<GoodsZoneListBean.DataBean, BaseViewHolder> {
    public GoodsZoneListAdapter(int layoutResId, @Nullable List<GoodsZoneListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsZoneListBean.DataBean item) {
        ImageView iv = helper.getView(R.id.iv_goods);
        // sctp holds comma-separated picture paths, and only the first is loaded, so "a.jpg,b.jpg"
        // shows a.jpg. A null sctp passes null to the loader instead of being split.
        GlideUtils.loadingImages(mContext, item.getSctp() == null ? null : item.getSctp().split(",")[0], iv);
        helper.setText(R.id.tv_goods_title, item.getSpmc())
                .setText(R.id.tv_goods_price, item.getJg());
        // The currency sign hides whenever the price text is not numeric, so only numeric prices
        // read as money.
        helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);
    }
}
