/*
 * convert fills a feed row in two steps. The static bindRow sets everything a dynamic row shows
 * and is also used by HomeWarmAdapter; convert then adds the feed-only follow button and the
 * child-click registrations. The follow button hides when the stored "userid" matches the post's
 * author. Clicks reach the adapter's child-click listener with the row position.
 */
package com.norvilor.amallb2b_android.warmcircle.adapter.wm;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.warmcircle.bean.wm.WmDynamicDataBean;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiUtils;

import java.util.List;

/**
 * Rows of the dynamic feed: author, follow state (not on one's own posts), text, thumbnails,
 * comment and like counts. Author, follow, comments, full text and like are child clicks.
 */
public class WcDynamicDapter extends BaseQuickAdapter<WmDynamicDataBean.DataBean, BaseViewHolder> {

    public WcDynamicDapter(int layoutResId, List<WmDynamicDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WmDynamicDataBean.DataBean item) {
        bindRow(helper, item);
        boolean own = SPUtils.getInstance().getString("userid").equals(item.getUser_id());
        // An is_relevance of 0 reads "关注" and any other value reads "已关注"; the label is set even
        // when the button is hidden on one's own post.
        helper.setVisible(R.id.attention_text, !own)
                .setText(R.id.attention_text, item.getIs_relevance() == 0 ? "关注" : "已关注")
                .addOnClickListener(R.id.autho_image, R.id.autho_linear, R.id.attention_text,
                        R.id.comments_text, R.id.look_text, R.id.zan_text);
    }

    /** fills the parts of the row that the feed and the home page's dynamics share */
    public static void bindRow(BaseViewHolder helper, WmDynamicDataBean.DataBean item) {
        View row = helper.itemView;
        GlideUtils.loadingHeadImages(row.getContext(), item.getHead_pic(), helper.getView(R.id.autho_image));
        // The content passes through EmoJiUtils.parseEmoJi before display; the comment and like
        // counts are shown as the strings received.
        helper.setText(R.id.autho_name_text, item.getUsername())
                .setText(R.id.play_time_text, item.getAdd_time())
                .setText(R.id.dynamic_content_text, EmoJiUtils.parseEmoJi(0, row.getContext(), item.getCoshow_content()))
                .setText(R.id.comments_text, item.getComment_num())
                .setText(R.id.zan_text, item.getZan_num());
        Drawable zan = row.getResources().getDrawable(item.getIs_zan() == 1 ? R.mipmap.press_zam_small : R.mipmap.zan_small);
        zan.setBounds(0, 0, zan.getMinimumWidth(), zan.getMinimumHeight());
        ((TextView) helper.getView(R.id.zan_text)).setCompoundDrawables(zan, null, null, null);
        RecyclerView images = helper.getView(R.id.image_recycle);
        // A new grid layout manager and a new ImageAdapter are made on every bind, recycled rows
        // included, so the thumbnails always match this item. With three columns, five thumbnails
        // fill one row and two cells of the next.
        images.setLayoutManager(new GridLayoutManager(row.getContext(), 3));
        images.setAdapter(new ImageAdapter(R.layout.warmcircle_wmdynamic_imageadapter, item.getCoshow_thumb_img()));
    }
}
