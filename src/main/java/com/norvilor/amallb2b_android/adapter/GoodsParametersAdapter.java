/*
 * Fills each row with sxmc as the attribute name and sxz as its value. The adapter keeps no state,
 * and the caller supplies the layout holding the tv_name and tv_value views.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsDetailsBean;

import java.util.List;

/**
 * Rows of the goods parameter dialog: attribute name and value.
 */
public class GoodsParametersAdapter extends BaseQuickAdapter<GoodsDetailsBean.DataBean.SpsxListBean, BaseViewHolder> {
    public GoodsParametersAdapter(int layoutResId, @Nullable List<GoodsDetailsBean.DataBean.SpsxListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.DataBean.SpsxListBean item) {
        helper.setText(R.id.tv_name, item.getSxmc())
                .setText(R.id.tv_value, item.getSxz());
    }
}
