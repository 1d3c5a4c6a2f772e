/*
 * Shows each points log entry: the remark, the points change and the creation time, each as
 * returned in TaskIntegralLogBean.
 */
package com.norvilor.amallb2b_android.adapter.my;

import com.norvilor.amallb2b_android.bean.my.TaskIntegralLogBean;
import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 积分明细：说明、积分变动和时间
 */
public class MyPointsAdapter extends BaseQuickAdapter<TaskIntegralLogBean.LogsBean.DataBean, BaseViewHolder> {

    public MyPointsAdapter(List<TaskIntegralLogBean.LogsBean.DataBean> data) {
        // The row layout is fixed here, so callers pass only the log list.
        super(R.layout.item_mypoints, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskIntegralLogBean.LogsBean.DataBean item) {
        helper.setText(R.id.name, item.getRemark());
        helper.setText(R.id.integral, item.getIntegral());
        helper.setText(R.id.created_at, item.getCreated_at());
    }
}
