/*
 * Shows headline items as inline video rows built on a single layout. Each row fills a two-part
 * header with the author's nickname and relative publish time, plus the comment count, play count
 * and duration. It then sets up the JZ video player with the item's video and title. The first
 * cover, when present and non-empty, becomes the player's thumbnail, which is always stretched to
 * fill.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.TwoLinearTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Every item uses the one layout passed to the constructor.
 */
public class TouTiaoVideoAdapter extends BaseQuickAdapter<TouTiaoItemPublicBean, BaseViewHolder> {


    public TouTiaoVideoAdapter(List<TouTiaoItemPublicBean> data) {
        super(R.layout.item_nuantongvideo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoItemPublicBean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.play_relativeLayout);

        //头像
        CircleImageView circleImageView = helper.getView(R.id.circleImageView);
        //加载头像图片
        GlideUtils.loadingGoodsImages(mContext, item.getAvatar(), circleImageView);
        //两个textview拼接在一起的控件
        TwoLinearTextView twoLinearTextView = helper.getView(R.id.tip);
        //设置textview的重心,居左
        twoLinearTextView.setone_linear_gravity_LEFT();
        //设置显示加粗
        twoLinearTextView.setbold();
        //第一个显示昵称,第二个显示发布时间
        twoLinearTextView.setOneChildContent(item.getNickname());
        // The raw publish time goes through TimeUtil.getTimeAgo, so the header shows relative text
        // instead of a timestamp.
        twoLinearTextView.setTwoChildContent(TimeUtil.getTimeAgo(item.getTimes()));

        //评论次数
        helper.setText(R.id.comment_num, item.getComment() + "");


        //视频播放次数
        TextView playcount = helper.getView(R.id.playcount);
        TextView playtime = helper.getView(R.id.playtime);

        // A read count of 30 is shown as "30次播放".
        helper.setText(R.id.playcount, item.getRead() + "次播放");
        helper.setText(R.id.playtime, item.getRead_time());


        //设置视频并加载封面图片
        String relativeLayoutImage = item.getVideo();
        JZVideoPlayerStandard jzVideoPlayerStandard = (JZVideoPlayerStandard) helper.getView(R.id.videoplayer);
        // The player is set up with the video source and the title shown over it before its
        // thumbnail is loaded.
        jzVideoPlayerStandard.setUp(relativeLayoutImage, 0,
                item.getTop_title());
        List<String> list = item.getCover();
        // The null check on getCover comes first, so the isEmpty and get calls on the list are
        // reached only when a list exists.
        if (item.getCover() != null && !list.isEmpty()) {
            if (!list.get(0).isEmpty()) {
                GlideUtils.loadingGoodsImages(mContext, list.get(0), jzVideoPlayerStandard.thumbImageView);
            }
        }
        // FIT_XY stretches the cover to the thumbnail's bounds regardless of its aspect ratio.
        jzVideoPlayerStandard.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);



    }


}
