/*
 * Shows one group-buy order. It reads an order id from the starting intent, asks the server for
 * that order's details and fills the bound views with them. Each server call sends the session
 * token together with the order id, which is wrapped as JSON and passed through AesEncryptionUtil.
 * The detail response sets mData and mOrder_status, and setOrderStatus turns the status number
 * into status text, tip images and the set of action buttons shown. All clicks go through
 * onViewClicked, which either opens other screens with order data or sends cancel, delete or
 * receive requests that close this screen on success.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.group.GroupOrderDetailBean;
import com.norvilor.amallb2b_android.bean.group.GroupOrderListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.InVoiceActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.BillOveerView;
import com.norvilor.amallb2b_android.view.RushBuyCountDownTimerView;

import java.util.HashMap;

public class GroupProOrderDetailActivity extends BaseActivity {
    /**
     * View fields filled by the companion binder and reset to null by its unbind. They are
     * package-visible so that binder can assign them directly.
     */
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mOrderId;
    TextView mCreateTime;
    TextView mGroupRateDetail;
    ProgressBar mProgressBar;
    TextView mSellRate;
    TextView mGroupRateTip;
    FrameLayout mGroupRateLayout;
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
    TextView mOrderShopService;
    TextView mOrderCancle;
    TextView mOrderGoPay;
    TextView mOrderDelete;
    TextView mOrderTailGoPay;
    TextView mOrderApplicationInvoice;
    TextView mOrderConfirmationReceipt;
    TextView mOrderCommitEvaluate;
    TextView mGroupStatusText;
    TextView mGroupTip;
    ImageView mGroupTipImage;
    TextView mPayTime;
    BillOveerView mBaodengview;
    ImageView mLogisticsImage;
    LinearLayout mLogisticsLayout;
    TextView mLogisticsTypeUser;
    /**
     * Session token read from SPUtils. It is read again before each detail request, so the latest
     * stored value is the one sent.
     */
    private String mToken;
    /**
     * Order id taken from the starting intent's "order_id" extra; it is the only input the detail
     * request needs.
     */
    private String mOrder_id;
    /**
     * Detail payload from the last successful load. Most click cases read from it, so it must be
     * set before those buttons are used.
     */
    private GroupOrderDetailBean.DataBean mData;
    /**
     * Status number of the loaded order, kept so the tail-payment screen receives it as an extra.
     */
    private int mOrder_status;

    /**
     * Reads only the order id. A missing extra leaves mOrder_id null.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mOrder_id = intent.getStringExtra("order_id");
    }

    /**
     * Sets the fixed header text and caches the token. The views used here must already be bound.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("订单详情");
        mToken = SPUtils.getInstance().getString("token");
    }

    /**
     * The detail fetch is the only request made when the screen loads.
     */
    @Override
    protected void getDataNet() {
        groupOrderDetail();
    }

    /**
     * Builds the request in two layers. {"order_id": id} is serialized to JSON and encrypted into
     * the "key" value, and the token is put into the same map alongside it. For order id 123, the
     * JSON before encryption is {"order_id":"123"}.
     */
    private void groupOrderDetail() {
        mToken = SPUtils.getInstance().getString("token");
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("order_id", mOrder_id);
        String keyJson = JSONObject.toJSONString(keyMap);
        String encrypt = AesEncryptionUtil.encrypt(keyJson);
        LogUtils.e("key:" + encrypt);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", mToken);
        map.put("key", encrypt);
        // getNetData runs the request from the activity's API store. The callback is built on
        // mActivity, and one of its two methods runs with either the response or the error.
        getNetData(mBBMApiStores.groupOrderDetail(map), new ApiCallback<GroupOrderDetailBean>(mActivity) {
            @Override
            public void onSuccess(GroupOrderDetailBean model) {
                int code = model.getStatus_code();
                // Any status code from 200 up to 399 counts as success. For example, 200 or 302
                // fills the screen, while 400 or 500 only logs the server message and leaves the
                // views as laid out.
                if (code >= 200 && code < 400) {
                    mData = model.getData();
                    mOrderId.setText("订单编号: " + mData.getOrder_id());
                    mCreateTime.setText("下单时间: " + TimeUtil.TimeStamp2Date(mData.getCreate_time()));
                    // Pay time is shown only when the server sends a non-empty value; otherwise
                    // the view keeps its layout visibility.
                    if (mData.getPay_time()!=null&&!mData.getPay_time().isEmpty()){
                        mPayTime.setText("支付时间: " + TimeUtil.TimeStamp2Date(mData.getPay_time()));
                        mPayTime.setVisibility(View.VISIBLE);
                    }
                    // The extra info block is filled and shown only when is_baodeng is exactly the
                    // string "1". Null or any other value leaves it as laid out.
                    if (mData.getIs_baodeng()!=null&&mData.getIs_baodeng().equals("1")){
                        mBaodengview.setInfo_images(R.mipmap.info_baodeng);
                        mBaodengview.setInfoName("联系人："+mData.getPosted_name());
                        mBaodengview.setInfoRight(mData.getPosted_mobile());
                        mBaodengview.setInfoContent("安装地址："+mData.getPosted_address());
                        mBaodengview.setVisibility(View.VISIBLE);
                    }

                    // The status is stored before setOrderStatus runs, so a later tail-payment
                    // click can pass it on.
                    mOrder_status = mData.getOrder_status();
                    setOrderStatus(mOrder_status, mData);
                    mShipaddUser.setText("收货人: " + mData.getShipadd_user());
                    mShipaddPhone.setText(mData.getShipadd_phone());
                    mShipaddAdd.setText("收货地址: " + mData.getShipadd_add());
                    mCompany.setText(mData.getCompany());
                    GlideUtils.loadingGoodsImages(mContext, mData.getOriginal_img(), mGoodsImages);
                    mGoodsNameText.setText(mData.getName());
                    // Price and count are shown as the server sends them, and nothing is computed
                    // on the client. mTotalPrice shows tail_price, the same value mTailPrice shows
                    // below.
                    mGoodsPayText.setText("¥" + mData.getGroup_price());
                    mGoodsNumText.setText("x" + mData.getSell_count());
                    mTotalPrice.setText("¥" + mData.getTail_price());
                    //配送方式
                    int logisticsType = mData.getLogistics_type();
                    // Maps logistics_type 1 to 4 to fixed labels. Any other value leaves the
                    // view's existing text.
                    if (logisticsType == 1) {
                        mLogisticsType.setText("配送方式: 自提");
                    } else if (logisticsType == 2) {
                        mLogisticsType.setText("配送方式: 代办物流");
                    } else if (logisticsType == 3) {
                        mLogisticsType.setText("配送方式: 代叫车辆");
                    } else if (logisticsType == 4) {
                        mLogisticsType.setText("配送方式: 代办物流并保价");
                    }
                    //商品金额
                    mSubPrice.setText("¥" + mData.getSub_price());
                    //尾款金额
                    mTailPrice.setText("¥" + mData.getTail_price());
                    //会员留言
                    mMessage.setText("会员留言: " + mData.getMessage());
                } else {
                    // Non-success codes only log the message. The screen keeps its layout content
                    // and no retry happens.
                    LogUtils.e(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Request failures are only logged, with the same visible effect as a rejected
                // code.
                LogUtils.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * Switches on the server's status number. Values 1 to 9 each set their own texts, images and
     * buttons, and any other value changes nothing. Views are only made visible or hidden per case
     * and are never reset, so each case relies on the layout defaults for the views it does not
     * touch. rates is read only in cases 2, 8 and 9.
     */
    private void setOrderStatus(int status, GroupOrderDetailBean.DataBean data) {
        GroupOrderDetailBean.DataBean.RatesBean rates = data.getRates();
        mData.getLogistics_type();
        switch (status) {
            // Unpaid order: starts the payment countdown and shows the contact, cancel and pay
            // buttons.
            case 1: //待付款
                mGroupStatusText.setText("待付款");
                setSurplusTime(data);
                mOrderShopService.setVisibility(View.VISIBLE);
                mOrderCancle.setVisibility(View.VISIBLE);
                mOrderGoPay.setVisibility(View.VISIBLE);
                break;
            // Group in progress: the bar's max is group_count and its progress is sell_count. With
            // 10 needed and 4 sold, the bar shows 4 of 10 and the tip reads 已团: 4. sell_rate is
            // shown as text exactly as the server sends it.
            case 2: //组团中
                mGroupStatusText.setText("正在拼团");
                mGroupTipImage.setImageResource(R.mipmap.group_tip_0);
                mGroupTip.setVisibility(View.GONE);
                mLogisticsLayout.setVisibility(View.GONE);
                mGroupRateTip.setText("已团: " + rates.getSell_count());
                mProgressBar.setMax(rates.getGroup_count());
                mProgressBar.setProgress(rates.getSell_count());
                mSellRate.setText(rates.getSell_rate());
                mOrderShopService.setVisibility(View.VISIBLE);
                break;
            // Group reached: the rate block is hidden and the tail-payment button is shown with
            // its layout text.
            case 3: //拼团成功
                mGroupStatusText.setText("拼团成功");
                mGroupTipImage.setImageResource(R.mipmap.group_tip_1);
                mGroupRateLayout.setVisibility(View.GONE);
                mGroupRateTip.setText("恭喜您，拼团成功！赶快支付尾款提货吧！");
                mOrderShopService.setVisibility(View.VISIBLE);
                mOrderTailGoPay.setVisibility(View.VISIBLE);
                break;
            // Cases 4 to 7 relabel the tail-payment button to 尾款凭证 and show it. A click on it
            // still opens the tail-price screen, and mOrder_status is passed along with it.
            case 4: //等待发货
                mGroupStatusText.setText("等待发货");
                mGroupTipImage.setImageResource(R.mipmap.pending_payment_1);
                mLogisticsImage.setImageResource(R.mipmap.tip_text_image);
                mLogisticsTypeUser.setText("等待卖家处理，如有疑问请联系卖家");
                mGroupRateLayout.setVisibility(View.GONE);
                mGroupRateTip.setText("恭喜您的拼团顺利完成，期待您的下次拼团！");
                mOrderShopService.setVisibility(View.VISIBLE);
                mOrderApplicationInvoice.setVisibility(View.VISIBLE);
                mOrderTailGoPay.setText("尾款凭证");
                mOrderTailGoPay.setVisibility(View.VISIBLE);
                break;
            // Shows the same status text as case 4, but picks its tips from is_batch and
            // logistics_type and adds the confirm-receipt button.
            case 5:
                mGroupRateLayout.setVisibility(View.GONE);
                mGroupRateTip.setText("恭喜您的拼团顺利完成，期待您的下次拼团！");
                mGroupStatusText.setText("等待发货");
                // Batch handling applies only when is_batch is the string "1". Within it,
                // logistics_type 1 picks the pick-up tip and images, and every other type picks
                // the shipped tip.
                if (data.getIs_batch()!=null&&data.getIs_batch().equals("1")){
                    //分批发货
                    if (data.getLogistics_type()==1){
                        mGroupTip.setText("商家已部分备货完毕,您现在可以上门自提了");
                        mGroupTipImage.setImageResource(R.mipmap.pending_payment_7);
                        mLogisticsImage.setImageResource(R.mipmap.tip_text_image_1);
                    }else{
                        mGroupTip.setText("商家已部分发货，请注意查收");
                        mGroupTipImage.setImageResource(R.mipmap.pending_payment_3);
                        mLogisticsImage.setImageResource(R.mipmap.tip_text_image);
                    }
                    //首批地址信息
                    if (data.getBatch_address_first()!=null){
                        GroupOrderDetailBean.DataBean.BatchAddressFirstBean batch_address_first = data.getBatch_address_first();
                        mLogisticsTypeUser.setText(batch_address_first.getAdd_info().getInfo1()+" "+batch_address_first.getAdd_info().getInfo2());
                    }

                }else{
                    //非分批发货
                    mGroupTipImage.setImageResource(R.mipmap.pending_payment_1);
                    mLogisticsImage.setImageResource(R.mipmap.tip_text_image);
                    mLogisticsTypeUser.setText("等待卖家处理，如有疑问请联系卖家");
                }
                mOrderShopService.setVisibility(View.VISIBLE);
                mOrderApplicationInvoice.setVisibility(View.VISIBLE);
                mOrderTailGoPay.setText("尾款凭证");
                mOrderTailGoPay.setVisibility(View.VISIBLE);
                mOrderConfirmationReceipt.setVisibility(View.VISIBLE);
                break;
            // Besides the relabeled tail button, this is the only case that shows the review
            // button.
            case 6: //待评价
                mGroupStatusText.setText("待评价");
                mGroupTip.setVisibility(View.GONE);
                mGroupTipImage.setImageResource(R.mipmap.pending_payment_4);
                mLogisticsLayout.setVisibility(View.GONE);
                mGroupRateLayout.setVisibility(View.GONE);
                mGroupRateTip.setText("恭喜您的拼团顺利完成，期待您的下次拼团！");
                mOrderShopService.setVisibility(View.VISIBLE);
                mOrderApplicationInvoice.setVisibility(View.VISIBLE);
                mOrderTailGoPay.setText("尾款凭证");
                mOrderTailGoPay.setVisibility(View.VISIBLE);
                mOrderCommitEvaluate.setVisibility(View.VISIBLE);
                break;
            case 7: //交易完成
                mGroupStatusText.setText("交易完成");
                mGroupTip.setVisibility(View.GONE);
                mGroupTipImage.setImageResource(R.mipmap.group_tip_1);
                mLogisticsLayout.setVisibility(View.GONE);
                mGroupRateLayout.setVisibility(View.GONE);
                mGroupRateTip.setText("恭喜您的拼团顺利完成，期待您的下次拼团！");
                mOrderShopService.setVisibility(View.VISIBLE);
                mOrderApplicationInvoice.setVisibility(View.VISIBLE);
                mOrderTailGoPay.setText("尾款凭证");
                mOrderTailGoPay.setVisibility(View.VISIBLE);
                break;
            // Cases 8 and 9 repeat case 2's progress display but offer only the delete button.
            case 8: //交易关闭
                mGroupStatusText.setText("交易关闭");
                mGroupTip.setVisibility(View.GONE);
                mGroupTipImage.setImageResource(R.mipmap.group_tip_3);
                mLogisticsLayout.setVisibility(View.GONE);
                mGroupRateTip.setText("已团: " + rates.getSell_count());
                mProgressBar.setMax(rates.getGroup_count());
                mProgressBar.setProgress(rates.getSell_count());
                mSellRate.setText(rates.getSell_rate());
                mOrderDelete.setVisibility(View.VISIBLE);
                break;
            case 9: //拼团失败
                mGroupStatusText.setText("拼团失败");
                mGroupTip.setVisibility(View.GONE);
                mGroupTipImage.setImageResource(R.mipmap.group_tip_3);
                mLogisticsLayout.setVisibility(View.GONE);
                mGroupRateTip.setText("已团: " + rates.getSell_count());
                mProgressBar.setMax(rates.getGroup_count());
                mProgressBar.setProgress(rates.getSell_count());
                mSellRate.setText(rates.getSell_rate());
                mOrderDelete.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Adds the order's remaining time to the countdown view before calling start, then makes the
     * view visible. Only status 1 calls this.
     */
    private void setSurplusTime(GroupOrderDetailBean.DataBean data) {
        long surplusTime = data.getSurplus_time();
        mSurplusTime.addTime(surplusTime);
        mSurplusTime.setTipText("剩余付款时间: ");
        mSurplusTime.setBgColo();
        mSurplusTime.start();
        mSurplusTime.setVisibility(View.VISIBLE);
    }

    /**
     * No extra work is done here; all loading here starts from getDataNet.
     */
    @Override
    protected void doBusiness(Context mContext) {
    }

    /**
     * The binder looks up its ids in this layout, and every id it requires must exist in it.
     */
    @Override
    protected int bindLayout() {
        return R.layout.activity_group_pro_order_detail;
    }

    /**
     * Binding after super.onCreate connects the view fields and click listeners to this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Routes every bound click by view id. Back and group detail use only mOrder_id, while every
     * other case reads mData, so those buttons depend on a successful detail load. Each target
     * screen reads its own extra key, so the keys used here (shopid, ordernum, orderid,
     * order_status, item) must match what those screens expect.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.group_rate_detail: //拼团详情
                intent = new Intent(mContext, GroupProDetailInfoActivity.class);
                intent.putExtra("order_id", mOrder_id);
                startActivity(intent);
                break;
            case R.id.order_shop_service: //联系客服
                intent = new Intent(mActivity, GroupShopServiceActivity.class);
                // The shop id is turned into a String by concatenation, whatever type the getter
                // returns.
                intent.putExtra("shopid", mData.getShopid() + "");
                mActivity.startActivity(intent);
                break;
            case R.id.order_cancle: //取消订单
                groupCancelOrder(mData.getOrder_id());
                break;
            case R.id.order_go_pay: //去支付
                intent = new Intent(mActivity, GroupConfirmPaymentActivity.class);
                intent.putExtra("ordernum", mData.getOrder_id());
                mActivity.startActivity(intent);
                break;
            case R.id.order_delete: //删除订单
                delGroupOrder(mData.getOrder_id());
                break;
            case R.id.order_tail_go_pay://去支付尾款
                intent = new Intent(mActivity, GroupTailPriceActivity.class);
                intent.putExtra("orderid", mData.getOrder_id());
                intent.putExtra("order_status", mOrder_status);
                mActivity.startActivity(intent);
                break;
            case R.id.order_application_invoice: //申请发票
                intent = new Intent(mActivity, InVoiceActivity.class);
                // The invoice screen receives a bundle holding the order id and isApplay set to
                // true, instead of single extras.
                Bundle bundle = new Bundle();
                bundle.putString("order_id", mData.getOrder_id());
                bundle.putBoolean("isApplay",true);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
                break;
            case R.id.order_confirmation_receipt: //确认收货
                groupReceiveGoods(mData.getOrder_id());
                break;
            case R.id.order_commit_evaluate: //去评价
                intent = new Intent(mActivity, GroupSendCommitActivity.class);
                // The review screen takes an order-list item, so the eight fields it needs are
                // copied from the detail data into a new list bean.
                GroupOrderListBean.DataBeanX.DataBean dataBean = new GroupOrderListBean.DataBeanX.DataBean();
                dataBean.setUserid(mData.getUserid());
                dataBean.setCompany(mData.getCompany());
                dataBean.setDomain_id(mData.getDomain_id());
                dataBean.setGroup_price(mData.getGroup_price());
                dataBean.setSell_count(mData.getSell_count());
                dataBean.setOriginal_img(mData.getOriginal_img());
                dataBean.setName(mData.getName());
                dataBean.setOrder_id(mData.getOrder_id());
                intent.putExtra("item",dataBean);
                mActivity.startActivity(intent);
                break;
        }
    }

    /**
     * Sends a cancel request in the same shape as the detail request: the encrypted {"order_id":
     * id} as key, plus the stored token. A success code closes this screen. A rejected code or a
     * failure only logs, and the screen stays open.
     */
    private void groupCancelOrder(String order_id) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("order_id", order_id);
        String keyJson = JSONObject.toJSONString(keyMap);
        String encrypt = AesEncryptionUtil.encrypt(keyJson);
        HashMap<String, String> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", encrypt);
        LogUtils.e("encrypt:" + encrypt);
        LogUtils.e("order_id:::" + order_id);
        getNetData(mBBMApiStores.groupCancelOrder(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int code = model.getStatus_code();
                if (code >= 200 && code < 400) {
                    // Closing returns to the previous screen; nothing here refreshes that screen.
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
     * Same request shape and outcomes as groupCancelOrder, sent to the delete endpoint.
     */
    private void delGroupOrder(String order_id) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("order_id", order_id);
        String keyJson = JSONObject.toJSONString(keyMap);
        String encrypt = AesEncryptionUtil.encrypt(keyJson);
        HashMap<String, String> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", encrypt);
        LogUtils.e("encrypt:" + encrypt);
        LogUtils.e("order_id:::" + order_id);
        getNetData(mBBMApiStores.delGroupOrder(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int code = model.getStatus_code();
                if (code >= 200 && code < 400) {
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
     * Same request shape and outcomes as groupCancelOrder, sent to the confirm-receipt endpoint.
     */
    private void groupReceiveGoods(String order_id) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("order_id", order_id);
        String keyJson = JSONObject.toJSONString(keyMap);
        String encrypt = AesEncryptionUtil.encrypt(keyJson);
        HashMap<String, String> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", encrypt);
        LogUtils.e("encrypt:" + encrypt);
        LogUtils.e("order_id:::" + order_id);
        getNetData(mBBMApiStores.groupReceiveGoods(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int code = model.getStatus_code();
                if (code >= 200 && code < 400) {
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
