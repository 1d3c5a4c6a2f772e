/*
 * A plain ListView adapter over CommentsBean.DataBean rows that inflates topline_comment_item and
 * fills it fresh on every getView call. The like, reply and delete taps pass the comment's id to
 * the UserClickListener, which must be set before any row is tapped. The replies link calls
 * openReplies instead, which a subclass can override to open a different replies screen.
 * updateDatas swaps in a new list and redraws.
 */
package com.norvilor.amallb2b_android.warmcircle.adapter.atopline;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.CommentsBean;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiSystemTranslate;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiUtils;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.topline.TopLineCommentsActivity;

import java.util.List;

/**
 * Comment rows (of a headline, or the replies to a comment): like, reply (as a level-1 comment to
 * that row) and, on one's own comment, delete go to the listener; "查看回复" opens the replies.
 */
public class TopLineDetailsAdapter extends BaseAdapter {

    protected final Context context;
    /**
     * Typed as a wildcard list so a subclass can pass a list of a DataBean subtype; it may be
     * null, and getCount then reports zero.
     */
    private List<? extends CommentsBean.DataBean> data;
    /** the headline, dynamic or comment the rows belong to */
    protected final String parentId;
    private UserClickListener userClickListener;

    public TopLineDetailsAdapter(Context context, List<? extends CommentsBean.DataBean> data, String newsId) {
        this.context = context;
        this.data = data;
        this.parentId = newsId;
    }

    public void updateDatas(List<? extends CommentsBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setUserClickListener(UserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    /** opens the replies to a comment */
    protected void openReplies(CommentsBean.DataBean item) {
        // The comment's own id goes out as "newsId", so the replies screen takes the comment as
        // the parent, and the whole item goes out as "replyUserInfo".
        context.startActivity(new Intent(context, TopLineCommentsActivity.class)
                .putExtra("newsId", item.getId()).putExtra("replyUserInfo", item));
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public CommentsBean.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every text, icon, visibility and listener below is
        // set again on each call; leaving one out would let the previous comment's state show
        // through.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.topline_comment_item, parent, false);
        CommentsBean.DataBean item = getItem(position);
        GlideUtils.loadingHeadImages(context, item.getC_logo(), (ImageView) row.findViewById(R.id.commit_head_image));
        ((TextView) row.findViewById(R.id.comments_name_text)).setText(item.getC_name());
        ((TextView) row.findViewById(R.id.commit_text)).setText(
                EmoJiUtils.parseEmoJi(0, context, EmoJiSystemTranslate.getEmoji(context, item.getContent())));
        ((TextView) row.findViewById(R.id.update_time_text)).setText(item.getTimes());
        TextView like = row.findViewById(R.id.like_news_commit);
        // Only the exact string "0" becomes "赞"; any other count, such as "12", is shown as it is.
        like.setText("0".equals(item.getZan_num()) ? "赞" : item.getZan_num());
        // is_zan == 1 picks the pressed icon. The bounds are set by hand because
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing without
        // them.
        Drawable zan = context.getResources().getDrawable(item.getIs_zan() == 1 ? R.mipmap.press_zam_small : R.mipmap.zan_small);
        zan.setBounds(0, 0, zan.getMinimumWidth(), zan.getMinimumHeight());
        like.setCompoundDrawables(zan, null, null, null);
        // The like state passed on is the one at bind time (is_zan == 1), together with the tapped
        // view.
        like.setOnClickListener(v -> userClickListener.clickZanUserListener(item.getId(), item.getIs_zan() == 1, v));
        // Reply always passes type "1", so a reply from any row goes out as a level-1 comment on
        // that row's id.
        row.findViewById(R.id.send_news_commit).setOnClickListener(v -> userClickListener.replyUserListener(item.getId(), "1"));
        View delete = row.findViewById(R.id.delete_comments_image);
        // The delete icon shows only when the stored "userid" equals the comment's user_id; the
        // listener is attached either way, but a GONE view receives no taps.
        delete.setVisibility(SPUtils.getInstance().getString("userid").equals(item.getUser_id()) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> userClickListener.deleteTopLineListener(item.getId()));
        View replies = row.findViewById(R.id.look_reply_text);
        // The replies link appears only when the comment's num is above zero.
        replies.setVisibility(item.getNum() > 0 ? View.VISIBLE : View.GONE);
        replies.setOnClickListener(v -> openReplies(item));
        return row;
    }

    public interface UserClickListener {
        /** reply to the comment commentId; type is the level the reply is sent with */
        void replyUserListener(String commentId, String type);

        void clickZanUserListener(String commentId, boolean isZan, View view);

        void deleteTopLineListener(String commentId);
    }
}
