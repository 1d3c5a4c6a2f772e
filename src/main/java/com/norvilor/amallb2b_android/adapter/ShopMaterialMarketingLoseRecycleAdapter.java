/*
 * Lists the lapsed-activity entries of the material cart, each showing its goods name and spec
 * name. Unlike the general cart version, it loads no image from the item's data.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MaterialShopCartBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 失效活动
 */

public class ShopMaterialMarketingLoseRecycleAdapter extends BaseQuickAdapter<MaterialShopCartBean.DataBean.MarketingLoseBean, BaseViewHolder> {

    public ShopMaterialMarketingLoseRecycleAdapter(int layoutResId, @Nullable List<MaterialShopCartBean.DataBean.MarketingLoseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialShopCartBean.DataBean.MarketingLoseBean item) {
        helper.setText(R.id.tv_goods_title, item.getGoodsName())
                .setText(R.id.tv_gg_name, item.getSpecName());
        ImageView imageView = helper.getView(R.id.iv_goods);
        // Every row shows the same bundled mipmap image, whatever the item holds.
        imageView.setImageResource(R.mipmap.xitongclb_bg);
    }
}
