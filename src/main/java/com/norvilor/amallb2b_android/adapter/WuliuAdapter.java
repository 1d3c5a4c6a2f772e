/*
 * Binds one logistics entry per row, writing the item's title and description into their two text
 * views and nothing else.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.WuLiuListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WuliuAdapter extends BaseQuickAdapter<WuLiuListBean, BaseViewHolder> {
    public WuliuAdapter(int layoutResId, List<WuLiuListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuListBean item) {
        // Both setText calls chain because the helper returns itself.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_describe,item.getDescribe());
    }
}
