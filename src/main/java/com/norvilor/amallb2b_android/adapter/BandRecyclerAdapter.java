package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PdfIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Brand filter of the technical documents: the brand name, or for the "all" entry its name.
 */
public class BandRecyclerAdapter extends BaseQuickAdapter<PdfIndexBean.DataBeanX.BrandBean, BaseViewHolder> {

    public BandRecyclerAdapter(List<PdfIndexBean.DataBeanX.BrandBean> data) {
        super(R.layout.tech_filter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfIndexBean.DataBeanX.BrandBean item) {
        String name = item.getBrand_name();
        helper.setText(R.id.filter_name, name != null && !name.isEmpty() ? name : item.getCat_name());
    }
}
