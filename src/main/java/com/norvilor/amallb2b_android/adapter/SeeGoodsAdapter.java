/*
 * Binds goods rows for a commission listing: the first product image, name, optional spec, total
 * money, quantity and commission fee.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.FindCommissionGoodsListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SeeGoodsAdapter extends BaseQuickAdapter<FindCommissionGoodsListBean.DataBean.ListBean, BaseViewHolder> {
    public SeeGoodsAdapter(int layoutResId, List<FindCommissionGoodsListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCommissionGoodsListBean.DataBean.ListBean item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        // Only the first of the comma-separated image URLs is loaded.
        GlideUtils.loadingImages(mContext,item.getGoodsImage().split(",")[0],ivGoods);
        // A null or empty spec leaves the spec line blank; otherwise it gets the 规格: prefix, so
        // "L" shows as 规格:L. Quantity gets an x prefix, so 3 shows as x3.
        helper.setText(R.id.tv_goods_title, item.getGoodsName())
                .setText(R.id.tv_gg,item.getSpecName()==null||item.getSpecName().equals("")?"":"规格:"+item.getSpecName())
                .setText(R.id.tv_goods_price, item.getTotalMoney())
                .setText(R.id.tv_goods_num, "x" + item.getNum())
                .setText(R.id.tv_yongjin, "佣金: " + item.getCommissionFee());
    }
}
