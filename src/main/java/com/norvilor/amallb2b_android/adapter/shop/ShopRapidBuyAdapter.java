/*
 * Shows the confirmation rows for a quick buy: the name, the price and the chosen count of each
 * item.
 */
package com.norvilor.amallb2b_android.adapter.shop;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Quick buy confirmation rows: name, price and the count chosen on the procurement screen.
 */
public class ShopRapidBuyAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public ShopRapidBuyAdapter(List<DataBean> data) {
        super(R.layout.item_shop_rapid_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // A buy_num of 3 shows as x3.
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.goods_price, "¥" + item.getPrice())
                .setText(R.id.buy_num, "x" + item.getBuy_num());
    }
}
