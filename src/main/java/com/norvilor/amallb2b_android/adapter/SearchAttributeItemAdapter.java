/*
 * Renders one attribute value in the search filter grid and colours its chip from the bean's
 * select flag: 1 gives the red highlighted style, any other value the grey default.
 * SearchAttributeAdapter's click handler changes the flag and then redraws this adapter.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.SearchConditionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 搜索属性子条目的适配器
 */

public class SearchAttributeItemAdapter extends BaseQuickAdapter<SearchConditionBean.DataBean.SpsxBean.SpsxListBean, BaseViewHolder> {


    private int currentPosition = -1;


    public SearchAttributeItemAdapter(int layoutResId, List<SearchConditionBean.DataBean.SpsxBean.SpsxListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchConditionBean.DataBean.SpsxBean.SpsxListBean item) {
        helper.setText(R.id.tv_name, item.getSxz());
        TextView tvName = helper.getView(R.id.tv_name);
        RelativeLayout rlBg = helper.getView(R.id.rl_bg);

        // Both branches set the background and the text colour, so a recycled view never keeps the
        // previous row's highlight.
        if (item.getSelect()==1){
            rlBg.setBackgroundResource(R.drawable.shape_corner_2_solid_1aee3b3b);
            tvName.setTextColor(Color.parseColor("#EE3B3B"));
        }else {
            rlBg.setBackgroundResource(R.drawable.shape_corner_2_solid_f0f0f0);
            tvName.setTextColor(Color.parseColor("#666670"));
        }
    }

}
