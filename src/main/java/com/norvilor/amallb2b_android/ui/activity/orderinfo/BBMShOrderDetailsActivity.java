/*
 * Shows the details of one merchant order. The order id comes in through the launch bundle.
 * doBusiness calls getDatas, which encrypts the id, sends it with the stored token, and passes a
 * successful reply to putOrderDatas. putOrderDatas fills the header, consignee, goods list,
 * amounts, contact and message sections. It also calls orderStatus, which sets the status label
 * and builds a list of action labels that setFlowLayout turns into buttons with click handlers,
 * and wuliuStatus, which fills the logistics block for statuses 3 to 5. An OrderStatusCallback
 * event either closes the screen or reloads the order.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.BBMOrderGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.order.GoodsBean;
import com.norvilor.amallb2b_android.bean.order.LogisticsBean;
import com.norvilor.amallb2b_android.bean.order.OrderDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.InVoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.DipUtilsDp;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.BillOveerView;
import com.norvilor.amallb2b_android.view.FlowLayout;
import com.norvilor.amallb2b_android.view.OrderDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

//商户订单详情
public class BBMShOrderDetailsActivity extends BaseActivity {
    /**
     * View fields have package access so the binder in this package can assign them.
     */
    BBMToolBar orderToolbar;
    TextView lastPaytimeText;
    TextView orderCity;
    TextView orderTipText;
    TextView orderTimeText;
    TextView orderStatusText;
    BillOveerView billOneview;
    BillOveerView billTwoview;
    TextView shanghuCityText;
    TextView shanghuFromText;
    TextView shanghuOrderStatus;
    RelativeLayout childShanghu;
    RecyclerView billGoodsRecycle;
    TextView goodsRentalText;
    TextView shopYhText;
    TextView wuliuTypeText;
    TextView actualPayText;
    TextView invoiceInfoText;

    LinearLayout invoiceLinear;
    TextView invoiceTypeText;
    TextView invoiceDwText;
    TextView invoiceNumText;

    BillOveerView billThreeview;
    BillOveerView billFourview;
    TextView applayInvoiceText;
    FlowLayout flowLayout;
    RelativeLayout orderBottomRelative;
    /**
     * Set once in initData and reused for the request and for the invoice screens opened from the
     * button row.
     */
    private String order_id;
    /**
     * Read from SPUtils in initView and again in every getDatas call, so each request sends the
     * token value stored at that moment.
     */
    private String token;
    private int time;

    /**
     * Takes the order id from the launch bundle under the key "order_id"; every later request
     * depends on this value.
     */
    @Override
    protected void initData(Bundle bundle) {
        order_id = bundle.getString("order_id");
    }

    /**
     * Left empty; the request is started from doBusiness through getDatas instead.
     */
    @Override
    protected void getDataNet() {
    }

    /**
     * The toolbar's back control just finishes the activity; nothing is saved or returned.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Starts the first load of the order by calling getDatas.
     */
    protected void doBusiness(Context mContext) {
        getDatas();

    }

    /**
     * Builds the request map {"order_id": id}, turns it into a JSON string, encrypts it with
     * AesEncryptionUtil, and sends it as "key" next to the token. Event-driven reloads call this
     * method too.
     */
    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        String e = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("key", e);

        getNetData(mBBMApiStores.getOrderDetail(param), new ApiCallback<OrderDetailsBean>(mActivity) {
            @Override
            public void onSuccess(OrderDetailsBean model) {
                // Any status code from 200 to 399 counts as success. For example, 200 fills the
                // page, while 400 or 500 only shows the server's message.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    putOrderDatas(model.getData());
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

                // Transport or parsing failures reach this handler and show the exception's
                // display text instead of a server message.
                showtoast(ex.getDisplayMessage());
            }
        });
    }

    /**
     * Fills every section from one data object. orderStatus runs first and sets billOneview's
     * visibility; wuliuStatus then fills that view's content when the status calls for it.
     */
    public void putOrderDatas(OrderDetailsBean.DataBean datas) {
        orderStatus(datas);
        wuliuStatus(datas);
        orderCity.setText(datas.getOrder_domain());
        orderTipText.setText("订单号：" + datas.getOrder_id());
        // create_time is turned into a readable date by TimeUtil before it is shown.
        orderTimeText.setText("下单时间：" + TimeUtil.TimeStamp2Date(datas.getCreate_time()));
        // billTwoview always shows the consignee: the address icon, name, phone on the right and
        // shipping address.
        billTwoview.setInfo_images(R.mipmap.bill_address);
        billTwoview.setInfoName("收货人：" + datas.getShipadd_user());
        billTwoview.setInfoRight(datas.getShipadd_phone());
        billTwoview.setInfoContent("收货地址：" + datas.getShipadd_add());

        shanghuCityText.setText(datas.getUser_domain());
        shanghuFromText.setText(datas.getUsername());
        // The merchant row's own status text is hidden whatever the order status.
        shanghuOrderStatus.setVisibility(View.GONE);
        //商品列表
        billGoodsRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the goods list from datas. The item-click handler below indexes the
        // same list by position.
        BBMOrderGoodsAdapter bbmOrderGoodsAdapter = new BBMOrderGoodsAdapter(R.layout.bill_goodsinfo_layout, datas.getGoods());
        billGoodsRecycle.setAdapter(bbmOrderGoodsAdapter);

        // The goods total is end_price plus the discount, the paid amount is end_price, and the
        // discount appears separately as a negative value.
        goodsRentalText.setText("¥" + (datas.getEnd_price() + datas.getMinus_price()));
        shopYhText.setText("-¥" + datas.getMinus_price());
        actualPayText.setText("¥" + datas.getEnd_price());
        // billThreeview shows the report contact, and billFourview shows the buyer's message under
        // a fixed label.
        billThreeview.setInfoName("联系人：" + datas.getPosted_name());
        billThreeview.setInfoContent("报备地址：" + datas.getPosted_address());
        billThreeview.setInfoRight(datas.getPosted_mobile());
        billFourview.setInfoName("买家留言：");
        billFourview.setInfoContent(datas.getLiuyan());
        // An is_invoice of 0 hides the invoice text; any other value shows it.
        if (datas.getIs_invoice() == 0) {
            applayInvoiceText.setVisibility(View.GONE);
        } else {
            applayInvoiceText.setVisibility(View.VISIBLE);
        }


        // A tapped goods row opens the product detail screen for that item's goods id.
        bbmOrderGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ProDetailActivity.class);
                intent.putExtra("goods_id", datas.getGoods().get(position).getGoodsid());
                startActivity(intent);
            }
        });

    }

    /**
     * Handles the status strings "1" to "6"; any other value matches no case and leaves the views
     * as they were. For status 2 with is_invoice 1 and logistics_type "1", the list becomes
     * view-invoice, cancel order, stock-up, and setFlowLayout colours the last one red. Status 1
     * hides the bottom bar and builds no buttons.
     */
    public void orderStatus(OrderDetailsBean.DataBean datas) {
//         订单状态  1待付款 2待发货 3待收货  4待评价 5交易完成 6交易关闭
        List<String> all = new ArrayList<>();

        switch (datas.getOrder_status()) {
            case "1":
                lastPaytimeText.setVisibility(View.VISIBLE);
                orderStatusText.setText("待付款");
                orderBottomRelative.setVisibility(View.GONE);
                break;
            case "2":
                orderBottomRelative.setVisibility(View.VISIBLE);
                lastPaytimeText.setVisibility(View.GONE);
                orderStatusText.setText("待发货");
                all.clear();

                if (datas.getIs_invoice() == 1) {
                    all.add("查看发票");
                }
                all.add("取消订单");
                // Logistics type "1" gets the stock-up action; every other type gets the ship-now
                // action. Both labels share one click handler in setFlowLayout.
                if (datas.getLogistics_type().equals("1")) {
                    all.add("去备货");
                } else {
                    all.add("立即发货");

                }
                setFlowLayout(datas, all);
                break;
            case "3":
                orderStatusText.setText("待收货");
                // Statuses 3 to 5 show the logistics view. Without an invoice, the bottom bar is
                // hidden and an empty list is passed, which still clears any earlier buttons.
                billOneview.setVisibility(View.VISIBLE);
                lastPaytimeText.setVisibility(View.GONE);
                all.clear();

                if (datas.getIs_invoice() == 1) {
                    all.add("查看发票");
                    orderBottomRelative.setVisibility(View.VISIBLE);
                } else {
                    orderBottomRelative.setVisibility(View.GONE);
                }
                setFlowLayout(datas, all);
                break;
            case "4":
                orderStatusText.setText("待评价");
                billOneview.setVisibility(View.VISIBLE);
                lastPaytimeText.setVisibility(View.GONE);
                all.clear();
                if (datas.getIs_invoice() == 1) {
                    all.add("查看发票");
                    orderBottomRelative.setVisibility(View.VISIBLE);
                } else {
                    orderBottomRelative.setVisibility(View.GONE);
                }
                setFlowLayout(datas, all);
                break;
            case "5":
                orderStatusText.setText("交易完成");
                billOneview.setVisibility(View.VISIBLE);
                lastPaytimeText.setVisibility(View.GONE);
                all.clear();
                if (datas.getIs_invoice() == 1) {
                    all.add("查看发票");
                    orderBottomRelative.setVisibility(View.VISIBLE);
                } else {
                    orderBottomRelative.setVisibility(View.GONE);
                }
                setFlowLayout(datas, all);
                break;
            // A closed order hides the logistics view and offers only delete, which, as the last
            // entry, is drawn red.
            case "6":
                billOneview.setVisibility(View.GONE);
                orderBottomRelative.setVisibility(View.VISIBLE);

                lastPaytimeText.setVisibility(View.GONE);
                orderStatusText.setText("交易关闭");
                all.clear();
                all.add("删除订单");
                setFlowLayout(datas, all);

                break;
        }


    }

    /**
     * For statuses 1, 2 and 6 this changes nothing. Otherwise it parses add_info as JSON into a
     * LogisticsBean, whose info1 to info3 mean different things for each logistics type.
     */
    public void wuliuStatus(OrderDetailsBean.DataBean datas) {
        //物流类型 1自提 2代办物流 3代叫车辆 4代办物流并保价
        String logistics_type = datas.getLogistics_type();
        String order_status = datas.getOrder_status();
        if (order_status.equals("1") || order_status.equals("2") || order_status.equals("6")) {
        } else {
            String add_info = datas.getAdd_info();
            LogisticsBean bean = new Gson().fromJson(add_info, LogisticsBean.class);
            // Self-pickup uses all three info fields: contact, address and phone. Types 2 and 4
            // fill the view the same way and differ only in the type text. Type 3 uses the carrier
            // and phone. Any other type leaves the block empty.
            switch (logistics_type) {
                case "1":
                    wuliuTypeText.setText("自提");
                    billOneview.setInfo_images(R.mipmap.bill_ziti);
                    billOneview.setInfoName("联系人：" + bean.getInfo1());
                    billOneview.setInfoRight(bean.getInfo3());
                    billOneview.setInfoContent("自提地址：" + bean.getInfo2());
                    break;
                case "2":
                    wuliuTypeText.setText("代办物流（运费到付）");
                    billOneview.setInfo_images(R.mipmap.bill_wuliu);
                    billOneview.setInfoName("物流信息：" + bean.getInfo1());
                    billOneview.setInfoContent("物流单号：" + bean.getInfo2());
                    break;
                case "3":
                    wuliuTypeText.setText("代叫车辆（运费到付）");
                    billOneview.setInfo_images(R.mipmap.bill_ys);
                    billOneview.setInfoName("运送人：" + bean.getInfo1());
                    billOneview.setInfoContent("手机号：" + bean.getInfo2());
                    break;
                case "4":
                    wuliuTypeText.setText("代办物流并保价（运费到付）");
                    billOneview.setInfo_images(R.mipmap.bill_wuliu);
                    billOneview.setInfoName("物流信息：" + bean.getInfo1());
                    billOneview.setInfoContent("物流单号：" + bean.getInfo2());
                    break;
            }
        }


    }


    /*流布局生成*/
    public void setFlowLayout(OrderDetailsBean.DataBean datas, List<String> childName) {
        // Rebuilds the button row. It removes the previous buttons, then adds one button per label
        // in list order, so calling it again after a reload does not duplicate buttons.
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }
        // The invoice kind is read once here and captured by the view-invoice handler, so it keeps
        // the value from this load.
        final String invoice_info=datas.getInvoice_info();
        for (int i = 0; i < childName.size(); i++) {
            Button button = new Button(this);
            // Each button is 75dp wide, fills the row's height and has a 10dp left margin; dip2px
            // converts these dp values to pixels for this screen.
            LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.MarginLayoutParams(DipUtilsDp.dip2px(this, 75), LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = DipUtilsDp.dip2px(this, 10);
            button.setLayoutParams(layoutParams);
            button.setGravity(android.view.Gravity.CENTER);
            button.setText(childName.get(i));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            button.setTextColor(getResources().getColor(R.color.color9999a3));

            button.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_9999ac);
            button.setPadding(0, DipUtilsDp.dip2px(this, 5), 0, DipUtilsDp.dip2px(this, 5));
            // The last label is restyled with red text and a red border. In a one-item list, such
            // as the single delete action, that only button is the red one.
            if (i == childName.size() - 1) {
                button.setText(childName.get(i));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                button.setTextColor(getResources().getColor(R.color.colorf23030));
                button.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_f23030);
            }
            // Handlers are chosen by comparing the label text, so these strings must match the
            // ones orderStatus adds exactly. A label that matches none gets a button with no click
            // action.
            if (childName.get(i).equals("申请发票")) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext,InVoiceActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id",datas.getOrder_id());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            } else if (childName.get(i).equals("查看发票")) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "个人发票" opens the personal invoice screen and "企业发票" the company one; any
                        // other value opens OrderZZSInvoiceActivity. All three receive the
                        // activity's order_id.
                        if (invoice_info.equals("个人发票")){
                            Intent intent = new Intent(mActivity, OrderPersonInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else if (invoice_info.equals("企业发票")){
                            Intent intent = new Intent(mActivity, OrderComInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(mActivity, OrderZZSInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    }
                });
            } else if (childName.get(i).equals("取消订单")) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel builds an OrderDialog with mode 0; delete at the next handler
                        // uses mode 1 with the same order id.
                        OrderDialog orderDialog = new OrderDialog(mActivity, datas.getOrder_id(), 0);
                    }
                });
            } else if (childName.get(i).equals("删除订单")) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDialog orderDialog = new OrderDialog(mActivity, datas.getOrder_id(), 1);
                    }
                });
            } else if (childName.get(i).equals("去备货")||childName.get(i).equals("立即发货")) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label extra depends on logistics type: "1" gives 2, "3" gives 1, and
                        // any other type gives 0. The order id and raw logistics type are passed
                        // along as well.
                        Intent intent = new Intent(mActivity, ShLogisticsActivity.class);
                        Bundle bundle = new Bundle();
                        if (datas.getLogistics_type().equals("1")) {
                            //去备货
                            bundle.putInt("label", 2);
                        } else {
                            if (datas.getLogistics_type().equals("3")){
                                //代叫车辆
                                bundle.putInt("label", 1);
                            }else {
                                //立即发货
                                bundle.putInt("label", 0);
                            }

                        }
                        bundle.putString("order_id", datas.getOrder_id());
                        bundle.putString("logistics_type", datas.getLogistics_type());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

            }

            flowLayout.addView(button);
        }

    }

    /**
     * Receives OrderStatusCallback events. A label of 1 closes this screen; any other label
     * reloads the order so the status, sections and buttons are rebuilt from fresh data.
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
     * BaseActivity uses this layout for the screen, and the generated binder resolves all the view
     * ids from it.
     */
    @Override
    protected int bindLayout() {
        return R.layout.activity_bbmsh_order_details;
    }
}
