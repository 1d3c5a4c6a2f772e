/*
 * Adapts a list of spec entries to rows of item_specrecycler, each row showing one spec's name.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.FormationgroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpecRecyclerAdapter extends BaseQuickAdapter<FormationgroupBean.DataBeanX.DataBean.SpecBean, BaseViewHolder> {

    public SpecRecyclerAdapter(List<FormationgroupBean.DataBeanX.DataBean.SpecBean> data) {
        super(R.layout.item_specrecycler, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormationgroupBean.DataBeanX.DataBean.SpecBean item) {
        // Only the spec name is bound, and each row's text view is overwritten every time the row
        // is reused.
        helper.setText(R.id.text,item.getSpec_name());
    }
}
