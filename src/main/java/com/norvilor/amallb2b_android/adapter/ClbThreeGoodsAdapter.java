/*
 * Binds one goods row: title, price text and an activity strip whose two badge icons follow the
 * item's two "0"/non-"0" flags. When both flags are "0" the strip is made INVISIBLE rather than
 * GONE, so it keeps its space in the row. Clicks on the add-to-cart view and on the strip go to
 * the adapter's child-click listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.KscgLmThreeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClbThreeGoodsAdapter extends BaseQuickAdapter<KscgLmThreeListBean.DataBean.ClbKscgListBean, BaseViewHolder> {
    public ClbThreeGoodsAdapter(int layoutResId, @Nullable List<KscgLmThreeListBean.DataBean.ClbKscgListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KscgLmThreeListBean.DataBean.ClbKscgListBean item) {
        helper.addOnClickListener(R.id.tv_add_shop_cart, R.id.ll_huodong);
        helper.setText(R.id.tv_goods_title, item.getClbmc());
        LinearLayout ll_huodong = helper.getView(R.id.ll_huodong);
        ImageView iv_cu = helper.getView(R.id.iv_cu);
        ImageView iv_hui = helper.getView(R.id.iv_hui);
        ImageView iv_fan = helper.getView(R.id.iv_fan);
        // The third badge is hidden on every row, whatever the item holds.
        iv_fan.setVisibility(View.GONE);

        // Both flags must be non-null because equals is called on them. Any value other than "0",
        // including "", counts as set. For example, getSfcxsp "1" with getSfyhsp "0" gives a
        // visible strip showing only iv_cu.
        if (item.getSfcxsp().equals("0") && item.getSfyhsp().equals("0")) {
            ll_huodong.setVisibility(View.INVISIBLE);
        } else {
            ll_huodong.setVisibility(View.VISIBLE);
        }
        if (item.getSfcxsp().equals("0")) {
            iv_cu.setVisibility(View.GONE);
        } else {
            iv_cu.setVisibility(View.VISIBLE);
        }
        if (item.getSfyhsp().equals("0")) {
            iv_hui.setVisibility(View.GONE);
        } else {
            iv_hui.setVisibility(View.VISIBLE);
        }

        TextView tv_goods_price = helper.getView(R.id.tv_goods_price);
        tv_goods_price.setText(item.getJg());
    }
}
