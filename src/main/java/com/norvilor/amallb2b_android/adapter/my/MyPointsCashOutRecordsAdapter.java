/*
 * Shows each withdrawal record: the amount in yuan, the points it used and when it was made.
 */
package com.norvilor.amallb2b_android.adapter.my;

import com.norvilor.amallb2b_android.bean.my.TaskWithDrawLogBean;
import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 提现记录：金额、所用积分和时间
 */
public class MyPointsCashOutRecordsAdapter extends BaseQuickAdapter<TaskWithDrawLogBean.DataBean, BaseViewHolder> {

    public MyPointsCashOutRecordsAdapter(List<TaskWithDrawLogBean.DataBean> data) {
        super(R.layout.item_mypointscashoutrecords, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskWithDrawLogBean.DataBean item) {
        // A price of 20 shows 20元. The points and time are shown as they arrive.
        helper.setText(R.id.price, item.getPrice() + "元");
        helper.setText(R.id.integral, item.getIntegral());
        helper.setText(R.id.created_at, item.getCreated_at());
    }
}
