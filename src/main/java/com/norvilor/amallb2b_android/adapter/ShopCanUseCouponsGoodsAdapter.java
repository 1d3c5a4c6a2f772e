/*
 * Shows the goods that a shop coupon applies to as image-and-price tiles. The class is
 * package-private, so only code in this package can create it.
 */
package com.norvilor.amallb2b_android.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.CouponsCategoryListItem;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

@SuppressLint("SetTextI18n")
class ShopCanUseCouponsGoodsAdapter extends BaseQuickAdapter<CouponsCategoryListItem.DataBean.GoodsListBean, BaseViewHolder> {
    public ShopCanUseCouponsGoodsAdapter(int layoutResId, List<CouponsCategoryListItem.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsCategoryListItem.DataBean.GoodsListBean item) {

        // When the value contains a comma, only the text before the first comma is loaded, so
        // "a.jpg,b.jpg" loads a.jpg; otherwise the whole value is used.
        GlideUtils.loadingImages(mContext,item.getSctp().contains(",")?item.getSctp().split(",")[0]:item.getSctp(),((ImageView) helper.getView(R.id.iv_goods)));
        helper.setText(R.id.tv_goods_price,item.getJg());
    }
}
