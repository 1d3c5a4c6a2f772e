/*
 * Lists join records for circles the user reviews, each showing the avatar, nickname, a
 * description line and a message. apply 1 marks a request and apply 2 an invitation, as the
 * field's own note says. A pending request (status 0) shows agree and refuse buttons, and a
 * decided request shows a status label in their place. Invitation rows always hide the buttons and
 * show only the label. Tapping agree or refuse calls getcircleExamine with decision 1 or 2 and the
 * uuid from SPUtils. On success, the bean takes that status and every row rebinds, which swaps the
 * buttons for the label on the next convert.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleMyApplyBean;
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

import java.util.List;

/**
 * 营销圈 来自我的审核 的
 */
public class NuanQuanMyCheckAdapter extends BaseQuickAdapter<NuanQuanCircleMyApplyBean.DataBean, BaseViewHolder> {

    public NuanQuanMyCheckAdapter(@Nullable List<NuanQuanCircleMyApplyBean.DataBean> data) {
        super(R.layout.item_nuanquanmycheck, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanCircleMyApplyBean.DataBean item) {
        TextView tip_show = helper.getView(R.id.tip_show); //小提示
        ImageView agree = helper.getView(R.id.agree);
        ImageView refuse = helper.getView(R.id.refuse);

        int apply = item.getApply();//1申请  2 邀请
        CircleImageView circleImageView = helper.getView(R.id.circleImageView);
        GlideUtils.loadingGoodsImages(mContext, item.getAvatar(), circleImageView);
        helper.setText(R.id.name, item.getNickname()); //名字
        // Any apply value other than 1 or 2 sets neither the info line nor the visibility of the
        // label and buttons.
        if (apply == 1) {
            helper.setText(R.id.info, "请求加入 《" + item.getCircle_name() + "》");
            // Each status branch sets the visibility of all three views, so a recycled row never
            // keeps another record's buttons. Status 0 still sets the label text, though the label
            // is hidden.
            if (item.getStatus() == 0) {
                tip_show.setText("待审核");
                tip_show.setVisibility(View.GONE);
                agree.setVisibility(View.VISIBLE);
                refuse.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 1) {
                tip_show.setText("已同意");
                tip_show.setVisibility(View.VISIBLE);
                agree.setVisibility(View.GONE);
                refuse.setVisibility(View.GONE);
            } else if (item.getStatus() == 2) {
                tip_show.setText("已拒绝");
                tip_show.setVisibility(View.VISIBLE);
                agree.setVisibility(View.GONE);
                refuse.setVisibility(View.GONE);
            }
        } else
            //邀请
            if (apply == 2) {
                helper.setText(R.id.info, "申请加入 《" + item.getCircle_name() + "》");

                tip_show.setVisibility(View.VISIBLE);
                agree.setVisibility(View.GONE);
                refuse.setVisibility(View.GONE);

                if (item.getStatus() == 0) {
                    tip_show.setText("待审核");
                } else if (item.getStatus() == 1) {
                    tip_show.setText("已同意");
                } else if (item.getStatus() == 2) {
                    tip_show.setText("已拒绝");
                }
            }

        helper.setText(R.id.content, item.getMessage());
        // The uuid is read once per bind and captured by both listeners, so a later change to the
        // stored value reaches them only after the row rebinds.
        final String uuid = SPUtils.getInstance().getString("uuid");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id is sent as a String, and decision 1 means agree.
                getcircleExamine(uuid, "" + item.getId(), 1, item);
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decision 2 means refuse; the same item is passed so its status can be updated in
                // place.
                getcircleExamine(uuid, "" + item.getId(), 2, item);
            }
        });
    }

    /**
     * 1同意 2 拒绝
     */
    private void getcircleExamine(String uuid, String id, final int status, final NuanQuanCircleMyApplyBean.DataBean item) {
        // The examine call takes the record id and the chosen status; SubscriberObserverProgress
        // is built with mContext and reports back through onSuccess or onFail.
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getcircleExamine(uuid, id, status), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                ToastUtil.showToast(baseModel.getMessage());

                // The status is updated locally instead of reloading the list. For example, a
                // pending request agreed with 1 rebinds showing 已同意 with both buttons hidden.
                item.setStatus(status);
                notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }
}
