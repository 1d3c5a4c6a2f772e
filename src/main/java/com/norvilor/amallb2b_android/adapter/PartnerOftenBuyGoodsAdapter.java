/*
 * Binds a partner's frequently bought goods into rows showing the first product image, total
 * amount, accumulated quantity, name, spec and commission.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PartnerOfenBuyGoodsListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:搭档常购商品列表
 */
public class PartnerOftenBuyGoodsAdapter extends BaseQuickAdapter<PartnerOfenBuyGoodsListBean.DataBean, BaseViewHolder> {

    public PartnerOftenBuyGoodsAdapter(int layoutResId, List<PartnerOfenBuyGoodsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerOfenBuyGoodsListBean.DataBean item) {
        ImageView iv_goods = (ImageView) helper.getView(R.id.iv_goods);
        // When an image string is present, only its first comma-separated URL is loaded, with
        // 8-pixel rounded corners.
        if (item.getGoodsImage() != null) {
            Glide.with(mContext).load(item.getGoodsImage().split(",")[0]).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(iv_goods);
        } else {
            // Clearing the Glide request and the drawable stops a recycled row from showing, or
            // later receiving, the previous item's image.
            Glide.with(mContext).clear(iv_goods);
            iv_goods.setImageDrawable(null);
        }

        // Quantity and commission are wrapped in fixed text, e.g. num 12 and fee 3.50 give '累计购买:
        // 12件' and '佣金: ¥3.50'. The spec line is blank when the spec is null or empty.
        helper.setText(R.id.tv_goods_price, item.getTotalMoney())
                .setText(R.id.tv_buyed_num, "累计购买: " + item.getNum() + "件")
                .setText(R.id.tv_goods_title, item.getGoodsName())
                .setText(R.id.tv_gg, item.getSpecName() != null && !item.getSpecName().equals("") ? "规格:" + item.getSpecName() : "")
                .setText(R.id.tv_yongjin, "佣金: ¥" + item.getCommissionFee());

    }
}
