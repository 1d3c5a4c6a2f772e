/*
 * Shows one circle's details and lets the user leave it or apply to join it. initData reads the
 * circle id from the launching intent, initView reads the stored uuid, and getDataNet then
 * requests the circle info. The join flag in that response decides both the button label and what
 * a tap on the button does. Leaving calls the sign-out endpoint and closes the screen; joining
 * first asks for a remark in a popup, then sends the join application with it.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.norvilor.amallb2b_android.businessdistrict.pop.ShangQuanPublicEditPopup;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.lxj.xpopup.XPopup;

/**
 * 交流圈信息
 */
public class NuanQuanInfoActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    ImageView mCirclesAvatar;
    TextView mCirclesTitle;
    TextView mCirclesCateName;
    TextView mCirclesDesc;
    TextView mSure;
    TextView mUserCount;
    TextView mPublishCount;

    /**
     * Intent extra key that callers use to pass the circle id; it is read with getStringExtra, so
     * callers must put a string extra.
     */
    public static String circle_id = "circle_id";
    private String mCircle_id;
    private String mUuid;
    /**
     * Join state from the server: 1 is treated as joined and 0 as not joined; the initial -1 makes
     * a tap on sure do nothing until the info request succeeds.
     */
    private int mIs_join = -1;


    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mCircle_id = intent.getStringExtra(circle_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        mTitle.setText("交流圈");
        mUuid = SPUtils.getInstance().getString("uuid");
    }

    @Override
    protected void getDataNet() {
        getCircleInfo();
    }


    /**
     * 获取圈子信息
     */
    private void getCircleInfo() {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCircleInfo(mUuid, mCircle_id), new SubscriberObserverProgress<NuanQuanInfoBean>(mContext) {

            @Override
            public void onSuccess(NuanQuanInfoBean baseModel) {
                GlideUtils.loadingGoodsImages(mContext,baseModel.getCircles_avatar(), mCirclesAvatar);
                mCirclesTitle.setText(baseModel.getCircles_title());
                mCirclesCateName.setText(baseModel.getCircles_cate_name());
                mCirclesDesc.setText(baseModel.getCircles_desc());
                // Any join flag other than 0 or 1 is stored but leaves the button label unchanged
                // and makes a tap on sure do nothing.
                mIs_join = baseModel.getIs_join();
                if (mIs_join == 1) {
                    mSure.setText("退出圈子");
                } else if (mIs_join == 0) {
                    mSure.setText("加入圈子");
                }
                mUserCount.setText("" + baseModel.getUser_count());
                mPublishCount.setText("" + baseModel.getPublish_count());
            }

            // A failed request leaves the views unfilled and mIs_join at its previous value, so
            // after a first failure the sure button does nothing.
            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void doBusiness(Context context) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                // When joined, a tap sends a sign-out request and, on success, shows the server's
                // message and closes the screen; when not joined, it opens the remark popup.
                if (mIs_join == 1) {
                    ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().circleSignOut(mUuid, mCircle_id), new SubscriberObserverProgress<BaseModel>(mContext) {

                        @Override
                        public void onSuccess(BaseModel baseModel) {
                            ToastUtil.showToast(baseModel.getMessage());
                            finish();
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
                } else if (mIs_join == 0) {
                    ShangQuanPublicEditPopup me = new ShangQuanPublicEditPopup(mContext, "备注");
                    me.setPublicListener(new ShangQuanPublicEditPopup.onPublicListener() {
                        @Override
                        public void sendpublic(String s) {
                            getCircleApplyJoin(s);
                        }
                    });
                    // moveUpToKeyboard lifts the popup above the soft keyboard so the remark field
                    // stays visible while typing.
                    new XPopup.Builder(mContext).moveUpToKeyboard(true).asCustom(me).show();

                }
                break;
        }
    }

    /**
     * 申请加入圈子
     */
    private void getCircleApplyJoin(String s) {
        // Sends the join application with the remark text the popup returned; success only shows
        // the server's message, so mIs_join and the button label stay as they were.
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCircleApplyJoin(mCircle_id, mUuid, s), new SubscriberObserverProgress<BaseModel>(mContext) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                ToastUtil.showToast(baseModel.getMessage());
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_info;
    }
}
