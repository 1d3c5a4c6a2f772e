/*
 * Shows the detail screen for one group-buy order. It reads order_id from the launching intent,
 * fetches that order from the server and fills the bound views, then routes button taps to
 * follow-up screens or to order actions. The BaseActivity hooks provide the layout (bindLayout),
 * the order id (initData), the title and token (initView) and the fetch (getDataNet). The fetched
 * DataBean is kept in mData, and most click branches read it, so those taps depend on the detail
 * response having arrived. The detail, cancel, delete and receive requests all build the same
 * payload: the order id as JSON, AES-encrypted into "key", sent alongside the stored "token".
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.group.GroupOrderDetailBean;
import com.norvilor.amallb2b_android.bean.group.GroupOrderListBean;
import com.norvilor.amallb2b_android.bean.order.LogisticsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.InVoiceActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.RushBuyCountDownTimerView;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The view fields are package-private, not private, so that the generated binder in the same
 * package can assign them.
 */
public class GroupSHProOrderDetailActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mOrderId;
    TextView mCreateTime;
    TextView mOrderStatus;
    TextView mGroupRateDetail;
    TextView mSellCount;
    ProgressBar mProgressBar;
    TextView mSellRate;
    TextView mGroupRateTip;
    LinearLayout mGroupRateLayout;
    RushBuyCountDownTimerView mSurplusTime;
    TextView mGroupRateInfo;
    TextView mShipaddUser;
    TextView mShipaddPhone;
    TextView mShipaddAdd;
    TextView mCompany;
    ImageView mGoodsImages;
    TextView mGoodsNameText;
    TextView mGoodsPayText;
    TextView mGoodsNumText;
    TextView mTotalPrice;
    TextView mLogisticsType;
    TextView mSubPrice;
    TextView mTailPrice;
    TextView mMessage;
    RelativeLayout mGroupProgressLayout;
    TextView mOrderShopService;
    TextView mOrderCancle;
    TextView mOrderGoPay;
    TextView mOrderDelete;
    TextView mOrderTailGoPay;
    TextView mOrderApplicationInvoice;
    TextView mLogisticsTypeUser;
    TextView mLogisticsTypePhone;
    TextView mLogisticsTypeAddr;
    LinearLayout mLogisticsTypeLayout;
    TextView mOrderConfirmationReceipt;
    TextView mOrderCommitEvaluate;
    TextView mOrderReadyGoods;
    /**
     * 订单id
     */
    private String mOrder_id;

    @Override
    protected int bindLayout() {
        // The ids that the binder requires must all exist in this layout.
        return R.layout.activity_group_shpro_order_detail;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The extra is a String keyed "order_id". If it is absent this is null, and null is then
        // sent in the detail request.
        mOrder_id = getIntent().getStringExtra("order_id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View mContextView) {
        mTitle.setText("订单详情");
        // The token is read from SPUtils here and read again before each request, so the request
        // always uses the latest stored value.
        mToken = SPUtils.getInstance().getString("token");
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        groupOrderDetail();
    }

    private String mToken;
    /**
     * Holds the last successful detail response. The click handlers and setlogistics_type read it,
     * so it stays null until groupOrderDetail succeeds.
     */
    private GroupOrderDetailBean.DataBean mData;

    /**
     * Fetches the order detail and fills every section of the screen from it. It runs from
     * getDataNet.
     */
    private void groupOrderDetail() {
        mToken = SPUtils.getInstance().getString("token");
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", mOrder_id);
        // The params map is serialized with fastjson, giving something like {"order_id":"123"},
        // and the result is encrypted into the value sent under "key".
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("token", mToken);
        signMap.put("key", encrypt);
        getNetData(mBBMApiStores.groupOrderDetail(signMap), new ApiCallback<GroupOrderDetailBean>(mActivity) {
            @Override
            public void onSuccess(GroupOrderDetailBean model) {
                // Any code from 200 to 399 counts as success: for example, 200 and 302 fill the
                // screen, while 400 only logs the server message.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // mData is assigned before setOrderStatus runs, because setlogistics_type
                    // reads mData rather than taking it as an argument.
                    mData = model.getData();
                    mOrderId.setText("订单号：" + mData.getOrder_id());
                    // The create_time value is turned into a String first, because
                    // TimeUtil.TimeStamp2Date takes a String timestamp.
                    mCreateTime.setText(TimeUtil.TimeStamp2Date(mData.getCreate_time() + ""));
                    // Status-specific UI is applied here. For status 5 this already sets the
                    // logistics label, and the same label is then written again below.
                    setOrderStatus(mData.getOrder_status(), mData);
                    mShipaddUser.setText("收货人：" + mData.getShipadd_user());
                    mShipaddPhone.setText(mData.getShipadd_phone());
                    mShipaddAdd.setText("收货地址：" + mData.getShipadd_add());
                    mCompany.setText(mData.getCompany());
                    GlideUtils.loadingGoodsImages(GroupSHProOrderDetailActivity.this.mContext, mData.getOriginal_img(), mGoodsImages);
                    mGoodsNameText.setText(mData.getName());
                    mGoodsPayText.setText("¥" + mData.getGroup_price());
                    mGoodsNumText.setText("x" + mData.getSell_count());
                    // The total field shows tail_price, the same value that mTailPrice displays.
                    mTotalPrice.setText("¥" + mData.getTail_price());
                    // Maps logistics codes 1 to 4 to their labels. Any other code leaves the label
                    // as the layout defines it.
                    if (mData.getLogistics_type() == 1) {
                        mLogisticsType.setText("自提");
                    } else if (mData.getLogistics_type() == 2) {
                        mLogisticsType.setText("代办物流");
                    } else if (mData.getLogistics_type() == 3) {
                        mLogisticsType.setText("代叫车辆");
                    } else if (mData.getLogistics_type() == 4) {
                        mLogisticsType.setText("代办物流并保价");
                    }

                    mSubPrice.setText("¥" + mData.getSub_price());
                    mTailPrice.setText("¥" + mData.getTail_price());
                    mMessage.setText(mData.getMessage());
                } else {
                    LogUtils.e(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * Handles order statuses 4 to 7 only. For any other code the status text, colors and buttons
     * stay as the layout defines them.
     */
    private void setOrderStatus(int order_status, GroupOrderDetailBean.DataBean data) {
        GroupOrderDetailBean.DataBean.RatesBean rates = data.getRates();
        switch (order_status) {
            case 4:
                mOrderStatus.setText("待发货");
                setGroupProgress(4, rates);
                // Only a status 4 order shows the ready-goods button, which opens the logistics
                // screen.
                mOrderReadyGoods.setVisibility(View.VISIBLE);
                break;

            case 5:
                mOrderStatus.setText("待收货");
                setGroupProgress(5, rates);
                // The logistics lines are filled before their container is made visible, so it
                // never appears empty.
                setlogistics_type();
                mLogisticsTypeLayout.setVisibility(View.VISIBLE);
                break;
            case 6:
                mOrderStatus.setText("待评价");
                setGroupProgress(6, rates);
                break;
            case 7:
                mOrderStatus.setText("交易完成");
                setGroupProgress(7, rates);
                break;
        }
    }

    /**
     * Parses add_info as JSON into LogisticsBean with Gson. The meaning of info1 to info3 depends
     * on the logistics type. Only type 1 fills the phone line, and types 2 to 4 put their second
     * value in the address line.
     */
    private void setlogistics_type() {
        int logistics_type = mData.getLogistics_type();
        String add_info = mData.getAdd_info();
        Gson gson = new Gson();
        LogisticsBean data = gson.fromJson(add_info, LogisticsBean.class);
        if (logistics_type == 1) {
            mLogisticsType.setText("自提");
            mLogisticsTypeUser.setText("联系人：" + data.getInfo1());
            mLogisticsTypePhone.setText(data.getInfo2());
            mLogisticsTypeAddr.setText("自提地址：" + data.getInfo3());
        } else if (logistics_type == 2) {
            mLogisticsType.setText("代办物流");
            mLogisticsTypeUser.setText("物流公司：" + data.getInfo1());
            mLogisticsTypeAddr.setText("运单号：" + data.getInfo2());
        } else if (logistics_type == 3) {
            mLogisticsType.setText("代叫车辆");
            mLogisticsTypeUser.setText("运送人：" + data.getInfo1());
            mLogisticsTypeAddr.setText("联系方式：" + data.getInfo2());
        } else if (logistics_type == 4) {
            mLogisticsType.setText("代办物流并保价");
            mLogisticsTypeUser.setText("运送人：" + data.getInfo1());
            mLogisticsTypeAddr.setText("联系方式：" + data.getInfo2());
        }
    }

    /**
     * Chooses the progress section's look from the status code. Codes 2, 8 and 9 show the sales
     * progress bar; 3 shows a success tip that asks for the tail payment; 4 to 7 show a completion
     * tip. Any other code changes nothing.
     */
    private void setGroupProgress(int order_status, GroupOrderDetailBean.DataBean.RatesBean rates) {
        switch (order_status) {
            case 2:
            case 9:
            case 8:
                //进度条
                mSellCount.setText("已团：" + rates.getSell_count());
                // The bar's maximum is the group target and its progress is the number sold: for
                // example, group_count 10 and sell_count 7 draw a bar 7/10 full.
                mProgressBar.setMax(rates.getGroup_count());
                mProgressBar.setProgress(rates.getSell_count());
                // sell_rate is shown as the server supplied it. It is not computed from the two
                // counts.
                mSellRate.setText(rates.getSell_rate());
                mGroupProgressLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                mOrderStatus.setTextColor(getResources().getColor(R.color.color009944));
                //拼团成功
                mGroupRateLayout.setVisibility(View.GONE);
                mGroupRateTip.setVisibility(View.VISIBLE);
                mGroupRateTip.setText("恭喜您，拼团成功！赶快支付尾款提货吧！");
                mGroupProgressLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                mOrderStatus.setTextColor(getResources().getColor(R.color.color009944));
                //拼团成功
                mGroupRateLayout.setVisibility(View.GONE);
                mGroupRateTip.setVisibility(View.VISIBLE);
                mGroupRateTip.setText("恭喜您的拼团顺利完成，期待您的下次拼团！");
                mGroupProgressLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Starts the countdown view from data's surplus_time, with a tip text and background set
     * before start() and the view shown afterwards.
     */
    private void setSurplusTime(GroupOrderDetailBean.DataBean data) {
        long lastTime = data.getSurplus_time();
        mSurplusTime.addTime(lastTime);
        mSurplusTime.setTipText("剩余付款时间：");
        mSurplusTime.setBgColo();  //设置背景色
        mSurplusTime.start();
        mSurplusTime.setVisibility(View.VISIBLE);
    }

    /**
     * One handler for all bound buttons, dispatched by view id. Every branch except back and
     * group_rate_detail reads mData, so those branches need the detail to have loaded.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_shop_service:
                Intent intent1 = new Intent(mActivity, GroupShopServiceActivity.class);
                // The shop id is prefixed with "" so that it is passed as a String extra.
                intent1.putExtra("shopid", "" + mData.getShopid());
                mActivity.startActivity(intent1);
                break;
            case R.id.order_cancle:
                groupCancelOrder(mData.getOrder_id());
                break;
            case R.id.order_go_pay:
                Intent intent = new Intent(mActivity, GroupConfirmPaymentActivity.class);
                // Each target screen expects its own extra key: "ordernum" here, "orderid" for the
                // tail payment and "order_id" for the invoice and logistics screens.
                intent.putExtra("ordernum", mData.getOrder_id());
                mActivity.startActivity(intent);
                break;
            case R.id.order_delete: //删除订单
                delGroupOrder(mData.getOrder_id());
                break;
            case R.id.order_tail_go_pay://去支付尾款
                Intent intent2 = new Intent(mActivity, GroupTailPriceActivity.class);
                intent2.putExtra("orderid", mData.getOrder_id());
                mActivity.startActivity(intent2);
                break;
            case R.id.order_application_invoice:
                Intent intent4 = new Intent(mActivity, InVoiceActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("order_id", mData.getOrder_id());
                // isApplay is always true from this screen. The invoice screen reads it from the
                // same Bundle as the order id.
                bundle2.putBoolean("isApplay", true);
                intent4.putExtras(bundle2);
                mActivity.startActivity(intent4);
                break;
            case R.id.order_confirmation_receipt: //确认收货
                groupReceiveGoods(mData.getOrder_id());
                break;
            case R.id.order_commit_evaluate:
                Intent intent5 = new Intent(mActivity, GroupSendCommitActivity.class);
                // GroupSendCommitActivity receives its order as a list-item bean, so the detail
                // fields it needs are copied into a new GroupOrderListBean item.
                GroupOrderListBean.DataBeanX.DataBean dataBean = new GroupOrderListBean.DataBeanX.DataBean();
                dataBean.setUserid(mData.getUserid());
                dataBean.setCompany(mData.getCompany());
                dataBean.setDomain_id(mData.getDomain_id());
                dataBean.setGroup_price(mData.getGroup_price());
                dataBean.setSell_count(mData.getSell_count());
                dataBean.setOriginal_img(mData.getOriginal_img());
                dataBean.setName(mData.getName());
                dataBean.setOrder_id(mData.getOrder_id());
                intent5.putExtra("item", dataBean);
                mActivity.startActivity(intent5);
                break;
            case R.id.group_rate_detail:
                Intent intent6 = new Intent(mContext, GroupProDetailInfoActivity.class);
                // This branch uses the id from the intent rather than mData, so it works even
                // before the detail has loaded.
                intent6.putExtra("order_id", mOrder_id);
                startActivity(intent6);
                break;
            case R.id.order_ready_goods:
                Intent intent3 = new Intent(mActivity, GroupShLogisticsActivity.class);
                Bundle bundle1 = new Bundle();
                // The label sent to the logistics screen is 2 for logistics type 1, 1 for type 3,
                // and 0 otherwise: for example, type 4 gives 0.
                if (mData.getLogistics_type() == 1) { //自提
                    bundle1.putInt("label", 2);
                } else if (mData.getLogistics_type() == 3) {
                    bundle1.putInt("label", 1);
                } else {
                    bundle1.putInt("label", 0);
                }
                bundle1.putString("order_id", mData.getOrder_id());
                // The logistics type is also passed as a String next to the numeric label.
                bundle1.putString("logistics_type", mData.getLogistics_type() + "");
                intent3.putExtras(bundle1);
                mContext.startActivity(intent3);
                break;
        }
    }

    /**
     * The binder calls this right after onViewClicked(View) for the ready-goods button. Its body
     * is empty, so that tap's effect comes entirely from the View overload.
     */
    public void onViewClicked() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are null until this call completes, after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 取消订单
     */
    private void groupCancelOrder(String order_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        String s = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(s);
        HashMap<String, String> par = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        par.put("token", token);
        par.put("key", encrypt);
        // These logs record the encrypted payload and the plain order id for each request.
        LogUtils.e("encrypt:" + encrypt);
        LogUtils.e("order_id:::" + order_id);
        getNetData(mBBMApiStores.groupCancelOrder(par), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // finish returns to the previous screen without updating it here.
                    finish();
                } else {
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * 删除订单
     */
    private void delGroupOrder(String order_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        String s = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(s);
        HashMap<String, String> par = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        par.put("token", token);
        par.put("key", encrypt);
        LogUtils.e("encrypt:" + encrypt);
        LogUtils.e("order_id:::" + order_id);
        getNetData(mBBMApiStores.delGroupOrder(par), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    finish();
                } else {
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * 确认收货
     */
    private void groupReceiveGoods(String order_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        String s = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(s);
        HashMap<String, String> par = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        par.put("token", token);
        par.put("key", encrypt);
        LogUtils.e("encrypt:" + encrypt);
        LogUtils.e("order_id:::" + order_id);
        getNetData(mBBMApiStores.groupReceiveGoods(par), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // On success the screen closes rather than reloading the detail with its new
                    // status.
                    finish();
                } else {
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }
}
