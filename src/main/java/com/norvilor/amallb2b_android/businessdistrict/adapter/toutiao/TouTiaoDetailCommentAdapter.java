/*
 * Renders comments under an article: avatar, nickname, text, like icon and count, and the relative
 * time with the reply count. Tapping the like icon adds or removes the like on the server for the
 * stored uuid. Only after a successful response does it change the bean's like flag and count and
 * redraw the whole list. Taps on the time/reply text go to whatever child-click listener is set on
 * the adapter.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoCommentPublicBean;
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

public class TouTiaoDetailCommentAdapter extends BaseQuickAdapter<TouTiaoCommentPublicBean, BaseViewHolder> {
    public TouTiaoDetailCommentAdapter(List<TouTiaoCommentPublicBean> data) {
        super(R.layout.shangquandetailcomment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoCommentPublicBean item) {


        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.linearLayout);
        ImageView praise_iamge = (ImageView) helper.getView(R.id.praise_iamge);
        TextView textview = (TextView) helper.getView(R.id.time_commentnum);


        Glide.with(mContext)
                .load(item.getAvatar())
                .into((CircleImageView) helper.getView(R.id.circleImageView));

        // An is_star of 0 shows the empty icon; any other value shows the filled icon.
        if (item.getIs_star() == 0) {
            praise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_n);
        } else {
            praise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_y);
        }

        // A zero count shows the "赞" label instead of the number 0.
        if (item.getStar() == 0) {
            helper.setText(R.id.praise_text, "赞");
        } else {
            helper.setText(R.id.praise_text, item.getStar() + "");
        }
        helper.setText(R.id.name, item.getNickname());
        helper.setText(R.id.content, item.getComment_content());

        // Registers this view with BaseQuickAdapter's child-click callback; the adapter itself
        // does not handle the tap.
        helper.addOnClickListener(R.id.time_commentnum);

        // Both branches give the same shape, for example "<time ago> · 3回复". A zero or negative
        // count shows "0回复".
        if (item.getComment() > 0) {
            helper.setText(R.id.time_commentnum, TimeUtil.getTimeAgo(item.getTimes()) + " · " + item.getComment() + "回复");
        } else {
            helper.setText(R.id.time_commentnum, TimeUtil.getTimeAgo(item.getTimes()) + " · " + "0回复");
        }

        praise_iamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uuid is read from shared preferences at tap time, not at bind time.
                String uuid = SPUtils.getInstance().getString("uuid");
                // Add or remove is chosen from the flag as it stands now, so each successful tap
                // toggles the like.
                if (item.getIs_star() == 0) {
                    getCommentStarAdd(uuid, item.getId() + "");
                } else {
                    getCommentStarDel(uuid, item.getId() + "");
                }
            }

            private void getCommentStarAdd(String uuid, String id) {
                ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCommentStarAdd(uuid, id), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel result) {
                        ToastUtil.showToast(result.getMessage());
                        // Local state changes only on success: the flag is set and the count rises
                        // by one (4 becomes 5), then every row is redrawn.
                        item.setIs_star(1);
                        item.setStar(item.getStar()+1);
                        TouTiaoDetailCommentAdapter.this.notifyDataSetChanged();
                    }

                    // A failed request leaves the flag and the count unchanged.
                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
            }

            private void getCommentStarDel(String uuid, String id) {
                ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCommentStarDel(uuid, id), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel result) {
                        ToastUtil.showToast(result.getMessage());
                        item.setIs_star(0);
                        // Mirrors the add path: it clears the flag and lowers the count by one,
                        // for example 5 becomes 4.
                        item.setStar(item.getStar()-1);
                        TouTiaoDetailCommentAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
            }
        });
    }
}
