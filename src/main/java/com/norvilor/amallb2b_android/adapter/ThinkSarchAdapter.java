/*
 * Binds search suggestions into a caller-chosen row layout, with one text view per suggestion.
 */
package com.norvilor.amallb2b_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ThinkSarchBean;

import java.util.List;

/**
 * Suggestion rows under the older search box: the suggested words.
 */
public class ThinkSarchAdapter extends BaseQuickAdapter<ThinkSarchBean.DataBean, BaseViewHolder> {
    public ThinkSarchAdapter(int layoutResId, List<ThinkSarchBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkSarchBean.DataBean item) {
        // The value is shown verbatim, with no highlighting of the typed words.
        helper.setText(R.id.value, item.getValue());
    }
}
