/*
 * Shows the detail of one group-buy order and lets the user share it. initData reads the order id
 * from the launching intent, and getDataNet sends it encrypted, together with the stored token. On
 * a status code from 200 to 399, the response fills the product image, name and price, the
 * countdown, the sales progress, a status tip and the member grid. mData keeps that response, so
 * the share click can build its link, image and title; before it arrives, a share click only logs
 * the analytics event. onCreate binds views through ButterKnife after the base class's onCreate,
 * and onViewClicked handles the back and share clicks forwarded by the binder.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.group.GroupDetailInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.group.adapter.GroupMembersRecycleAdapter;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.norvilor.amallb2b_android.view.GuGridView;
import com.norvilor.amallb2b_android.view.RushBuyCountDownTimerView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 拼团详情活动页面
 */

public class GroupProDetailInfoActivity extends BaseActivity {

    // Views are bound by GroupProDetailInfoActivity$$ViewBinder
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    ImageView mGoodsImages;
    TextView mGoodsNameText;
    TextView mGoodsPayText;
    RushBuyCountDownTimerView mCountDownTimerView;
    LinearLayout mGroupBbmHyOrderLayout;
    TextView mGroupCount;
    ProgressBar mProgressBar;
    TextView mSellRate;
    TextView mSellCount;
    TextView mResidueCount;
    TextView mMemcount;
    GuGridView mMembersGuGridView;
    LinearLayout mGroupAddFriendLayout;
    TextView mGroupAddFriendTip;
    /**
     * Taken from the "order_id" intent extra; if the extra is absent this is null and is still put
     * into the request map.
     */
    private String mOrder_id;
    private String mToken;
    private GroupMembersRecycleAdapter mGroupListRecycleAdapter;
    /**
     * Stays null until the first successful response; onViewClicked checks it before sharing.
     */
    private GroupDetailInfoBean.DataBean mData;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mOrder_id = getIntent().getStringExtra("order_id");

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mToken = SPUtils.getInstance().getString("token");
        mTitle.setText("团购详情");
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        // The token is read again at request time, so the request carries the value stored then
        // rather than the one read in initView.
        mToken = SPUtils.getInstance().getString("token");


        // The order id is wrapped in a JSON object, e.g. {"order_id":"123"}, then encrypted and
        // sent as "key" next to the plain token.
        HashMap<String, String> group_map = new HashMap<>();
        group_map.put("order_id", mOrder_id);
        String group_param = AesEncryptionUtil.encrypt(JSONObject.toJSONString(group_map));
        HashMap<String, String> map = new HashMap<>();
        map.put("token", mToken);
        map.put("key", group_param);
        getNetData(mBBMApiStores.GroupDetailInfo(map), new ApiCallback<GroupDetailInfoBean>(mActivity) {
            @Override
            public void onSuccess(GroupDetailInfoBean model) {
                // Codes 200 through 399 count as success, e.g. 302 fills the views while 400 only
                // logs the message.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    mData = model.getData();
                    GlideUtils.loadingGoodsImages(GroupProDetailInfoActivity.this.mContext, mData.getOriginal_img(), mGoodsImages);
                    mGoodsNameText.setText(mData.getName());
                    mGoodsPayText.setText("¥" + mData.getGroup_price());
                    // Only an in-progress order (status 2) shows the countdown, started from the
                    // remaining time the server gives; any other status hides it.
                    if(mData.getOrder_status()==2){

                        long residue_time = mData.getResidue_time();
                        mCountDownTimerView.addTime(residue_time);
                        mCountDownTimerView.start();
                        mCountDownTimerView.setVisibility(View.VISIBLE);
                    }else {
                        mCountDownTimerView.setVisibility(View.GONE);
                    }


                    GroupDetailInfoBean.DataBean.RatesBean rates = mData.getRates();
                    mGroupCount.setText("团购量:" + rates.getGroup_count());
                    // Progress is scaled to the group size, e.g. group_count 50 and sell_count 20
                    // fill the bar to 40 percent.
                    mProgressBar.setMax(rates.getGroup_count());
                    mProgressBar.setProgress(rates.getSell_count());
                    mSellCount.setText("已团：" + rates.getSell_count());
                    mResidueCount.setText("剩余：" + rates.getResidue_count());
                    // The sell rate is shown exactly as the server string, with no formatting
                    // here.
                    mSellRate.setText(rates.getSell_rate());

                    // Statuses other than 2, 3 and 9 leave the share layout and tip as they were
                    // before.
                    int order_status = mData.getOrder_status();
                    if (order_status == 2) {
                        //拼团中
                        mGroupAddFriendLayout.setVisibility(View.VISIBLE);
                        mGroupAddFriendTip.setText("快邀请您的好友一起来拼团吧！");
                        mGroupAddFriendTip.setTextColor(getResources().getColor(R.color.color666670));
                    } else if (order_status == 3) {
                        //拼团成功
                        mGroupAddFriendLayout.setVisibility(View.GONE);
                        mGroupAddFriendTip.setText("恭喜您，拼团成功！");
                        mGroupAddFriendTip.setTextColor(getResources().getColor(R.color.colorf23030));
                    }else if (order_status == 9) {
                        //拼团失败
                        mGroupAddFriendLayout.setVisibility(View.GONE);
                        mGroupAddFriendTip.setText("您的拼团已失败，期待您的下次拼团!");
                        mGroupAddFriendTip.setTextColor(getResources().getColor(R.color.colorf23030));
                    }
                    // The member count is shown in brackets, e.g. 5 becomes "(5)".
                    mMemcount.setText("(" + mData.getMemcount() + ")");
                    List<GroupDetailInfoBean.DataBean.MembersBean> members = mData.getMembers();
                    // Each successful response builds a new adapter over the returned member list,
                    // replacing the previous one.
                    mGroupListRecycleAdapter = new GroupMembersRecycleAdapter(GroupProDetailInfoActivity.this.mActivity, members);
                    mMembersGuGridView.setAdapter(mGroupListRecycleAdapter);
                    mGroupListRecycleAdapter.notifyDataSetChanged();
                } else {
                    // A non-success code is only logged, and the views keep their previous
                    // content.
                    LogUtils.e(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Network or parsing failures are also only logged; mData stays as it was, so
                // sharing still needs an earlier success.
                LogUtils.e(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_pro_detail_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base class's onCreate; the field lookups need the layout's views
        // to be present.
        ButterKnife.bind(this);
    }


    /**
     * Receives clicks forwarded by the binder's debouncing listeners and switches on the clicked
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.group_add_friend_Layout:
                // The analytics event is sent before the null check, so it is counted even when no
                // detail data has loaded.
                MobclickAgent.onEvent(mContext, "group_add_friend");
                if (mData == null) {
                    break;
                }
                String share_url = mData.getShare_url();
                String original_img = mData.getOriginal_img();
                // The share uses the order's share URL and product image from the last response,
                // with the product name appended to a fixed title prefix.
                new SharedUtils.Builder()
                        .setActivity(mActivity)
                        .setLinked(share_url)
                        .setDesc("我参加了拼团活动，都是全国最低价，真的很便宜！快来看看吧！")
                        .setImageurl(original_img)
                        .setTitle("【贝贝猫拼团】" + mData.getName()).build();
                break;
        }
    }
}
