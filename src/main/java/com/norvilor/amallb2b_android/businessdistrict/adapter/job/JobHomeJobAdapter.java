/*
 * Lists top-level job categories from UserPositionCate in the job hall side panel. It reuses the
 * item_jobhomecity row layout with the same background and highlight rules as the city list.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.job;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.UserPositionCate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 职业大厅 点击侧滑列表adapter 职位列表adapter
 */
public class JobHomeJobAdapter extends BaseQuickAdapter<UserPositionCate, BaseViewHolder> {
    /**
     * The style codes match the city list: 1 sets the f9f9f9 background, 2 sets white, and other
     * values leave it unchanged.
     */
    private final int mType;
    public JobHomeJobAdapter(List<UserPositionCate> data, int type) {
        super(R.layout.item_jobhomecity, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPositionCate item) {


        if (mType == 1) {
            helper.setBackgroundColor(R.id.linearLayout, mContext.getResources().getColor(R.color.colorf9f9f9));
        } else if (mType == 2) {
            helper.setBackgroundColor(R.id.linearLayout, mContext.getResources().getColor(R.color.colorffffff));
        }


        helper.setText(R.id.textView, item.getCate_name());

        // The category's own check flag drives the highlight color, which is re-applied on every
        // bind so recycled rows stay correct.
        if (item.isIscheck()) {
            helper.setTextColor(R.id.textView, mContext.getResources().getColor(R.color.colorFA6400));
        } else {
            helper.setTextColor(R.id.textView, mContext.getResources().getColor(R.color.color333333));
        }
    }
}
