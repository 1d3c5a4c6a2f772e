/*
 * Binds followed headline posts, picking a layout per item type. The constructor maps four type
 * codes to four row layouts. convert first fills the shared header and counters, then the images
 * or video details for that type. Taps on the avatar are forwarded to the adapter's child-click
 * listener.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.TouTiaoTypeBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TouTiaoGuanZhuAdapter extends BaseMultiItemQuickAdapter<TouTiaoItemPublicBean, BaseViewHolder> {

    /**
     * Each addItemType pairs a TouTiaoTypeBean type code with the row layout used for items that
     * report that code from getItemType.
     */
    public TouTiaoGuanZhuAdapter(List data) {
        super(data);
        addItemType(TouTiaoTypeBean.image0, R.layout.item_guanzhuheadline_image0);
        addItemType(TouTiaoTypeBean.image1, R.layout.item_guanzhuheadline_image1);
        addItemType(TouTiaoTypeBean.image3, R.layout.item_guanzhuheadline_image3);
        addItemType(TouTiaoTypeBean.video, R.layout.item_guanzhuheadline_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoItemPublicBean item) {
        CircleImageView imageView = helper.getView(R.id.circleImageView);
        GlideUtils.loadingGoodsImages(mContext, item.getAvatar(), imageView);
        helper.setText(R.id.name, item.getNickname());

        //评论数 分享数 点赞数
        int comment = item.getComment();
        helper.setText(R.id.tip, TimeUtil.getTimeAgo(item.getTimes()));

        // A zero or negative comment count shows empty text.
        if (comment > 0) {
            helper.setText(R.id.comment, comment + "");
        } else {
            helper.setText(R.id.comment, "");
        }
        helper.setText(R.id.content, item.getTop_title());

        int share = item.getShare();
        // Shares follow the same rule as comments: a count of 0 or less leaves the field blank.
        if (share > 0) {
            helper.setText(R.id.share, share + "");
        } else {
            helper.setText(R.id.share, "");
        }

        int star = item.getStar();
        // Unlike the other counters, a zero like count shows a fixed label instead of a blank. For
        // example, star 0 shows the label and star 12 shows 12.
        if (star > 0) {
            helper.setText(R.id.praise, star + "");
        } else {
            helper.setText(R.id.praise, "赞");
        }

        switch (item.getItemType()) {
            case TouTiaoTypeBean.image0:
                break;
            case TouTiaoTypeBean.image1:
                // A non-null cover list must hold at least one URL here; only the first one is
                // loaded.
                if (item.getCover() != null) {
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(0), helper.getView(R.id.image_one));
                }
                break;
            case TouTiaoTypeBean.image3:
                // Three covers are loaded by index, so a non-null cover list must hold at least
                // three URLs.
                if (item.getCover() != null) {
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(0), helper.getView(R.id.image_one));
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(1), helper.getView(R.id.image_two));
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(2), helper.getView(R.id.image_three));
                }
                break;
            case TouTiaoTypeBean.video:
                TextView playcount = helper.getView(R.id.playcount);
                TextView playtime = helper.getView(R.id.playtime);

                int read = item.getRead();
                // The play count is the read count followed by a play suffix; for example, a read
                // count of 250 shows 250 then the suffix.
                playcount.setText(read + "次播放");

                LogUtils.e("gu","item.getRead_time()="+item.getRead_time());
                playtime.setText(item.getRead_time());

                // The video cover is checked for both null and empty lists, so a video item
                // without covers simply skips the image load.
                if (item.getCover() != null && !item.getCover().isEmpty()) {
                    GlideUtils.loadingGoodsImages(mContext, item.getCover().get(0), helper.getView(R.id.video_image));
                }
                break;
        }
        // Registers the avatar for child clicks, which BaseQuickAdapter hands to its
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.circleImageView);
    }
}
