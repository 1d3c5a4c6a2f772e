/*
 * Shows each often-bought goods item with its name and its price per unit. The add-to-cart button
 * is registered as a child view, so its taps reach the screen's child-click listener.
 */
package com.norvilor.amallb2b_android.adapter.my;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.prodetail.ProDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Often-bought goods: name, price and unit, with an add-to-cart button handled by the screen.
 */
public class MyLikeGoodsAdapter extends BaseQuickAdapter<ProDetailBean.DataBean, BaseViewHolder> {

    public MyLikeGoodsAdapter(List<ProDetailBean.DataBean> data) {
        super(R.layout.item_my_like_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProDetailBean.DataBean item) {
        // addOnClickListener sends taps on addshopcart to the adapter's item-child click listener
        // along with the row position.
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.goods_price, "¥" + item.getPrice() + (item.getUnit() == null ? "" : "/" + item.getUnit()))
                .addOnClickListener(R.id.addshopcart);
    }
}
