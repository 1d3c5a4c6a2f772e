/*
 * Lists recommended accounts with avatar, name, verification label and follower count, and lets
 * each row follow or unfollow its account. A click on the follow icon sends an add or delete
 * request for that one id, using the uuid stored in SPUtils. On success the item's is_attention
 * flag flips, and the whole list is rebound so the row gets the other icon and listener.
 * publicListener then hears about the change, so setPublicListener must be called before any
 * toggle can succeed.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendGuanZhuAdapter extends BaseQuickAdapter<TouTiaoItemPublicBean, BaseViewHolder> {

    /**
     * Told about each item right after its follow state changes on the server; both success
     * handlers call it directly.
     */
    public RecommendGuanZhuAdapter.onPublicListener publicListener;

    public void setPublicListener(RecommendGuanZhuAdapter.onPublicListener publicListener) {
        this.publicListener = publicListener;
    }

    public RecommendGuanZhuAdapter(List<TouTiaoItemPublicBean> data) {
        super(R.layout.item_recommendguanzhu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoItemPublicBean item) {
        ImageView is_guanzhu = helper.getView(R.id.is_guanzhu);
        CircleImageView circleImageView = helper.getView(R.id.circleImage);
        GlideUtils.loadingGoodsImages(mContext, item.getAvatar(), circleImageView);

        helper.setText(R.id.name, item.getNickname());
        // Types 1, 2 and 3 map to personal, media and company verification labels. Other values
        // leave the type text as it was before.
        if (item.getType() == 1) {
            helper.setText(R.id.type, "个人认证");
        } else if (item.getType() == 2) {
            helper.setText(R.id.type, "媒体认证");
        } else if (item.getType() == 3) {
            helper.setText(R.id.type, "企业认证");
        }

        helper.setText(R.id.user_count, item.getUser_count() + "粉丝");

        // 0 means not followed: the row shows the unfollowed icon and a click follows. Any other
        // value shows the followed icon and a click unfollows.
        if (item.getIs_attention() == 0) {
            is_guanzhu.setImageResource(R.mipmap.image_guanzhu_no);
            is_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uuid = SPUtils.getInstance().getString("uuid");
                    // The API takes a list of ids as strings; here the list holds just this item's
                    // id.
                    List<String> list = new ArrayList<>();
                    list.add("" + item.getId());
                    ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getAttentionAdd(uuid, list), new SubscriberObserverProgress<BaseModel>(mContext) {
                        @Override
                        public void onSuccess(BaseModel data) {
                            ToastUtil.showToast(data.getMessage());
                            // The server's message is toasted first. Flipping the flag before
                            // notifyDataSetChanged makes the rebind swap both icon and click
                            // action.
                            item.setIs_attention(1);
                            notifyDataSetChanged();
                            publicListener.sendpublic(item);
                        }

                        // A failed request changes nothing, so the row keeps its current icon and
                        // action.
                        @Override
                        public void onFail(Throwable ApiException) {

                        }
                    });
                }
            });
        } else {
            is_guanzhu.setImageResource(R.mipmap.image_guanzhu_yes);
            is_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uuid = SPUtils.getInstance().getString("uuid");
                    List<String> list = new ArrayList<>();
                    list.add("" + item.getId());
                    ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getAttentionDel(uuid, list), new SubscriberObserverProgress<BaseModel>(mContext) {
                        @Override
                        public void onSuccess(BaseModel data) {
                            ToastUtil.showToast(data.getMessage());
                            // Mirror of the follow case, setting the flag back to 0.
                            item.setIs_attention(0);
                            notifyDataSetChanged();
                            publicListener.sendpublic(item);
                        }

                        @Override
                        public void onFail(Throwable ApiException) {

                        }
                    });
                }
            });
        }
    }

    public interface onPublicListener {
        void sendpublic(TouTiaoItemPublicBean item);
    }
}
