/*
 * Shows one order's details and lets the buyer act on it. initView reads the order number and
 * flags from the launching Intent and calls orderItemFind, whose callback stores the response in
 * goodsOrderDetailsBean and sets the status label, action buttons, address blocks, goods rows and
 * money rows from the status code and transport type. onViewClicked reads that stored response, so
 * it needs a completed load; pay and cancel first re-fetch the order in isHavaOrder, then orderPay
 * checks whether the order is grouped before asking for confirmation. Cancel, delete,
 * confirm-receipt and the auto-receipt timer post "refreshOrder" on EventBus for other screens.
 * Two CountDownTimers, for the payment deadline and for automatic receipt, live in fields so a
 * restart or onDestroy can cancel them.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.OrderDetailsGoodsAdpter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.GoodsOrderDetailsBean;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.norvilor.amallb2b_android.bean.OrderPayInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppingcart.ShoppingCartActivity;
import com.norvilor.amallb2b_android.ui.activity.user.PayActivity;
import com.norvilor.amallb2b_android.utils.PermissionsUtil;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderDetailsActivity extends BaseActivity {

    RelativeLayout rlTopBg;
    ImageView ivOrderStatus;
    TextView tvOrderStatus;
    TextView tvCountdown;
    TextView tvDeleteOrder;
    TextView tvApplyInvoice;
    TextView tvAnotherOrder;
    TextView tvSeeInvoice;
    TextView tvCancelOrder;
    TextView tvImmediateEvaluation;
    TextView tvSureGoods;
    TextView tvToPay;
    /**
     * Shipping/progress block: the switch in orderItemFind hides it for statuses "1", "7" and "9"
     * and shows it for "2" to "6", with tvWuliuId holding either carrier data or a pickup hint.
     */
    RelativeLayout rlWuliu;
    TextView tvWuliuId;
    TextView tvWuliuDetails;
    TextView tvGetGoodsAddress;
    TextView tvGetGoodsPerson;
    RecyclerView rlvOrderGoods;
    TextView tvGoodsAllMoney;
    RelativeLayout rlShopCoupons;
    TextView tvShopCoupons;
    RelativeLayout rlPtCoupons;
    TextView tvPtCoupons;
    RelativeLayout rlShopCuxiao;
    TextView tvShopCuxiao;
    RelativeLayout rlShopLijian;
    TextView tvShopLijian;
    TextView tvRealPayMoney;
    /**
     * Map-or-contact button, shown only when the transport type is not "1" and the status is "2"
     * to "6". What a tap does depends on tvMap's label, which orderItemFind switches when the
     * pickup latitude is missing.
     */
    LinearLayout llSeeMap;

    TextView tvTid;
    TextView tvPeisongType;
    TextView tvMessage;
    TextView tvOrderCreateTime;
    TextView tvOrderPayTime;
    //店铺
    TextView tvShopName;
    TextView tvContactTheSeller;

    private OrderDetailsGoodsAdpter orderDetailsGoodsAdpter;
    /**
     * Backs the goods RecyclerView. orderItemFind refills this same list object in place, and the
     * item-click handler indexes into it by adapter position, so both always refer to the list the
     * adapter was built with.
     */
    private List<GoodsOrderDetailsBean.DataBean.OrderGoodsItemListBean> orderGoodsItemList = new ArrayList<>();
    private boolean isFirst = true;

    /**
     * Payment-deadline timer, created by orderPastTime only while the status is "1"; kept so a
     * reload can cancel the old timer before starting a new one, and so onDestroy can stop it.
     */
    private CountDownTimer sysCountDownTimer; //系统倒计时
    /**
     * Receipt timer, created by getAutoSureTime only for status "4" with a positive remaining
     * time; cancelled on restart and in onDestroy like the payment timer.
     */
    private CountDownTimer autoSureCountDownTimer; //自动确认收货倒计时
    private String orderStatus = "";

    /**
     * Last response with a true flag from orderItemFind; null until the first such load arrives.
     * The click cases and the dialog callbacks read it, so they need a completed load.
     */
    private GoodsOrderDetailsBean goodsOrderDetailsBean;

    //提示框
    private MyDialog myDeleteDialog;
    /**
     * Dialog shown after a successful reorder, offering to open the shopping cart.
     */
    private MyDialog myJhdDialog;

    /**
     * Items received in the Intent extra "list"; they are not displayed here, only forwarded
     * unchanged to ImmediateEvaluationActivity.
     */
    private List<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> goodsList;
    /**
     * Order number from the Intent extra "orderId". It is sent as orderSn for loading, confirming
     * receipt, the logistics screens and timer-driven refreshes, while cancel, delete and reorder
     * use the orderSn taken from the loaded response.
     */
    private String orderId;
    /**
     * Starts from the Intent extra "ifRebate" (false when absent) and is replaced by the server's
     * isIfRebate on every successful load; it controls llRebate and is forwarded to the evaluation
     * screen.
     */
    private boolean ifRebate;
    private boolean isFromEBook;
    LinearLayout llTheGoods;
    LinearLayout llCopy;
    TextView tvTel;
    LinearLayout llShouhuo;
    LinearLayout llInstallAddress;
    TextView tvContactPerson;
    TextView tvContactPersonTel;
    TextView tvInstallAddress;
    LinearLayout llBottom;
    ImageView ivMap;
    TextView tvMap;
    /**
     * Rebate row, visible only while ifRebate is true after a load.
     */
    LinearLayout llRebate;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("订单详情");
        // The extra is cast to a raw List, so its element type is not checked here; an absent
        // extra leaves goodsList null and that null is forwarded as is.
        goodsList = (List) getIntent().getParcelableArrayListExtra("list");
        isFromEBook = getIntent().getBooleanExtra("isFromEBook", false);
        // When the Intent carries isFromEBook true, llBottom is hidden; a missing extra counts as
        // false and keeps it visible.
        llBottom.setVisibility(isFromEBook ? View.GONE : View.VISIBLE);
        orderId = getIntent().getStringExtra("orderId");
        ifRebate = getIntent().getBooleanExtra("ifRebate", false);
        //订单详情
        orderItemFind();
        //商品信息适配器
        rlvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given orderGoodsItemList itself, which is why orderItemFind clears and
        // refills that list instead of assigning a new one.
        orderDetailsGoodsAdpter = new OrderDetailsGoodsAdpter(R.layout.item_more_order, orderGoodsItemList);
        rlvOrderGoods.setAdapter(orderDetailsGoodsAdpter);
        orderDetailsGoodsAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent detailsIntent = new Intent(OrderDetailsActivity.this, GoodsDetailsActivity.class);
                // Opens the goods page for the tapped row, using the goodsId of the item at the
                // same position in the shared list.
                detailsIntent.putExtra("goodsId", orderGoodsItemList.get(position).getGoodsId());
                startActivity(detailsIntent);
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_details;
    }

    /**
     * Left empty, like doBusiness, getDataNet and getDataReload below; this screen starts its
     * loading from initView through orderItemFind.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's views with ButterKnife once the superclass has finished its own
        // onCreate work.
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    /**
     * Dispatches taps by view id. Each case reads goodsOrderDetailsBean, so it needs a completed
     * load. Pay and cancel go through isHavaOrder, which checks with the server that the order
     * still exists before anything happens; delete, invoices, reorder, receipt and navigation act
     * directly.
     */
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_cancel_order:
                // Passes the order tag as well as the order number: orderPay queries payment info
                // by the tag, while the eventual orderCancel uses the order number.
                isHavaOrder("cancel", goodsOrderDetailsBean.getData().getOrderTag(), goodsOrderDetailsBean.getData().getOrderSn());
                break;
            case R.id.tv_to_pay:
                isHavaOrder("pay", goodsOrderDetailsBean.getData().getOrderTag(), goodsOrderDetailsBean.getData().getOrderSn());
                break;
            // Delete skips the isHavaOrder check and confirms directly; on success orderDelete
            // closes this screen.
            case R.id.tv_delete_order:
                //删除订单
                MyDialog deleteDialog = new MyDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定删除该订单？")
                        .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                orderDelete(goodsOrderDetailsBean.getData().getOrderSn());
                                dialog.dismiss();
                            }
                        })
                        .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                if (!deleteDialog.isShowing()) {
                    deleteDialog.show();
                }
                break;
            case R.id.tv_apply_invoice:
                // Apply-invoice is visible only when ifInv is "2"; the target screen gets the
                // response's orderSn.
                intent = new Intent(this, ApplyInvoiceActivity.class);
                intent.putExtra("orderSn", goodsOrderDetailsBean.getData().getOrderSn());
                startActivity(intent);
                break;
            case R.id.tv_another_order:
                //再来一单
                orderAgain(goodsOrderDetailsBean.getData().getOrderSn());
                break;
            case R.id.tv_see_invoice:
                intent = new Intent(this, ToViewInvoiceActivity.class);
                intent.putExtra("orderSn", goodsOrderDetailsBean.getData().getOrderSn());
                startActivity(intent);
                break;
            // The dialog is stored in myDeleteDialog and confirms receipt for the Intent's
            // orderId; a success reloads the details, so the status usually moves on from "4".
            case R.id.tv_sure_goods:
                //确认收货对话框
                myDeleteDialog = new MyDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否确认收货?")
                        .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                affirmConsignee(orderId);
                                dialog.dismiss();
                            }
                        })
                        .setCancelButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                if (!myDeleteDialog.isShowing()) {
                    myDeleteDialog.show();
                }
                break;
            case R.id.ll_see_map:
                // The label decides the action: orderItemFind switches it to the contact text when
                // the pickup latitude is null or empty, and in that case the tap opens shop
                // customer service instead of the map.
                if (tvMap.getText().toString().trim().equals("查看地图")){
                    PermissionsUtil.requestPermissionList(this, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            Intent intent = new Intent(OrderDetailsActivity.this, OrderSeeMapActivity.class);
                            // Longitude goes in as "jd" and latitude as "wd"; both strings must
                            // parse as doubles, or Double.parseDouble throws inside the callback.
                            intent.putExtra("jd",Double.parseDouble(goodsOrderDetailsBean.getData().getAfhalenLongitude()));
                            intent.putExtra("wd",Double.parseDouble(goodsOrderDetailsBean.getData().getAfhalenLatitude()));
                            intent.putExtra("address",goodsOrderDetailsBean.getData().getAfhalenAddress());
                            startActivity(intent);
                        }
                    }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                }else {
                    // Same target as the contact-seller button, keyed by the response's shopId.
                    intent = new Intent(this, ShopServiceActivity.class);
                    intent.putExtra("shopId",goodsOrderDetailsBean.getData().getShopId());
                    startActivity(intent);
                }

                break;
            case R.id.tv_contact_the_seller:
                //联系店铺客服
                intent = new Intent(this, ShopServiceActivity.class);
                intent.putExtra("shopId",goodsOrderDetailsBean.getData().getShopId());
                startActivity(intent);
                break;
            case R.id.tv_immediate_evaluation:
                intent = new Intent(this, ImmediateEvaluationActivity.class);
                // Forwards the Intent's item list, shop name, the Intent's orderId (as "orderSn")
                // and the current ifRebate value to the evaluation screen.
                intent.putParcelableArrayListExtra("list",(ArrayList)goodsList);
                intent.putExtra("name",goodsOrderDetailsBean.getData().getShopName());
                intent.putExtra("orderSn",orderId);
                intent.putExtra("ifRebate",ifRebate);
                startActivity(intent);
                break;
            case R.id.tv_shop_name:
                //店铺详情
                intent = new Intent(this, ShopDetailsActivity.class);
                intent.putExtra("shopId", goodsOrderDetailsBean.getData().getShopId());
                startActivity(intent);
                break;
            case R.id.tv_wuliu_details:
                // Transport type "1" opens the delivery details screen; any other value opens the
                // pickup list. Both get the Intent's orderId and isJJl false.
                if( goodsOrderDetailsBean.getData().getTransportType().equals("1")){
                    intent = new Intent(this, LogisticsSubsidiaryActivity.class);
                    intent.putExtra("id",orderId);
                    intent.putExtra("isJJl",false);
                    startActivity(intent);
                }else {
                    intent = new Intent(this, MyselfGetGoodsDetailsActivity.class);
                    intent.putExtra("id",orderId);
                    intent.putExtra("isJJl",false);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 订单详情
     */
    private void orderItemFind() {
        // Loads the order by the Intent's orderId. When the flag is true, the response is kept in
        // goodsOrderDetailsBean and every section of the screen is rewritten from it, so a later
        // call (after cancel, receipt, timer expiry or a "refreshOrderDetails" event) fully
        // redraws the page. A false flag or an onFailure leaves the screen unchanged, with no
        // message.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("orderSn", orderId);
        getNetData(mBBMApiStores.orderItemFind(stringMap), new ApiCallback<GoodsOrderDetailsBean>(this, true, false) {
            @Override
            public void onSuccess(GoodsOrderDetailsBean model) {
                if (model.isFlag()) {
                    goodsOrderDetailsBean = model;
                    ifRebate=goodsOrderDetailsBean.getData().isIfRebate();
                    // Uses the server value, not the Intent extra, from the first load onward.
                    llRebate.setVisibility(ifRebate?View.VISIBLE:View.GONE);
                    //判断订单状态:1(未付款/待付款)/2(已付款/待发货)/3(部分发货)/4(已发货/待收货)/5(已
                    //收货/待评价)/6(已评价/订单完成)/7(交易关闭)/9(交易失败)
                    if (model.getData().getStatus().equals("1")) {
                        //获取付款倒计时时间
                        orderPastTime(model.getData().getOrderSn());
                        //倒计时
                        tvCountdown.setVisibility(View.VISIBLE);
                    }
                    // Each case sets the visibility of every action button explicitly, so a reload
                    // after a status change (for example "1" becoming "2" after payment) leaves no
                    // button of the old status visible. A status outside the listed codes matches
                    // no case and keeps the previous state of these views.
                    switch (model.getData().getStatus()) {
                        case "1":
                            //待付款
                            tvOrderStatus.setText("等待付款");
                            ivOrderStatus.setImageResource(R.mipmap.degndaifukuan);
                            // Unpaid orders show no shipping block and no pay time; only cancel,
                            // pay and contact-seller stay visible.
                            rlWuliu.setVisibility(View.GONE);
                            tvDeleteOrder.setVisibility(View.GONE);
                            tvApplyInvoice.setVisibility(View.GONE);
                            tvAnotherOrder.setVisibility(View.GONE);
                            tvSeeInvoice.setVisibility(View.GONE);
                            tvCancelOrder.setVisibility(View.VISIBLE);
                            tvImmediateEvaluation.setVisibility(View.GONE);
                            tvSureGoods.setVisibility(View.GONE);
                            tvToPay.setVisibility(View.VISIBLE);
                            tvOrderPayTime.setVisibility(View.GONE);
                            tvContactTheSeller.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            //待发货
                            tvOrderStatus.setText("等待发货");
                            ivOrderStatus.setImageResource(R.mipmap.dengdaifahuo);
                            rlWuliu.setVisibility(View.VISIBLE);
                            //等待卖家处理
                            tvWuliuId.setText("等待卖家处理，如有疑问请联系卖家");
                            tvWuliuDetails.setVisibility(View.GONE);
                            tvCountdown.setVisibility(View.GONE);
                            tvOrderPayTime.setVisibility(View.VISIBLE);
                            // Transport type "1" has no map button; any other value shows it, as
                            // map or as contact, depending on whether a pickup latitude exists.
                            if( model.getData().getTransportType().equals("1")){
                                llSeeMap.setVisibility(View.GONE);
                            }else {
                                // A null or empty latitude hides the map icon and switches the
                                // label, which redirects the tap to shop service in onViewClicked.
                                if ((goodsOrderDetailsBean.getData().getAfhalenLatitude()==null)||(goodsOrderDetailsBean.getData().getAfhalenLatitude().equals(""))){
                                    ivMap.setVisibility(View.GONE);
                                    tvMap.setText("联系商家");
                                }
                                llSeeMap.setVisibility(View.VISIBLE);
                            }

                            tvDeleteOrder.setVisibility(View.GONE);
                            // ifInv "2" shows Apply and hides See; any other value, for example
                            // "1", does the reverse, so exactly one of the two is visible.
                            tvApplyInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.VISIBLE : View.GONE);
                            tvSeeInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.GONE : View.VISIBLE);
                            tvAnotherOrder.setVisibility(View.VISIBLE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvImmediateEvaluation.setVisibility(View.GONE);
                            tvSureGoods.setVisibility(View.GONE);
                            tvToPay.setVisibility(View.GONE);
                            tvContactTheSeller.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            //部分发货
                            ivOrderStatus.setImageResource(R.mipmap.bufenfahuo);
                            rlWuliu.setVisibility(View.VISIBLE);
                            tvWuliuDetails.setVisibility(View.VISIBLE);
                            tvOrderPayTime.setVisibility(View.VISIBLE);
                            if( model.getData().getTransportType().equals("1")){
                                llSeeMap.setVisibility(View.GONE);
                                tvWuliuDetails.setText("发货明细");
                                tvCountdown.setText("商家已部分发货，请注意查收");
                                tvCountdown.setVisibility(View.VISIBLE);
                                tvOrderStatus.setText("等待发货");
                                // Only the first delivery record is shown. With a non-empty
                                // logistics name it reads name plus tracking number, for example
                                // "X" and "123" give "X 123"; otherwise driver name plus phone. An
                                // empty list leaves tvWuliuId with its earlier text.
                                if (model.getData().getOrderDeliverItemList().size() > 0) {
                                    if (!model.getData().getOrderDeliverItemList().get(0).getLogisticsName().equals("")) {
                                        tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getLogisticsName() + " " + model.getData().getOrderDeliverItemList().get(0).getLogisticsSn());
                                    } else {
                                        tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getDriverName() + " " + model.getData().getOrderDeliverItemList().get(0).getDriverPhone());
                                    }
                                }
                            }else {
                                if ((goodsOrderDetailsBean.getData().getAfhalenLatitude()==null)||(goodsOrderDetailsBean.getData().getAfhalenLatitude().equals(""))){
                                    ivMap.setVisibility(View.GONE);
                                    tvMap.setText("联系商家");
                                }
                                llSeeMap.setVisibility(View.VISIBLE);
                                tvWuliuDetails.setText("自提清单");
                                tvCountdown.setText("商家已部分备货完毕");
                                tvCountdown.setVisibility(View.VISIBLE);
                                tvOrderStatus.setText("等待自提");
                                tvWuliuId.setText("自提请提前联系卖家");
                            }

                            tvDeleteOrder.setVisibility(View.GONE);
                            tvApplyInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.VISIBLE : View.GONE);
                            tvSeeInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.GONE : View.VISIBLE);
                            tvAnotherOrder.setVisibility(View.VISIBLE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvImmediateEvaluation.setVisibility(View.GONE);
                            tvSureGoods.setVisibility(View.GONE);
                            tvToPay.setVisibility(View.GONE);
                            tvContactTheSeller.setVisibility(View.VISIBLE);
                            break;
                        case "4":
                            //待收货
                            rlWuliu.setVisibility(View.VISIBLE);
                            tvWuliuDetails.setVisibility(View.VISIBLE);
                            tvOrderPayTime.setVisibility(View.VISIBLE);
                            // A null, empty or non-positive remaining time hides the countdown:
                            // "0" hides it, while "90000000" starts getAutoSureTime with ninety
                            // million milliseconds.
                            if (model.getData().getReceivingCountDown() == null ||
                                    TextUtils.isEmpty(model.getData().getReceivingCountDown()) || Long.parseLong(model.getData().getReceivingCountDown()) <= 0) {
                                tvCountdown.setVisibility(View.GONE);
                            } else {
                                tvCountdown.setVisibility(View.VISIBLE);
                                //自动确认收货时间
                                getAutoSureTime(tvCountdown, model.getData().getReceivingCountDown());
                            }
                            // Delivery orders get the waiting-for-receipt icon and carrier data;
                            // pickup orders get the waiting-for-pickup icon and a hint to contact
                            // the seller.
                            if( model.getData().getTransportType().equals("1")){
                                tvWuliuDetails.setText("发货明细");
                                llSeeMap.setVisibility(View.GONE);
                            tvOrderStatus.setText("等待收货");
                            ivOrderStatus.setImageResource(R.mipmap.dengdaishouhuo);
                            if (model.getData().getOrderDeliverItemList().size() > 0) {
                                if (!model.getData().getOrderDeliverItemList().get(0).getLogisticsName().equals("")) {
                                    tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getLogisticsName() + " " + model.getData().getOrderDeliverItemList().get(0).getLogisticsSn());
                                } else {
                                    tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getDriverName() + " " + model.getData().getOrderDeliverItemList().get(0).getDriverPhone());
                                }
                            }
                            }else {
                                if ((goodsOrderDetailsBean.getData().getAfhalenLatitude()==null)||(goodsOrderDetailsBean.getData().getAfhalenLatitude().equals(""))){
                                    ivMap.setVisibility(View.GONE);
                                    tvMap.setText("联系商家");
                                }
                                tvWuliuDetails.setText("自提清单");
                                llSeeMap.setVisibility(View.VISIBLE);
                                tvOrderStatus.setText("等待自提");
                                ivOrderStatus.setImageResource(R.mipmap.dengdai_ziti);
                                tvWuliuId.setText("自提请提前联系卖家");
                            }

                            tvOrderPayTime.setVisibility(View.VISIBLE);
                            tvDeleteOrder.setVisibility(View.GONE);
                            tvApplyInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.VISIBLE : View.GONE);
                            tvSeeInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.GONE : View.VISIBLE);
                            tvAnotherOrder.setVisibility(View.VISIBLE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvImmediateEvaluation.setVisibility(View.GONE);
                            // Confirm-receipt is visible only in status "4".
                            tvSureGoods.setVisibility(View.VISIBLE);
                            tvToPay.setVisibility(View.GONE);
                            tvContactTheSeller.setVisibility(View.VISIBLE);
                            break;
                        // Status "5" is the only one that shows the evaluation button; otherwise
                        // its layout matches status "6".
                        case "5":
                            //待评价
                            tvOrderStatus.setText("交易完成");
                            tvCountdown.setVisibility(View.GONE);
                            ivOrderStatus.setImageResource(R.mipmap.jiaoyiwancheng);
                            rlWuliu.setVisibility(View.VISIBLE);
                            tvWuliuDetails.setVisibility(View.VISIBLE);
                            tvOrderPayTime.setVisibility(View.VISIBLE);
                            if( model.getData().getTransportType().equals("1")){
                                llSeeMap.setVisibility(View.GONE);
                                tvWuliuDetails.setText("发货明细");
                                if (model.getData().getOrderDeliverItemList().size() > 0) {
                                    if (!model.getData().getOrderDeliverItemList().get(0).getLogisticsName().equals("")) {
                                        tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getLogisticsName() + " " + model.getData().getOrderDeliverItemList().get(0).getLogisticsSn());
                                    } else {
                                        tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getDriverName() + " " + model.getData().getOrderDeliverItemList().get(0).getDriverPhone());
                                    }
                                }
                            }else {
                                if ((goodsOrderDetailsBean.getData().getAfhalenLatitude()==null)||(goodsOrderDetailsBean.getData().getAfhalenLatitude().equals(""))){
                                    ivMap.setVisibility(View.GONE);
                                    tvMap.setText("联系商家");
                                }
                                llSeeMap.setVisibility(View.VISIBLE);
                                tvWuliuId.setText("自提请提前联系卖家");
                                tvWuliuDetails.setText("自提清单");
                            }

                            tvOrderPayTime.setVisibility(View.VISIBLE);
                            tvDeleteOrder.setVisibility(View.GONE);
                            tvApplyInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.VISIBLE : View.GONE);
                            tvSeeInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.GONE : View.VISIBLE);
                            tvAnotherOrder.setVisibility(View.VISIBLE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvImmediateEvaluation.setVisibility(View.VISIBLE);
                            tvSureGoods.setVisibility(View.GONE);
                            tvToPay.setVisibility(View.GONE);
                            tvContactTheSeller.setVisibility(View.VISIBLE);
                            break;
                        // Completed orders show the same shipping or pickup data as "5" but offer
                        // no evaluation.
                        case "6":
                            //已完成
                            tvCountdown.setVisibility(View.GONE);
                            tvOrderStatus.setText("交易完成");
                            ivOrderStatus.setImageResource(R.mipmap.jiaoyiwancheng);
                            rlWuliu.setVisibility(View.VISIBLE);
                            tvWuliuDetails.setVisibility(View.VISIBLE);
                            tvOrderPayTime.setVisibility(View.VISIBLE);
                            if( model.getData().getTransportType().equals("1")){
                                llSeeMap.setVisibility(View.GONE);
                                tvWuliuDetails.setText("发货明细");
                                if (model.getData().getOrderDeliverItemList().size() > 0) {
                                    if (!model.getData().getOrderDeliverItemList().get(0).getLogisticsName().equals("")) {
                                        tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getLogisticsName() + " " + model.getData().getOrderDeliverItemList().get(0).getLogisticsSn());
                                    } else {
                                        tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getDriverName() + " " + model.getData().getOrderDeliverItemList().get(0).getDriverPhone());
                                    }
                                }
                            }else {
                                if ((goodsOrderDetailsBean.getData().getAfhalenLatitude()==null)||(goodsOrderDetailsBean.getData().getAfhalenLatitude().equals(""))){
                                    ivMap.setVisibility(View.GONE);
                                    tvMap.setText("联系商家");
                                }
                                llSeeMap.setVisibility(View.VISIBLE);
                                tvWuliuId.setText("自提请提前联系卖家");
                                tvWuliuDetails.setText("自提清单");
                            }


                            tvDeleteOrder.setVisibility(View.GONE);
                            tvApplyInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.VISIBLE : View.GONE);
                            tvSeeInvoice.setVisibility(model.getData().getIfInv().equals("2") ? View.GONE : View.VISIBLE);
                            tvAnotherOrder.setVisibility(View.VISIBLE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvImmediateEvaluation.setVisibility(View.GONE);
                            tvSureGoods.setVisibility(View.GONE);
                            tvToPay.setVisibility(View.GONE);
                            tvContactTheSeller.setVisibility(View.VISIBLE);
                            break;
                        // Statuses "7" and "9" are the only ones that show delete; they differ
                        // only in the status text.
                        case "7":
                            //已关闭
                            rlWuliu.setVisibility(View.GONE);
                            tvOrderStatus.setText("交易关闭");
                            ivOrderStatus.setImageResource(R.mipmap.jiaoyiguanbi);
                            tvCountdown.setVisibility(View.GONE);
                            tvDeleteOrder.setVisibility(View.VISIBLE);
                            tvApplyInvoice.setVisibility(View.GONE);
                            tvAnotherOrder.setVisibility(View.VISIBLE);
                            tvSeeInvoice.setVisibility(View.GONE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvImmediateEvaluation.setVisibility(View.GONE);
                            tvSureGoods.setVisibility(View.GONE);
                            tvToPay.setVisibility(View.GONE);
                            llSeeMap.setVisibility(View.GONE);
                            tvOrderPayTime.setVisibility(View.GONE);
                            tvContactTheSeller.setVisibility(View.GONE);
                            break;
                        case "9":
                            //交易失败
                            rlWuliu.setVisibility(View.GONE);
                            tvOrderStatus.setText("交易失败");
                            ivOrderStatus.setImageResource(R.mipmap.jiaoyiguanbi);
                            tvCountdown.setVisibility(View.GONE);
                            tvDeleteOrder.setVisibility(View.VISIBLE);
                            tvApplyInvoice.setVisibility(View.GONE);
                            tvAnotherOrder.setVisibility(View.VISIBLE);
                            tvSeeInvoice.setVisibility(View.GONE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvImmediateEvaluation.setVisibility(View.GONE);
                            tvSureGoods.setVisibility(View.GONE);
                            tvToPay.setVisibility(View.GONE);
                            llSeeMap.setVisibility(View.GONE);
                            tvOrderPayTime.setVisibility(View.GONE);
                            tvContactTheSeller.setVisibility(View.GONE);
                            break;
                    }

                    // Transport type "1" shows the shipping address, consignee and phone, plus a
                    // copy action; other types hide that block and reuse tvGetGoodsAddress for the
                    // pickup address.
                    if (model.getData().getTransportType().equals("1")){
                        llShouhuo.setVisibility(View.VISIBLE);
                        tvGetGoodsAddress.setText("收货地址: "+model.getData().getConsigneeAddress());
                        tvGetGoodsPerson.setText("收货人: "+model.getData().getConsigneeName());
                        tvTel.setText(model.getData().getConsigneePhone());

                        // Set again on every load, replacing the previous listener, so the copied
                        // text always comes from the latest response captured here.
                        llCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies consignee name, phone and address joined by single spaces
                                // as plain text under the label "bbm".
                                ClipData clip = ClipData.newPlainText("bbm", model.getData().getConsigneeName()+" "+model.getData().getConsigneePhone()+" "+model.getData().getConsigneeAddress());
                                clipboard.setPrimaryClip(clip);
                                ToastUtils.show("已复制到粘贴板");
                            }
                        });
                    }else {
                        llShouhuo.setVisibility(View.GONE);
                        // A null or empty pickup address shows a fallback message telling the
                        // buyer to contact the merchant.
                        tvGetGoodsAddress.setText((model.getData().getAfhalenAddress()!=null)&&(!model.getData().getAfhalenAddress().equals(""))?"自提地址:"+model.getData().getAfhalenAddress():"自提地址: 商家未提供自提地址，请联系商家");
                    }


                    // Unpaid, closed and failed orders get one header colour; every other status
                    // gets the second.
                    if (model.getData().getStatus().equals("1") || model.getData().getStatus().equals("7")||model.getData().getStatus().equals("9")) {
                        //设置顶部背景
                        rlTopBg.setBackgroundColor(Color.parseColor("#ee3b3b"));
                    } else {
                        rlTopBg.setBackgroundColor(Color.parseColor("#3b7eee"));
                    }

                    // Only a null install address hides the block; an empty string still shows it
                    // with empty values.
                    if (model.getData().getInstallAddress()==null){
                        llInstallAddress.setVisibility(View.GONE);
                    }else {
                        llInstallAddress.setVisibility(View.VISIBLE);
                        tvContactPerson.setText("联系人: "+model.getData().getInstallName());
                        tvContactPersonTel.setText(model.getData().getInstallPhone());
                        tvInstallAddress.setText("安装地址: "+model.getData().getInstallAddress());
                    }

                    // Refills the adapter's own list and then notifies it, because the adapter was
                    // built with this exact list.
                    orderGoodsItemList.clear();
                    orderGoodsItemList.addAll(model.getData().getOrderGoodsItemList());
                    orderDetailsGoodsAdpter.notifyDataSetChanged();
                    //订单总金额
                    tvGoodsAllMoney.setText("¥"+model.getData().getOrderMoney());
                    //控制条目的显示
                    rlShopCoupons.setVisibility(model.getData().getCouponMoney() != null && !model.getData().getCouponMoney().equals("0.00") && !model.getData().getCouponMoney().equals("0") ? View.VISIBLE : View.GONE);
                    rlPtCoupons.setVisibility(model.getData().getVoucherMoney() != null && !model.getData().getVoucherMoney().equals("0.00") && !model.getData().getVoucherMoney().equals("0") ? View.VISIBLE : View.GONE);
                    rlShopCuxiao.setVisibility(model.getData().getPromotionMoney() != null && !model.getData().getPromotionMoney().equals("0.00") && !model.getData().getPromotionMoney().equals("0") ? View.VISIBLE : View.GONE);
                    rlShopLijian.setVisibility(model.getData().getBgoMoney() != null && !model.getData().getBgoMoney().equals("0.00") && !model.getData().getBgoMoney().equals("0")? View.VISIBLE : View.GONE);
                    //优惠金额
                    tvShopCoupons.setText(model.getData().getCouponMoney() != null ? "-¥"+model.getData().getCouponMoney() : "-¥0.00");
                    // Voucher and promotion texts concatenate without a null fallback, so a null
                    // amount gives "-¥null", but the visibility rules above hide those rows in
                    // that case.
                    tvPtCoupons.setText("-¥"+model.getData().getVoucherMoney());
                    tvShopCuxiao.setText("-¥"+model.getData().getPromotionMoney());
                    tvShopLijian.setText(model.getData().getBgoMoney() != null ? "-¥"+model.getData().getBgoMoney() : "-¥0.00");
                    //应付金额
                    tvRealPayMoney.setText("¥"+model.getData().getTotalMoney());
                    //订单编码
                    tvTid.setText("订单编号: "+model.getData().getOrderSn());
                    //配送方式
                    if (model.getData().getTransportName() == null) {
                        tvPeisongType.setVisibility(View.GONE);
                    } else {
                        tvPeisongType.setVisibility(View.VISIBLE);
                        tvPeisongType.setText("配送方式: "+model.getData().getTransportName());
                    }
                    //会员留言
                    if (model.getData().getUserMessage() == null || model.getData().getUserMessage().equals("")) {
                        tvMessage.setVisibility(View.GONE);
                    } else {
                        tvMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText("会员留言: "+model.getData().getUserMessage());
                    }
                    //下单时间
                    tvOrderCreateTime.setText("下单时间: "+TimeFormatUtils.getHavaTTime(model.getData().getCreateTime()));
                    //操作支付才有的时间
                    try {
                        // Any exception while building the pay time hides the row; statuses "1",
                        // "7" and "9" have already hidden it in the switch.
                        tvOrderPayTime.setText("支付时间: "+TimeFormatUtils.getHavaTTime(model.getData().getPayTime()));
                    } catch (Exception e) {
                        tvOrderPayTime.setVisibility(View.GONE);
                    }
                    //店铺名称
                    tvShopName.setText(model.getData().getShopName());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 订单取消
     */
    private void orderCancel(String orderId) {
        // Cancels by the order number from the loaded response. On success it reloads this screen,
        // which then shows the new status, and posts "refreshOrder" with an empty PublicBean for
        // other screens; a false flag shows the server message. onFailure is empty, so nothing
        // here reacts to network errors.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("orderSn", orderId);
        getNetData(mBBMApiStores.orderCancel(stringMap), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    orderItemFind();
                    PublicBean bean= new PublicBean();
                    EventBus.getDefault().post(bean,"refreshOrder");
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 订单删除
     */
    private void orderDelete(String orderId) {
        // Deletes by order number. On success it calls finish and then still posts "refreshOrder",
        // because finish only schedules the close and the rest of the method keeps running. A
        // false flag shows the server message.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("orderSn", orderId);
        getNetData(mBBMApiStores.orderDelete(stringMap), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    OrderDetailsActivity.this.finish();
                    PublicBean bean= new PublicBean();
                    EventBus.getDefault().post(bean,"refreshOrder");
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 确认收货
     */
    private void affirmConsignee(String orderId) {
        // Confirms receipt for the given order number. On success it posts "refreshOrder" first
        // and then reloads, so the list screens and this one both move on from status "4".
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("orderSn", orderId);
        getNetData(mBBMApiStores.affirmConsignee(stringMap), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    PublicBean bean= new PublicBean();
                    EventBus.getDefault().post(bean,"refreshOrder");
                    orderItemFind();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 再来一单
     */
    private void orderAgain(String orderId) {
        // Asks the server to reorder the same goods. On success it shows a dialog whose confirm
        // button opens the shopping cart, and posts "refresh_shop_cart" whichever button is
        // chosen; a false flag shows the server message.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("orderSn", orderId);
        getNetData(mBBMApiStores.orderAgain(stringMap), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    myJhdDialog = new MyDialog.Builder(OrderDetailsActivity.this)
                            .setTitle("提示")
                            .setMessage("商品已加入进货单")
                            .setConfirmButton("去进货单", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(OrderDetailsActivity.this, ShoppingCartActivity.class));
                                    dialog.dismiss();
                                }
                            })
                            .setCancelButton("暂时不去", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    if (!myJhdDialog.isShowing()) {
                        myJhdDialog.show();
                    }
                    PublicBean bean= new PublicBean();
                    EventBus.getDefault().post(bean,"refresh_shop_cart");
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void orderPay(String id, String from) {
        // Fetches payment info by order tag, then acts on the from value: "pay", "cacel" (spelled
        // so, matching the value isHavaOrder passes) or "delete"; any other value does nothing.
        // When isIfGroup is true the dialogs warn that orders placed together are handled
        // together, and the pay dialog shows countMoney as the combined amount.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("orderTag", id);
        getNetData(mBBMApiStores.orderPay(stringMap), new ApiCallback<OrderPayInfoBean>(this, true, false) {
            @Override
            public void onSuccess(OrderPayInfoBean model) {
                if (model.isFlag()) {
                    if (model.getData().isIfGroup()) {
                        if (from.equals("pay")) {
                            //现在支付
                            MyDialog myPayDialog = new MyDialog.Builder(OrderDetailsActivity.this)
                                    .setTitle("提示")
                                    .setMessage("检测到与当前订单一同下的订单，本次支付将一同进行支付，支付金额：¥" + model.getData().getCountMoney())
                                    .setConfirmButton("立即支付", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent payIntent = new Intent(OrderDetailsActivity.this, PayActivity.class);
                                            // The pay screen receives the order tag, not the order
                                            // number, as "orderNum", with BusinessType "1"; the
                                            // grouped and single paths pass the same extras.
                                            payIntent.putExtra("orderNum", id);
                                            payIntent.putExtra("BusinessType", "1");
                                            startActivity(payIntent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            if (!myPayDialog.isShowing()) {
                                myPayDialog.show();
                            }
                        } else if (from.equals("cacel")) {
                            //取消对话框
                            MyDialog myCacelDialog = new MyDialog.Builder(OrderDetailsActivity.this)
                                    .setTitle("提示")
                                    .setMessage("检测到与当前订单一同下的订单，本次将一同进行取消")
                                    .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The cancel request itself uses the loaded order
                                            // number; the grouped warning only tells the buyer
                                            // what the server will do with the related orders.
                                            orderCancel(goodsOrderDetailsBean.getData().getOrderSn());
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            if (!myCacelDialog.isShowing()) {
                                myCacelDialog.show();
                            }
                        } else if (from.equals("delete")) {
                            //删除对话框
                            MyDialog mydeleteDialog = new MyDialog.Builder(OrderDetailsActivity.this)
                                    .setTitle("提示")
                                    .setMessage("检测到与当前订单一同下的订单，本次将一同进行删除")
                                    .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            orderDelete(goodsOrderDetailsBean.getData().getOrderSn());
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            if (!mydeleteDialog.isShowing()) {
                                mydeleteDialog.show();
                            }
                        }
                    } else {
                        // Single orders skip the pay warning and open the pay screen at once;
                        // cancel and delete still ask for confirmation.
                        if (from.equals("pay")) {
                            //现在支付
                            Intent intent = new Intent(OrderDetailsActivity.this, PayActivity.class);
                            intent.putExtra("orderNum", id);
                            intent.putExtra("BusinessType", "1");
                            startActivity(intent);
                        } else if (from.equals("cacel")) {
                            //取消对话框
                            MyDialog cacelDialog = new MyDialog.Builder(OrderDetailsActivity.this)
                                    .setTitle("提示")
                                    .setMessage("确定取消该订单？")
                                    .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            orderCancel(goodsOrderDetailsBean.getData().getOrderSn());
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            if (!cacelDialog.isShowing()) {
                                cacelDialog.show();
                            }
                        } else if (from.equals("delete")) {
                            //删除对话框
                            MyDialog deleteDialog = new MyDialog.Builder(OrderDetailsActivity.this)
                                    .setTitle("提示")
                                    .setMessage("确定删除该订单？")
                                    .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            orderDelete(goodsOrderDetailsBean.getData().getOrderSn());
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            if (!deleteDialog.isShowing()) {
                                deleteDialog.show();
                            }
                        }
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    //自动确认收货时间
    private void getAutoSureTime(TextView tv, String countDownTime) {
        // Formats hours and minutes only; seconds are not shown on the receipt countdown.
        SimpleDateFormat sf = new SimpleDateFormat("HH时mm分");
        // Using GMT+0 makes format treat the remaining milliseconds as a duration from time zero,
        // so no device offset is added to the hours.
        sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        try {
            // Cancels the earlier timer first, because every reload in status "4" comes through
            // here and two timers would otherwise write the same view.
            if (autoSureCountDownTimer != null) {
                autoSureCountDownTimer.cancel();
            }
            // Adds 10 000 ms to the server's remaining time, so the timer and its refresh in
            // onFinish end ten seconds after that time. Long.parseLong exceptions are caught by
            // the surrounding try, leaving no timer.
            autoSureCountDownTimer = new CountDownTimer(Long.parseLong(countDownTime) + 10000, 1000) {
                public void onTick(long millisUntilFinished) {
                    if (tvCountdown != null) {
                        // Whole days come from integer division by 86 400 000 ms; the "HH" pattern
                        // wraps at 24, so it shows only the leftover hours. For 90 010 000 ms:
                        // days = 1, remainder 3 610 000 ms formats as "01时00分", giving
                        // "剩余1天01时00分自动确认收货".
                        long days = millisUntilFinished / (60 * 60 * 24 * 1000);
                        tv.setText("剩余" + days + "天" + sf.format(millisUntilFinished) + "自动确认收货");
                    }

                }

                public void onFinish() {
                    // When time runs out it re-checks the order with isHavaOrder using "refresh",
                    // which reloads the details if the order still exists and stays silent if it
                    // does not, and tells other screens to refresh.
                    autoSureCountDownTimer.cancel();
                    isHavaOrder("refresh", "", orderId);
                    PublicBean bean= new PublicBean();
                    EventBus.getDefault().post(bean,"refreshOrder");
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取订单剩余付款时间
     */
    private void orderPastTime(String orderId) {
        // Only called for status "1". It asks the server for the remaining payment time as a
        // string of milliseconds and runs a per-second countdown into tvCountdown; a false flag
        // shows the server message instead.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("orderSn", orderId);
        getNetData(mBBMApiStores.orderPastTime(stringMap), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    // Unlike the receipt timer this pattern includes seconds; GMT+0 again makes
                    // the value format as a duration.
                    SimpleDateFormat sf = new SimpleDateFormat("HH时mm分ss秒");
                    sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    try {
                        if (sysCountDownTimer != null) {
                            sysCountDownTimer.cancel();
                        }
                        // No extra time is added here. Example: "3725000" ms gives days = 0 and
                        // "01时02分05秒", so the first text is "剩余付款时间: 0天01时02分05秒". A non-numeric
                        // value throws into the catch and no timer starts.
                        sysCountDownTimer = new CountDownTimer(Long.parseLong(model.getData()), 1000) {
                            public void onTick(long millisUntilFinished) {
                                if (tvCountdown != null) {
                                    long days = millisUntilFinished / (60 * 60 * 24 * 1000);
                                    tvCountdown.setText("剩余付款时间: " + days + "天" + sf.format(millisUntilFinished));
                                }
                            }

                            public void onFinish() {
                                sysCountDownTimer.cancel();
                                // The field is qualified because the method parameter of the same
                                // name shadows it; the refresh reloads the details so the screen
                                // shows what the server now says about the unpaid order.
                                isHavaOrder("refresh", "", OrderDetailsActivity.this.orderId);
                            }
                        };
                        sysCountDownTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 订单操作前是否该存在判断
     */
    public void isHavaOrder(String tag, String ordreTag, String orderSn) {
        // Re-fetches the order by number before acting, with a callback built with false as its
        // second argument where orderItemFind passes true. A non-null data object lets the tag
        // choose the next step; a null one shows a "the order has changed" message, except for
        // "refresh", which stays silent.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("orderSn", orderSn);
        getNetData(mBBMApiStores.orderItemFind(stringMap), new ApiCallback<GoodsOrderDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsOrderDetailsBean model) {
                if (model.getData() != null) {
                    // Cancel and pay both continue in orderPay with the order tag; only the from
                    // value differs, and it is "cacel" for cancel.
                    if (tag == "cancel") {
                        orderPay(ordreTag,"cacel");
                    } else if (tag == "pay") {
                        orderPay(ordreTag,"pay");
                    } else if (tag == "refresh") {
                        //刷新订单状态
                        orderItemFind();
                    }
                } else {
                    if (tag != "refresh") {
                        showToast("订单信息已发生变化，返回刷新后再进入");
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both timers so their ticks and onFinish refreshes do not run after the screen is
        // destroyed.
        if (sysCountDownTimer != null) {
            sysCountDownTimer.cancel();
        }
        if (autoSureCountDownTimer != null) {
            autoSureCountDownTimer.cancel();
        }
    }

    //刷新详情
    @Subscriber(tag = "refreshOrderDetails")
    private void refreshOrderDetails(PublicBean bean) {
        // Handles the EventBus tag "refreshOrderDetails" by reloading the whole order; the posted
        // bean is not read.
        orderItemFind();

    }

    //结束详情
    @Subscriber(tag = "finishOrderDetails")
    private void finishOrderDetails(PublicBean bean) {
        Log.e("6666666","详情里面");
        // Handles the EventBus tag "finishOrderDetails" by closing this screen; the posted bean is
        // not read.
        finish();

    }
}
