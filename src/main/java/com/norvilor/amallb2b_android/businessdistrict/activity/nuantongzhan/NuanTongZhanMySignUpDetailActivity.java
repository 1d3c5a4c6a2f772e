/*
 * Shows one exhibition sign-up, found by the id passed in by the list screen, and the stored user
 * uuid. initData reads the id, initView sets the title and reads the uuid, and getDataNet sends
 * the single detail request. On success every field is filled from the response and the submitted
 * form is listed as key/value rows.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuantongzhan.NuanTongZhanMySignUpDetailAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanApplyIndex;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NuanTongZhanMySignUpDetailActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    ImageView mShowBanner;
    TextView mShowTitle;
    TextView mTime;
    TextView mArea;
    TextView mFee;
    RecyclerView mRecyclerView;
    TextView mStatus;
    TextView mCount;
    TextView mCreatedAt;
    TextView mReply;
    RelativeLayout mReplyLl;
    private NuanTongZhanMySignUpDetailAdapter mNuanTongZhanMySignUpDetailAdapter;
    private String mUuid;
    private String mId;

    /**
     * Extra key under which the list screen puts the sign-up id as a String.
     */
    public static String id = "id";
    public static String item = "item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // mId is read here so that it is set before getDataNet sends the request.
        mId = getIntent().getStringExtra(id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View mContentView) {

        mTitle.setText("报名");
        mUuid = SPUtils.getInstance().getString("uuid");
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_tong_zhan_my_sign_up_detail;
    }

    @Override
    protected void getDataNet() {
        getShowApplyIndex();
    }

    private void getShowApplyIndex() {

        // The response is parsed as a single ListBean, the same type the list screen shows.
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getShowApplyDetail(mUuid, mId), new SubscriberObserverProgress<NuanTongZhanApplyIndex.ListBean>(mContext) {
            @Override
            public void onSuccess(NuanTongZhanApplyIndex.ListBean listBean) {
                List<String> show_cover = listBean.getShow_cover();
                // get(0) needs at least one cover image in the list. Only the first one is shown.
                GlideUtils.loadingGoodsImages(mContext, show_cover.get(0), mShowBanner);
                mShowTitle.setText(listBean.getShow_title());
                // Takes the first ten characters of each timestamp, replaces its dashes with dots
                // and joins start and end with a dash. Both strings must be at least ten
                // characters long.
                mTime.setText(listBean.getStart_at().substring(0, 10).replaceAll("-", ".") + "-" + listBean.getOver_at().substring(0, 10).replaceAll("-", "."));
                mArea.setText(listBean.getArea());
                String fee = listBean.getFee();
                // The fee is compared as the exact string "0.00". Any other spelling of zero is
                // shown with the currency sign.
                if (fee.equals("0.00")) {
                    mFee.setText("免费");
                } else {
                    mFee.setText("¥" + fee);
                }

                // Status 0 sets the reply text but hides the row. Statuses 1 and 2 show it. Any
                // other value leaves the status and reply views as the layout set them.
                if (listBean.getStatus() == 0) {
                    mStatus.setText("报名待确认");
                    mReply.setText(listBean.getReply());
                    mReplyLl.setVisibility(View.GONE);
                } else if (listBean.getStatus() == 1) {
                    mStatus.setText("报名成功");
                    mReplyLl.setVisibility(View.VISIBLE);
                    mReply.setText(listBean.getReply());
                } else if (listBean.getStatus() == 2) {
                    mStatus.setText("报名失败");
                    mReplyLl.setVisibility(View.VISIBLE);
                    mReply.setText(listBean.getReply());
                }

                mCount.setText(listBean.getCount() + "");
                // Only the first ten characters of the creation timestamp are shown.
                mCreatedAt.setText(listBean.getCreated_at().substring(0, 10));

                // apply_info must be a JSON object string. Each top-level key/value pair becomes
                // one row, in HashMap iteration order rather than the order in the JSON.
                HashMap map = JSON.parseObject(listBean.getApply_info(), HashMap.class);
                ArrayList entryList = new ArrayList<>(map.entrySet());
                // The layout manager and adapter are created on each successful response, not in
                // initView.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mNuanTongZhanMySignUpDetailAdapter = new NuanTongZhanMySignUpDetailAdapter(entryList);
                mRecyclerView.setAdapter(mNuanTongZhanMySignUpDetailAdapter);
            }

            // A failed request leaves every view as the layout defines it.
            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    public void onViewClicked() {
        finish();
    }
}
