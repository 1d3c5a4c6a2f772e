/*
 * Lists pickup addresses with their distance and marks one selected row. That row shows a marker
 * icon, and every other row shows its 1-based number instead. setPosition moves the selection and
 * redraws the list.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ZiTiAddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:自提地址列表
 */
public class PickUpAddressAdapter extends BaseQuickAdapter<ZiTiAddressListBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first address is marked until setPosition is called.
     */
    private int cuurentPosition = 0;

    public PickUpAddressAdapter(int layoutResId, List<ZiTiAddressListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiTiAddressListBean.DataBean item) {
        // The distance is shown in kilometres exactly as received, e.g. 1.2 gives '距离1.2km'.
        helper.setText(R.id.tv_address, item.getZtdz())
                .setText(R.id.tv_distance, "距离" + item.getJl() + "km");
        TextView tv_select = (TextView) helper.getView(R.id.tv_select);
        ImageView iv_marker = (ImageView) helper.getView(R.id.iv_marker);
        if (cuurentPosition == helper.getLayoutPosition()) {
            tv_select.setVisibility(View.GONE);
            iv_marker.setVisibility(View.VISIBLE);
        } else {
            tv_select.setVisibility(View.VISIBLE);
            iv_marker.setVisibility(View.GONE);
            // Numbers count from 1, so the row at layout position 2 shows '3'.
            tv_select.setText((helper.getLayoutPosition() + 1) + "");
        }
    }

    public void setPosition(int cuurentPosition) {
        this.cuurentPosition = cuurentPosition;
        notifyDataSetChanged();
    }
}
