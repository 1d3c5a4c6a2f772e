/*
 * Binds confirm-order goods rows: the first product image with rounded corners, then the title,
 * spec text and quantity from each item.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.JJLSureOrderBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JjlSureOrderItemGoodsAdapter extends BaseQuickAdapter<JJLSureOrderBean.JJlGoodsBean, BaseViewHolder> {

    public JjlSureOrderItemGoodsAdapter(int layoutResId, List<JJLSureOrderBean.JJlGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JJLSureOrderBean.JJlGoodsBean item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        // RoundedCorners takes the corner radius in pixels, so the corners are 8 px at any screen
        // density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // Only the first of the comma-separated image paths is loaded; a value with no comma is
        // used whole.
        Glide.with(mContext).load(item.getGoodsImg().split(",")[0]).apply(options).into(ivGoods);
        // Quantity shows as "X" followed by the number, so 3 becomes "X3".
        helper
                .setText(R.id.tv_goods_title, item.getGoodsTitle())
                .setText(R.id.tv_goods_gg, item.getGg())
                .setText(R.id.tv_goods_num, "X" + item.getNum());
    }
}
