/*
 * Binds a list of review images that mixes two row kinds: image rows and a single pick row. The
 * constructor maps each item type to its own layout, and convert dispatches on the row's view
 * type. Each branch registers the child views whose clicks reach the host through the adapter's
 * child-click listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ReviewImagesBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 审核图片适配器
 */
public class ReviewImagesAdapter extends BaseMultiItemQuickAdapter<ReviewImagesBean, BaseViewHolder> {
    public ReviewImagesAdapter(List<ReviewImagesBean> data) {
        super(data);
        // The type each bean reports picks which of these two layouts its row uses.
        addItemType(ReviewImagesBean.COMMON, R.layout.item_review_images);
        addItemType(ReviewImagesBean.Pick, R.layout.item_pick_images);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewImagesBean item) {
        switch (helper.getItemViewType()) {
            case ReviewImagesBean.COMMON:
                initReview(helper, item);
                break;
            case ReviewImagesBean.Pick:
                initPick(helper, item);
                break;
        }
    }

    private void initPick(BaseViewHolder helper, ReviewImagesBean item) {
        helper.addOnClickListener(R.id.rl_pick);
    }

    private void initReview(BaseViewHolder helper, ReviewImagesBean item) {
        ImageView ivImage = helper.getView(R.id.iv_show_imgage);
        GlideUtils.loadingImages(mContext, item.getUrl(), ivImage);
        // Delete and the image itself are separate click targets, so the host can tell them apart
        // by view id.
        helper.addOnClickListener(R.id.iv_delete, R.id.iv_show_imgage);
    }

}
