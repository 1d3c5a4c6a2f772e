/*
 * Renders comments under a post, each showing the avatar, nickname, text, a praise icon with its
 * count, and the relative time with a reply count. Tapping the praise icon calls
 * getCircleCommentStars for that comment with the uuid stored in SPUtils. On success, the adapter
 * flips the bean's is_comment_star flag, moves star by one to match, and redraws every row, so the
 * request works as a toggle. time_commentnum is registered as a child click, so reply handling
 * belongs to whatever listens for child clicks.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCommentBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NuanQuanDetailCommentAdapter extends BaseQuickAdapter<NuanQuanCommentBean, BaseViewHolder> {

    public NuanQuanDetailCommentAdapter(@Nullable List<NuanQuanCommentBean> data) {
        super(R.layout.shangquandetailcomment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanCommentBean item) {
        // The view id is spelled praise_iamge in the layout, and the local variable keeps that
        // spelling.
        ImageView praise_iamge = helper.getView(R.id.praise_iamge);
        //回复
        TextView time_commentnum = helper.getView(R.id.time_commentnum);
        Glide.with(mContext)
                .load(item.getAvatar())
                .into((CircleImageView) helper.getView(R.id.circleImageView));
        // 0 means not praised; any other value shows the praised icon.
        if (item.getIs_comment_star() == 0) {
            praise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_n);
        } else {
            praise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_y);
        }
        // A count of zero or less shows the word 赞 in place of a number; for example, star 0 shows
        // 赞 and star 3 shows 3.
        if (item.getStar() <= 0) {
            helper.setText(R.id.praise_text, "赞");
        } else {
            helper.setText(R.id.praise_text, "" + item.getStar());
        }
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.content, item.getComment_content());
        // For example, 2 replies give "<time ago> · 2回复", while 0 replies give "<time ago> · 回复"
        // with no number.
        if (item.getComment_count() > 0) {
            helper.setText(R.id.time_commentnum, TimeUtil.getTimeAgo(item.getCreated_at()) + " · " + item.getComment_count() + "回复");
        } else {
            helper.setText(R.id.time_commentnum, TimeUtil.getTimeAgo(item.getCreated_at()) + " · " + "回复");
        }

        praise_iamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uuid is read from SPUtils at tap time, not at bind time.
                String uuid = SPUtils.getInstance().getString("uuid");
                ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCircleCommentStars(uuid, "" + item.getId()), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ToastUtil.showToast(baseModel.getMessage());
                        // Only flag values 0 and 1 are toggled. Any other value leaves flag and
                        // count as they were, even though the toast has already shown.
                        if (item.getIs_comment_star() == 0) {
                            item.setIs_comment_star(1);
                            item.setStar(item.getStar() + 1);
                        } else if (item.getIs_comment_star() == 1) {
                            item.setIs_comment_star(0);
                            item.setStar(item.getStar() - 1);
                        }
                        // Rebinding all rows runs convert again, so the icon and the 赞/number text
                        // are recomputed from the updated bean.
                        notifyDataSetChanged();
                    }

                    // A failed request leaves the bean and its row unchanged.
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
            }
        });

        // Registering the child id passes taps on the time and reply text to the host's
        // OnItemChildClickListener; no listener is set on the view here.
        helper.addOnClickListener(R.id.time_commentnum);
    }
}
