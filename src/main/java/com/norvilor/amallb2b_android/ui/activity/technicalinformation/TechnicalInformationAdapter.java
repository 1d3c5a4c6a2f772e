/*
 * Binds each PDF document entry to one row of the technicalinformation_item layout, filling two
 * text views. The list passed in is the one the activity keeps filling.
 */
package com.norvilor.amallb2b_android.ui.activity.technicalinformation;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PdfIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TechnicalInformationAdapter extends BaseQuickAdapter<PdfIndexBean.DataBeanX.PdfBean.DataBean, BaseViewHolder> {
    public TechnicalInformationAdapter(List<PdfIndexBean.DataBeanX.PdfBean.DataBean> datas) {
        super(R.layout.technicalinformation_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfIndexBean.DataBeanX.PdfBean.DataBean item) {
        // The row's cat_name view gets the PDF name, and the catnames view gets the category name.
        helper.setText(R.id.cat_name, item.getPdf_name()).setText(R.id.catnames, item.getCat_name());
    }
}
