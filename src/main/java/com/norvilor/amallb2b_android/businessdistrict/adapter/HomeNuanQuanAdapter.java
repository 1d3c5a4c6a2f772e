/*
 * Binds each circle entry into an item_homenuanquan row. Glide loads the avatar URL into the
 * image, and the title and publish count go into text views; the count gets the update suffix, so
 * a count of 5 shows as 5条更新.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.ShangQuanHomeIndexBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeNuanQuanAdapter extends BaseQuickAdapter<ShangQuanHomeIndexBean.CirlesBean, BaseViewHolder> {
    public HomeNuanQuanAdapter(List<ShangQuanHomeIndexBean.CirlesBean> data) {
        super(R.layout.item_homenuanquan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangQuanHomeIndexBean.CirlesBean item) {
        ImageView view = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getCircles_avatar()).into(view);

        helper.setText(R.id.title, item.getCircles_title());
        helper.setText(R.id.publish_count, item.getPublish_count() + "条更新");
    }
}
