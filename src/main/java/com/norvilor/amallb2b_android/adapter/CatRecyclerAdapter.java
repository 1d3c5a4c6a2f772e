/*
 * Writes each category bean's name into the tech_filter_item row. The brand filter uses the same
 * layout, so the two filter lists look alike.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PdfIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Category filter of the technical documents: one name per row.
 */
public class CatRecyclerAdapter extends BaseQuickAdapter<PdfIndexBean.DataBeanX.CateBean, BaseViewHolder> {

    /**
     * The layout is fixed here, so callers pass only the list.
     */
    public CatRecyclerAdapter(List<PdfIndexBean.DataBeanX.CateBean> data) {
        super(R.layout.tech_filter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfIndexBean.DataBeanX.CateBean item) {
        helper.setText(R.id.filter_name, item.getCat_name());
    }
}
