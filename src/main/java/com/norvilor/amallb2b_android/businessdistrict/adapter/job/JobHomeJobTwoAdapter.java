/*
 * Lists second-level job categories (UserPositionCate.ChildrenBean) in the job hall side panel. It
 * uses the same row layout, background codes and highlight as the first-level list.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.job;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.UserPositionCate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 职业大厅侧滑栏 点击后adapter 职位列表二级列表 adapter
 */
public class JobHomeJobTwoAdapter extends BaseQuickAdapter<UserPositionCate.ChildrenBean, BaseViewHolder> {
    /**
     * This is the background code: 1 sets f9f9f9, 2 sets white, and any other value sets no
     * background at all.
     */
    private final int mType;

    public JobHomeJobTwoAdapter(List<UserPositionCate.ChildrenBean> data, int type) {
        super(R.layout.item_jobhomecity, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPositionCate.ChildrenBean item) {
        if (mType == 1) {
            helper.setBackgroundColor(R.id.linearLayout, mContext.getResources().getColor(R.color.colorf9f9f9));
        } else if (mType == 2) {
            helper.setBackgroundColor(R.id.linearLayout, mContext.getResources().getColor(R.color.colorffffff));
        }
        helper.setText(R.id.textView, item.getCate_name());

        // The highlight depends only on this child's own check flag; the parent category's flag is
        // not consulted here.
        if (item.isIscheck()) {
            helper.setTextColor(R.id.textView, mContext.getResources().getColor(R.color.colorFA6400));
        } else {
            helper.setTextColor(R.id.textView, mContext.getResources().getColor(R.color.color333333));
        }

    }
}
