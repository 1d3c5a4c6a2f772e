/*
 * Binds each goods service entry into a caller-supplied row layout. convert copies the two texts
 * of each service without formatting.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsDetailsBean;

import java.util.List;

/**
 * Rows of the goods service dialog: each service's brief (fwjj) and its details (fwmx).
 */
public class ShopServiceAdapter extends BaseQuickAdapter<GoodsDetailsBean.DataBean.SpAndShFw, BaseViewHolder> {
    public ShopServiceAdapter(int layoutResId, @Nullable List<GoodsDetailsBean.DataBean.SpAndShFw> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.DataBean.SpAndShFw item) {
        // Both texts are set directly, so the chosen row layout must contain both service ids.
        helper.setText(R.id.tv_service_title, item.getFwjj())
                .setText(R.id.tv_service_content, item.getFwmx());
    }
}
