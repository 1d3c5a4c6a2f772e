/*
 * Shows each home-page function entry as a single image, loaded by GlideUtils from the entry's app
 * image URL. The adapter binds no text and sets no click handling of its own.
 */
package com.norvilor.amallb2b_android.ui.activity.home;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.HomeBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页功能adapter
 */
public class HomeFunctionAdapter extends BaseQuickAdapter<HomeBean.DataBeanX.HelpsBean, BaseViewHolder> {

    public HomeFunctionAdapter(List<HomeBean.DataBeanX.HelpsBean> data) {
        super(R.layout.item_homefunction,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBeanX.HelpsBean item) {
        ImageView mApp_images = helper.getView(R.id.app_images);
        // The view is looked up by id on each bind, so a recycled cell is reloaded with the
        // current entry's image.
        GlideUtils.loadingGoodsImages(mContext,item.getApp_images(),mApp_images);

    }
}
