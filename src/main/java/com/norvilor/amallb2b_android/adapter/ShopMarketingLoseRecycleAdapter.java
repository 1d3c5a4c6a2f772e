/*
 * Lists the entries of GeneralShopCartBean's lapsed-activity group, each showing goods name, spec
 * name and the first of its images. It only displays data and registers no click targets.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GeneralShopCartBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 失效活动
 */

public class ShopMarketingLoseRecycleAdapter extends BaseQuickAdapter<GeneralShopCartBean.DataBean.MarketingLoseBean, BaseViewHolder> {

    public ShopMarketingLoseRecycleAdapter(int layoutResId, @Nullable List<GeneralShopCartBean.DataBean.MarketingLoseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GeneralShopCartBean.DataBean.MarketingLoseBean item) {
        helper.setText(R.id.tv_goods_title, item.getGoodsName())
                .setText(R.id.tv_gg_name, item.getSpecName());
        ImageView imageView = helper.getView(R.id.iv_goods);
        // Takes the text before the first comma of the image field, e.g. "x.png,y.png" gives
        // "x.png". The field must be non-null because split is called on it directly.
        GlideUtils.loadingImages(mContext,item.getGoodsImage().split(",")[0],imageView);
    }
}
