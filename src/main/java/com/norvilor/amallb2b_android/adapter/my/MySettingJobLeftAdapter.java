/*
 * Shows the top-level job categories. The chosen category's text is drawn in the highlight colour,
 * taken from the bean's ischeck flag.
 */
package com.norvilor.amallb2b_android.adapter.my;

import com.norvilor.amallb2b_android.bean.my.UserPositionCate;
import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 工作职位左侧大类，选中的大类高亮
 */
public class MySettingJobLeftAdapter extends BaseQuickAdapter<UserPositionCate, BaseViewHolder> {

    public MySettingJobLeftAdapter(List<UserPositionCate> data) {
        super(R.layout.item_jobhomecity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPositionCate item) {
        helper.setText(R.id.textView, item.getCate_name());
        // The colour is set on every bind, so a reused row returns to 333333 when its new item is
        // not checked.
        helper.setTextColor(R.id.textView, mContext.getResources().getColor(item.isIscheck() ? R.color.colorFA6400 : R.color.color333333));
    }
}
