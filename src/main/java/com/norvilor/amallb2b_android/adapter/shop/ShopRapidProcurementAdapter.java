/*
 * Shows a shop's goods for quick procurement, with the image, name, price and count of each. The
 * minus and plus buttons change buy_num on the bean itself, so the screen reads the counts from
 * its list without asking the views.
 */
package com.norvilor.amallb2b_android.adapter.shop;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Quick procurement rows: a shop's goods, each with minus/plus buttons that set its buy_num
 * (never below 0). The screen later passes the items with buy_num > 0 on to the buy screen.
 */
public class ShopRapidProcurementAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public ShopRapidProcurementAdapter(List<DataBean> data) {
        super(R.layout.item_shop_rapid_procurement, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DataBean item) {
        ImageView image = helper.getView(R.id.goods_image);
        GlideUtils.loadingGoodsImages(mContext, item.getThumb_img(), image);
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.goods_price, "¥" + item.getPrice())
                .setText(R.id.buy_num, item.getBuy_num() + "");
        // Listeners are set again on every bind, and each captures this bind's holder and item.
        helper.getView(R.id.buy_minus).setOnClickListener(v -> {
            // The count stops at 0, so a minus tap at 0 changes nothing.
            if (item.getBuy_num() > 0) {
                item.setBuy_num(item.getBuy_num() - 1);
                // Only the count text is updated in place, and no total is worked out here.
                helper.setText(R.id.buy_num, item.getBuy_num() + "");
            }
        });
        helper.getView(R.id.buy_plus).setOnClickListener(v -> {
            // The plus button has no upper limit.
            item.setBuy_num(item.getBuy_num() + 1);
            helper.setText(R.id.buy_num, item.getBuy_num() + "");
        });
    }
}
