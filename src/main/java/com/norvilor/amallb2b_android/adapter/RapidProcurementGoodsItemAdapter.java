/*
 * Binds favourite goods rows with the goods name and an add-to-cart button whose taps go to the
 * child-click listener. A flag fixed at construction decides whether the goods image view is
 * shown.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:我的收藏商品项
 */
public class RapidProcurementGoodsItemAdapter extends BaseQuickAdapter<MyCollectionListBean.DataBean.RowsBean, BaseViewHolder> {
    private boolean isRapid;

    public RapidProcurementGoodsItemAdapter(int layoutResId, List<MyCollectionListBean.DataBean.RowsBean> data
            , boolean isRapid) {
        super(layoutResId, data);
        // isRapid cannot change after construction, so switching mode needs a new adapter.
        this.isRapid = isRapid;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionListBean.DataBean.RowsBean item) {
        ImageView iv_goods = (ImageView) helper.getView(R.id.iv_goods);
        helper.addOnClickListener(R.id.tv_add_shop_cart);
        helper.setText(R.id.tv_goods_title, item.getSpmc());
        // With isRapid true the image view is GONE and frees its space. Otherwise it is visible.
        if (isRapid) {//判断是否加入快速采购
            iv_goods.setVisibility(View.GONE);
        } else {
            iv_goods.setVisibility(View.VISIBLE);
        }
    }
}
