/*
 * Shows one group-purchase application, fetched by the id passed in the starting intent. initData
 * reads that id, and getDataNet sends it encrypted to the detail endpoint. The callback hands the
 * returned data to setdata, which fills the bound views and records the status and the group id.
 * onViewClicked later reads that recorded status to decide whether the submit button opens the
 * group product screen, so its behaviour depends on a successful load having run first.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.MyGroupDetailBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.group.GroupProDetailActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The view fields below are package-visible so that the binder class in the same package can
 * assign them.
 */
public class MyGroupPurchaseDetail extends BaseActivity {

    ImageView mBack;
    TextView mApplyId;
    TextView mAddtime;
    TextView mStatus;
    ImageView mImage;
    TextView mName;
    TextView mItemPrice;
    TextView mPriceType;
    TextView mSpecText;
    TextView mNum;
    TextView mPrice;
    LinearLayout mMemberLayout;
    TextView mSellnum;
    TextView mSellprice;
    TextView mBuynum;
    LinearLayout mShopLayout;
    TextView mPhone;
    TextView mInfo;
    TextView mSubmit;
    TextView mReason;
    LinearLayout mReasonLayout;
    private String mId;
    private String mGoods_id;
    private String mGroup_id;
    /**
     * Holds the last status seen by setdata. It stays 0 until data arrives, and onViewClicked
     * ignores submit clicks for that value.
     */
    private int mStatus1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_group_purchase_detail;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns, and the view fields stay null until
        // then.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The id is read as a String extra. The list screen puts it as a string, while an int
        // extra under the same key would come back null here.
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void getDataNet() {
        getMyGroupDetail();
    }

    private void getMyGroupDetail() {
        // The request body is the JSON of {"id": mId}, AES-encrypted by AesEncryptionUtil, and the
        // stored token is sent alongside it.
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);

        String newPost = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        LogUtils.e("encrypt:" + newPost);

        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getMyGroupDetail(token, newPost), new ApiCallback<MyGroupDetailBean>(mActivity) {
            @Override
            public void onSuccess(MyGroupDetailBean model) {
                int status_code = model.getStatus_code();
                // Any code from 200 through 204 counts as success. For example, 201 fills the
                // screen, while 404 shows the server message in a toast and leaves the views
                // untouched.
                if (status_code >= 200 && status_code <= 204) {
                    MyGroupDetailBean.DataBean data = model.getData();
                    setdata(data);
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {
                // A failure reported as ApiException only shows a toast and writes a log line, so
                // the views keep whatever the layout file gives them.
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    private void setdata(MyGroupDetailBean.DataBean data) {
        mGoods_id = data.getGoods_id();
        mGroup_id = data.getGroup_id();
        mApplyId.setText("申请单号：" + data.getApply_id());
        mAddtime.setText("申请时间：" + TimeUtil.TimeStamp2Date(data.getAddtime()));
        // The status picks the label and which extra views appear: 2 reveals the reason row, 3 and
        // 4 reveal the submit button, and 4 also greys it out. A value outside 0 to 4 leaves
        // mStatus with its layout text.
        mStatus1 = data.getStatus();
        if (mStatus1 == 0) {
            mStatus.setText("已提交");
        } else if (mStatus1 == 1) {
            mStatus.setText("已接单");
        } else if (mStatus1 == 2) {
            mStatus.setText("申请失败");
            mReason.setText(data.getReason());
            mReasonLayout.setVisibility(View.VISIBLE);
        } else if (mStatus1 == 3) {
            mStatus.setText("申请成功");
            // This is the only state in which the submit button acts, because onViewClicked checks
            // for mStatus1 == 3.
            mSubmit.setText("查看拼团商品");
            mSubmit.setVisibility(View.VISIBLE);
        } else if (mStatus1 == 4) {
            mStatus.setText("申请成功");
            mSubmit.setText("拼团已结束");
            mSubmit.setBackgroundColor(getResources().getColor(R.color.colorB3B3B3));
            mSubmit.setVisibility(View.VISIBLE);
        }


        GlideUtils.loadingGoodsImages(mContext, data.getGoods_pic(), mImage);
        mName.setText(data.getGoods_name());
        mItemPrice.setText("¥" + data.getPrice());
        mPriceType.setText("批发价");
        mSpecText.setText(data.getGoods_spec());

        // The stored identify value chooses the member layout for "0" or the shop layout for "1".
        // Both show the sell number and price, and the shop layout also shows the minimum buy
        // count. Any other value leaves both layouts as the layout file sets them.
        String identify = SPUtils.getInstance().getString("identify");
        if (identify.equals("0")) {
            mMemberLayout.setVisibility(View.VISIBLE);
            mNum.setText(data.getSell_num());
            mPrice.setText("¥" + data.getSell_price());
        } else if (identify.equals("1")) {
            mShopLayout.setVisibility(View.VISIBLE);
            mSellnum.setText(data.getSell_num());
            mSellprice.setText("¥" + data.getSell_price());
            mBuynum.setText(data.getMin_mun());
        }
        mPhone.setText(data.getPhone());
        mInfo.setText(data.getDesc());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Status 4 also shows the button, but a click then does nothing, since any status
                // other than 3 falls through.
                if (mStatus1 == 3) {
                    Intent intent = new Intent(mActivity, GroupProDetailActivity.class);
                    // Prefixing "" makes the extra a String, whatever type getGroup_id returns.
                    intent.putExtra("group_id", "" + mGroup_id);
                    startActivity(intent);
                }
                break;
        }
    }
}
