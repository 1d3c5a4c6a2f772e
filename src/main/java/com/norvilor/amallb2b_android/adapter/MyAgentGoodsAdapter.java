/*
 * Binds a goods tile in an agent shop's horizontal strip. The tile shows only the product's first
 * image, loaded through GlideUtils, and binds no text.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAgentGoodsAdapter extends BaseQuickAdapter<ShopListBean.DataBean.RowsBean.GoodsListBean, BaseViewHolder> {

    public MyAgentGoodsAdapter(int layoutResId, @Nullable List<ShopListBean.DataBean.RowsBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopListBean.DataBean.RowsBean.GoodsListBean item) {
        ImageView iv = helper.getView(R.id.iv_goods);
        // The image field is comma-separated, and split(",")[0] keeps its first entry, so
        // "x.png,y.png" gives "x.png".
        GlideUtils.loadingImages(mContext, item.getSctp().split(",")[0], iv);
    }
}
