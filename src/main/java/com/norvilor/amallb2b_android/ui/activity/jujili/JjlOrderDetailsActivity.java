/*
 * Shows the details of one group-buy order, looked up by the orderSn extra passed in the intent.
 * initView sets up two lists and starts groupOrderFindItem, whose success callback stores the
 * response in goodsJJlOrderDetailsBean. That callback also fills every section, choosing texts,
 * colors and visibility from the status code and the transport type. Click handlers, the goods
 * list and the share board read that stored response to open other screens, confirm receipt or
 * delete the order. Confirm and delete post "refreshOrder" and then either reload or close the
 * screen. A receipt countdown reloads the order when it expires and is cancelled in onDestroy.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.JjlJoinOrderDetailsPersonAdapter;
import com.norvilor.amallb2b_android.adapter.JjlOrderDetailsGoodsAdpter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.GoodsJJlOrderDetailsBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.ui.activity.order.ApplyInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.order.LogisticsSubsidiaryActivity;
import com.norvilor.amallb2b_android.ui.activity.order.MyselfGetGoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.order.OrderSeeMapActivity;
import com.norvilor.amallb2b_android.ui.activity.order.ToViewInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.user.PayActivity;
import com.norvilor.amallb2b_android.utils.PermissionsUtil;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class JjlOrderDetailsActivity extends BaseActivity {
    TextView tvOrderStatus;
    ImageView ivOrderStatus;
    RelativeLayout rlTopBg;
    TextView tvWuliuId;
    TextView tvWuliuDetails;
    RelativeLayout rlWuliu;
    TextView tvGetGoodsPerson;
    TextView tvTel;
    LinearLayout llShouhuo;
    TextView tvGetGoodsAddress;
    LinearLayout llTheGoods;
    ImageView ivMap;
    TextView tvMap;
    LinearLayout llSeeMap;
    RelativeLayout rlPintuanJindu;
    RecyclerView rlvJoinPerson;
    LinearLayout llToViewJoinDetails;
    TextView tvShopName;
    RecyclerView rlvOrderGoods;
    TextView tvGoodsAllMoney;
    TextView tvDingJin;
    RelativeLayout rlShopCoupons;
    TextView tvRealPayMoney;
    TextView tvTid;
    TextView tvPeisongType;
    TextView tvMessage;
    TextView tvOrderCreateTime;
    LinearLayout llRebate;
    TextView tvDeleteOrder;
    TextView tvContactTheSeller;
    TextView tvSeeInvoice;
    TextView tvApplyInvoice;
    TextView tvToPay;
    TextView tvSureGoods;
    TextView tvYituan;
    TextView tvYituanPrice;
    TextView tvNowPtStatus;
    TextView tvWkTitle;
    TextView tvCountDown;//距离自动收货时间

    TextView tvInviteFriends;//去拼团TextView
    LinearLayout llCopy;

    /**
     * The adapter shows the participant images kept in imageList. The list object is created once
     * and refilled in place, so the adapter keeps seeing the same list.
     */
    private JjlJoinOrderDetailsPersonAdapter jjlJoinOrderDetailsPersonAdapter;
    private List<String> imageList;
    /**
     * Taken from the intent. It is used for the details and group-purchase requests and for
     * payment, while the invoice, delete and logistics actions use the order number from the
     * loaded response.
     */
    private String orderSn;
    private boolean ifRebate;
    /**
     * Stays null until the first successful load. Most click handlers and the share board
     * dereference it, so they depend on that load having finished.
     */
    private GoodsJJlOrderDetailsBean goodsJJlOrderDetailsBean;
    /**
     * Shared with orderDetailsGoodsAdpter. Each load clears and refills it instead of replacing
     * it, so the adapter's reference stays valid.
     */
    private List<GoodsJJlOrderDetailsBean.DataBean.GoodsBean> goods = new ArrayList<>();
    private JjlOrderDetailsGoodsAdpter orderDetailsGoodsAdpter;

    /**
     * At most one timer runs at a time, because getAutoSureTime cancels the previous one before
     * creating another, and onDestroy cancels the current one.
     */
    private CountDownTimer autoSureCountDownTimer;//自动收货

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_jjl_order_details;
    }

    /**
     * Reads the intent extras first, because groupOrderFindItem sends orderSn in its request. The
     * success callback fills imageList and calls both adapters, which are only created further
     * down, so it must not run before this method returns.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        orderSn = getIntent().getStringExtra("orderSn");
        ifRebate = getIntent().getBooleanExtra("ifRebate", false);
        groupOrderFindItem();
        setTitle("订单详情");
        imageList = new ArrayList<>();
        jjlJoinOrderDetailsPersonAdapter = new JjlJoinOrderDetailsPersonAdapter(R.layout.item_jjl_join_order_details_preson, imageList);
        // Participants scroll horizontally in a single row.
        rlvJoinPerson.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rlvJoinPerson.setAdapter(jjlJoinOrderDetailsPersonAdapter);

        orderDetailsGoodsAdpter = new JjlOrderDetailsGoodsAdpter(R.layout.item_more_jjl_order, goods);
        rlvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        rlvOrderGoods.setAdapter(orderDetailsGoodsAdpter);
        // Every row opens the same product screen: the goods id and order tag come from the loaded
        // order, not from the clicked position.
        orderDetailsGoodsAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(JjlOrderDetailsActivity.this, JJLProDetailsActivity.class);
                intent.putExtra("goodsId", goodsJJlOrderDetailsBean.getData().getGoodsId());
                intent.putExtra("tgid", goodsJJlOrderDetailsBean.getData().getOrderTag());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void doBusiness(Context context) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the view fields through the generated ViewBinder, which also attaches the
        // debounced click listeners that call onViewClicked.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and keeps onFinish from reloading the order and posting
        // "refreshOrder" after the screen is gone.
        if (autoSureCountDownTimer != null) {
            autoSureCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Receives clicks from the views wired by the binder and chooses the action by view id. Only
     * the contact-seller and shop-name cases check that the order has loaded; the other cases read
     * the stored response directly.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact_the_seller://联系卖家
                if (goodsJJlOrderDetailsBean == null) break;
                Intent intent = new Intent(this, ShopServiceActivity.class);
                intent.putExtra("shopId", goodsJJlOrderDetailsBean.getData().getShopId());
                startActivity(intent);
                break;
            case R.id.tv_apply_invoice://申请发票
                Intent intent1 = new Intent(this, ApplyInvoiceActivity.class);
                intent1.putExtra("orderSn", goodsJJlOrderDetailsBean.getData().getOrderSn());
                startActivity(intent1);
                break;
            case R.id.tv_to_pay://去支付
                Intent intent3 = new Intent(this, PayActivity.class);
                // BusinessType "8" is passed unchanged to the pay screen together with the
                // intent's order number.
                intent3.putExtra("orderNum", orderSn);
                intent3.putExtra("BusinessType", "8");
                startActivity(intent3);
                break;
            case R.id.tv_sure_goods://确认收货
                // The confirm button sends the receipt request for the loaded order's number and
                // then closes the dialog. The cancel button only closes it.
                MyDialog dialog = new MyDialog.Builder(this).setTitle("提示").setMessage("是否确认收货?").setConfirmButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        affirmConsignee(goodsJJlOrderDetailsBean.getData().getOrderSn());
                        dialog.dismiss();
                    }
                }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            case R.id.tv_see_invoice://查看发票
                Intent intent2 = new Intent(this, ToViewInvoiceActivity.class);
                intent2.putExtra("orderSn", goodsJJlOrderDetailsBean.getData().getOrderSn());
                startActivity(intent2);
                break;
            case R.id.tv_delete_order://删除订单
                // The same dialog pattern as confirm receipt: only the confirm button calls
                // orderDelete, and that call may close this screen.
                MyDialog myDialog = new MyDialog.Builder(this).setTitle("提示").setMessage("确定删除该订单？").setConfirmButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        orderDelete(goodsJJlOrderDetailsBean.getData().getOrderSn());
                        dialog.dismiss();
                    }
                }).setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                if (!myDialog.isShowing()) {
                    myDialog.show();
                }
                break;
            // Both the progress block and the join-details row fall through to one branch that
            // opens the group-purchase details for orderSn.
            case R.id.rl_pintuan_jindu://点击查看拼团
            case R.id.ll_to_view_join_details://点击查看拼团
                Intent intent4 = new Intent(this, JjlGroupPurchaseDetailsActivity.class);
                intent4.putExtra("orderSn", orderSn);
                startActivity(intent4);
                break;
            case R.id.tv_shop_name://点击进入店铺
                if (goodsJJlOrderDetailsBean == null) break;
                Intent intent5 = new Intent(JjlOrderDetailsActivity.this, ShopDetailsActivity.class);
                intent5.putExtra("shopId", goodsJJlOrderDetailsBean.getData().getShopId());
                startActivity(intent5);
                break;
            case R.id.tv_wuliu_details://物流明细
                // Transport type "1" opens the logistics details screen. Any other value,
                // including self pickup, opens the pickup details screen. Both receive the order
                // number and the isJJl flag.
                if (goodsJJlOrderDetailsBean.getData().getTransportType().equals("1")) {
                    Intent intent6 = new Intent(this, LogisticsSubsidiaryActivity.class);
                    intent6.putExtra("id", goodsJJlOrderDetailsBean.getData().getOrderSn());
                    intent6.putExtra("isJJl", true);
                    startActivity(intent6);
                } else {//ziti
                    Intent intent6 = new Intent(this, MyselfGetGoodsDetailsActivity.class);
                    intent6.putExtra("id", goodsJJlOrderDetailsBean.getData().getOrderSn());
                    intent6.putExtra("isJJl", true);
                    startActivity(intent6);
                }
                break;
            case R.id.tv_invite_friends://邀请朋友拼团
                // The board lists the preset platforms plus a custom copy button whose keyword is
                // "复制链接". Board clicks go to shareBoardlistener, and share results go to
                // shareListener.
                new ShareAction(this).withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .addButton("复制链接", "复制链接", "copy", "copy")
                        .setShareboardclickCallback(shareBoardlistener).setCallback(shareListener)
                        .open();
                break;
            case R.id.ll_see_map://地图
                // The branch depends on the label groupOrderFindItem wrote into tvMap. "查看地图"
                // appears only when a pickup address exists, and any other label opens the
                // seller's service screen instead.
                if (tvMap.getText().toString().trim().equals("查看地图")) {
                    PermissionsUtil.requestPermissionList(this, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            Intent intent = new Intent(JjlOrderDetailsActivity.this, OrderSeeMapActivity.class);
                            // The pickup longitude and latitude arrive as strings and are parsed
                            // to doubles for the "jd" and "wd" extras. A non-numeric value throws
                            // a NumberFormatException at this point.
                            intent.putExtra("jd", Double.parseDouble(goodsJJlOrderDetailsBean.getData().getAfhalenLongitude()));
                            intent.putExtra("wd", Double.parseDouble(goodsJJlOrderDetailsBean.getData().getAfhalenLatitude()));
                            intent.putExtra("address", goodsJJlOrderDetailsBean.getData().getAfhalenAddress());
                            startActivity(intent);
                        }
                    }, "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.ACCESS_BACKGROUND_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.READ_PHONE_STATE");
                } else {
                    Intent intent6 = new Intent(this, ShopServiceActivity.class);
                    intent6.putExtra("shopId", goodsJJlOrderDetailsBean.getData().getShopId());
                    startActivity(intent6);
                }
                break;
        }
    }

    /**
     * Sends a delete request for the given order number. On success it closes the screen and posts
     * "refreshOrder" with an empty PublicBean. If the server returns a false flag, its message is
     * shown as a toast.
     */
    private void orderDelete(String orderSn) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.orderDelete(map), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    finish();
                    EventBus.getDefault().post(new PublicBean(), "refreshOrder");
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * Loads the order and, when the response flag is true, refreshes every section from it. The
     * same method runs on first load, after confirming receipt, when the countdown ends, and on
     * the "refreshOrderDetails" event. It therefore overwrites the earlier state.
     */
    private void groupOrderFindItem() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.groupOrderFindItem(map), new ApiCallback<GoodsJJlOrderDetailsBean>(this, true, false) {
            @Override
            public void onSuccess(GoodsJJlOrderDetailsBean model) {
                if (model.isFlag()) {
                    // Stored before any view is updated so that click handlers and the share board
                    // see the latest order.
                    goodsJJlOrderDetailsBean = model;
                    imageList.clear();
                    imageList.addAll(model.getData().getImages());
                    jjlJoinOrderDetailsPersonAdapter.notifyDataSetChanged();
                    // Appends the first goods item's unit to the count: "5" plus "kg" shows "5kg".
                    // If there are no goods, get(0) throws and the catch shows the bare count.
                    try {
                        tvYituan.setText(model.getData().getGroupOrderNum() + model.getData().getGoods().get(0).getGoodsUnit());//已拼件
                    }catch (Exception e){
                        tvYituan.setText(model.getData().getGroupOrderNum());
                    }
                    // In the in-progress status "12", the price is only shown once the count
                    // reaches the first tier: a count of 3 against a first tier of 10 shows "未成团".
                    if (model.getData().getStatus().equals("12")) {
                        if (Integer.parseInt(model.getData().getGroupOrderNum()) < Integer.parseInt(model.getData().getDydsl())) {
                            tvYituanPrice.setText("未成团");//当前单价
                        } else {
                            tvYituanPrice.setText("¥" + model.getData().getGroupOrderPrice());//当前单价
                        }
                    } else if (model.getData().getStatus().equals("15") || model.getData().getStatus().equals("16")) {
                        tvYituanPrice.setText("未成团");//当前单价
                    } else {
                        tvYituanPrice.setText("¥" + model.getData().getGroupOrderPrice());//当前单价
                    }

                    tvShopName.setText(model.getData().getShopName());//店铺名称
                    goods.clear();
                    goods.addAll(model.getData().getGoods());
                    // The adapter receives the goods name and images separately from the goods
                    // list, because they come from the order level of the response.
                    orderDetailsGoodsAdpter.setGoodsData(model.getData().getGoodsName(), model.getData().getGoodsImages());
                    orderDetailsGoodsAdpter.notifyDataSetChanged();
                    // Earnest and retainage are parsed as doubles and added as decimals with no fixed
                    // decimals. For example, "100" + "250.5" shows "¥350.5", and "100" + "200"
                    // shows "¥300.0". Either value must be numeric or this throws.
                    tvGoodsAllMoney.setText("¥" + BigDecimal.valueOf(Double.parseDouble(model.getData().getEarnest())).add(BigDecimal.valueOf(Double.parseDouble(model.getData().getRetainage()))).toPlainString());//商品总金额
                    tvDingJin.setText("¥" + model.getData().getEarnest());//定金
                    // The paid amount is replaced by "未成团" while the group is in progress or has
                    // failed, and otherwise shows the retainage.
                    if (model.getData().getStatus().equals("12") || model.getData().getStatus().equals("15") || model.getData().getStatus().equals("16")) {
                        tvRealPayMoney.setText("未成团");//实付金额
                    } else {
                        tvRealPayMoney.setText("¥" + model.getData().getRetainage());//实付金额
                    }
                    // Invoice buttons appear only for statuses "2", "4" and "6". If ifInv is null
                    // or "2", the apply button is shown, and any other value shows the view
                    // button. Every other status hides both buttons.
                    if (model.getData().getStatus().equals("2") || model.getData().getStatus().equals("4") || model.getData().getStatus().equals("6")) {
                        if (model.getData().getIfInv() == null || model.getData().getIfInv().equals("2")) {
                            tvApplyInvoice.setVisibility(View.VISIBLE);
                            tvSeeInvoice.setVisibility(View.GONE);
                        } else {
                            tvApplyInvoice.setVisibility(View.GONE);
                            tvSeeInvoice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvApplyInvoice.setVisibility(View.GONE);
                        tvSeeInvoice.setVisibility(View.GONE);
                    }


                    //订单状态（13.待付尾款，12.拼团中，2.待发货，4.待收货，6.交易完成，14.拼团成功，15、16.拼团失败）
                    switch (model.getData().getStatus()) {
                        case "13":
                            tvOrderStatus.setText("待付尾款");
                            tvSureGoods.setVisibility(View.GONE);
                            tvDeleteOrder.setVisibility(View.GONE);
                            rlWuliu.setVisibility(View.GONE);
                            tvToPay.setVisibility(View.VISIBLE);
                            ivOrderStatus.setImageResource(R.mipmap.degndaifukuan);
                            break;
                        case "12"://拼团中
                            tvOrderStatus.setText("拼团中");
                            tvSureGoods.setVisibility(View.GONE);
                            tvDeleteOrder.setVisibility(View.GONE);
                            rlWuliu.setVisibility(View.GONE);
                            // Names the next tier the count has not yet reached and how many
                            // pieces are missing. For example, count 7 with first tier 10 gives
                            // "还差3件"; count 12 with second tier 20 gives "还差8件拼成第二档". Once the
                            // count reaches the third tier, the hint is hidden.
                            if (Integer.parseInt(model.getData().getGroupOrderNum()) < Integer.parseInt(model.getData().getDydsl())) {
                                tvNowPtStatus.setVisibility(View.VISIBLE);
                                tvNowPtStatus.setText("还差" + (Integer.parseInt(model.getData().getDydsl()) - Integer.parseInt(model.getData().getGroupOrderNum())) + "件拼成第一档，拼成团购价为" + model.getData().getGroupOrderPrice() + "元");
                            } else if (Integer.parseInt(model.getData().getGroupOrderNum()) >= Integer.parseInt(model.getData().getDydsl())
                                    && Integer.parseInt(model.getData().getGroupOrderNum()) < Integer.parseInt(model.getData().getDedsl())) {
                                tvNowPtStatus.setVisibility(View.VISIBLE);
                                tvNowPtStatus.setText("还差" + (Integer.parseInt(model.getData().getDedsl()) - Integer.parseInt(model.getData().getGroupOrderNum())) + "件拼成第二档，拼成团购价为" + model.getData().getGroupOrderPrice() + "元");
                            } else if (Integer.parseInt(model.getData().getGroupOrderNum()) >= Integer.parseInt(model.getData().getDedsl())
                                    && Integer.parseInt(model.getData().getGroupOrderNum()) < Integer.parseInt(model.getData().getDsdsl())) {
                                tvNowPtStatus.setVisibility(View.VISIBLE);
                                tvNowPtStatus.setText("还差" + (Integer.parseInt(model.getData().getDsdsl()) - Integer.parseInt(model.getData().getGroupOrderNum())) + "件拼成第三档，拼成团购价为" + model.getData().getGroupOrderPrice() + "元");
                            } else {
                                tvNowPtStatus.setVisibility(View.GONE);
                            }
                            ivOrderStatus.setImageResource(R.mipmap.iv_pingtuanzhong);
                            tvWkTitle.setText("当前尾款");
                            tvInviteFriends.setVisibility(View.VISIBLE);//去拼团可见
                            break;
                        case "4"://待收货
                            ivOrderStatus.setImageResource(R.mipmap.degndaifukuan);
                            tvSureGoods.setVisibility(View.VISIBLE);
                            tvDeleteOrder.setVisibility(View.GONE);
                            rlWuliu.setVisibility(View.VISIBLE);
                            tvWuliuDetails.setVisibility(View.VISIBLE);
                            // The countdown starts only when the remaining time is a non-empty
                            // number greater than zero. Otherwise the row is hidden.
                            if (model.getData().getReceivingCountDown() != null && !TextUtils.isEmpty(model.getData().getReceivingCountDown()) && Long.parseLong(model.getData().getReceivingCountDown()) > 0) {
                                tvCountDown.setVisibility(View.VISIBLE);
                                getAutoSureTime(tvCountDown, model.getData().getReceivingCountDown());
                            } else {
                                tvCountDown.setVisibility(View.GONE);
                            }
                            if (model.getData().getTransportType().equals("1")) {//物流配送
                                tvWuliuDetails.setText("发货明细");
                                tvOrderStatus.setText("待收货");
                                // Shows only the first delivery record: the logistics name and
                                // number when a name is present, otherwise the driver's name and
                                // phone. An empty list leaves the previous text in place.
                                if (model.getData().getOrderDeliverItemList().size() > 0) {
                                    if (!model.getData().getOrderDeliverItemList().get(0).getLogisticsName().equals("")) {
                                        tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getLogisticsName() + " " + model.getData().getOrderDeliverItemList().get(0).getLogisticsSn());
                                    } else {
                                        tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getDriverName() + " " + model.getData().getOrderDeliverItemList().get(0).getDriverPhone());
                                    }
                                }
                            } else {
                                // Any transport type other than "1" is treated as self pickup,
                                // with its own header and fixed hint text.
                                tvOrderStatus.setText("等待自提");
                                tvWuliuDetails.setText("自提清单");
                                tvWuliuId.setText("自提请提前联系卖家");
                            }
                            break;
                        case "2"://待发货
                            tvOrderStatus.setText("待发货");
                            tvSureGoods.setVisibility(View.GONE);
                            tvDeleteOrder.setVisibility(View.GONE);
                            rlWuliu.setVisibility(View.VISIBLE);
                            tvWuliuId.setText("等待卖家处理，如有疑问请联系卖家");
                            tvWuliuDetails.setVisibility(View.GONE);
                            ivOrderStatus.setImageResource(R.mipmap.dengdaifahuo);
                            break;
                        case "6"://交易完成
                            ivOrderStatus.setImageResource(R.mipmap.jiaoyiwancheng);
                            tvOrderStatus.setText("交易完成");
                            tvSureGoods.setVisibility(View.GONE);
                            tvDeleteOrder.setVisibility(View.GONE);
                            rlWuliu.setVisibility(View.VISIBLE);
                            tvWuliuDetails.setVisibility(View.VISIBLE);
                            if (model.getData().getTransportType().equals("1")) {//物流配送
                                tvWuliuDetails.setText("发货明细");
                            } else {
                                tvWuliuDetails.setText("自提清单");
                            }
                            if (model.getData().getOrderDeliverItemList().size() > 0) {
                                if (!model.getData().getOrderDeliverItemList().get(0).getLogisticsName().equals("")) {
                                    tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getLogisticsName() + " " + model.getData().getOrderDeliverItemList().get(0).getLogisticsSn());
                                } else {
                                    tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getDriverName() + " " + model.getData().getOrderDeliverItemList().get(0).getDriverPhone());
                                }
                            }
                            break;
                        case "14"://拼团成功
                            ivOrderStatus.setImageResource(R.mipmap.jiaoyiwancheng);
                            tvOrderStatus.setText("拼团成功");
                            tvSureGoods.setVisibility(View.GONE);
                            tvDeleteOrder.setVisibility(View.GONE);
                            rlWuliu.setVisibility(View.VISIBLE);
                            tvWuliuDetails.setVisibility(View.VISIBLE);
                            if (model.getData().getTransportType().equals("1")) {//物流配送
                                tvWuliuDetails.setText("发货明细");
                            } else {
                                tvWuliuDetails.setText("自提清单");
                            }
                            if (model.getData().getOrderDeliverItemList().size() > 0) {
                                if (!model.getData().getOrderDeliverItemList().get(0).getLogisticsName().equals("")) {
                                    tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getLogisticsName() + " " + model.getData().getOrderDeliverItemList().get(0).getLogisticsSn());
                                } else {
                                    tvWuliuId.setText(model.getData().getOrderDeliverItemList().get(0).getDriverName() + " " + model.getData().getOrderDeliverItemList().get(0).getDriverPhone());
                                }
                            }
                            break;
                        case "15"://拼团失败
                        case "16"://拼团失败
                            ivOrderStatus.setImageResource(R.mipmap.jiaoyiguanbi);
                            tvOrderStatus.setText("拼团失败");
                            tvSureGoods.setVisibility(View.GONE);
                            tvDeleteOrder.setVisibility(View.VISIBLE);
                            rlWuliu.setVisibility(View.GONE);
                            break;
                    }

                    // For transport type "1", the consignee block is shown and the map row is
                    // hidden.
                    if (model.getData().getTransportType().equals("1")) {//物流配送
                        llShouhuo.setVisibility(View.VISIBLE);
                        tvGetGoodsAddress.setText("收货地址: " + model.getData().getConsigneeAddress());
                        tvGetGoodsPerson.setText("收货人: " + model.getData().getConsigneeName());
                        tvTel.setText(model.getData().getConsigneePhone());
                        llSeeMap.setVisibility(View.GONE);
                        // The copy listener is set here because it needs the loaded model. It
                        // joins name, phone and address with spaces, and each reload replaces the
                        // previous listener.
                        llCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                clip.setPrimaryClip(ClipData.newPlainText("bbm", model.getData().getConsigneeName() + " " + model.getData().getConsigneePhone() + " " + model.getData().getConsigneeAddress())); // 通过ClipData创建新的剪切板对象
                                ToastUtils.show("已复制到粘贴板");
                            }
                        });
                    } else {
                        llShouhuo.setVisibility(View.GONE);
                        // A missing or empty pickup address shows a fallback asking the buyer to
                        // contact the seller. That same condition later switches the map label to
                        // "联系商家".
                        tvGetGoodsAddress.setText(model.getData().getAfhalenAddress() == null || model.getData().getAfhalenAddress().equals("") ? "自提地址: 商家未提供自提地址，请联系商家" : "自提地址:" + model.getData().getAfhalenAddress());
                        if (model.getData().getStatus().equals("2") || model.getData().getStatus().equals("4") || model.getData().getStatus().equals("6")) {
                            llSeeMap.setVisibility(View.VISIBLE);
                            // Only transport type "2" sets the map label and icon. For other
                            // non-"1" types the row can be visible while tvMap keeps its earlier
                            // text.
                            if (model.getData().getTransportType().equals("2")) {
                                if (model.getData().getAfhalenAddress() == null || model.getData().getAfhalenAddress().equals("")) {
                                    ivMap.setVisibility(View.GONE);
                                    tvMap.setText("联系商家");
                                } else {
                                    ivMap.setVisibility(View.VISIBLE);
                                    tvMap.setText("查看地图");
                                }
                            }
                        } else {
                            llSeeMap.setVisibility(View.GONE);
                        }
                    }
                    // The header uses one color for statuses "12", "13", "15" and "16" and another
                    // color for all other statuses.
                    if (model.getData().getStatus().equals("12") || model.getData().getStatus().equals("13") || model.getData().getStatus().equals("15") || model.getData().getStatus().equals("16")) {
                        rlTopBg.setBackgroundColor(Color.parseColor("#ee3b3b"));
                    } else {
                        rlTopBg.setBackgroundColor(Color.parseColor("#3b7eee"));
                    }
                    tvTid.setText("订单编号: " + model.getData().getOrderSn());
                    // Null and empty values are treated alike here and for the member message, so
                    // the row is hidden in both cases.
                    if (model.getData().getTransportName() == null || model.getData().getTransportName().equals("")) {
                        tvPeisongType.setVisibility(View.GONE);
                    } else {
                        tvPeisongType.setVisibility(View.VISIBLE);
                        tvPeisongType.setText("配送方式: " + model.getData().getTransportName());
                    }
                    if (model.getData().getUserMessage() == null || model.getData().getUserMessage().equals("")) {
                        tvMessage.setVisibility(View.GONE);
                    } else {
                        tvMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText("会员留言: " + model.getData().getUserMessage());
                    }

                    // The order time is taken from the earnest time and formatted by
                    // TimeFormatUtils.getHavaTTime. If it is null, the row is hidden.
                    if (model.getData().getEarnestTime() != null) {
                        tvOrderCreateTime.setText("下单时间: " + TimeFormatUtils.getHavaTTime(model.getData().getEarnestTime()));
                        tvOrderCreateTime.setVisibility(View.VISIBLE);
                    } else {
                        tvOrderCreateTime.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    //获取自动收货时间
    private void getAutoSureTime(TextView tv, String countDownTime) {
        // The formatter runs in GMT+0 so that a duration formatted as a timestamp shows its hours
        // and minutes within the day without any zone shift. Whole days are computed separately in
        // onTick.
        SimpleDateFormat sf = new SimpleDateFormat("HH时mm分");
        sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        try {
            // Cancelling first stops a timer left over from an earlier load from running alongside
            // the new one.
            if (autoSureCountDownTimer != null) {
                autoSureCountDownTimer.cancel();
            }
            // The timer runs 10 seconds longer than the server value and ticks every second. For
            // example, "60000" gives 70000 ms in total.
            autoSureCountDownTimer = new CountDownTimer(Long.parseLong(countDownTime) + 10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The check guards against writing after unbind has nulled tvCountDown. The
                    // text itself goes to tv, which is the same view.
                    if (tvCountDown != null) {
                        // For example, 90061000 ms gives 1 whole day (86400000 ms), and the
                        // remaining 3661000 ms formats as "01时01分", producing "剩余1天01时01分自动确认收货".
                        long dayC = millisUntilFinished / (24 * 60 * 60 * 1000);
                        tv.setText("剩余" + dayC + "天" + sf.format(millisUntilFinished) + "自动确认收货");
                    }
                }

                @Override
                public void onFinish() {
                    autoSureCountDownTimer.cancel();
                    // When the countdown expires, the order is reloaded so the new status is
                    // shown, and other order screens are told to refresh.
                    groupOrderFindItem();
                    EventBus.getDefault().post(new PublicBean(), "refreshOrder");
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认收货
     */
    private void affirmConsignee(String orderSn) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.affirmConsignee(map), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                // On success the order list is told to refresh, and this screen reloads so the
                // status, buttons and countdown match the new server state.
                if (model.isFlag()) {
                    EventBus.getDefault().post(new PublicBean(), "refreshOrder");
                    groupOrderFindItem();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * Closes this screen when an event with the tag "finishOrderDetails" is posted.
     */
    @Subscriber(tag = "finishOrderDetails")
    private void finishOrderDetails(PublicBean publicBean) {
        finish();
    }

    /**
     * Reloads the order when an event with the tag "refreshOrderDetails" is posted, using the same
     * path as the first load.
     */
    @Subscriber(tag = "refreshOrderDetails")
    private void refreshOrderDetails(PublicBean publicBean) {
        groupOrderFindItem();
    }

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) { }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) { }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Only the error callback gives feedback, a toast followed by the failure's message.
            // The start, result and cancel callbacks do nothing.
            ToastUtils.show( "分享失败" + t.getMessage() );
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) { }
    };

    /**
     * Handles taps on the share board. The custom copy button arrives with a null share_media and
     * is recognized by the keyword given in addButton. Every branch reads the loaded order.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("复制链接")) {
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied link is the share base URL with goods_id and tgid query
                    // parameters taken from the order.
                    clip.setPrimaryClip(ClipData.newPlainText("bbm", ApiUrlBase.jjlShare + "?goods_id=" + goodsJJlOrderDetailsBean.getData().getGoodsId() + "&tgid=" + goodsJJlOrderDetailsBean.getData().getOrderTag())); // 通过ClipData创建新的剪切板对象
                    ToastUtils.show("已复制到粘贴板");
                }
            } else {
                // The WEIXIN choice shares a mini-program card with a page path carrying tgid and
                // goodsId. Every other platform gets a web link built from the same URL.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    UMMin umMin = new UMMin(ApiUrlBase.jjlShare + "?goods_id=" + goodsJJlOrderDetailsBean.getData().getGoodsId() + "&tgid=" + goodsJJlOrderDetailsBean.getData().getOrderTag());
                    // The thumbnail is the first entry of the first image string after splitting
                    // on commas. If the images list is empty, get(0) throws here.
                    umMin.setThumb(new UMImage(JjlOrderDetailsActivity.this, goodsJJlOrderDetailsBean.getData().getImages().get(0).split(",")[0]));
                    umMin.setTitle(goodsJJlOrderDetailsBean.getData().getGoodsName());
                    // The description ends with the value from getDsdjg, shown as a price.
                    umMin.setDescription("您的好友正在参加钜惠团购，邀请您一起参加。团购价低至¥" + goodsJJlOrderDetailsBean.getData().getDsdjg());
                    umMin.setPath("pages/gathered/gatheredGoodsDetails/index?tgid=" + goodsJJlOrderDetailsBean.getData().getOrderTag() + "&goodsId=" + goodsJJlOrderDetailsBean.getData().getGoodsId());
                    umMin.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
                    new ShareAction(JjlOrderDetailsActivity.this).withMedia(umMin).setPlatform(share_media).setCallback(shareListener).share();
                } else {
                    UMWeb umWeb = new UMWeb(ApiUrlBase.jjlShare + "?goods_id=" + goodsJJlOrderDetailsBean.getData().getGoodsId() + "&tgid=" + goodsJJlOrderDetailsBean.getData().getOrderTag());
                    umWeb.setTitle(goodsJJlOrderDetailsBean.getData().getGoodsName());
                    // The web share uses the same title, thumbnail and description as the
                    // mini-program card and differs only in the media type.
                    umWeb.setThumb(new UMImage(JjlOrderDetailsActivity.this, goodsJJlOrderDetailsBean.getData().getImages().get(0).split(",")[0]));
                    umWeb.setDescription("您的好友正在参加钜惠团购，邀请您一起参加。团购价低至¥" + goodsJJlOrderDetailsBean.getData().getDsdjg());
                    new ShareAction(JjlOrderDetailsActivity.this).setPlatform(share_media).setCallback(shareListener).withMedia(umWeb).share();
                }
            }
        }
    };
}
