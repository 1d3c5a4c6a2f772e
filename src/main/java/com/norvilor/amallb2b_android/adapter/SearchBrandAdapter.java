/*
 * Renders one brand chip in the search filter, showing the brand name and choosing the red style
 * when the bean's select flag is 1 and the grey style otherwise.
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

public class SearchBrandAdapter extends BaseQuickAdapter<SearchConditionBean.DataBean.PpBean, BaseViewHolder> {

    public SearchBrandAdapter(int layoutResId, List<SearchConditionBean.DataBean.PpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchConditionBean.DataBean.PpBean item) {
        helper.setText(R.id.tv_name,item.getPpmc());
        TextView tvName = helper.getView(R.id.tv_name);
        RelativeLayout rlBg = helper.getView(R.id.rl_bg);
        // This only reads the flag; whatever changes it must refresh the adapter for the new style
        // to show.
        if (item.getSelect()==1){
            rlBg.setBackgroundResource(R.drawable.shape_corner_2_solid_1aee3b3b);
            tvName.setTextColor(Color.parseColor("#EE3B3B"));
        }else {
            rlBg.setBackgroundResource(R.drawable.shape_corner_2_solid_f0f0f0);
            tvName.setTextColor(Color.parseColor("#666670"));
        }
    }
}
