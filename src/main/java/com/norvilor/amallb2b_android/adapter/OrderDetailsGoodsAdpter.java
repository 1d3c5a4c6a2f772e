/*
 * Binds the goods lines of an order detail into rows: an image with 8-pixel rounded corners, the
 * goods name, an optional spec line, the quantity and the price. Which image is shown depends on
 * the item's kit flag and on whether the item carries an image string.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsOrderDetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:订单详情商品适配器
 */
public class OrderDetailsGoodsAdpter extends BaseQuickAdapter<GoodsOrderDetailsBean.DataBean.OrderGoodsItemListBean, BaseViewHolder> {

    public OrderDetailsGoodsAdpter(int layoutResId, List<GoodsOrderDetailsBean.DataBean.OrderGoodsItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderDetailsBean.DataBean.OrderGoodsItemListBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        //是否是商品套餐  1是套餐
        if (item.getCartKits().equals("1")) {
            if (item.getGoodsImage() != null && !item.getGoodsImage().equals("")) {
                // The image field may hold several comma-separated URLs, and only the first is
                // loaded, e.g. 'a.jpg,b.jpg' loads 'a.jpg'.
                Glide.with(mContext).load(item.getGoodsImage().split(",")[0]).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(iv_goods);
            } else {
                Glide.with(mContext).load(R.mipmap.img_load_failure).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(iv_goods);
            }
        } else {
            Glide.with(mContext).load(R.mipmap.xitongclb_bg).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(iv_goods);
        }
        // Newlines are stripped from the spec so it stays on one line, e.g. 'red\nXL' shows as
        // '规格:redXL'. An empty or null spec clears the view.
        helper.setText(R.id.tv_goods_title, item.getGoodsName())
                .setText(R.id.tv_gg, item.getSpecName() != null && !item.getSpecName().equals("") ? "规格:" + item.getSpecName().replace("\n", "") : "")
                .setText(R.id.tv_goods_num, "X" + item.getNum())
                .setText(R.id.tv_money, item.getGoodsPrice());
    }
}
