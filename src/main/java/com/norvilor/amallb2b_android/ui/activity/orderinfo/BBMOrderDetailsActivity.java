/*
 * Shows one order's details and offers actions on it. getDatas sends the AES-encrypted order id
 * with the stored token and saves the reply in mData. It then hands the reply to putOrderDatas,
 * which calls orderStatus, which picks button labels for setFlowLayout. For status "1" a Handler
 * re-posts message 17 every second to count down on the title view. An OrderStatusCallback or
 * PayFinish event repeats the whole load or closes the screen, and every reload rewrites the
 * views.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.BBMOrderGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.firmorder.PayOrderGetBean;
import com.norvilor.amallb2b_android.bean.order.OrderCommBean;
import com.norvilor.amallb2b_android.bean.order.OrderDetailsBean;
import com.norvilor.amallb2b_android.bean.order.TalkShopBean;
import com.norvilor.amallb2b_android.myinterface.PublicInterface;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.NetUtil;
import com.norvilor.amallb2b_android.ui.activity.InVoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.ShopCustomerServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.ConfirmPaymentABiPopup;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.ConfirmPaymentPopup;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.DipUtilsDp;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.BillOveerView;
import com.norvilor.amallb2b_android.view.FlowLayout;
import com.norvilor.amallb2b_android.view.OrderDialog;
import com.norvilor.amallb2b_android.view.PasswordPopupWindows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @description 订单详情页
 */

public class BBMOrderDetailsActivity extends BaseActivity {
    /**
     * These view fields have no annotations. BBMOrderDetailsActivity$$ViewBinder assigns them in
     * bind and nulls them in unbind, and it reaches them because they are package-private in the
     * same package.
     */
    BBMToolBar orderToolbar;
    TextView orderTipText;
    TextView orderTimeText;
    BillOveerView billOneview;
    TextView huiyuanFromText;
    TextView huiyuanOrderStatus;
    RelativeLayout childHuiyuan;
    RecyclerView billGoodsRecycle;
    TextView goodsRentalText;
    TextView shopYhText;
    TextView wuliuTypeText;
    TextView actualPayText;
    TextView invoiceInfoText;
    TextView invoiceTypeText;
    TextView invoiceDwText;
    TextView invoiceNumText;
    BillOveerView billThreeview;
    FlowLayout flowLayout;
    LinearLayout orderBottomLinear;
    LinearLayout invoiceLinear;
    TextView mFanabInfo;/*返利信息*/
    RelativeLayout mOrderBottomRelative;
    TextView mMembersMessage;/*会员留言*/
    /**
     * Read from the starting bundle in initData. It keys the details, confirm-receipt and pay
     * requests, and it is passed to most of the screens this activity opens.
     */
    private String order_id;
    /**
     * Read again from SPUtils before each request. A token that changes while the screen is open
     * is picked up on the next call.
     */
    private String token;
    /**
     * Holds the latest successfully loaded details. The logistics row's click listener reads this
     * field, not the argument of putOrderDatas, so it sees the most recent successful load.
     */
    private OrderDetailsBean.DataBean mData;
    /**
     * Set from each loaded order. The contact-seller and hurry-shipment buttons, and getShopDatas,
     * send it, so they need a completed load first.
     */
    private String shop_id;

    TextView mOrderPaytimeText;/*支付时间*/
    SuperTextView mOrderTitleStv;/*订单状态*/
    SuperTextView mLogisticsTipStv;/*配送方式*/
    SuperTextView mReceiptInfoStv;/*收货人信息*/
    TextView mReduction;/**小计**/

    /**
     * orderStatus starts the countdown through this handler, and onDestroy empties its queue.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * The countdown value for an unpaid order. It is set from surplus_time and lowered by one on
     * each tick.
     */
    private int time;/*倒计时*/

    /**
     * Every message, whatever its what value, shows time on the title view and then lowers it.
     * While time is still zero or more, it re-posts what 17 after 1000 ms. A start value of 3
     * shows 3, 2, 1, 0 over four ticks and stops with time at -1.
     */
    private class MyHandler extends Handler {
        private WeakReference<BBMOrderDetailsActivity> weakActivity;

