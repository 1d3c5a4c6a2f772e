/*
 * The label number comes from the row position, not from any field of the batch. The colours come
 * from each bean's isCheck flag, so every bean reporting checked is highlighted, whether that is
 * one or several.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.order.BatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One label per shipment batch of an order ("包裹1", "包裹2" ...); the checked batch is highlighted.
 */
public class BatchRecycleAdapter extends BaseQuickAdapter<BatchBean.DataBean.BatchAddressBean, BaseViewHolder> {

    public BatchRecycleAdapter(List<BatchBean.DataBean.BatchAddressBean> data) {
        super(R.layout.batch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchBean.DataBean.BatchAddressBean item) {
        TextView batch_text = helper.getView(R.id.batch_text);
        // Positions start at zero, so the first batch reads 包裹1. The number is worked out again on
        // every bind.
        batch_text.setText("包裹" + (helper.getAdapterPosition() + 1));
        // Checked gives white text on a 7D8EA3 background; unchecked gives 999999 grey text on
        // white. Text and background are both set on every bind, so a recycled view never keeps
        // the old highlight.
        batch_text.setTextColor(mContext.getResources().getColor(item.isCheck() ? R.color.colorffffff : R.color.color999999));
        batch_text.setBackgroundColor(mContext.getResources().getColor(item.isCheck() ? R.color.color7D8EA3 : R.color.colorffffff));
    }
}
