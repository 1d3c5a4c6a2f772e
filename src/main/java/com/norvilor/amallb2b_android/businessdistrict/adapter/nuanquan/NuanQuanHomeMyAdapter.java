/*
 * Shows the user's circles as item_nuanquan_home_my rows, each with a circle avatar and title
 * taken from CircleListBean. The avatar is loaded through Glide into a CircleImageView, and the
 * title is always set.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleIndexBean;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NuanQuanHomeMyAdapter extends BaseQuickAdapter<NuanQuanCircleIndexBean.CircleListBean, BaseViewHolder> {

    public NuanQuanHomeMyAdapter(@Nullable List<NuanQuanCircleIndexBean.CircleListBean> data) {
        super(R.layout.item_nuanquan_home_my, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanCircleIndexBean.CircleListBean item) {
        CircleImageView imageView = helper.getView(R.id.circleImageView);
        // isEmpty is called directly, so circles_avatar must not be null. An empty URL skips Glide
        // and leaves the image view as it was.
        if (!item.getCircles_avatar().isEmpty()) {
            Glide.with(mContext)
                    .load(item.getCircles_avatar())
                    .into(imageView);
        }
        helper.setText(R.id.text, item.getCircles_title());

    }
}
