/*
 * Shows each category entry as its name plus an image loaded with Glide from getLbtb.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.HomeClassListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassificationGoodsItemAdapter extends BaseQuickAdapter<HomeClassListBean.DataBean.ZjflListBean, BaseViewHolder> {
    public ClassificationGoodsItemAdapter(int layoutResId, List<HomeClassListBean.DataBean.ZjflListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassListBean.DataBean.ZjflListBean item) {
        helper.setText(R.id.tv_name, item.getLbmc());
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        // While loading and on failure the view shows bbm_class_img passed through
        // GlideUtils.transformDrawable with a RoundedCorners transformation of radius 1 pixel.
        // centerCrop fills the view, and AUTOMATIC lets Glide choose what to keep in its disk
        // cache based on the source.
        Glide.with(mContext)
                .load(item.getLbtb())
                .placeholder(GlideUtils.transformDrawable(mContext, R.drawable.bbm_class_img, new RoundedCorners(1)))
                .error(GlideUtils.transformDrawable(mContext, R.drawable.bbm_class_img, new RoundedCorners(1)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into(iv_goods);
    }
}
