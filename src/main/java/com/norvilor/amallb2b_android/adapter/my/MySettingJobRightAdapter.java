/*
 * Shows the job positions under the chosen category, each by its cate_name.
 */
package com.norvilor.amallb2b_android.adapter.my;

import com.norvilor.amallb2b_android.bean.my.UserPositionCate;
import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 工作职位右侧：所选大类下的职位
 */
public class MySettingJobRightAdapter extends BaseQuickAdapter<UserPositionCate.ChildrenBean, BaseViewHolder> {

    public MySettingJobRightAdapter(List<UserPositionCate.ChildrenBean> data) {
        // Uses the same row layout as the left category list.
        super(R.layout.item_jobhomecity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPositionCate.ChildrenBean item) {
        helper.setText(R.id.textView, item.getCate_name());
    }
}
