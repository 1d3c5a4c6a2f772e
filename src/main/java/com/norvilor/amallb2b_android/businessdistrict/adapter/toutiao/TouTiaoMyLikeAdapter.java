/*
 * Shows the user's liked headline entries in a list, choosing one of four registered row layouts
 * per entry. Every row hides its tip bar and fills the avatar, nickname, title, relative time and
 * comment count from the entry and its nested content. A switch on the content's own type code
 * then fills the cover images or the video play details. Only the avatar view is wired for clicks,
 * through the adapter's child-click mechanism.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.TouTiaoContentCollectBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.TouTiaoTypeBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows are typed by each data item's item type, which selects the layout registered in the
 * constructor.
 */
public class TouTiaoMyLikeAdapter extends BaseMultiItemQuickAdapter<TouTiaoContentCollectBean.ListBean.DataBean,
        BaseViewHolder> {

    /**
     * Registers one layout per type code from TouTiaoTypeBean; each type needs a layout registered
     * here before rows of that type can be created.
     */
    public TouTiaoMyLikeAdapter(List data) {
        super(data);
        addItemType(TouTiaoTypeBean.image0, R.layout.item_guanzhuheadline_image0);
        addItemType(TouTiaoTypeBean.image1, R.layout.item_guanzhuheadline_image1);
        addItemType(TouTiaoTypeBean.image3, R.layout.item_guanzhuheadline_image3);
        addItemType(TouTiaoTypeBean.video, R.layout.item_guanzhuheadline_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoContentCollectBean.ListBean.DataBean item) {
        // Set to GONE on every bind, so a recycled row never shows the tip bar.
        RelativeLayout relativeLayout = helper.getView(R.id.tip_ll);
        relativeLayout.setVisibility(View.GONE);
        // Title, time, comment count and covers all come from this nested content, so it must be
        // non-null for the entry.
        TouTiaoItemPublicBean bean = item.getContent();
        CircleImageView circleImageView = helper.getView(R.id.circleImageView);
        GlideUtils.loadingGoodsImages(mContext, item.getAvatar(), circleImageView);
        helper.setText(R.id.name, item.getNickname());
        helper.setText(R.id.content, bean.getTop_title());
        helper.setText(R.id.tip, TimeUtil.getTimeAgo(bean.getTimes()));
        // A comment count of 5 is shown as "5评论".
        helper.setText(R.id.comment_num, bean.getComment() + "评论");
        // Branches on the content's type code, not on the row type that picked the layout, so the
        // two must agree for the referenced image views to exist.
        switch (bean.getItemType()) {
            case TouTiaoTypeBean.image0:


                break;
            // Single-image rows read only the first cover, so a non-null cover list must hold at
            // least one entry.
            case TouTiaoTypeBean.image1:
                // 返回类型是数组,如果为空的话,就不请求
                if (bean.getCover() != null) {
                    GlideUtils.loadingGoodsImages(mContext, bean.getCover().get(0), (ImageView) helper.getView(R.id.image_one));
                }
                break;
            // Three-image rows read covers 0, 1 and 2, so a non-null list must hold at least three
            // entries.
            case TouTiaoTypeBean.image3:
                // 返回类型是数组,如果为空的话,就不请求
                if (bean.getCover() != null) {
                    GlideUtils.loadingGoodsImages(mContext, bean.getCover().get(0), (ImageView) helper.getView(R.id.image_one));
                    GlideUtils.loadingGoodsImages(mContext, bean.getCover().get(1), (ImageView) helper.getView(R.id.image_two));
                    GlideUtils.loadingGoodsImages(mContext, bean.getCover().get(2), (ImageView) helper.getView(R.id.image_three));
                }
                break;
            // A read count of 12 is shown as "12次播放". Only this branch also skips an empty cover
            // list.
            case TouTiaoTypeBean.video:
                helper.setText(R.id.playcount, bean.getRead() + "次播放");
                helper.setText(R.id.playtime, bean.getRead_time());
                // 返回类型是数组,如果为空的话,就不请求
                if (bean.getCover() != null && !bean.getCover().isEmpty()) {
                    GlideUtils.loadingGoodsImages(mContext, bean.getCover().get(0), (ImageView) helper.getView(R.id.video_image));
                }

                break;

        }

        // Lets the adapter's child-click listener receive taps on the avatar.
        helper.addOnClickListener(R.id.circleImageView);

    }


}
