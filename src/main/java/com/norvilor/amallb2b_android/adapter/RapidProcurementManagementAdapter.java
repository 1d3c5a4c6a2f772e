/*
 * Lists quick-procurement categories by name in two modes. Browse mode shows a right arrow, and
 * edit mode shows edit and delete icons. setVisibility switches the mode and redraws every row.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:快速采购栏目管理 适配器
 */
public class RapidProcurementManagementAdapter extends BaseQuickAdapter<KscgLmListBean.DataBean, BaseViewHolder> {
    private boolean isEdit = true;//默认显示跳转按钮，编辑删除隐藏

    public RapidProcurementManagementAdapter(int layoutResId, List<KscgLmListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KscgLmListBean.DataBean item) {
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.iv_delete);
        // setVisibility(false) selects edit mode. INVISIBLE rather than GONE keeps each icon's
        // space, so the name does not shift when the mode switches.
        helper.getView(R.id.iv_edit).setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        helper.getView(R.id.iv_delete).setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        helper.getView(R.id.iv_arrow_right).setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        helper.setText(R.id.tv_name, item.getLmmc());
    }

    public void setVisibility(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