        private MyHandler(BBMOrderDetailsActivity activity) {
            this.weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakActivity == null) {
                return;
            }
            // TimeUtil.getTimeToDate decides how the value looks. This line only supplies the raw
            // count.
            mOrderTitleStv.setLeftBottomString(TimeUtil.getTimeToDate(time));
            time--;
            if (time >= 0) {
                handler.sendEmptyMessageDelayed(17, 1000);
            }
        }
    }

    @Override
    protected int bindLayout() {
        // The layout must contain every id that the ViewBinder requires, or binding throws.
        return R.layout.activity_bbmorder_details;
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The base class supplies the bundle that carries order_id. If the key is absent, order_id
        // is null and every request sends it that way.
        order_id = savedInstanceState.getString("order_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated ViewBinder. Until this returns, those fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        token = SPUtils.getInstance().getString("token");
        // The toolbar's back control only finishes this activity; nothing is reloaded or saved.
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void getDataNet() {
        // Loading starts from this hook. The same getDatas call also handles every later reload.
        getDatas();
    }


    /**
     * Serializes {order_id} to JSON with fastjson, encrypts it with AesEncryptionUtil and sends it
     * as key next to the plain token. A status_code from 200 to 399 counts as success. Any other
     * code only shows the server message and leaves the views unchanged.
     */
    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> map_net = new HashMap<>();
        map_net.put("token", token);
        map_net.put("key", encrypt);
        LogUtils.e("key", encrypt);
        getNetData(mBBMApiStores.getOrderDetail(map_net), new ApiCallback<OrderDetailsBean>(mActivity) {
            @Override
            public void onSuccess(OrderDetailsBean model) {
                int i = model.getStatus_code();
                if (i >= 200 && i < 400) {
                    // mData must be set before putOrderDatas runs, because the logistics click
                    // listener installed there reads this field.
                    mData = model.getData();
                    putOrderDatas(model.getData());
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failure is only logged. The screen keeps whatever the last successful load put
                // there.
                LogUtils.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * Uses the same encrypted request pattern, keyed by shop_id, so a loaded order is needed
     * first. A successful reply's data is not read; only a status outside 200 to 399 shows the
     * server message.
     */
    public void getShopDatas() {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> dmap = new HashMap<>();
        dmap.put("shop_id", shop_id);
        String dencrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(dmap));
        HashMap<String, String> dmap_net = new HashMap<>();
        dmap_net.put("token", token);
        dmap_net.put("key", dencrypt);
        getNetData(mBBMApiStores.getShopMessage(dmap_net), new ApiCallback<TalkShopBean>(mActivity) {
            @Override
            public void onSuccess(TalkShopBean model) {
                int i = model.getStatus_code();
                if (i < 200 || i >= 400) {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Confirms receipt of this order. On success it posts an EventPublicBean with label 2 under
     * the OrderStatusCallback tag. getOrderStatusCallback treats any label other than 1 as a
     * reload, so this screen refreshes to the new status.
     */
    public void setSureShouhuo() {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> map_net = new HashMap<>();
        map_net.put("token", token);
        map_net.put("key", encrypt);
        getNetData(mBBMApiStores.setConfirmSh(map_net), new ApiCallback<OrderCommBean>(mActivity) {
            @Override
            public void onSuccess(OrderCommBean model) {
                int i = model.getStatus_code();
                if (i >= 200 && i < 400) {
                    EventPublicBean eventPublicBean = new EventPublicBean();
                    eventPublicBean.setLabel(2);
                    // Other subscribers on this tag receive the same label-2 event.
                    EventBus.getDefault().post(eventPublicBean, "OrderStatusCallback"); // 参数1：事件对象 参数2：事件标记
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Null when ApiCallback has already shown its own "服务器异常" toast.
                if (e != null) {
                    ToastUtil.showToast(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * Writes one loaded order into every view and can run many times. Some branches only ever show
     * a view: pay time, install info and cash-back. When their condition fails, that view keeps
     * its earlier visibility rather than being hidden.
     */
    public void putOrderDatas(OrderDetailsBean.DataBean data) {

        // Stored first so that the buttons built in orderStatus send this order's shop.
        shop_id = data.getShopid();

        orderStatus(data); /*拿到订单信息 填充订单状态信息*/

        mLogisticsTipStv.setRightTvClickListener(new SuperTextView.OnRightTvClickListener() {
            @Override
            public void onClickListener() {
                // Only is_batch "1" opens the batch list for this order. A null or any other value
                // shows a toast instead.
                if (mData.getIs_batch() != null && mData.getIs_batch().equals("1")) {
                    /*分批订单进入批次明细*/
                    Intent it = new Intent(mContext, BatchDetailActivity.class);
                    it.putExtra("order_id", order_id);
                    startActivity(it);

                } else showtoast("商家即将发货!");
            }
        });

        // Logistics type "1" hides the consignee row. Every other value fills in name, phone and
        // address and shows the row.
        if (data.getLogistics_type().equals("1")) {
            /*物流类型 1自提*/
            mReceiptInfoStv.setVisibility(View.GONE); /*隐藏收货人信息*/
        } else {
            mReceiptInfoStv.setLeftTopString("收货人：" + data.getShipadd_user())
                    .setRightTopString(data.getShipadd_phone())
                    .setLeftBottomString("收货地址：" + data.getShipadd_add());
            mReceiptInfoStv.setVisibility(View.VISIBLE); /*显示收货人信息*/
        }

        orderTipText.setText("订单编号：" + data.getOrder_id());
        orderTimeText.setText("下单时间：" + TimeUtil.TimeStamp2Date(data.getCreate_time()));
        // The pay-time row is filled and shown only when the value is non-empty. A null or empty
        // value leaves the row as it was.
        if (data.getPay_time() != null && !data.getPay_time().isEmpty()) {
            mOrderPaytimeText.setText("支付时间：" + TimeUtil.TimeStamp2Date(data.getPay_time()));
            mOrderPaytimeText.setVisibility(View.VISIBLE);
        }
        huiyuanFromText.setText(data.getCompany());
        huiyuanOrderStatus.setVisibility(View.GONE);

        // Each load sets a new layout manager and adapter, so the goods list shows only this
        // load's items.
        billGoodsRecycle.setLayoutManager(new LinearLayoutManager(this));
        BBMOrderGoodsAdapter adapter = new BBMOrderGoodsAdapter(R.layout.bill_goodsinfo_layout, data.getGoods());
        billGoodsRecycle.setAdapter(adapter);

        // The parentheses make the addition happen before the currency sign is attached. For
        // numeric prices, a final price of 90 with a reduction of 10 shows ¥100.
        goodsRentalText.setText("¥" + (data.getEnd_price() + data.getMinus_price()));
        shopYhText.setText("-¥" + data.getMinus_price());
        // The subtotal row also shows a minus sign in front of its value.
        mReduction.setText("-¥" + data.getSubtotal_price());
        actualPayText.setText("¥" + data.getEnd_price());

        // The install-contact block is shown only when is_baodeng is "1". It is never hidden here.
        if (data.getIs_baodeng().equals("1")) {/*1是是 0否*/
            billThreeview.setInfo_images(R.mipmap.info_baodeng);
            billThreeview.setInfoName("联系人：" + data.getPosted_name());
            billThreeview.setInfoRight(data.getPosted_mobile());
            billThreeview.setInfoContent("安装地址：" + data.getPosted_address());
            billThreeview.setVisibility(View.VISIBLE);
        }
        mMembersMessage.setText("会员留言：" + data.getLiuyan());
        // The cash-back row is shown whenever is_return_cash is "1". Its text is only set once
        // order_status is "5"; before that it keeps the layout's text.
        if (data.getIs_return_cash() != null && data.getIs_return_cash().equals("1")) {/*是否返现  1是 0否*/
            if (data.getOrder_status().equals("5")) {/*返利到账 订单完成才有返利*/
                mFanabInfo.setText("返现福利到账 " + data.getReturn_cash() + " A币,已存入您的余额");
            }
            mFanabInfo.setVisibility(View.VISIBLE);
        }
        wuliuTypeText.setText("配送方式：" + data.getLogistics_name());
        // finalData pins this load's data for the item listener. position therefore indexes the
        // same goods list the adapter shows.
        final OrderDetailsBean.DataBean finalData = data;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ProDetailActivity.class);
                intent.putExtra("goods_id", finalData.getGoods().get(position).getGoodsid());
                startActivity(intent);
            }
        });
    }


    /**
     * Sets the title text, color and icon and the logistics row by order_status. It picks button
     * labels from order_status, logistics type, the invoice flag and the identify value stored in
     * SPUtils, then passes them to setFlowLayout. An order_status outside "1" to "6" matches no
     * case, so the title and buttons stay as they were.
     */
    public void orderStatus(OrderDetailsBean.DataBean bean) {
        String status = bean.getOrder_status();
        String logistics_type = bean.getLogistics_type();
        List<String> btnList = new ArrayList<>();
        /*
         订单状态：1等待付款 2等待发货 3等待收货 4等待评价 5交易完成 6交易关闭
         物流类型 1自提
         *
         * */

        orderBottomLinear.setVisibility(View.VISIBLE);
        btnList.clear();
        String identify = SPUtils.getInstance().getString("identify");
        // Cancels any countdown left from an earlier load. Only status "1" starts a new one, so a
        // reload after payment stops the timer.
        handler.removeMessages(17);
        switch (status) {
            case "1": /*1 等待付款*/
                mOrderTitleStv.setLeftTopString("等待付款");
                mOrderTitleStv.setBackgroundColor(getResources().getColor(R.color.colorf23030));
                mOrderTitleStv.setRightIcon(R.mipmap.pending_payment_0);

                time = bean.getSurplus_time();
                // sendEmptyMessage runs the first tick at once, so the start value appears without
                // a one-second wait.
                handler.sendEmptyMessage(17);
                // For status "1", setFlowLayout is called only inside this branch. With any other
                // identify value the bottom bar keeps its earlier buttons.
                if (identify.equals("0")) {
                    btnList.add("联系卖家");
                    btnList.add("取消订单");
                    btnList.add("去付款");
                    setFlowLayout(bean, btnList);
                }

                break;
            case "2":  /* 2等待发货*/
                mOrderTitleStv.setLeftTopString("等待发货");
                mOrderTitleStv.setBackgroundColor(getResources().getColor(R.color.color229BEA));
                // For batch orders, logistics type "1" uses the pickup texts and icon and every
                // other type uses the shipped texts. Each address joins info1 and info2 with one
                // space.
                if (bean.getIs_batch() != null && bean.getIs_batch().equals("1")) {
                    /*分批发货*/
                    mOrderTitleStv.setRightIcon(R.mipmap.pending_payment_2);
                    if (logistics_type.equals("1")) {
                        mOrderTitleStv.setLeftBottomString("商家已部分备货完毕");
                        mLogisticsTipStv.setLeftIcon(R.mipmap.tip_text_image_1);
                        mLogisticsTipStv.setRightString("自提清单");
                        // When batch_address_first is null, the left text of the logistics row
                        // keeps its previous value.
                        if (null != bean.getBatch_address_first()) {
                            OrderDetailsBean.DataBean.BatchAddressFirstBean stock_address = bean.getBatch_address_first();
                            mLogisticsTipStv.setLeftString("自提地址：" + stock_address.getAdd_info().getInfo1() + " " + stock_address.getAdd_info().getInfo2());
                        }
                    } else {
                        mOrderTitleStv.setLeftBottomString("商家已部分发货，请注意查收");
                        mLogisticsTipStv.setLeftIcon(R.mipmap.tip_text_image);
                        if (null != bean.getBatch_address_first()) {
                            OrderDetailsBean.DataBean.BatchAddressFirstBean stock_address = bean.getBatch_address_first();
                            mLogisticsTipStv.setLeftString(stock_address.getAdd_info().getInfo1() + " " + stock_address.getAdd_info().getInfo2());
                        }
                    }
                } else {
                    mOrderTitleStv.setRightIcon(R.mipmap.pending_payment_1);
                    if (logistics_type.equals("1")) {
                        mLogisticsTipStv.setLeftIcon(R.mipmap.tip_text_image_1);
                        if (null != bean.getBatch_address_first()) {
                            OrderDetailsBean.DataBean.BatchAddressFirstBean stock_address = bean.getBatch_address_first();
                            mLogisticsTipStv.setLeftString("自提地址：" + stock_address.getAdd_info().getInfo1() + " " + stock_address.getAdd_info().getInfo2());
                        } else {
                            mLogisticsTipStv.setLeftString("等待卖家处理，如有疑问请联系卖家");
                        }
                        mLogisticsTipStv.setRightString("自提明细");
                    } else {
                        mLogisticsTipStv.setLeftIcon(R.mipmap.tip_text_image);
                        mLogisticsTipStv.setLeftString("等待卖家处理，如有疑问请联系卖家");
                    }
                }
                mLogisticsTipStv.setVisibility(View.VISIBLE);
                // For identify "0", invoice flag 0 gives apply-invoice then hurry-shipment, and
                // any other flag gives view-invoice then hurry-shipment. For identify "1", the
                // list is an optional view-invoice, then cancel, then stock-up for logistics "1"
                // or ship-now otherwise. For example, identify "1" with flag 1 and logistics "2"
                // gives view-invoice, cancel, ship-now, and ship-now is drawn highlighted.
                if (identify.equals("0")) {
                    if (bean.getIs_invoice() == 0) {
                        btnList.add("申请发票");
                        btnList.add("催卖家发货");
                    } else {
                        btnList.add("查看发票");
                        btnList.add("催卖家发货");
                    }
                } else if (identify.equals("1")) {
                    if (bean.getIs_invoice() == 1) {
                        btnList.add("查看发票");
                    }
                    btnList.add("取消订单");
                    if (bean.getLogistics_type().equals("1")) btnList.add("去备货");
                    else btnList.add("立即发货");
                }
                setFlowLayout(bean, btnList);
                break;

            case "3": /* 3等待收货*/
                mOrderTitleStv.setBackgroundColor(getResources().getColor(R.color.color229BEA));
                mOrderTitleStv.setLeftTopString("等待收货");
                // Logistics type "1" gets the pickup texts, icon and pickup-list label. Every
                // other type gets the delivered texts and the logistics-detail label.
                if (logistics_type.equals("1")) {
                    mOrderTitleStv.setRightIcon(R.mipmap.pending_payment_7);
                    mOrderTitleStv.setLeftBottomString("商家已备货完毕,您现在可以上门自提了");

                    mLogisticsTipStv.setLeftIcon(R.mipmap.tip_text_image_1);
                    if (null != bean.getBatch_address_first()) {
                        OrderDetailsBean.DataBean.BatchAddressFirstBean stock_address = bean.getBatch_address_first();
                        mLogisticsTipStv.setLeftString("自提地址：" + stock_address.getAdd_info().getInfo1() + " " + stock_address.getAdd_info().getInfo2());
                    }
                    mLogisticsTipStv.setRightString("自提清单");
                } else {
                    mOrderTitleStv.setRightIcon(R.mipmap.pending_payment_3);
                    mOrderTitleStv.setLeftBottomString("商家已全部发货，请注意查收");

                    mLogisticsTipStv.setLeftIcon(R.mipmap.tip_text_image);
                    if (null != bean.getBatch_address_first()) {
                        OrderDetailsBean.DataBean.BatchAddressFirstBean stock_address = bean.getBatch_address_first();
                        mLogisticsTipStv.setLeftString("物流信息：" + stock_address.getAdd_info().getInfo1() + " " + stock_address.getAdd_info().getInfo2());
                    }
                    mLogisticsTipStv.setRightString("物流明细");
                }

                mLogisticsTipStv.setVisibility(View.VISIBLE);
                // For identify "0" the three labels end with confirm-receipt, so that is the
                // highlighted button. For identify "1" with invoice flag 0 the list stays empty,
                // which clears the bar.
                if (identify.equals("0")) {
                    if (bean.getIs_invoice() == 0) {
                        btnList.add("联系卖家");
                        btnList.add("申请发票");
                        btnList.add("确认收货");
                    } else {
                        btnList.add("联系卖家");
                        btnList.add("查看发票");
                        btnList.add("确认收货");
                    }
                } else if (identify.equals("1")) {
                    if (bean.getIs_invoice() == 1) {
                        btnList.add("查看发票");
                    }
                }
                setFlowLayout(bean, btnList);
                break;
            case "4": /* 4等待评价*/
                mOrderTitleStv.setLeftTopString("等待评价");
                mOrderTitleStv.setBackgroundColor(getResources().getColor(R.color.color229BEA));
                mOrderTitleStv.setRightIcon(R.mipmap.pending_payment_4);

                // Status "4" uses the delivery icon whatever the logistics type. It falls back to
                // a contact-the-seller hint when no address is present.
                mLogisticsTipStv.setLeftIcon(R.mipmap.tip_text_image);
                if (null != bean.getBatch_address_first()) {
                    OrderDetailsBean.DataBean.BatchAddressFirstBean stock_address = bean.getBatch_address_first();
                    mLogisticsTipStv.setLeftString("物流信息：" + stock_address.getAdd_info().getInfo1() + " " + stock_address.getAdd_info().getInfo2());
                } else {
                    mLogisticsTipStv.setLeftString("如有疑问请联系卖家");
                }

                mLogisticsTipStv.setVisibility(View.VISIBLE);
                if (identify.equals("0")) {
                    if (bean.getIs_invoice() == 0) {
                        btnList.add("联系卖家");
                        btnList.add("申请发票");
                        btnList.add("立即评价");
                    } else {
                        btnList.add("联系卖家");
                        btnList.add("查看发票");
                        btnList.add("立即评价");
                    }
                } else if (identify.equals("1")) {
                    if (bean.getIs_invoice() == 1) {
                        btnList.add("查看发票");
                    }
                }
                setFlowLayout(bean, btnList);
                break;
            case "5": /* 5交易完成*/
                mOrderTitleStv.setLeftTopString("交易完成");
                mOrderTitleStv.setBackgroundColor(getResources().getColor(R.color.color229BEA));
                mOrderTitleStv.setRightIcon(R.mipmap.pending_payment_5);

                // As in status "3", logistics type "1" picks the pickup texts and every other type
                // picks the delivery texts.
                if (logistics_type.equals("1")) {
                    mLogisticsTipStv.setLeftIcon(R.mipmap.tip_text_image_1);
                    if (null != bean.getBatch_address_first()) {
                        OrderDetailsBean.DataBean.BatchAddressFirstBean stock_address = bean.getBatch_address_first();
                        mLogisticsTipStv.setLeftString("自提地址：" + stock_address.getAdd_info().getInfo1() + " " + stock_address.getAdd_info().getInfo2());
                    }
                    mLogisticsTipStv.setRightString("自提清单");

                } else {
                    mLogisticsTipStv.setLeftIcon(R.mipmap.tip_text_image);
                    if (null != bean.getBatch_address_first()) {
                        OrderDetailsBean.DataBean.BatchAddressFirstBean stock_address = bean.getBatch_address_first();
                        mLogisticsTipStv.setLeftString("物流信息：" + stock_address.getAdd_info().getInfo1() + " " + stock_address.getAdd_info().getInfo2());
                    } else {
                        mLogisticsTipStv.setLeftString("如有疑问请联系卖家");
                    }
                    mLogisticsTipStv.setRightString("物流明细");
                }

                mLogisticsTipStv.setVisibility(View.VISIBLE);

                // For identify "0" there is exactly one invoice button, apply or view, chosen by
                // the flag.
                if (identify.equals("0")) {
                    if (bean.getIs_invoice() == 0) {
                        btnList.add("申请发票");
                    } else {
                        btnList.add("查看发票");
                    }
                } else if (identify.equals("1")) {
                    if (bean.getIs_invoice() == 1) {
                        btnList.add("查看发票");
                    }
                }

                setFlowLayout(bean, btnList);
                break;
            case "6": /* 6交易关闭*/
                mOrderTitleStv.setLeftTopString("交易关闭");
                mOrderTitleStv.setBackgroundColor(getResources().getColor(R.color.colorf23030));
                mOrderTitleStv.setRightIcon(R.mipmap.pending_payment_6);

                // A closed order gets only the delete button, whatever identify holds. It is drawn
                // highlighted because it is also the last entry.
                btnList.add("删除订单");
                setFlowLayout(bean, btnList);

                break;
        }
    }


    /**
     * @param bean, btnList
     * @description 根据按钮列表生成底部按钮
     */
    public void setFlowLayout(OrderDetailsBean.DataBean bean, List<String> btnList) {
        if (null != flowLayout) {
            flowLayout.removeAllViews();
        }
        // The invoice type is read once, when the buttons are built. A view-invoice click uses the
        // value from this load.
        String invoice_info = bean.getInvoice_info();

        for (int i = 0; i < btnList.size(); i++) {
            Button viewButton = new Button(this);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(DipUtilsDp.dip2px(this, 75), ViewGroup.LayoutParams.MATCH_PARENT);// 设置尺寸
            params.leftMargin = DipUtilsDp.dip2px(this, 10);// 设置边距
            viewButton.setLayoutParams(params);
            viewButton.setGravity(Gravity.CENTER);// 居中显示
            viewButton.setText(btnList.get(i));// 显示的文字
            viewButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);//字体大小
            viewButton.setTextColor(getResources().getColor(R.color.color9999a3));// 文本颜色
            viewButton.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_9999ac);
            viewButton.setPadding(0, DipUtilsDp.dip2px(this, 5), 0, DipUtilsDp.dip2px(this, 5));// 设置button内部边距
            // Only the last label is restyled in the red stroke and text. That marks the final
            // entry as the main action of each list.
            if (i == btnList.size() - 1) {
                viewButton.setText(btnList.get(i));// 显示的文字
                viewButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);//字体大小
                viewButton.setTextColor(getResources().getColor(R.color.colorf23030));// 文本颜色
                viewButton.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_f23030);
            }
            if (btnList.get(i).equals("申请发票")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, InVoiceActivity.class);
                        Bundle bun = new Bundle();
                        bun.putString("order_id", bean.getOrder_id());
                        bun.putBoolean("isApplay", true);
                        intent.putExtras(bun);
                        startActivity(intent);
                    }
                });
            } else if (btnList.get(i).equals("查看发票")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The exact invoice_info text chooses the invoice screen: personal,
                        // enterprise, or OrderZZSInvoiceActivity for any other value. Each screen
                        // receives order_id.
                        if (invoice_info.equals("个人发票")) {
                            Intent intent = new Intent(mActivity, OrderPersonInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (invoice_info.equals("企业发票")) {
                            Intent intent = new Intent(mActivity, OrderComInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mActivity, OrderZZSInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    }
                });
            } else if (btnList.get(i).equals("联系卖家")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, ShopCustomerServiceActivity.class);
                        // Contact-seller and hurry-shipment both open the shop chat with the
                        // current shop_id.
                        intent.putExtra(ShopCustomerServiceActivity.ShopId, shop_id);
                        startActivity(intent);
                    }
                });
            } else if (btnList.get(i).equals("取消订单")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the order id with mode 0. The delete button below passes mode 1
                        // for the same order id.
                        OrderDialog orderDialog = new OrderDialog(mActivity, bean.getOrder_id(), 0);
                    }
                });

            } else if (btnList.get(i).equals("删除订单")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDialog orderDialog = new OrderDialog(mActivity, bean.getOrder_id(), 1);
                    }
                });

            } else if (btnList.get(i).equals("确认收货")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs the confirm-receipt request. On success it triggers the reload
                        // described in setSureShouhuo.
                        setSureShouhuo();
                    }
                });
            } else if (btnList.get(i).equals("催卖家发货")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, ShopCustomerServiceActivity.class);
                        intent.putExtra(ShopCustomerServiceActivity.ShopId, shop_id);
                        startActivity(intent);
                    }
                });
            } else if (btnList.get(i).equals("立即评价")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, SendCommitActivity.class);
                        Bundle bun = new Bundle();
                        bun.putString("order_id", order_id);
                        intent.putExtras(bun);
                        startActivity(intent);
                    }
                });
            } else if (btnList.get(i).equals("去付款")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pay request sends order_id with type "1", and it reads the token
                        // fresh from SPUtils rather than from the token field.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("order_id", order_id);
                        map.put("type", "1");
                        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                        LogUtils.e("encrypt:" + encrypt);
                        HashMap<String, String> map_net = new HashMap<>();
                        map_net.put("token", SPUtils.getInstance().getString("token"));
                        map_net.put("key", encrypt);
                        NetUtil.getNetData(NetUtil.mBBMApiStores.payOrderget(map_net), new ApiCallback<PayOrderGetBean>(mActivity) {
                            @Override
                            public void onSuccess(PayOrderGetBean model) {
                                int i = model.getStatus_code();
                                // This local mData shadows the field and holds the pay-order
                                // reply, not the order details.
                                final PayOrderGetBean.DataBean mData = model.getData();
                                // Code 403 opens ConfirmPaymentABiPopup with end price and maocoin
                                // formatted to two decimals, so 12.5 becomes 12.50. Code 400 asks
                                // the user to set a pay password and opens that screen. Every
                                // other code opens the regular confirmation with the raw end
                                // price.
                                if (i == 403) {
                                    new XPopup.Builder(mActivity)
                                            .asCustom(new ConfirmPaymentABiPopup(mActivity, new DecimalFormat("0.00").format(mData.getEnd_price()), new DecimalFormat("0.00").format(mData.getMaocoin())))
                                            .show();
                                } else if (i == 400) {
                                    ToastUtil.showToast("请设置支付密码和支付手机");
                                    mContext.startActivity(new Intent(mActivity, SetPayPassActivity.class));
                                } else {
                                    ConfirmPaymentPopup confirmPaymentPopup = new ConfirmPaymentPopup(mActivity, mData.getEnd_price() + "");
                                    confirmPaymentPopup.setpublicListener(new PublicInterface() {
                                        @Override
                                        public void sendString(String msg) {
                                            // Once the regular confirmation reports back, the
                                            // password window opens for the reply's order id,
                                            // anchored to the clicked pay button v.
                                            PasswordPopupWindows passwordPopupWindows = new PasswordPopupWindows(mActivity, mData.getOrder_id(), true);
                                            passwordPopupWindows.showPopWindow(v);
                                        }
                                    });

                                    new XPopup.Builder(mActivity)
                                            .asCustom(confirmPaymentPopup)
                                            .show();

                                }
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                LogUtils.e("ApiException:" + e.getDisplayMessage());
                                // The failure message is both logged and shown to the user.
                                ToastUtil.showToast(e.getDisplayMessage());
                            }
                        });
                    }
                });
            } else if (btnList.get(i).equals("去备货") || btnList.get(i).equals("立即发货")) {
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label extra comes from logistics type: "1" gives 2, "3" gives 1, and
                        // anything else gives 0. Both stock-up and ship-now go to the same screen
                        // with the order id and raw logistics type.
                        Intent intent = new Intent(mActivity, ShLogisticsActivity.class);
                        Bundle bun = new Bundle();
                        if (bean.getLogistics_type().equals("1")) {
                            bun.putInt("label", 2);
                        } else  if (bean.getLogistics_type().equals("3")) {
                            bun.putInt("label", 1);
                        }else{
                            bun.putInt("label", 0);
                        }
                        bun.putString("order_id", bean.getOrder_id());
                        bun.putString("logistics_type", bean.getLogistics_type());
                        intent.putExtras(bun);
                        startActivity(intent);
                    }
                });


            }
            // Buttons are appended in list order, so the highlighted last label ends up rightmost
            // in the bar's layout order.
            flowLayout.addView(viewButton);
        }
    }

    /**
     * Label 1 closes the screen. Every other label, including the 2 posted by setSureShouhuo,
     * reloads the order.
     */
    @Subscriber(tag = "OrderStatusCallback")
    public void getOrderStatusCallback(EventPublicBean eventPublicBean) {
        if (eventPublicBean.getLabel() == 1) {
            finish();
        } else {
            getDatas();
        }
    }

    /**
     * After a payment finishes, the order is loaded again. That reload also ends the countdown,
     * because the new status is no longer "1".
     */
    @Subscriber(tag = "PayFinish")
    private void PayFinish(EventPublicBean eventPublicBean) {
        getDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every queued message so the countdown stops re-posting after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
