/*
 * Binds one goods line inside an order card built by BBMHyOrderAdapter: name, an optional spec
 * line, price, quantity and an image loaded through GlideUtils.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.order.GoodsBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BBMOrderGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public BBMOrderGoodsAdapter(int layoutResId, List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {

        helper.setText(R.id.goods_name_text, item.getName());
        // Both branches set visibility because a recycled row may still show the previous item's
        // spec; null or empty spec_name hides it.
        if (item.getSpec_name() != null && !item.getSpec_name().isEmpty()) {
            helper.setText(R.id.goods_gg_text, "规格名称：" + item.getSpec_name());
            helper.getView(R.id.goods_gg_text).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.goods_gg_text).setVisibility(View.GONE);
        }
        helper.setText(R.id.goods_pay_text, "¥" + item.getPrice());
        // Price and num are shown as received, e.g. num "3" gives "x3".
        helper.setText(R.id.goods_num_text, "x" + item.getNum());

        ImageView imageView = helper.getView(R.id.goods_images);
        GlideUtils.loadingGoodsImages(mContext, item.getOriginal_img(), imageView);
    }

}
