/*
 * Shows a confirmation screen for an order draft passed in the intent, lets the user change the
 * delivery address, then submits the order and starts payment. initData reads the draft, and
 * initView fills the address, the totals and the per-shop list from it. mOrderList then stays the
 * shared state that setSumprice and the gopay branch of onViewClicked read. Submitting checks the
 * address, delivery choices and baodeng details, sends the order as encrypted JSON and, on
 * success, requests payment details and opens the popup that fits the returned status. Two
 * EventBus subscribers update the address and close the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.firmorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.firmorder.FirmOrderRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusShipAddressBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderPostBean;
import com.norvilor.amallb2b_android.bean.firmorder.PayOrderGetBean;
import com.norvilor.amallb2b_android.myinterface.PublicInterface;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.address.ShopAdressManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.ConfirmPaymentABiPopup;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.ConfirmPaymentPopup;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.PasswordPopupWindows;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FirmOrderActivity extends BaseActivity {


    // Views are bound by FirmOrderActivity$$ViewBinder
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mAddressUserinfo;
    TextView mAddressInfo;
    LinearLayout mAddressLayout;
    RecyclerView mRecyclerView;
    TextView mSumprice;
    TextView mGopay;
    TextView mSumtype;
    LinearLayout mFanabLayout;

    private FirmOrderRecycleAdapter mFirmOrderRecycleAdapter;
    /**
     * Shipping address ID sent as ship_id; stays 0 until the draft has an address or the FirmOrder
     * subscriber supplies one.
     */
    private int mAddressid;
    /**
     * One entry per shop order from the draft; the adapter is built on it, and setSumprice and the
     * gopay branch iterate it.
     */
    private List<CreateOrderGetBean.DataBean.OrderListBean> mOrderList;
    private CreateOrderGetBean.DataBean mFirmorderdata;

    @Override
    protected int bindLayout() {
        return R.layout.activity_firm_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must be present, because initView dereferences this draft without a null check.
        mFirmorderdata = (CreateOrderGetBean.DataBean) getIntent().getSerializableExtra("firmorderdata");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("确认订单");
        // Without an address nothing is filled in here and mAddressid stays 0.
        CreateOrderGetBean.DataBean.ShipaddressBean shipaddress = mFirmorderdata.getShipaddress();
        if (shipaddress != null) {
            mAddressid = shipaddress.getId();
            mAddressUserinfo.setText("收货人: " + shipaddress.getName() + " " + shipaddress.getTel());
            mAddressInfo.setText(shipaddress.getArea() + shipaddress.getAddr());
        }

        // xinghao_num counts goods lines, mItemNum sums their quantities, and mTotalPrice sums
        // quantity times price minus each order's first ticket price.
        int xinghao_num = 0;
        float mTotalPrice = 0.00f;
        int mItemNum = 0;
        mOrderList = mFirmorderdata.getOrderList();
        for (CreateOrderGetBean.DataBean.OrderListBean orderListBean : mOrderList
        ) {
            float maobi = 0.0f;
            List<CreateOrderGetBean.DataBean.OrderListBean.GoodsBean> orderGoods = orderListBean.getGoods();
            List<CreateOrderGetBean.DataBean.OrderListBean.TicketsBean> tickets = orderListBean.getTickets();
            for (CreateOrderGetBean.DataBean.OrderListBean.GoodsBean good : orderGoods
            ) {
                int num = good.getNum();
                mTotalPrice = mTotalPrice + (num * good.getPrice());
                mItemNum = mItemNum + num;
            }
            // Only the first ticket of each order is subtracted. Example: goods 2 at 10.00 and 1
            // at 5.00 with a 3.00 ticket give 20 + 5 - 3 = 22.00 and the text 共2种 3件.
            if (tickets.size() > 0) {
                maobi = tickets.get(0).getPrice();
            }
            mTotalPrice = mTotalPrice - maobi;
            xinghao_num = xinghao_num + orderGoods.size();
        }
        // DecimalFormat with pattern 0.00 rounds the float to two places, using HALF_EVEN by
        // default.
        mSumprice.setText("¥" + new DecimalFormat("0.00").format(mTotalPrice));
        mSumtype.setText("共" + xinghao_num + "种 " + mItemNum + "件");

        mFirmOrderRecycleAdapter = new FirmOrderRecycleAdapter(R.layout.firmorder_item, mOrderList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mFirmOrderRecycleAdapter);
        mFirmOrderRecycleAdapter.openLoadAnimation(3);

        // Any value other than 1 or 0 leaves mFanabLayout with the visibility the layout gave it.
        String is_return_cash = mFirmorderdata.getIs_return_cash();
        if (is_return_cash.equals("1")) {
            mFanabLayout.setVisibility(View.VISIBLE);
        } else if (is_return_cash.equals("0")) {
            mFanabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void doBusiness(Context context) {

    }

    @Override
    protected void getDataNet() {

    }

    /**
     * Recomputes the total and the counts from each order's item_price_num, item_type_num and
     * item_pro_num, not from goods and tickets as initView does. The result therefore reflects
     * whatever those per-order values hold at call time. It needs mOrderList, which initView sets.
     */
    public void setSumprice() {
        float mTotalPrice = 0.00f;
        int xinghao_num = 0;
        int item_num = 0;
        for (CreateOrderGetBean.DataBean.OrderListBean orderListBean : mOrderList
        ) {
            mTotalPrice = mTotalPrice + (orderListBean.getItem_price_num());
            xinghao_num = xinghao_num + (orderListBean.getItem_type_num());
            item_num = item_num + (orderListBean.getItem_pro_num());
        }
        mSumprice.setText("¥" + new DecimalFormat("0.00").format(mTotalPrice));
        mSumtype.setText("共" + xinghao_num + "种 " + item_num + "件");
    }

    public void onViewClicked(View view) {
        // The IDs here match the views that the view binder gave click listeners; option has no
        // case, so its clicks do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_Layout:
                // The extra value FirmOrder is the same string as the tag of the subscriber below,
                // which writes a chosen address back into this screen.
                Intent intent = new Intent(mActivity, ShopAdressManagerActivity.class);
                intent.putExtra("chooseaddress", "FirmOrder");
                startActivity(intent);
                break;
            case R.id.gopay:
                // The address check reads the displayed text, which initView or the FirmOrder
                // subscriber write.
                String addressUserinfo = mAddressUserinfo.getText().toString().trim();
                String addressInfo = mAddressInfo.getText().toString().trim();
                if (addressUserinfo.isEmpty() || addressInfo.isEmpty()) {
                    showtoast("请选择收货地址");
                    Intent intent2 = new Intent(mActivity, ShopAdressManagerActivity.class);
                    intent2.putExtra("chooseaddress", "FirmOrder");
                    startActivity(intent2);
                    return;
                } else {
                    // Checks run in this order: address, delivery method, then baodeng details.
                    // Each check stops at the first failing order with one toast, and nothing is
                    // sent until all of them pass.
                    for (CreateOrderGetBean.DataBean.OrderListBean orderListBean : mOrderList
                    ) {
                        List<String> logistics = orderListBean.getLogistics();
                        if (logistics.isEmpty()) {
                            showtoast("请选择配送方式！");
                            return;
                        }
                    }
                    for (CreateOrderGetBean.DataBean.OrderListBean orderListBean : mOrderList
                    ) {
                        int is_baodeng = orderListBean.getIs_baodeng();
                        if (is_baodeng == 1) {
                            // When is_baodeng is 1, all three of name, phone and address must be
                            // non-empty; these getters must not return null here.
                            if (orderListBean.getBaodeng_name().isEmpty() || orderListBean.getBaodeng_tel().isEmpty() || orderListBean.getBaodeng_address().isEmpty()) {
                                showtoast("请填写报登信息！");
                                return;
                            }
                        }
                    }
                    // These are parallel lists: index i in each one describes mOrderList entry i.
                    // The per-goods lists hold one inner list per order, with entries in goods
                    // order.
                    List<List<String>> goods_id_lists = new ArrayList<>();
                    List<List<String>> num_lists = new ArrayList<>();
                    List<List<String>> spec_id_lists = new ArrayList<>();
                    List<String> shop_id_lists = new ArrayList<>();
                    List<List<String>> logistics_lists = new ArrayList<>();
                    List<String> tickets_lists = new ArrayList<>();
                    List<String> message_lists = new ArrayList<>();
                    List<String> baodeng_list = new ArrayList<>();
                    for (CreateOrderGetBean.DataBean.OrderListBean orderListBean : mOrderList
                    ) {
                        List<String> goods_id_list = new ArrayList<>();
                        List<String> num_list = new ArrayList<>();
                        List<String> spec_id_list = new ArrayList<>();
                        List<CreateOrderGetBean.DataBean.OrderListBean.GoodsBean> orderListBeanGoods = orderListBean.getGoods();
                        for (CreateOrderGetBean.DataBean.OrderListBean.GoodsBean goods : orderListBeanGoods
                        ) {
                            goods_id_list.add("" + goods.getGoods_id());
                            num_list.add("" + goods.getNum());
                            String spec_id = goods.getSpec_id();
                            // A missing or empty spec is sent as the string 0.
                            if (spec_id == null || spec_id.isEmpty()) {
                                spec_id_list.add("0");
                            } else {
                                spec_id_list.add(spec_id);
                            }
                        }
                        goods_id_lists.add(goods_id_list);
                        num_lists.add(num_list);
                        spec_id_lists.add(spec_id_list);
                        // The shop comes from the first goods item, so each order needs at least
                        // one goods entry or get(0) throws.
                        shop_id_lists.add(orderListBeanGoods.get(0).getShop_id());
                        logistics_lists.add(orderListBean.getLogistics());
                        tickets_lists.add("" + orderListBean.getTicket());
                        message_lists.add(orderListBean.getMessage());
                        int is_baodeng = orderListBean.getIs_baodeng();
                        if (is_baodeng == 1) {
                            // Joined as name|tel|address, so a pipe inside a value would read as a
                            // separator; is_baodeng values other than 1 or 0 add no entry.
                            String baodeng = orderListBean.getBaodeng_name() + "|" + orderListBean.getBaodeng_tel() + "|" + orderListBean.getBaodeng_address();
                            baodeng_list.add(baodeng);
                        } else if (is_baodeng == 0) {
                            baodeng_list.add("");
                        }
                    }
                    // domain_id is the city stored in SPUtils under the key city_id.
                    String city_id = SPUtils.getInstance().getString("city_id");

                    Map<String, Object> param = new HashMap<>();
                    param.put("goods_id", goods_id_lists);
                    param.put("domain_id", city_id);
                    param.put("ship_id", mAddressid + "");
                    param.put("num", num_lists);
                    param.put("spec_id", spec_id_lists);
                    param.put("shop_id", shop_id_lists);
                    param.put("logistics", logistics_lists);
                    param.put("tickets", tickets_lists);
                    param.put("message", message_lists);
                    param.put("baodeng", baodeng_list);


                    LogUtils.e("goods_id_lists:", goods_id_lists.toArray());
                    LogUtils.e("num_lists:", num_lists.toArray());
                    LogUtils.e("spec_id_lists:", spec_id_lists.toArray());
                    LogUtils.e("shop_id_lists:", shop_id_lists.toArray());
                    LogUtils.e("logistics_lists:", logistics_lists.toArray());
                    LogUtils.e("tickets_lists:", tickets_lists.toArray());
                    LogUtils.e("tickets_lists:", message_lists.toArray());
                    LogUtils.e("tickets_lists:", baodeng_list.toArray());

                    // The whole parameter map is serialized to JSON by fastjson, encrypted with
                    // AesEncryptionUtil and sent as key beside the stored token; the payment
                    // request below uses the same packing.
                    String s = JSONObject.toJSONString(param);
                    String key = AesEncryptionUtil.encrypt(s);
                    LogUtils.e("encrypt:" + key);
                    Map<String, String> params = new HashMap<>();
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("key", key);
                    getNetData(mBBMApiStores.createOrderpost(params), new ApiCallback<CreateOrderPostBean>(mActivity) {
                        @Override
                        public void onSuccess(CreateOrderPostBean model) {
                            int status_code = model.getStatus_code();
                            // Any status from 200 to 399 counts as created, and data is then the
                            // order number used for payment.
                            if (status_code >= 200 && status_code < 400) {
                                String ordernum = model.getData();
                                LogUtils.e("订单号::" + ordernum);
                                Map<String, Object> paramorder = new HashMap<>();
                                paramorder.put("order_id", ordernum);
                                paramorder.put("type", "0");
                                String s = JSONObject.toJSONString(paramorder);
                                String key = AesEncryptionUtil.encrypt(s);
                                LogUtils.e("encrypt:" + key);
                                Map<String, String> params = new HashMap<>();
                                params.put("token", SPUtils.getInstance().getString("token"));
                                params.put("key", key);
                                getNetData(mBBMApiStores.payOrderget(params), new ApiCallback<PayOrderGetBean>(mActivity) {
                                    @Override
                                    public void onSuccess(PayOrderGetBean model) {
                                        int status_code1 = model.getStatus_code();
                                        PayOrderGetBean.DataBean data = model.getData();
                                        // Status 403 opens the ABi popup with end_price and
                                        // maocoin at two decimals, 400 sends the user to set a
                                        // payment password, and any other status opens the normal
                                        // confirm popup with end_price unformatted.
                                        if (status_code1 == 403) {
                                            ConfirmPaymentABiPopup abiPopup = new ConfirmPaymentABiPopup(mActivity, new DecimalFormat("0.00").format(data.getEnd_price()), new DecimalFormat("0.00").format(data.getMaocoin()));
                                            abiPopup.setSendPasswordListener(new ConfirmPaymentABiPopup.onSendPasswordListener() {
                                                @Override
                                                public void sendpassword(String payPass) {//ABi支付返回
                                                    // Closes the screen when the ABi popup returns a
                                                    // password; no further request is made in this
                                                    // callback.
                                                    finish();
                                                }
                                            });
                                            new XPopup.Builder(mActivity).asCustom(abiPopup).show();
                                        } else if (status_code1 == 400) {
                                            showtoast("请设置支付密码和支付手机");
                                            startActivity(new Intent(mActivity, SetPayPassActivity.class));
                                        } else {
                                            ConfirmPaymentPopup confirmPaymentPopup = new ConfirmPaymentPopup(mActivity, data.getEnd_price() + "");
                                            confirmPaymentPopup.setpublicListener(new PublicInterface() {
                                                @Override
                                                public void sendString(String msg) {
                                                    // ordernum and view are captured from the enclosing
                                                    // callback and the click, so the password window is
                                                    // anchored to the gopay view.
                                                    PasswordPopupWindows passWindows = new PasswordPopupWindows(mActivity, ordernum, true);
                                                    passWindows.showPopWindow(view);
                                                }
                                            });
                                            new XPopup.Builder(mActivity).asCustom(confirmPaymentPopup).show();
                                        }

                                    }

                                    @Override
                                    public void onFailure(ApiException e) {
                                        // A failed payment query is only logged, and no popup is
                                        // shown.
                                        LogUtils.e("ApiException:" + e.getDisplayMessage());
                                    }
                                });
                                // These three tagged events are posted whenever creation succeeds,
                                // whatever the payment query returns.
                                EventBus.getDefault().post(new EventPublicBean(), "shoppingcartmaterialrefresh");
                                EventBus.getDefault().post(new EventPublicBean(), "shoppingcartrefresh");
                                EventBus.getDefault().post(new EventPublicBean(), "FirmOrderFinish");
                            } else {
                                showtoast(model.getMessage());
                                LogUtils.e("model.getMessage::" + model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // A failed create request is only logged, so the user sees no toast
                            // and can press gopay again.
                            LogUtils.e("ApiException:" + e.getDisplayMessage());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Overloads Activity.finish by parameter type but does not close the screen. It stores the
     * chosen address ID and rewrites both address lines in the same format as initView.
     */
    @Subscriber(tag = "FirmOrder")
    private void finish(EventBusShipAddressBean addressBean) {
        mAddressid = addressBean.getId();
        String addr = addressBean.getAddr();
        String area = addressBean.getArea();
        String name = addressBean.getName();
        String tel = addressBean.getTel();
        mAddressUserinfo.setText("收货人: " + name + " " + tel);
        mAddressInfo.setText(area + addr);
    }

    /**
     * Closes the screen when an event tagged PayFinish arrives.
     */
    @Subscriber(tag = "PayFinish")
    private void PayFinish(EventPublicBean eventPublicBean) {
        finish();
    }

}
