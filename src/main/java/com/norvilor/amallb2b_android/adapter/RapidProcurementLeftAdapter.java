/*
 * Renders the left category column of quick procurement. Each row shows a name wrapped after four
 * characters and is styled as selected when its position equals currentPage. setCurrentPage moves
 * the selection and redraws every row.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:快速采购左侧栏目列表
 */
public class RapidProcurementLeftAdapter extends BaseQuickAdapter<KscgLmListBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is styled as selected at first.
     */
    private int currentPage;//记录当前要设置样式的位置

    public RapidProcurementLeftAdapter(int layoutResId, List<KscgLmListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, KscgLmListBean.DataBean item) {
        // The name comes from getLmmc, falling back to getLbmc when that is null or empty. Both
        // branches then apply the same wrapping and styling.
        if (item.getLmmc() == null || item.getLmmc().equals("")) {
            //名称超过四位时换行
            TextView tv_system_name = (TextView) helper.getView(R.id.tv_system_name);
            View view_system_list = helper.getView(R.id.view_system_list);
            if (item.getLbmc().length() > 4) {
                // A name longer than four characters is split after the fourth, e.g. a
                // six-character name shows four characters on the first line and two on the
                // second.
                tv_system_name.setText(item.getLbmc().substring(0, 4) + "\n" + item.getLbmc().substring(4, item.getLbmc().length()));
            } else {
                tv_system_name.setText(item.getLbmc());
            }
            // The selected row gets 15sp dark text and a visible indicator. Other rows get 13sp
            // grey text and an INVISIBLE indicator, so row height and alignment stay the same.
            tv_system_name.setTextSize(helper.getPosition() != currentPage ? 13 : 15);
            tv_system_name.setTextColor(helper.getPosition() == currentPage ? Color.parseColor("#121416") : Color.parseColor("#666666"));
            view_system_list.setVisibility(helper.getPosition() == currentPage ? View.VISIBLE : View.INVISIBLE);
        } else {
            TextView tv_system_name = (TextView) helper.getView(R.id.tv_system_name);
            View view_system_list = helper.getView(R.id.view_system_list);
            if (item.getLmmc().length() > 4) {
                tv_system_name.setText(item.getLmmc().substring(0, 4) + "\n" + item.getLmmc().substring(4, item.getLmmc().length()));
            } else {
                tv_system_name.setText(item.getLmmc());
            }
            // Same selected and unselected styling as the fallback branch, applied to the getLmmc
            // name.
            tv_system_name.setTextSize(helper.getPosition() != currentPage ? 13 : 15);
            tv_system_name.setTextColor(helper.getPosition() == currentPage ? Color.parseColor("#121416") : Color.parseColor("#666666"));
            view_system_list.setVisibility(helper.getPosition() == currentPage ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        notifyDataSetChanged();
    }
}
