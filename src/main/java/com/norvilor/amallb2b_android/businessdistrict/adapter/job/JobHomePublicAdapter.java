/*
 * Shows plain option names in the job hall side panel using the item_jobhomecity layout. Unlike
 * the other list adapters, it applies no background style or check highlight, so rows keep the
 * layout's default look.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.job;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobHomeAgePopupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 职位大厅侧滑栏点击后列表
 */
public class JobHomePublicAdapter extends BaseQuickAdapter<JobHomeAgePopupBean,BaseViewHolder> {

    public JobHomePublicAdapter(List<JobHomeAgePopupBean> data) {
        super(R.layout.item_jobhomecity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobHomeAgePopupBean item) {
        helper.setText(R.id.textView, item.getName());
    }
}
