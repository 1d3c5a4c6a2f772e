/*
 * Renders the tab-like list of parcels for an order. Each row is labelled by its 1-based position,
 * and the row whose position matches currentPosition is highlighted. The screen changes the
 * selection through setCurrentPosition, which redraws every row.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsOrderDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:包裹列表适配器
 */
public class PackageAdapter extends BaseQuickAdapter<GoodsOrderDetailsBean.DataBean.OrderDeliverItemList, BaseViewHolder> {

    /**
     * Defaults to 0, so the first parcel is highlighted before any selection is made.
     */
    private int currentPosition;

    public PackageAdapter(int layoutResId, List<GoodsOrderDetailsBean.DataBean.OrderDeliverItemList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderDetailsBean.DataBean.OrderDeliverItemList item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setTextColor(currentPosition == helper.getPosition() ? Color.parseColor("#ffffff") : Color.parseColor("#7b7d7f"));
        tv_name.setBackgroundColor(currentPosition == helper.getPosition() ? Color.parseColor("#3b7eee") : Color.parseColor("#ffffff"));
        // The label ignores the item data: the row at layout position 0 reads '包裹1' and position 1
        // reads '包裹2'.
        tv_name.setText("包裹" + (helper.getLayoutPosition() + 1));
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
