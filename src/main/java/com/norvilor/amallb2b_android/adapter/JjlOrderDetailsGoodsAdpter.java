/*
 * Lists the goods rows of an order. Every row shows the same name and image, held in two shared
 * fields, and only the spec and quantity come from each item. Callers set the shared pair through
 * setGoodsData, which redraws the rows.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsJJlOrderDetailsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JjlOrderDetailsGoodsAdpter extends BaseQuickAdapter<GoodsJJlOrderDetailsBean.DataBean.GoodsBean, BaseViewHolder> {

    private String goodsName = "";
    private String goodsImages = "";

    public JjlOrderDetailsGoodsAdpter(int layoutResId, @Nullable List<GoodsJJlOrderDetailsBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsJJlOrderDetailsBean.DataBean.GoodsBean item) {
        ImageView iv = helper.getView(R.id.iv_goods);
        // Takes the first entry of the comma-separated image list, so "a.jpg,b.jpg" loads "a.jpg".
        Glide.with(mContext).load(goodsImages.split(",")[0]).into(iv);
        // The spec line gets its label prefix only when the spec name is non-null and non-empty;
        // otherwise it is blanked. The count shows as "X" plus the number.
        helper
                .setText(R.id.tv_goods_title, goodsName)
                .setText(R.id.tv_gg, item.getSpecName() != null && !item.getSpecName().equals("") ? "规格:" + item.getSpecName() : "")
                .setText(R.id.tv_goods_num, "X" + item.getNum());
    }

    public void setGoodsData(String goodsName, String goodsImages) {
        this.goodsName = goodsName;
        this.goodsImages = goodsImages;
        // Rebinds every row so the new shared name and image appear on all of them.
        notifyDataSetChanged();
    }
}
