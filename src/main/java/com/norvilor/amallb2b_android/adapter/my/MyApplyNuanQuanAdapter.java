/*
 * Shows each circle the user applied for, with its avatar, title and category name. The row layout
 * is fixed in the constructor, so callers pass only the list.
 */
package com.norvilor.amallb2b_android.adapter.my;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我申请的暖圈：圈子头像、名称和分类
 */
public class MyApplyNuanQuanAdapter extends BaseQuickAdapter<NuanQuanInfoBean, BaseViewHolder> {

    public MyApplyNuanQuanAdapter(List<NuanQuanInfoBean> data) {
        super(R.layout.item_myapplynuanquan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanInfoBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // An avatar load starts only for a non-empty URL. With none, no load starts and the
        // ImageView is left as it was.
        if (item.getCircles_avatar() != null && !item.getCircles_avatar().isEmpty()) {
            Glide.with(mContext).load(item.getCircles_avatar()).into(imageView);
        }
        helper.setText(R.id.name, item.getCircles_title());
        helper.setText(R.id.circles_cate_name, item.getCircles_cate_name());
    }
}
