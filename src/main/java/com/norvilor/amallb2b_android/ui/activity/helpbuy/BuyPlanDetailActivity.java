/*
 * Shows one purchase plan's details. initData reads the plan id from the launching intent, and
 * initView prepares an empty three-column image grid. getDataNet then sends that id, serialised as
 * JSON and AES-encrypted, together with the stored token to getbuyplandetail. On a 2xx or 3xx
 * status the response fills the header, title, time range, area, content text and image grid;
 * otherwise the server message is shown as a toast. The back button, wired by the generated
 * binder, closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyPlanDetailActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    SuperTextView mFlowId;
    SuperTextView mTitleinfo;
    SuperTextView mTime;
    TextView mAddress;
    TextView mCon;
    RecyclerView mRecyclerView;
    //桥梁
    public static String id = "id";
    //id
    private String mId;
    /**
     * Image strings shown in the grid; the list is created empty in initView and only grows from
     * the detail response.
     */
    private List<String> mBuyPlanDetail;
    private BuyPlanDetailAdapter mBuyPlanDetailAdapter;
    @Override
    protected void initData(Bundle arg0) {
        Intent intent = getIntent();
        // mId stays null if the intent has no extra under the key held in the static id field;
        // HelpBuyActivity puts the plan id there as a String, which is why getStringExtra is used.
        mId = intent.getStringExtra(id);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_buy_plan_detail;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("详情");
        mBuyPlanDetail = new ArrayList<>();
        // Three images per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        mBuyPlanDetailAdapter = new BuyPlanDetailAdapter(mBuyPlanDetail);
        mRecyclerView.setAdapter(mBuyPlanDetailAdapter);
    }

    @Override
    protected void getDataNet() {
        getbuyplandetailNet();
    }

    private void getbuyplandetailNet() {
        String token = SPUtils.getInstance().getString("token");
        Map<String, String> maps = new HashMap<>();
        maps.put("id", mId);
        // The request body is the JSON object {"id": mId} passed through AesEncryptionUtil.encrypt
        // before it goes to the endpoint with the token.
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(maps));
        getNetData(mBBMApiStores.getbuyplandetail(token,encrypt), new ApiCallback<BuyPlanDetailBean>(mActivity) {
            @Override
            public void onSuccess(BuyPlanDetailBean buyPlanDetailBean) {
                // Any status from 200 to 399 counts as success; for example, 200 fills the screen,
                // while 401 only shows the server's message.
                if (buyPlanDetailBean.getStatus_code() >= 200 && buyPlanDetailBean.getStatus_code() < 400) {
                    BuyPlanDetailBean.DataBean data = buyPlanDetailBean.getData();
                    mFlowId.setCenterTopString(data.getFlow_id())
                            .setCenterBottomString(TimeUtil.TimeStamp2Date(data.getAddtime()));
                    int status = data.getStatus();
                    // Status 1, 2 and 3 map to success, failure and pending-review labels, each
                    // with its own colour; any other value leaves the right-hand text as the
                    // layout set it.
                    if (status == 1) {
                        mFlowId.setRightString("采购成功");
                        mFlowId.setRightTextColor(getResources().getColor(R.color.colorf23030));
                    } else if (status == 2) {
                        mFlowId.setRightString("采购失败");
                        mFlowId.setRightTextColor(getResources().getColor(R.color.color999999));
                    } else if (status == 3) {
                        mFlowId.setRightString("待审核");
                        mFlowId.setRightTextColor(getResources().getColor(R.color.color2BA6EC));
                    }
                    mTitleinfo.setCenterString(data.getTitle());
                    mTime.setCenterTopString("开始时间 " + TimeUtil.TimeStamp3Date(data.getStime()))
                            .setCenterBottomString("结束时间 " + TimeUtil.TimeStamp3Date(data.getEtime()));
                    mAddress.setText(data.getArea());
                    mCon.setText(data.getCon());
                    final List<String> image = data.getImage();
                    // Images are appended to mBuyPlanDetail, the list the adapter was built with,
                    // and notifyDataSetChanged redraws the grid; a null or empty image list leaves
                    // the grid empty.
                    if (data.getImage() != null&&data.getImage().size()>0) {
                        mBuyPlanDetail.addAll(image);
                        mBuyPlanDetailAdapter.notifyDataSetChanged();
                    }
                } else {
                    showtoast(buyPlanDetailBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures reaching this callback get one fixed "load failed, try again later"
                // toast regardless of the exception.
                showtoast("加载失败，请稍后重试");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the view fields through the generated
        // BuyPlanDetailActivity$$ViewBinder.
        ButterKnife.bind(this);
    }


    /**
     * Invoked by the binder's back-button listener.
     */
    public void onViewClicked() {
        finish();
    }
}
