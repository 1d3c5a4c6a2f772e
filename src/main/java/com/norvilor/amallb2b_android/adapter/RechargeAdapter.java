/*
 * Shows preset recharge amounts as tiles, with each amount string taken directly from the list and
 * one tile drawn as selected. setPosition records the selected position and redraws all tiles.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:充值金额
 */
public class RechargeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no tile is selected until setPosition is called.
     */
    private int currentPosition = -1;

    public RechargeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout ll_recharge_bg = (LinearLayout) helper.getView(R.id.ll_recharge_bg);
        TextView tv_rmb = (TextView) helper.getView(R.id.tv_rmb);
        TextView tv_money = (TextView) helper.getView(R.id.tv_money);
        tv_money.setText(item);
        // Both branches set the background and both text colours, so a recycled tile never keeps
        // the selected blue look. For example, after setPosition(2) only the third tile is blue
        // with white text.
        if (currentPosition == helper.getLayoutPosition()) {
            ll_recharge_bg.setBackgroundResource(R.drawable.shape_corner_3_solid_3b7eee);
            tv_rmb.setTextColor(Color.parseColor("#ffffff"));
            tv_money.setTextColor(Color.parseColor("#ffffff"));
        } else {
            ll_recharge_bg.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff);
            tv_rmb.setTextColor(Color.parseColor("#121416"));
            tv_money.setTextColor(Color.parseColor("#121416"));

        }
    }

    public void setPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
