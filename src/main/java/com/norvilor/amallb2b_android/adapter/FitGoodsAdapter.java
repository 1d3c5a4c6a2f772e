/*
 * Shows each goods row's name, its price with "¥", and its picture. The layout id comes from the
 * caller and must contain the fit_goods_name, fit_goods_price and fit_goods_image views.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.property.CpouponInfoBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.List;

/** Goods a coupon can be used on (older coupon detail): picture, name, price. */
public class FitGoodsAdapter extends BaseQuickAdapter<CpouponInfoBean.DataBeanX.DataBean, BaseViewHolder> {
    public FitGoodsAdapter(int layoutResId, @Nullable List<CpouponInfoBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CpouponInfoBean.DataBeanX.DataBean item) {
        helper.setText(R.id.fit_goods_name, item.getGoods_name()).setText(R.id.fit_goods_price, "¥" + item.getPrice());
        // The picture is loaded through the GlideUtils goods loader after the texts are set.
        GlideUtils.loadingGoodsImages(mContext, item.getGoods_img(), (ImageView) helper.getView(R.id.fit_goods_image));
    }
}
