/*
 * Binds goods rows whose only per-row work is a check box's visibility. setVisibility stores an
 * edit flag and refreshes the whole list, and convert then shows cb_check while that flag is true
 * and hides it otherwise.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.KscgLmspListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Title: 快速采购适配器
 * @ProjectName:amallb2b_android
 */
class ItemRapidProcurementGoodsAdapter extends BaseQuickAdapter<KscgLmspListBean.DataBean, BaseViewHolder> {

    /**
     * Starts false, so check boxes stay hidden until setVisibility(true) is called.
     */
    private boolean isEdite;
    private boolean isChecked;

    public ItemRapidProcurementGoodsAdapter(int layoutResId, @Nullable List<KscgLmspListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KscgLmspListBean.DataBean item) {
        CheckBox cb_check = helper.getView(R.id.cb_check);
        cb_check.setVisibility(isEdite ? View.VISIBLE : View.GONE);
    }

    //全选
    public void setAllChecke(boolean isChecke){
        this.isChecked = isChecke;
        notifyDataSetChanged();
    }

    //切换状态
    public void setVisibility(boolean isEdite){
        this.isEdite = isEdite;
        // Refreshing all rows is what applies the flag, since convert reads it for each row as it
        // binds.
        notifyDataSetChanged();
    }
}
