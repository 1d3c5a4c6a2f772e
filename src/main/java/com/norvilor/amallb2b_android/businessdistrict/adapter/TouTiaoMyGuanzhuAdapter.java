/*
 * Binds each followed user to a row showing the nickname and the avatar, which Glide loads
 * straight into a CircleImageView.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TouTiaoMyGuanzhuAdapter extends BaseQuickAdapter<TouTiaoItemPublicBean, BaseViewHolder> {

    public TouTiaoMyGuanzhuAdapter(List<TouTiaoItemPublicBean> data) {
        super(R.layout.item_toutiaomyguanzhu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoItemPublicBean item) {
        CircleImageView imageView = helper.getView(R.id.circleImageView);
        // Glide loads asynchronously and ties the request to mContext's lifecycle, so the avatar
        // may appear after the row is already shown.
        Glide.with(mContext)
                .load(item.getAvatar())
                .into(imageView);

        helper.setText(R.id.text,item.getNickname());
    }
}
