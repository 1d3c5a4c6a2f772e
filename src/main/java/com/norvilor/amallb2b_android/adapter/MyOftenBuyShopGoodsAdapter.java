/*
 * Shows a list of strings with the given row layout; convert sets nothing on the holder, so each
 * row displays only the layout's own static content.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOftenBuyShopGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyOftenBuyShopGoodsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
