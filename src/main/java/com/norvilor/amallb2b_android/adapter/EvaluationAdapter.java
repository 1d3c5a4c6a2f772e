/*
 * Binds one ordered goods item per row: a picture with 8-pixel rounded corners, the goods name and
 * an optional spec line.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean, BaseViewHolder> {
    public EvaluationAdapter(int layoutResId, @Nullable List<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        // Only a getCartKits of "1" loads the item's own picture, using the first URL of the
        // comma-separated getGoodsImage; for example, "a.jpg,b.jpg" loads "a.jpg". A null or empty
        // image string shows img_load_failure instead. Any other getCartKits value shows the fixed
        // xitongclb_bg image.
        if (item.getCartKits().equals("1")){
            Glide.with(mContext)
                    .load(item.getGoodsImage() != null && !item.getGoodsImage().equals("") ? item.getGoodsImage().split(",")[0] : R.mipmap.img_load_failure)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .into(iv_goods);

        }else {
            Glide.with(mContext)
                    .load(R.mipmap.xitongclb_bg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .into(iv_goods);
        }
        // The spec line is "规格:" plus getSpecName, or empty when that name is null or "". Setting
        // it in both cases keeps a reused row from showing an old spec.
        helper.setText(R.id.tv_goods_title, item.getGoodsName())
                .setText(R.id.tv_gg, (item.getSpecName() == null || item.getSpecName().equals("")) ? "" : "规格:" + item.getSpecName());
    }
}
