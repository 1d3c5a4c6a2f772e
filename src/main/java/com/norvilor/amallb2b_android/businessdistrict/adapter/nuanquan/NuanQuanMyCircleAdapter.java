/*
 * Lists the user's circles in item_nuanquanrecommen rows, each with an avatar, a title and an
 * update badge taken from NuanQuanInfoBean. The avatar loads through Glide only when its URL is
 * non-empty. The badge text and visibility follow publish_count in three bands, and every band
 * sets the visibility explicitly.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NuanQuanMyCircleAdapter extends BaseQuickAdapter<NuanQuanInfoBean, BaseViewHolder> {

    public NuanQuanMyCircleAdapter(@Nullable List<NuanQuanInfoBean> data) {
        super(R.layout.item_nuanquanrecommen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanInfoBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // isEmpty is called without a null check, so circles_avatar must be non-null; an empty URL
        // skips the load.
        if (!item.getCircles_avatar().isEmpty()) {
            Glide.with(mContext)
                    .load(item.getCircles_avatar())
                    .into(imageView);
        }

        helper.setText(R.id.name, item.getCircles_title());
        TextView updatanum = helper.getView(R.id.updatanum);
        // Counts of 999 or more are capped, so 1500 shows "999+条更新", 12 shows "12条更新", and 0 or
        // less hides the badge.
        if (item.getPublish_count() >= 999) {
            updatanum.setVisibility(View.VISIBLE);
            helper.setText(R.id.updatanum, "999+条更新");
        } else if (item.getPublish_count() > 0) {
            updatanum.setVisibility(View.VISIBLE);
            helper.setText(R.id.updatanum, item.getPublish_count() + "条更新");
        } else {
            // recycled rows must not keep a previous item's update count
            updatanum.setVisibility(View.GONE);
        }

    }
}
