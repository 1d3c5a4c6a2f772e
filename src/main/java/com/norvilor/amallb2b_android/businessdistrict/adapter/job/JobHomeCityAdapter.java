/*
 * Lists province or city names for the job hall side panel and highlights checked entries. The
 * background comes from a type code fixed at construction.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.job;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobRecruitJobDistrictBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 职业大厅 点击侧滑列表adapter 省市列表adapter
 */
public class JobHomeCityAdapter extends BaseQuickAdapter<JobRecruitJobDistrictBean, BaseViewHolder> {
    /**
     * This is the style code: 1 gives the f9f9f9 background, 2 gives white, and any other value
     * leaves the layout's background untouched.
     */
    private final int mType;
    public JobHomeCityAdapter(List<JobRecruitJobDistrictBean> data, int type) {
        super(R.layout.item_jobhomecity, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobRecruitJobDistrictBean item) {
        if (mType == 1) {
            helper.setBackgroundColor(R.id.linearLayout, mContext.getResources().getColor(R.color.colorf9f9f9));
        } else if (mType == 2) {
            helper.setBackgroundColor(R.id.linearLayout, mContext.getResources().getColor(R.color.colorffffff));
        }

        helper.setText(R.id.textView, item.getName());

        // Checked entries use colorFA6400 text and others use color333333. The color is set on
        // each bind so a recycled row matches its current item.
        if (item.isIscheck()) {
            helper.setTextColor(R.id.textView, mContext.getResources().getColor(R.color.colorFA6400));
        } else {
            helper.setTextColor(R.id.textView, mContext.getResources().getColor(R.color.color333333));
        }

    }
}
