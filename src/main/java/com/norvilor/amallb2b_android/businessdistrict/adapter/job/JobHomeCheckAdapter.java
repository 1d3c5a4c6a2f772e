/*
 * Renders selectable option chips for the job hall side panel, where each item's check flag picks
 * the text color and background image.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.job;

import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobHomeAgePopupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 职位大厅 点击的侧滑栏adapter
 */
public class JobHomeCheckAdapter extends BaseQuickAdapter<JobHomeAgePopupBean, BaseViewHolder> {

    public JobHomeCheckAdapter(List<JobHomeAgePopupBean> data) {
        super(R.layout.item_jobhomecheck, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobHomeAgePopupBean item) {
        TextView textView = helper.getView(R.id.textView);
        // Checked items get colorFA6400 text and the image_jobhomecheck_2 background; unchecked
        // ones get color333333 and image_jobhomecheck_1. Both branches set both properties, so a
        // recycled chip never keeps the other state.
        if (item.isIscheck()){
            textView.setTextColor(mContext.getResources().getColor(R.color.colorFA6400));
            textView.setBackgroundResource(R.mipmap.image_jobhomecheck_2);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color333333));
            textView.setBackgroundResource(R.mipmap.image_jobhomecheck_1);
        }
        helper.setText(R.id.textView,item.getName());
    }
}
