/*
 * Binds a list of image URLs to circular avatar views, one URL per row, each loaded into the row's
 * person image with Glide.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class JjlJoinOrderDetailsPersonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JjlJoinOrderDetailsPersonAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        CircleImageView iv = helper.getView(R.id.iv_person);
        // The URL string is handed to Glide as is, and the load is tied to the adapter's context.
        Glide.with(mContext).load(item).into(iv);
    }
}
