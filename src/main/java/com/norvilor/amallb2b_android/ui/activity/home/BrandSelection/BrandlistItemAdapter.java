/*
 * Binds each brand in a letter group to a single text row showing its name; clicks are handled by
 * the listener BrandlistAdapter attaches to this adapter.
 */
package com.norvilor.amallb2b_android.ui.activity.home.BrandSelection;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.BrandShowBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandlistItemAdapter extends BaseQuickAdapter<BrandShowBean.DataBean.BrandsBean.ContentBean, BaseViewHolder> {
    public BrandlistItemAdapter(List<BrandShowBean.DataBean.BrandsBean.ContentBean> data) {
        super(R.layout.item_brandlistitem,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandShowBean.DataBean.BrandsBean.ContentBean item) {
        // Only the name is displayed; the id used for navigation is read from the same item when
        // it is clicked.
        helper.setText(R.id.text, item.getBrand_name());

    }
}
