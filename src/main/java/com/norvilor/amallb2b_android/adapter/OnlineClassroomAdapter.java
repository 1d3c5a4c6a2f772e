/*
 * Fills each online-classroom row from a content item. The cover image comes from getFmt through
 * the shared Glide helper, the title from getZlmc, and the author line is the '作者: ' prefix plus
 * getZz.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ZxktLmNrListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:在线课堂
 */
public class OnlineClassroomAdapter extends BaseQuickAdapter<ZxktLmNrListBean.DataBean.RowsBean, BaseViewHolder> {

    public OnlineClassroomAdapter(int layoutResId, List<ZxktLmNrListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZxktLmNrListBean.DataBean.RowsBean item) {
        ImageView iv_goods = (ImageView) helper.getView(R.id.iv_goods);
        GlideUtils.loadingImages(mContext, item.getFmt(), iv_goods);
        // The setters chain because each BaseViewHolder setText call returns the holder.
        helper.setText(R.id.tv_title, item.getZlmc())
                .setText(R.id.tv_author, "作者: " + item.getZz());
    }
}
