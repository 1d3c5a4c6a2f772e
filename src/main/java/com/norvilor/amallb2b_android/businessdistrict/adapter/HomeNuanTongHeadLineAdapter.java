/*
 * Renders headline items in four layouts chosen by each item's type. The constructor maps every
 * type constant to its own layout, and convert first fills the text shared by all of them, then
 * adds type-specific images or video details. Cover images load through GlideUtils, and the shown
 * time is made relative by TimeUtil.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.TouTiaoTypeBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeNuanTongHeadLineAdapter extends BaseMultiItemQuickAdapter<TouTiaoItemPublicBean, BaseViewHolder> {

    public HomeNuanTongHeadLineAdapter(List data) {
        super(data);
        // Every one of these layouts needs content and tip views, since convert sets both for each
        // type.
        addItemType(TouTiaoTypeBean.image0, R.layout.item_homenuanheadline_image0);
        addItemType(TouTiaoTypeBean.image1, R.layout.item_homenuanheadline_image1);
        addItemType(TouTiaoTypeBean.image3, R.layout.item_homenuanheadline_image3);
        addItemType(TouTiaoTypeBean.video, R.layout.item_homenuanheadline_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoItemPublicBean item) {
        helper.setText(R.id.content, item.getTop_title());
        // With nickname N, 12 comments and a time value t, the tip reads N, two spaces, 12评论,
        // three spaces, then TimeUtil's time-ago text for t.
        helper.setText(R.id.tip, item.getNickname() + "  " + item.getComment() + "评论   " + TimeUtil.getTimeAgo(item.getTimes()));
        switch (item.getItemType()) {
            // Text-only type: nothing beyond the shared text.
            case TouTiaoTypeBean.image0:
                break;
            case TouTiaoTypeBean.image1:
                // Only the first cover is shown for this single-image layout.
                if (item.getCover() != null) {
                    ImageView imagview_one = helper.getView(R.id.image_one);
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(0), imagview_one);
                }
                break;
            case TouTiaoTypeBean.image3:
                // Type 3 reads covers 0, 1 and 2, so its cover list needs at least three entries.
                // Type 2 needs one. A null list skips the image loads, and for type 4 an empty one too.
                if (item.getCover() != null) {
                    ImageView imagview_one1 = helper.getView(R.id.image_one);
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(0), imagview_one1);
                    ImageView imagview_two2 = helper.getView(R.id.image_two);
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(1), imagview_two2);
                    ImageView imagview_three3 = helper.getView(R.id.image_three);
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(2), imagview_three3);
                }
                break;
            case TouTiaoTypeBean.video:
                // The read count is shown as the play count, and the duration string is shown as
                // received.
                helper.setText(R.id.playcount, item.getRead() + "次播放");
                helper.setText(R.id.playtime, item.getRead_time());
                if (item.getCover() != null && !item.getCover().isEmpty()) {
                    ImageView imagview = helper.getView(R.id.video_image);
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(0), imagview);
                }
                break;
        }
    }
}
