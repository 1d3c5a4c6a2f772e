/*
 * Binds one goods cell with the first comma-separated getSctp() image, its corners rounded by 8
 * pixels, and the getJg() price text.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeOffenBuyRecyclerViewAdapter extends BaseQuickAdapter<MyCollectionListBean.DataBean.RowsBean, BaseViewHolder> {
    public HomeOffenBuyRecyclerViewAdapter(int layoutResId, @Nullable List<MyCollectionListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, MyCollectionListBean.DataBean.RowsBean item) {
        ImageView imageView = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(item.getSctp().split(",")[0]).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imageView);
        // setText returns the same holder, so the chained getView reaches tv_rmb in this row; the
        // currency mark shows only when NumberUtils.isNumeric accepts getJg(), so a price given as
        // text appears without it.
        helper.setText(R.id.tv_goods_price, item.getJg())
                .getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);
    }
}
