package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.List;

/**
 * Goods tiles of the older lists (home hot goods, search results, hot sellers): picture, name and
 * price with its unit.
 */
public class PublicGoodsAdapter extends BaseQuickAdapter<PublicGoodsBean, BaseViewHolder> {
    public PublicGoodsAdapter(List<PublicGoodsBean> data) {
        super(R.layout.item_public_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicGoodsBean item) {
        GlideUtils.loadingGoodsImages(mContext, item.getThumb_img(), (ImageView) helper.getView(R.id.thumb_img));
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.price, "¥" + item.getPrice() + (item.getUnit() == null ? "" : item.getUnit()));
    }
}
