/*
 * Fills one purchase-history row per bean in a BaseQuickAdapter list. The image view gets the
 * first picture from the bean's picture field through Glide. Three text views get the price, a
 * cumulative-purchase count and the title.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOftenBuyGoodsAdapter extends BaseQuickAdapter<MyCollectionListBean.DataBean.RowsBean, BaseViewHolder> {
    public MyOftenBuyGoodsAdapter(int layoutResId, @Nullable List<MyCollectionListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionListBean.DataBean.RowsBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        if (item.getSctp()!=null) {
            // sctp holds comma-separated image URLs and only the first is loaded, with 8 px
            // rounded corners. A null sctp clears the image and any pending load instead.
            Glide.with(mContext).load(item.getSctp().split(",")[0]).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(iv_goods);
        } else {
            Glide.with(mContext).clear(iv_goods);
            iv_goods.setImageDrawable(null);
        }
        // getSales() is joined into fixed text on both sides, so a sales value of 12 shows as the
        // purchase label with 12 in the middle. The price and the title are set exactly as their
        // getters return them.
        helper.setText(R.id.tv_goods_price,item.getJg()).setText(R.id.tv_buyed_num,"累计购买"+item.getSales()+"件").setText(R.id.tv_goods_title,item.getSpmc());

    }
}
