/*
 * Binds one goods line inside a shop group on the order-confirmation page. It shows the first
 * image from the comma-separated image string, or the logo when there is none, plus the name, the
 * spec, the price and the count.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsSureOrderBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单确认页  商品内部适配器 套餐
 */
class SureOrderItemGoodsAdapter extends BaseQuickAdapter<GoodsSureOrderBean.DataBean.GoodsDataBean.MarketingBean, BaseViewHolder> {

    public SureOrderItemGoodsAdapter(int layoutResId, List<GoodsSureOrderBean.DataBean.GoodsDataBean.MarketingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSureOrderBean.DataBean.GoodsDataBean.MarketingBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);

        //无商品图片时加载系统图片logo
        if (item.getGoodsImage() == null) {
            Glide.with(mContext).load(R.mipmap.xitongclb_bg).into(iv_goods);
        } else {
            Glide.with(mContext).load((item.getGoodsImage().split(",")[0])).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(iv_goods);
        }
            // An empty spec leaves the label blank. Otherwise the spec gets a prefix and its
            // newlines are removed, so "红色\n大" shows as "规格:红色大".
            helper.setText(R.id.tv_goods_title, item.getGoodsName())
                    .setText(R.id.tv_goods_gg, item.getSpecName().equals("") ? "" : "规格:" + item.getSpecName().replace("\n", ""))
                    .setText(R.id.tv_goods_money, item.getGoodsPrice())
                    .setText(R.id.tv_goods_num, "X" + item.getNum());

    }
}
