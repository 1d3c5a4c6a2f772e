/*
 * Shows a post detail's cover images, one per item_nuanquandetailiimage row. Glide loads each
 * PostCoversBean's image URL into the row's imageView using mContext. A recycled row is reloaded
 * on every bind, and Glide's into replaces any earlier request for that view.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCirclePostDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 园动态 详情图片
 */
public class NuanQuanDetailImageAdapter extends BaseQuickAdapter<NuanQuanCirclePostDetailBean.PostCoversBean, BaseViewHolder> {

    public NuanQuanDetailImageAdapter(@Nullable List<NuanQuanCirclePostDetailBean.PostCoversBean> data) {
        super(R.layout.item_nuanquandetailiimage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanCirclePostDetailBean.PostCoversBean item) {
        ImageView imageView = helper.getView(R.id.imageView);

        Glide.with(mContext)
                .load(item.getImage())
                .into(imageView);

    }
}
