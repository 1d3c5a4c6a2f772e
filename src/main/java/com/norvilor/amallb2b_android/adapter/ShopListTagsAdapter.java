/*
 * Writes each tag string straight into tv_tags with no formatting. ShopListAdapter feeds it one
 * shop's tag list, lays it out horizontally and handles its clicks.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopListTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ShopListTagsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tags,item);
    }
}
