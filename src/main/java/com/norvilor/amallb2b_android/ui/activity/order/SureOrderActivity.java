/*
 * Drives an order-confirmation screen: it takes the goods either as one product map or as a cart
 * list from the launching Intent, sends them to a verify endpoint, and renders the returned
 * per-shop totals, coupons and delivery options. Every user choice (shop coupon, platform coupon,
 * delivery type, install address) is stored in shared maps and fields and then triggers a fresh
 * verify request, picked by isCommonGoods, whose callback rebuilds goodsData and the pick-up rows
 * and chains the platform-coupon and pick-up-point lookups. peiSongOrZiTi, set by the two header
 * tabs, selects home delivery (0) or store pick-up (1). orderCreate checks the required choices,
 * builds the order from the same shared state, and on success opens the payment screen and
 * finishes.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.GoodsInfoActivitiesAdapter;
import com.norvilor.amallb2b_android.adapter.GoodsInfoPingTaiActivitiesAdapter;
import com.norvilor.amallb2b_android.adapter.SelectWLAdapter;
import com.norvilor.amallb2b_android.adapter.SureOrderGoodsAdapter;
import com.norvilor.amallb2b_android.adapter.SureOrderZiTiAddressAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.AddressListBean;
import com.norvilor.amallb2b_android.bean.AddressListNewBean;
import com.norvilor.amallb2b_android.bean.GoodsSureOrderBean;
import com.norvilor.amallb2b_android.bean.ItemShopCartBean;
import com.norvilor.amallb2b_android.bean.PTCouponsListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ZiTiAddressItemBean;
import com.norvilor.amallb2b_android.bean.ZiTiAddressListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.GsonHolder;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.address.SelectAddressActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.user.PayActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class SureOrderActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult; onActivityResult also requires result code 1
     * for the address picker and 2 for the other two.
     */
    private static final int SELECT_ADDEESS = 0;
    private static final int CHANGE_ZITI_ADDEESS = 1;
    private static final int INSTALL_ADDEESS = 2;
    /**
     * The view fields from here through rlZitiAddressTips are assigned by the generated binder in
     * onCreate, which writes them directly, so they must stay non-private.
     */
    View viewChangeBg;
    TextView tvNeedDistribution;
    TextView tvDoorToThe;
    RecyclerView rlvAddress;
    RecyclerView rlvGoods;
    TextView tvPlatformDeduction;
    RelativeLayout rlUsePlatformDeduction;
    TextView tvReturnACoin;
    TextView tvGoodsNum;
    TextView tvGoodsMoney;
    TextView tvReducedPrice;
    TextView tvSure;
    ImageView ivArrowRight;
    LinearLayout llPeisongHasAddress;
    LinearLayout llPeisongNoData;
    LinearLayout llZitiAddress;
    TextView tvAddressPersonName;
    TextView tvAddressPersonTel;
    TextView tvAddressPersonAddress;
    RelativeLayout rlPeisongAddress;

    RelativeLayout rlZitiAddressTips;
    /**
     * True while the delivery tab is active; toLeftOrRight only animates and switches when the
     * requested tab differs from this state.
     */
    private boolean isTransform = true;
    private TranslateAnimation goTranslateAnimation;
    private TranslateAnimation backTranslateAnimation;
    private AnimationSet animationSet;
    private MyMaterialDialog activitiesDialog;
    private MyMaterialDialog activitiesPTDialog;

    /**
     * True when a single product arrives from a product page: sureGoods then carries it, and the
     * verify and create requests send type 2 instead of 1.
     */
    private boolean isFromProdetails;
    /**
     * Chooses orderVerify (true) or orderVerifyMaterials (false) after every change, and also
     * decides the "sfsp" flag, the create "tag" and whether install addresses are required.
     */
    private boolean isCommonGoods;
    /**
     * In the cart path initView replaces this list with the Intent's "list" extra, which is null
     * when that extra is absent; initView checks for null before iterating.
     */
    private ArrayList<ItemShopCartBean> goodsCartList = new ArrayList<>();
    /**
     * Set only when isFromProdetails is true; its "goodsId" entry seeds goodsIdArrayList and the
     * whole map is sent as addCartPojo.
     */
    private HashMap<String, String> sureGoods;

    private SureOrderGoodsAdapter sureOrderGoodsAdapter;
    /**
     * Backing list of the goods adapter: each verify callback reads its old rows for install
     * addresses, then clears and refills it in place so the adapter keeps the same list object.
     */
    private List<GoodsSureOrderBean.DataBean.GoodsDataBean> goodsData = new ArrayList<>();
    /**
     * Platform coupons from the latest getQrddUserPtyhqList response, held as shop-coupon beans;
     * backs the platform coupon dialog, whose positions index into it.
     */
    private List<GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean> pTCouponsList = new ArrayList<>();
    private List<AddressListBean.DataBean> peisongAddressList = new ArrayList<>();
    /**
     * 0 for home delivery and 1 for store pick-up; read by the verify callbacks for each row's
     * flag and by orderCreate for validation and transportType.
     */
    private int peiSongOrZiTi = 0;
    private GoodsInfoActivitiesAdapter goodsInfoActivitiesAdapter;
    private GoodsInfoPingTaiActivitiesAdapter goodsInfoPingTaiActivitiesAdapter;
    /**
     * Empty string means no platform coupon chosen; sent in both verify and create requests.
     */
    private String platformDiscountsId = "";//平台优惠券
    private String platformDiscountsActivityId = "";//平台优惠券

    /**
     * Count of platform coupons whose sfky is "1", recomputed on each platform coupon response.
     */
    private int canUseCoupons = 0;
    /**
     * While true, the next platform coupon response writes the "N available" label; it turns false
     * once written or once a coupon is confirmed, so a confirmed amount is not overwritten by a
     * later refresh.
     */
    private boolean isShowPTCanUseCouponsNum = true;

    private ArrayList<HashMap<String, String>> sureOrderGGBeansList = new ArrayList<>();
    /**
     * One JSON object string per marketing item, rebuilt after each verify and sent as the body of
     * the platform coupon request.
     */
    private ArrayList<String> getPingTaiCoupons = new ArrayList<>();

    private SureOrderGoodsAdapter sureOrderZiTiAddressAdapter;

    /**
     * Comma-joined shop ids of the latest verify response, in response order, sent to the pick-up
     * point lookup.
     */
    private String shopIdList = "";
    private SureOrderZiTiAddressAdapter ziTiAddressAdapter;
    private List<ZiTiAddressListBean.DataBean> ziTiShopAddressList;
    private JSONObject jsonObject;
    private JSONArray jsonArray;
    private List<List<ZiTiAddressListBean.DataBean>> ziTiAddressList = new ArrayList<>();
    /**
     * One pick-up row per shop in the verify response, backing rlvAddress; rows start empty and
     * are filled by the pick-up lookup or by ChangePickUpAddressActivity's result.
     */
    private List<ZiTiAddressItemBean> ziTiAddressItemBeans = new ArrayList<>();
    private List<GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean> couponList = new ArrayList<>();
    /**
     * Shop id to chosen shop-coupon id; sent as shopDiscounts with every verify and with the
     * order, and read to preselect a coupon when the dialog reopens.
     */
    private HashMap<String, String> couponMap = new HashMap<>();
    /**
     * Shop id to the chosen transport value, sent as transportName in verify requests.
     */
    private HashMap<String, String> peiSongMap = new HashMap<>();
    /**
     * Shop id to the chosen transport label; orderCreate needs at least one entry per goods row
     * and sends a copy as transportName.
     */
    private HashMap<String, String> peiSongNameMap = new HashMap<>();
    /**
     * Shop id to one "name,tel,address" string from the install-address picker; orderVerify sends
     * it and orderCreate splits it into fields.
     */
    private HashMap<String, String> anZhuangMap = new HashMap<>();
    /**
     * Transport labels of the shop whose delivery dialog is open; cleared and refilled each time
     * the dialog opens.
     */
    final List<String> peiSongType = new ArrayList<>();
    /**
     * Last shop coupon tapped in the dialog, recorded whether the tap selected or cleared it.
     */
    private int shopCouponsCuurentPosition;
    /**
     * Working selection inside the platform coupon dialog, -1 for none; only copied to
     * pTCurrentCouponsPisition when the dialog is confirmed.
     */
    private int pTCouponsPisition = -1;
    private String shouHuoName = "";
    private String shouHuoTel;
    private String shouHuAddress;
    /**
     * Confirmed platform coupon index into pTCouponsList, -1 for none; restored as the working
     * selection each time the dialog opens.
     */
    private int pTCurrentCouponsPisition = -1;
    /**
     * goodsData index of the row whose install address is being picked, read back when the picker
     * returns.
     */
    private int shopPosition;
    /**
     * Comma-joined goods ids for the delivery-address lookup; in the cart path each id is appended
     * with a leading comma, so ids A and B give ",A,B".
     */
    private String goodsIdArrayList = "";
    private RequestBody body;
    /**
     * Set when the open shop coupon dialog has its selection cleared by tapping the chosen coupon
     * again.
     */
    private boolean shopCouponsIsClear;//优惠券是否清除
    /**
     * Working selection inside the shop coupon dialog, -1 for none; the confirm button stores or
     * removes the coupon according to it.
     */
    private int shopCouponsPosition;//店铺优惠券选中位置

    @Override
    protected int bindLayout() {
        // Pans the window rather than resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_sure_order;
    }

    /**
     * Reads the goods from the Intent, starts the first verify and delivery-address requests, and
     * wires both list adapters; the adapters wrap goodsData and ziTiAddressItemBeans, the same
     * lists the verify callbacks clear and refill.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        setTitle("确认订单");

        // Decides which Intent extra holds the goods: the "sureGoods" map for one product,
        // otherwise the "list" of cart items.
        isFromProdetails = getIntent().getBooleanExtra("isFromProdetails", false);

        if (isFromProdetails) {
            // In this path goodsCartList stays the empty list from its initializer, so pojoList
            // ends up empty and the product is described only by sureGoods.
            sureGoods = (HashMap<String, String>) getIntent().getSerializableExtra("sureGoods");
            goodsIdArrayList = sureGoods.get("goodsId");
        } else {
            goodsCartList = getIntent().getParcelableArrayListExtra("list");
        }
        // Builds a trimmed copy of each cart item holding goodsId, materialsId and specName;
        // orderCreate sends this list, while the verify calls receive goodsCartList itself.
        pojoList = new ArrayList<>();
        if (goodsCartList != null) {
            for (int i = 0; i < goodsCartList.size(); i++) {
                ItemShopCartBean ItemShopCartBean = new ItemShopCartBean();
                // Empty ids are left unset on the copy and are not appended to goodsIdArrayList.
                if (!TextUtils.isEmpty(goodsCartList.get(i).getGoodsId())) {
                    ItemShopCartBean.setGoodsId(goodsCartList.get(i).getGoodsId());
                    goodsIdArrayList = goodsIdArrayList + "," + goodsCartList.get(i).getGoodsId();
                }
                if (!TextUtils.isEmpty(goodsCartList.get(i).getMaterialsId())) {
                    ItemShopCartBean.setMaterialsId(goodsCartList.get(i).getMaterialsId());
                }
                ItemShopCartBean.setSpecName(goodsCartList.get(i).getSpecName());
                pojoList.add(ItemShopCartBean);
            }
        }
        // The first verify fills the totals and rows; later verifies are triggered by each coupon,
        // delivery and install-address change.
        isCommonGoods = getIntent().getBooleanExtra("isCommonGoods", false);
        if (isCommonGoods) {
            orderVerify(goodsCartList);
        } else {
            orderVerifyMaterials(goodsCartList);
        }
        List<String> goodsIdList = new ArrayList<>();
        goodsIdList.add(" ");

        // Uses the goods ids so the server can return the delivery addresses usable for these
        // goods.
        findUserDeliveryAddressAll(goodsIdArrayList);

        rlvAddress.setLayoutManager(new LinearLayoutManager(SureOrderActivity.this));
        // Rows of this adapter line up with the shops of the latest verify response, so a click
        // position indexes ziTiAddressItemBeans directly.
        ziTiAddressAdapter = new SureOrderZiTiAddressAdapter(R.layout.item_sure_order_address, ziTiAddressItemBeans);
        rlvAddress.setAdapter(ziTiAddressAdapter);
        ziTiAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A shop with at least one pick-up point opens the point chooser; the row position
                // is passed as a string so onActivityResult can update the same row.
                if (view.getId() == R.id.ll_item) {
                    if (ziTiAddressItemBeans.get(position).getAddressNum() > 0) {
                        Intent intent = new Intent(SureOrderActivity.this, ChangePickUpAddressActivity.class);
                        intent.putExtra("shopId", ziTiAddressItemBeans.get(position).getShopId());
                        intent.putExtra("addressNum", ziTiAddressItemBeans.get(position).getAddressNum() + "");
                        intent.putExtra("address", ziTiAddressItemBeans.get(position).getAddress() + "");
                        intent.putExtra("shopPosition", position + "");
                        intent.putExtra("requestCode", CHANGE_ZITI_ADDEESS);
                        startActivityForResult(intent, CHANGE_ZITI_ADDEESS);
                    } else {
                        Intent intent = new Intent(SureOrderActivity.this, ShopServiceActivity.class);
                        intent.putExtra("shopId", ziTiAddressItemBeans.get(position).getShopId());
                        startActivity(intent);
                    }
                }
            }
        });
        rlvGoods.setLayoutManager(new LinearLayoutManager(SureOrderActivity.this));
        sureOrderGoodsAdapter = new SureOrderGoodsAdapter(R.layout.item_sure_order_goods, goodsData);
        rlvGoods.setAdapter(sureOrderGoodsAdapter);
        sureOrderGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Copies the tapped shop's coupons into the shared couponList, then looks up
                    // the shop's saved coupon id in couponMap to preselect it; for couponMap {S1:
                    // "c7"} and ids [c3, c7], the index becomes 1, and with no saved id it stays
                    // -1.
                    case R.id.rl_coupons:
                        couponList.clear();
                        couponList.addAll(goodsData.get(position).getCouponList());
                        int couponsCurrentPosition = -1;
                        for (Map.Entry<String, String> stringStringEntry : couponMap.entrySet()) {
                            // The shop id is read from the first coupon, so this branch expects
                            // the shop's coupon list to be non-empty.
                            if (stringStringEntry.getKey().equals(couponList.get(0).getShid())) {
                                String id = stringStringEntry.getValue();
                                for (int i = 0; i < couponList.size(); i++) {
                                    if (id.equals(couponList.get(i).getId())) {
                                        couponsCurrentPosition = i;
                                    }
                                }
                            }
                        }
                        // A fresh dialog and adapter are built for every tap, so no selection
                        // state carries over except through couponMap.
                        View view5 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_platform_activities, null);
                        TextView tvTitle = view5.findViewById(R.id.tv_title);
                        tvTitle.setText("店铺抵用券");
                        RecyclerView rlvGoodsInfoActivities = view5.findViewById(R.id.rlv_goods_info_activities);
                        TextView tvSure = view5.findViewById(R.id.tv_sure);
                        rlvGoodsInfoActivities.setLayoutManager(new LinearLayoutManager(SureOrderActivity.this));
                        goodsInfoActivitiesAdapter = new GoodsInfoActivitiesAdapter(R.layout.item_platefrorm_activities, couponList);
                        rlvGoodsInfoActivities.setAdapter(goodsInfoActivitiesAdapter);
                        goodsInfoActivitiesAdapter.setSelectPosition(couponsCurrentPosition);
                        activitiesDialog = new MyMaterialDialog(mActivity).setView(view5);
                        activitiesDialog.setBackgroundResource(R.color.color0000);
                        activitiesDialog.setCanceledOnTouchOutside(true);
                        // The working selection starts at the saved coupon and is changed only by
                        // taps, so closing the dialog without confirming leaves couponMap
                        // untouched.
                        shopCouponsPosition = couponsCurrentPosition;
                        shopCouponsIsClear = false;
                        goodsInfoActivitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Only coupons whose sfky is "1" react; tapping the selected
                                // coupon clears it to -1, and tapping another one selects it.
                                if (couponList.get(position).getSfky().equals("1")) {
                                    if (shopCouponsPosition == position) {
                                        goodsInfoActivitiesAdapter.setSelectPosition(-1);
                                        shopCouponsPosition = -1;
                                        shopCouponsIsClear = true;
                                    } else {
                                        goodsInfoActivitiesAdapter.setSelectPosition(position);
                                        shopCouponsPosition = position;
                                        shopCouponsIsClear = false;
                                    }
                                    // Recorded even when clearing, as the last tapped coupon.
                                    shopCouponsCuurentPosition = position;
                                }
                            }
                        });
                        // Confirming either stores the selected coupon id under its shop id or
                        // removes that shop's entry, then re-verifies so totals and coupon counts
                        // reflect the change.
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (shopCouponsPosition != -1) {
                                    couponMap.put(couponList.get(shopCouponsPosition).getShid(), couponList.get(shopCouponsPosition).getId());
                                    if (isCommonGoods) {
                                        orderVerify(goodsCartList);
                                    } else {
                                        orderVerifyMaterials(goodsCartList);
                                    }
                                } else {
                                    // The shop id again comes from the first coupon of the list
                                    // shown in the dialog.
                                    couponMap.remove(couponList.get(0).getShid());
                                    if (isCommonGoods) {
                                        orderVerify(goodsCartList);
                                    } else {
                                        orderVerifyMaterials(goodsCartList);
                                    }
                                }
                                activitiesDialog.dismiss();
                            }
                        });
                        goodsInfoActivitiesAdapter.notifyDataSetChanged();
                        activitiesDialog.show();
                        break;
                    // Remembers the row so the picker's result, returned under INSTALL_ADDEESS, is
                    // stored against the right shop.
                    case R.id.rl_installation_address:
                        shopPosition = position;
                        Intent intent2 = new Intent(SureOrderActivity.this, SelectAddressActivity.class);
                        intent2.putExtra("isNeedFinish", true);
                        intent2.putExtra("requestCode", INSTALL_ADDEESS);
                        startActivityForResult(intent2, INSTALL_ADDEESS);
                        break;
                    // Opens a dialog listing the shop's transport options; an empty transport list
                    // shows the pick-up-only message and offers nothing to tap.
                    case R.id.rl_distribution_type:
                        View view4 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_wuliu, null);
                        RecyclerView rlvWuliu = view4.findViewById(R.id.rlv_wuliu);
                        TextView tvCancel = view4.findViewById(R.id.tv_cancel);
                        TextView tvHasPeisong = view4.findViewById(R.id.tv_has_peisong);
                        rlvWuliu.setLayoutManager(new LinearLayoutManager(SureOrderActivity.this));
                        MyMaterialDialog wuliuDialog = new MyMaterialDialog(mActivity).setView(view4);
                        wuliuDialog.setBackgroundResource(R.color.color0000);
                        wuliuDialog.setCanceledOnTouchOutside(true);
                        wuliuDialog.show();
                        peiSongType.clear();
                        for (int i = 0; i < goodsData.get(position).getTransportList().size(); i++) {
                            peiSongType.add(goodsData.get(position).getTransportList().get(i).getLabel());
                        }
                        if (peiSongType.size() > 0) {
                            tvHasPeisong.setText("商户默认运费到付，若运费存在疑问请与商家协商");
                        } else {
                            tvHasPeisong.setText("该店铺购买的商品仅支持自提");
                        }
                        SelectWLAdapter selectWLAdapter = new SelectWLAdapter(R.layout.item_select_wl, peiSongType);
                        rlvWuliu.setAdapter(selectWLAdapter);
                        selectWLAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position2) {
                                // Both the transport value and its label are stored under the shop
                                // id: verify sends the value, orderCreate sends the labels, and a
                                // re-verify follows so prices reflect the choice.
                                peiSongMap.put(goodsData.get(position).getShopId(), goodsData.get(position).getTransportList().get(position2).getValue());
                                peiSongNameMap.put(goodsData.get(position).getShopId(), goodsData.get(position).getTransportList().get(position2).getLabel());
                                if (isCommonGoods) {
                                    orderVerify(goodsCartList);
                                } else {
                                    orderVerifyMaterials(goodsCartList);
                                }
                                wuliuDialog.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wuliuDialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });


        // Cleared when the screen is set up.
        sureOrderGGBeansList.clear();


    }

    /**
     * Fills the view fields through the generated binder; every lookup there is required, so the
     * layout from bindLayout must already be attached when bind runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * Single click handler for the six views wired by the generated binder, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_need_distribution:
                toLeftOrRight(1);
                break;
            case R.id.tv_door_to_the:
                toLeftOrRight(2);
                break;
            // Opens the platform coupon dialog: the adapter over pTCouponsList and the dialog are
            // created on first use and reused later, while the working selection is reset to the
            // confirmed one each time.
            case R.id.rl_use_platform_deduction:
                @SuppressLint("InflateParams")
                View view2 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_platform_activities, null);
                TextView tvTitle = view2.findViewById(R.id.tv_title);
                tvTitle.setText("平台抵用券");
                RecyclerView rlvGoodsInfoActivities = view2.findViewById(R.id.rlv_goods_info_activities);
                TextView tvSure = view2.findViewById(R.id.tv_sure);
                rlvGoodsInfoActivities.setLayoutManager(new LinearLayoutManager(SureOrderActivity.this));
                if (goodsInfoPingTaiActivitiesAdapter == null) {
                    goodsInfoPingTaiActivitiesAdapter = new GoodsInfoPingTaiActivitiesAdapter(R.layout.item_platefrorm_activities, pTCouponsList);
                }
                rlvGoodsInfoActivities.setAdapter(goodsInfoPingTaiActivitiesAdapter);
                // Opening always starts from the last confirmed choice, so taps made in a dialog
                // closed without confirming are discarded.
                pTCouponsPisition = pTCurrentCouponsPisition;
                goodsInfoPingTaiActivitiesAdapter.setSelectPosition(pTCouponsPisition);
                if (activitiesPTDialog == null) {
                    activitiesPTDialog = new MyMaterialDialog(mActivity).setView(view2);
                    activitiesPTDialog.setBackgroundResource(R.color.color0000);
                    activitiesPTDialog.setCanceledOnTouchOutside(true);
                }
                activitiesPTDialog.show();
                // Same toggle rule as the shop coupons: only sfky "1" coupons react, and tapping
                // the selected one clears it.
                goodsInfoPingTaiActivitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (pTCouponsList.get(position).getSfky().equals("1")) {
                            if (pTCouponsPisition == position) {
                                goodsInfoPingTaiActivitiesAdapter.setSelectPosition(-1);
                                pTCouponsPisition = -1;
                            } else {
                                goodsInfoPingTaiActivitiesAdapter.setSelectPosition(position);
                                pTCouponsPisition = position;
                            }
                        }
                    }
                });
                // Confirming with a selection shows its amount in red and stores its id and hdmc
                // for the requests; confirming with none clears both ids and re-enables the count
                // label. Either way a re-verify follows, and that verify then reloads the platform
                // coupons.
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pTCouponsPisition != -1) {
                            isShowPTCanUseCouponsNum = false;
                            pTCurrentCouponsPisition = pTCouponsPisition;
                            tvPlatformDeduction.setText("-¥" + pTCouponsList.get(pTCouponsPisition).getDkje());
                            platformDiscountsId = pTCouponsList.get(pTCouponsPisition).getId();//平台优惠券
                            platformDiscountsActivityId = pTCouponsList.get(pTCouponsPisition).getHdmc();//平台优惠券
                            tvPlatformDeduction.setTextColor(Color.parseColor("#ee3b3b"));
                            tvPlatformDeduction.setBackground(null);
                            if (isCommonGoods) {
                                orderVerify(goodsCartList);
                            } else {
                                orderVerifyMaterials(goodsCartList);
                            }
                        } else {
                            isShowPTCanUseCouponsNum = true;
                            pTCurrentCouponsPisition = -1;
                            platformDiscountsId = "";
                            platformDiscountsActivityId = "";
                            if (isCommonGoods) {
                                orderVerify(goodsCartList);
                            } else {
                                orderVerifyMaterials(goodsCartList);
                            }
                        }
                        activitiesPTDialog.dismiss();
                    }
                });

                break;
            // Validation of address, delivery and install choices happens inside orderCreate,
            // which returns early with a toast when one is missing.
            case R.id.tv_sure:
                orderCreate();

                break;
            // Both rows open the address picker; its result comes back with result code 1 and
            // replaces the consignee shown.
            case R.id.ll_peisong_no_data://无收货地址
            case R.id.ll_peisong_has_address://默认收货地址
                Intent intent = new Intent(SureOrderActivity.this, SelectAddressActivity.class);
                intent.putExtra("isNeedFinish", true);
                intent.putExtra("requestCode", SELECT_ADDEESS);
                intent.putExtra("goodsIdList", goodsIdArrayList);
                startActivityForResult(intent, SELECT_ADDEESS);
                break;
        }
    }

    /**
     * 1 switches to home delivery and any other value to store pick-up; the isTransform check
     * makes a tap on the tab already active do nothing.
     */
    public void toLeftOrRight(int orientation) {
        if (orientation == 1) {//送货上门
            // Delivery: slides the highlight back, shows the delivery address block and clears
            // each row's pick-up flag before the goods list redraws.
            if (!isTransform) {
                toLeft();
                peiSongOrZiTi = 0;
                isTransform = !isTransform;
                rlPeisongAddress.setVisibility(View.VISIBLE);
                llZitiAddress.setVisibility(View.GONE);
                for (int i = 0; i < goodsData.size(); i++) {
                    goodsData.get(i).setHasPeiSongType(false);
                }
                sureOrderGoodsAdapter.notifyDataSetChanged();
            }
        } else {//门店自提
            // Pick-up: slides the highlight right, shows the pick-up rows and sets each row's
            // flag, which later verifies also apply through peiSongOrZiTi.
            if (isTransform) {
                toRight();
                peiSongOrZiTi = 1;

                isTransform = !isTransform;
                rlPeisongAddress.setVisibility(View.GONE);
                llZitiAddress.setVisibility(View.VISIBLE);
                for (int i = 0; i < goodsData.size(); i++) {
                    goodsData.get(i).setHasPeiSongType(true);
                }
                sureOrderGoodsAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Moves viewChangeBg from one own width to the right back to its origin over 200 ms; fillAfter
     * keeps it where the animation ends.
     */
    private void toLeft() {
        animationSet = new AnimationSet(true);
        backTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        backTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);
    }

    /**
     * Trimmed copies of the cart items built in initView; orderCreate sends this list as the
     * materials or cart list.
     */
    private List<ItemShopCartBean> pojoList;

    /**
     * Mirror of toLeft: moves viewChangeBg from its origin one own width to the right over 200 ms
     * and keeps it there.
     */
    private void toRight() {
        animationSet = new AnimationSet(true);
        goTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        goTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(goTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);
    }

    /**
     * Verify request for non-common goods: always sends type "1" and no install addresses. Its
     * callback rebuilds the screen in the same way as orderVerify's, except that it never shows
     * the rebate label and marks every kept row as having no install address.
     */
    private void orderVerifyMaterials(ArrayList<ItemShopCartBean> pojoList) {

        getNetData(mBBMApiStores.orderVerifyMaterials(
                RequestBuilder.create()
                        .putRequestParams("pojoList", pojoList)
                        .putRequestParams("platformDiscountsId", platformDiscountsId)//平台优惠券
                        .putRequestParams("shopDiscounts", couponMap)
                        .putRequestParams("transportName", peiSongMap)
                        .putRequestParams("type", "1")
                        .build()
        ), new ApiCallback<GoodsSureOrderBean>(SureOrderActivity.this, true, false) {
            @Override
            public void onSuccess(GoodsSureOrderBean goodsSureOrderBeans) {
                // When flag is false only the server message is shown, and goodsData and the
                // pick-up rows keep their previous contents.
                if (goodsSureOrderBeans.isFlag()) {
                    tvGoodsMoney.setText(goodsSureOrderBeans.getData().getTotalPrice());
                    // The saving is the sum of three numeric strings; for totalCoupon "5",
                    // totalDiscounts "2.5" and platformDiscountsMoney "0" it is 7.5, shown as
                    // "共计已优惠¥7.5"; a missing or non-numeric value makes Double.parseDouble throw.
                    double reducedPrice = Double.parseDouble(goodsSureOrderBeans.getData().getTotalCoupon()) + Double.parseDouble(goodsSureOrderBeans.getData().getTotalDiscounts()) + Double.parseDouble(goodsSureOrderBeans.getData().getPlatformDiscountsMoney());
                    tvReducedPrice.setText("共计已优惠¥" + (reducedPrice));
                    tvGoodsNum.setText("共" + goodsSureOrderBeans.getData().getTotalNum() + "件");
                    // The saving line is hidden when the sum is zero or less.
                    tvReducedPrice.setVisibility(reducedPrice > 0 ? View.VISIBLE : View.GONE);


                    // The install address already chosen is copied into the new response by shop
                    // id, from the previous goodsData.
                    for (int j = 0; j < goodsSureOrderBeans.getData().getGoodsData().size(); j++) {
                        if (goodsData != null && goodsData.size() > 0) {
                            goodsSureOrderBeans.getData().getGoodsData().get(j).setInstallationAddress(previousInstallAddress(goodsSureOrderBeans.getData().getGoodsData().get(j).getShopId()));

                        }
                        // Counts the shop's usable coupons (sfky "1"), for example 2 for sfky
                        // values "1", "0", "1"; the count is stored after each coupon, so a shop
                        // with an empty coupon list keeps whatever count the bean had.
                        int canUseCoupons = 0;
                        for (int i = 0; i < goodsSureOrderBeans.getData().getGoodsData().get(j).getCouponList().size(); i++) {
                            if (goodsSureOrderBeans.getData().getGoodsData().get(j).getCouponList().get(i).getSfky().equals("1")) {
                                canUseCoupons++;
                            }
                            goodsSureOrderBeans.getData().getGoodsData().get(j).setCanUseCouponNum(canUseCoupons);
                        }

                    }
                    // Cleared only after the loop above, because previousInstallAddress reads the
                    // old goodsData rows.
                    goodsData.clear();
                    shopIdList = "";
                    ziTiAddressItemBeans.clear();
                    for (int i = 0; i < goodsSureOrderBeans.getData().getGoodsData().size(); i++) {
                        ZiTiAddressItemBean ziTiAddressItemBean = new ZiTiAddressItemBean();
                        ziTiAddressItemBean.setShopName(goodsSureOrderBeans.getData().getGoodsData().get(i).getShopName());
                        ziTiAddressItemBean.setShopId(goodsSureOrderBeans.getData().getGoodsData().get(i).getShopId());
                        ziTiAddressItemBean.setAddressNum(0);
                        ziTiAddressItemBean.setJl("0");
                        ziTiAddressItemBean.setAddress("");
                        ziTiAddressItemBean.setId("");
                        ziTiAddressItemBean.setAfhalenLatitude("");
                        ziTiAddressItemBean.setAfhalenLongitude("");
                        ziTiAddressItemBean.setLxr("");
                        ziTiAddressItemBean.setLxdh("");
                        ziTiAddressItemBeans.add(ziTiAddressItemBean);
                        // Joins shop ids in response order, for example "S1,S2,S3" for three
                        // shops.
                        if (i == 0) {
                            shopIdList = goodsSureOrderBeans.getData().getGoodsData().get(i).getShopId();
                        } else {
                            shopIdList = shopIdList + "," + goodsSureOrderBeans.getData().getGoodsData().get(i).getShopId();
                        }
                        // The row's marketing list is the "yes" items followed by the "no" items;
                        // when both are empty the row keeps its own marketing list.
                        List<GoodsSureOrderBean.DataBean.GoodsDataBean.MarketingBean> listHaha = new ArrayList<>();
                        if (goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingYes().size() > 0) {
                            listHaha.addAll(goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingYes());
                        }
                        if (goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingNo().size() > 0) {
                            listHaha.addAll(goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingNo());
                        }
                        if (listHaha.size() > 0) {
                            goodsSureOrderBeans.getData().getGoodsData().get(i).setMarketing(listHaha);
                        }
                        // Only shops with at least one marketing item enter goodsData, although
                        // every shop got a pick-up row above, so the pick-up list can have more
                        // rows than the goods list.
                        if (goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingNo().size() != 0 || goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingYes().size() != 0) {

                            goodsSureOrderBeans.getData().getGoodsData().get(i).setHasInstallAddress(false);
                            if (peiSongOrZiTi == 0) {
                                goodsSureOrderBeans.getData().getGoodsData().get(i).setHasPeiSongType(false);
                            } else {
                                goodsSureOrderBeans.getData().getGoodsData().get(i).setHasPeiSongType(true);
                            }

                            goodsData.add(goodsSureOrderBeans.getData().getGoodsData().get(i));

                        }

                    }
                    // Builds one JSON object per marketing item with goods_id, sfsp, count and gg,
                    // for example {"goods_id":"G1","sfsp":"0","count":"2","gg":"red"}; sfsp is "0"
                    // in this request.
                    getPingTaiCoupons.clear();
                    for (int i = 0; i < goodsData.size(); i++) {
                        for (int j = 0; j < goodsData.get(i).getMarketing().size(); j++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("goods_id", goodsData.get(i).getMarketing().get(j).getGoodsId());

                            if (isCommonGoods) {
                                map.put("sfsp", "1");
                            } else {
                                map.put("sfsp", "0");
                            }

                            map.put("count", goodsData.get(i).getMarketing().get(j).getNum());
                            map.put("gg", goodsData.get(i).getMarketing().get(j).getSpecName());
                            getPingTaiCoupons.add(GsonHolder.getInstance().toJson(map));
                        }
                    }
                    //平台优惠券
                    getQrddUserPtyhqList();
                    // The platform coupon request runs after getPingTaiCoupons is rebuilt, since
                    // it sends that list as its body.
                    sureOrderGoodsAdapter.notifyDataSetChanged();
                    getSureOrderZiTiAddressList(shopIdList);
                } else {
                    showToast(goodsSureOrderBeans.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Verify request for common goods: from a product page it sends sureGoods as addCartPojo with
     * no list and type "2", from the cart the list with no addCartPojo and type "1"; it also sends
     * anZhuangMap. The callback refreshes totals, rows, platform coupons and pick-up points.
     */
    private void orderVerify(ArrayList<ItemShopCartBean> pojoList) {


        getNetData(mBBMApiStores.orderVerify(RequestBuilder.create()
                .putRequestParams("addCartPojo", isFromProdetails ? sureGoods : null)
                .putRequestParams("pojoList", isFromProdetails ? null : pojoList)
                .putRequestParams("platformDiscountsId", platformDiscountsId)//平台优惠券
                .putRequestParams("shopDiscounts", couponMap)
                .putRequestParams("transportName", peiSongMap)
                .putRequestParams("installAddress", anZhuangMap)
                .putRequestParams("type", isFromProdetails ? "2" : "1")
                .build()
        ), new ApiCallback<GoodsSureOrderBean>(SureOrderActivity.this, true, false) {
            @Override
            public void onSuccess(GoodsSureOrderBean goodsSureOrderBeans) {
                if (goodsSureOrderBeans.isFlag()) {
                    tvGoodsMoney.setText(goodsSureOrderBeans.getData().getTotalPrice());
                    double reducedPrice = Double.parseDouble(goodsSureOrderBeans.getData().getTotalCoupon()) + Double.parseDouble(goodsSureOrderBeans.getData().getTotalDiscounts()) + Double.parseDouble(goodsSureOrderBeans.getData().getPlatformDiscountsMoney());
                    tvReducedPrice.setText("共计已优惠¥" + (reducedPrice));
                    tvGoodsNum.setText("共" + goodsSureOrderBeans.getData().getTotalNum() + "件");
                    tvReducedPrice.setVisibility(reducedPrice > 0 ? View.VISIBLE : View.GONE);
                    // Shows the rebate label only when the response reports a rebate.
                    tvReturnACoin.setVisibility(goodsSureOrderBeans.getData().isIfRebate() ? View.VISIBLE : View.GONE);

                    // shopIdList is reset before the loops so the joined ids describe only this
                    // response.
                    shopIdList = "";
                    for (int j = 0; j < goodsSureOrderBeans.getData().getGoodsData().size(); j++) {
                        if (goodsData != null && goodsData.size() > 0) {
                            goodsSureOrderBeans.getData().getGoodsData().get(j).setInstallationAddress(previousInstallAddress(goodsSureOrderBeans.getData().getGoodsData().get(j).getShopId()));

                        }
                        int canUseCoupons = 0;
                        for (int i = 0; i < goodsSureOrderBeans.getData().getGoodsData().get(j).getCouponList().size(); i++) {
                            if (goodsSureOrderBeans.getData().getGoodsData().get(j).getCouponList().get(i).getSfky().equals("1")) {
                                canUseCoupons++;
                            }
                            goodsSureOrderBeans.getData().getGoodsData().get(j).setCanUseCouponNum(canUseCoupons);
                        }
                    }
                    goodsData.clear();
                    ziTiAddressItemBeans.clear();
                    for (int i = 0; i < goodsSureOrderBeans.getData().getGoodsData().size(); i++) {
                        ZiTiAddressItemBean ziTiAddressItemBean = new ZiTiAddressItemBean();
                        ziTiAddressItemBean.setShopName(goodsSureOrderBeans.getData().getGoodsData().get(i).getShopName());
                        ziTiAddressItemBean.setShopId(goodsSureOrderBeans.getData().getGoodsData().get(i).getShopId());
                        ziTiAddressItemBean.setAddressNum(0);
                        ziTiAddressItemBean.setJl("0");
                        ziTiAddressItemBean.setAddress("");
                        ziTiAddressItemBean.setShopTel("");
                        ziTiAddressItemBean.setAfhalenLatitude("");
                        ziTiAddressItemBean.setAfhalenLongitude("");
                        ziTiAddressItemBean.setLxr("");
                        ziTiAddressItemBean.setLxdh("");
                        ziTiAddressItemBeans.add(ziTiAddressItemBean);
                        if (i == 0) {
                            shopIdList = goodsSureOrderBeans.getData().getGoodsData().get(i).getShopId();
                        } else {
                            shopIdList = shopIdList + "," + goodsSureOrderBeans.getData().getGoodsData().get(i).getShopId();
                        }
                        List<GoodsSureOrderBean.DataBean.GoodsDataBean.MarketingBean> listHaha = new ArrayList<>();
                        if (goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingYes().size() > 0) {
                            listHaha.addAll(goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingYes());
                        }
                        if (goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingNo().size() > 0) {
                            listHaha.addAll(goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingNo());
                        }
                        if (listHaha.size() > 0) {
                            goodsSureOrderBeans.getData().getGoodsData().get(i).setMarketing(listHaha);
                        }
                        if (goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingNo().size() != 0 || goodsSureOrderBeans.getData().getGoodsData().get(i).getMarketingYes().size() != 0) {
                            // Rows from this request are marked as having an install address,
                            // unlike those rebuilt by orderVerifyMaterials.
                            goodsSureOrderBeans.getData().getGoodsData().get(i).setHasInstallAddress(true);
                            if (peiSongOrZiTi == 0) {
                                goodsSureOrderBeans.getData().getGoodsData().get(i).setHasPeiSongType(false);
                            } else {
                                goodsSureOrderBeans.getData().getGoodsData().get(i).setHasPeiSongType(true);
                            }

                            goodsData.add(goodsSureOrderBeans.getData().getGoodsData().get(i));
                        }
                    }
                    getPingTaiCoupons.clear();
                    for (int i = 0; i < goodsData.size(); i++) {
                        // sfsp is "1" when isCommonGoods is set, which is the case whenever this
                        // request is used.
                        for (int j = 0; j < goodsData.get(i).getMarketing().size(); j++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("goods_id", goodsData.get(i).getMarketing().get(j).getGoodsId());

                            if (isCommonGoods) {
                                map.put("sfsp", "1");
                            } else {
                                map.put("sfsp", "0");
                            }
                            map.put("count", goodsData.get(i).getMarketing().get(j).getNum());
                            map.put("gg", goodsData.get(i).getMarketing().get(j).getSpecName());
                            getPingTaiCoupons.add(GsonHolder.getInstance().toJson(map));
                        }
                    }
                    //平台优惠券
                    getQrddUserPtyhqList();
                    sureOrderGoodsAdapter.notifyDataSetChanged();
                    getSureOrderZiTiAddressList(shopIdList);
                } else {
                    showToast(goodsSureOrderBeans.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Returns the install address of the first old goodsData row with this shop id and a non-empty
     * address, or "" when none matches; TextUtils.equals also matches two null ids.
     */
    private String previousInstallAddress(String shopId) {
        for (GoodsSureOrderBean.DataBean.GoodsDataBean bean : goodsData) {
            if (TextUtils.equals(bean.getShopId(), shopId) && !TextUtils.isEmpty(bean.getInstallationAddress())) {
                return bean.getInstallationAddress();
            }
        }
        return "";
    }

    /**
     * Loads the user's delivery addresses usable for the given goods; the first available one
     * becomes the consignee sent by orderCreate.
     */
    private void findUserDeliveryAddressAll(String goodsIdList) {

        getNetData(mBBMApiStores.findUserDeliveryAddressAllNew(
                goodsIdList
        ), new ApiCallback<AddressListNewBean>(SureOrderActivity.this, false, false) {
            @Override
            public void onSuccess(AddressListNewBean addressListNewBean) {
                if (addressListNewBean.isFlag()) {
                    // With no usable address the "no address" row is shown and shouHuoName stays
                    // "", which orderCreate rejects in delivery mode.
                    if (addressListNewBean.getData().getAvailable().size() == 0) {//无收货地址
                        llPeisongHasAddress.setVisibility(View.GONE);
                        llPeisongNoData.setVisibility(View.VISIBLE);
                    } else {//有收货地址 取第一个
                        llPeisongHasAddress.setVisibility(View.VISIBLE);
                        llPeisongNoData.setVisibility(View.GONE);
                        shouHuoName = addressListNewBean.getData().getAvailable().get(0).getUsername();
                        shouHuoTel = addressListNewBean.getData().getAvailable().get(0).getMobile();
                        // Joins province, city, region and detail address without separators into
                        // the consignee address sent with the order.
                        shouHuAddress = addressListNewBean.getData().getAvailable().get(0).getProvinceName() + addressListNewBean.getData().getAvailable().get(0).getCityName() + addressListNewBean.getData().getAvailable().get(0).getRegionName() + addressListNewBean.getData().getAvailable().get(0).getAddressItem();
                        tvAddressPersonName.setText("收货人: " + addressListNewBean.getData().getAvailable().get(0).getUsername());
                        tvAddressPersonTel.setText(addressListNewBean.getData().getAvailable().get(0).getMobile());
                        tvAddressPersonAddress.setText("收货地址: " + addressListNewBean.getData().getAvailable().get(0).getProvinceName() + addressListNewBean.getData().getAvailable().get(0).getCityName() + addressListNewBean.getData().getAvailable().get(0).getRegionName() + addressListNewBean.getData().getAvailable().get(0).getAddressItem());
                    }
                } else {
                    showToast(addressListNewBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * Applies the three pickers' results; each branch requires its own request code and result
     * code, so a cancelled picker changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Delivery address chosen: replaces the consignee fields used by orderCreate and shows the
        // address row; here the address text is shown without the label prefix used in
        // findUserDeliveryAddressAll.
        if (requestCode == SELECT_ADDEESS && resultCode == 1) {
            String id = data.getStringExtra("id");
            shouHuoName = data.getStringExtra("name");
            shouHuoTel = data.getStringExtra("tel");
            shouHuAddress = data.getStringExtra("address");
            tvAddressPersonName.setText("收货人: " + shouHuoName);
            tvAddressPersonTel.setText(shouHuoTel);
            tvAddressPersonAddress.setText(shouHuAddress);
            llPeisongHasAddress.setVisibility(View.VISIBLE);
            llPeisongNoData.setVisibility(View.GONE);
        } else if (requestCode == CHANGE_ZITI_ADDEESS && resultCode == 2) {
            // The row index comes back as the string that was sent, and the chosen pick-up point
            // overwrites every field of that row that orderCreate sends.
            int pos = Integer.parseInt(data.getStringExtra("shopPosition"));
            ziTiAddressItemBeans.get(pos).setAddress(data.getStringExtra("address"));
            ziTiAddressItemBeans.get(pos).setJl(data.getStringExtra("jl"));
            ziTiAddressItemBeans.get(pos).setId(data.getStringExtra("id"));
            ziTiAddressItemBeans.get(pos).setAfhalenLatitude(data.getStringExtra("wd"));
            ziTiAddressItemBeans.get(pos).setAfhalenLongitude(data.getStringExtra("jd"));
            ziTiAddressItemBeans.get(pos).setLxr(data.getStringExtra("lxr"));
            ziTiAddressItemBeans.get(pos).setLxdh(data.getStringExtra("lxdh"));
            ziTiAddressAdapter.notifyDataSetChanged();
        } else if (requestCode == INSTALL_ADDEESS && resultCode == 2) {
            // Install address chosen: stored on the row for display and in anZhuangMap as
            // "name,tel,address" for the next verify and for orderCreate; the row is found through
            // shopPosition set before the picker opened.
            String address = data.getStringExtra("address");
            String name = data.getStringExtra("name");
            String tel = data.getStringExtra("tel");
            goodsData.get(shopPosition).setInstallationAddress(address);
            anZhuangMap.put(goodsData.get(shopPosition).getShopId(), name + "," + tel + "," + address);
            sureOrderGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts getPingTaiCoupons as a JSON body and rebuilds pTCouponsList and the count label from
     * the response.
     */
    private void getQrddUserPtyhqList() {//平台优惠券

        // String.valueOf on the list gives "[" + elements joined by ", " + "]"; since each element
        // is a JSON object, two items give "[{...}, {...}]" and an empty list gives "[]".
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), String.valueOf(getPingTaiCoupons));

        getNetData(mBBMApiStores.getQrddUserPtyhqList(
                body
        ), new ApiCallback<PTCouponsListBean>(SureOrderActivity.this, false, false) {
            @Override
            public void onSuccess(PTCouponsListBean addressListBean) {
                if (addressListBean.isFlag()) {
                    pTCouponsList.clear();
                    canUseCoupons = 0;
                    // The platform coupon row is hidden when the server returns no coupons.
                    rlUsePlatformDeduction.setVisibility(addressListBean.getData().size() == 0 ? View.GONE : View.VISIBLE);
                    for (int i = 0; i < addressListBean.getData().size(); i++) {
                        // Each response item is copied into the shop coupon bean type so the
                        // platform dialog adapter and the confirm handler use the same getters as
                        // shop coupons.
                        GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean couponListBean = new GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean();
                        couponListBean.setId(addressListBean.getData().get(i).getId());
                        couponListBean.setDkje(addressListBean.getData().get(i).getDkje());
                        couponListBean.setXfxz(addressListBean.getData().get(i).getXfxz());
                        couponListBean.setXzlx(addressListBean.getData().get(i).getXzlx());
                        couponListBean.setYxksrq(addressListBean.getData().get(i).getYxksrq());
                        couponListBean.setYxjsrq(addressListBean.getData().get(i).getYxjsrq());
                        couponListBean.setXzlxmc(addressListBean.getData().get(i).getXzlxmc());
                        couponListBean.setSfky(addressListBean.getData().get(i).getSfky());
                        pTCouponsList.add(couponListBean);
                        if (addressListBean.getData().get(i).getSfky().equals("1")) {
                            canUseCoupons++;
                        }
                    }
                    // Writes the count label only while no platform coupon is confirmed; a
                    // non-zero count is shown as "N张可用" in white on the red rounded shape, and
                    // zero as "暂无可用" in grey.
                    if (isShowPTCanUseCouponsNum) {
                        tvPlatformDeduction.setText(canUseCoupons != 0 ? canUseCoupons + "张可用" : "暂无可用");
                        if (canUseCoupons == 0) {
                            tvPlatformDeduction.setTextColor(Color.parseColor("#9999ac"));
                            tvPlatformDeduction.setBackground(null);
                        } else {
                            if (tvPlatformDeduction.getText().toString().trim().contains("张")) {
                                tvPlatformDeduction.setTextColor(Color.parseColor("#ffffff"));
                                tvPlatformDeduction.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_ee3b3b));

                            } else {
                                tvPlatformDeduction.setTextColor(Color.parseColor("#ee3b3b"));
                                tvPlatformDeduction.setBackground(null);
                            }
                        }

                        // Cleared so later refreshes leave the label alone until a coupon is
                        // deselected and confirmed.
                        isShowPTCanUseCouponsNum = false;
                    }
                } else {
                    showToast(addressListBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * Looks up pick-up points for the given shops near the stored location and fills the first
     * point of each shop into its pick-up row.
     */
    private void getSureOrderZiTiAddressList(String shopIdList) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shidList", shopIdList);
        // Longitude and latitude are read from SPUtils under "longitude" and "latitude" and sent
        // as "jd" and "wd".
        map.put("jd", SPUtils.getInstance().getString("longitude"));
        map.put("wd", SPUtils.getInstance().getString("latitude"));
        getNetData(mBBMApiStores.getSureOrderZiTiAddressList(
                map
        ), new ApiCallback<ZiTiAddressListBean>(SureOrderActivity.this, false, false) {
            @Override
            public void onSuccess(ZiTiAddressListBean addressListBean) {
                if (addressListBean.isFlag()) {
                    // The data is a list of groups of points; the hint row is shown only when more
                    // than one group comes back.
                    rlZitiAddressTips.setVisibility(addressListBean.getData().size() > 1 ? View.VISIBLE : View.GONE);
                    for (int i = 0; i < addressListBean.getData().size(); i++) {
                        // Empty groups are skipped; each non-empty group is matched to rows by the
                        // shid of its first point.
                        if (addressListBean.getData().get(i).size() > 0 && addressListBean.getData().get(i) != null) {
                            for (int j = 0; j < ziTiAddressItemBeans.size(); j++) {

                                // The first point of the group fills the row and the group size
                                // becomes addressNum, which decides whether a row click opens the
                                // point chooser or the shop page.
                                if (ziTiAddressItemBeans.get(j).getShopId().equals(addressListBean.getData().get(i).get(0).getShid())) {
                                    ziTiAddressItemBeans.get(j).setJl(addressListBean.getData().get(i).get(0).getJl());
                                    ziTiAddressItemBeans.get(j).setAddressNum(addressListBean.getData().get(i).size());
                                    ziTiAddressItemBeans.get(j).setAddress(addressListBean.getData().get(i).get(0).getZtdz());
                                    ziTiAddressItemBeans.get(j).setId(addressListBean.getData().get(i).get(0).getZtdzid());
                                    ziTiAddressItemBeans.get(j).setAfhalenLongitude(addressListBean.getData().get(i).get(0).getJd());
                                    ziTiAddressItemBeans.get(j).setAfhalenLatitude(addressListBean.getData().get(i).get(0).getWd());
                                    ziTiAddressItemBeans.get(j).setLxr(addressListBean.getData().get(i).get(0).getLxr());
                                    ziTiAddressItemBeans.get(j).setLxdh(addressListBean.getData().get(i).get(0).getLxdh());
                                }

                            }
                        }
                    }
                    ziTiAddressAdapter.notifyDataSetChanged();
                } else {
                    showToast(addressListBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Validates the chosen options and submits the order; each failed check shows a toast and
     * returns before any request is sent.
     */
    private void orderCreate() {
        List<HashMap<String, String>> installAddress = new ArrayList<>();
        List<HashMap<String, String>> goodsList = new ArrayList<>();
        List<HashMap<String, String>> afhalenAddressList = new ArrayList<>();
        HashMap<String, String> userMessageMap = new HashMap<>();
        HashMap<String, String> peiSongNameMap2 = new HashMap<>();
        // Delivery needs a consignee name and one transport label per goods row; for 3 rows and
        // labels chosen for 2 shops it stops with "请选择配送方式".
        if (peiSongOrZiTi == 0) {//送货上门
            if (peiSongOrZiTi == 0 && shouHuoName.equals("")) {
                showToast("请选择收货地址");
                return;
            }
            // The check compares counts only, so a label kept for a shop no longer in goodsData
            // still counts toward the total.
            if (peiSongNameMap.size() < goodsData.size()) {
                showToast("请选择配送方式");
                return;
            } else {
                for (Map.Entry<String, String> stringStringEntry : peiSongNameMap.entrySet()) {
                    peiSongNameMap2.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }
        } else {//自提
            // Pick-up sends one entry per pick-up row, with contact name and phone replaced by ""
            // when empty.
            for (int j = 0; j < ziTiAddressItemBeans.size(); j++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("afhalenAddress", ziTiAddressItemBeans.get(j).getAddress());
                map.put("afhalenPhone", !TextUtils.isEmpty(ziTiAddressItemBeans.get(j).getLxdh()) ? ziTiAddressItemBeans.get(j).getLxdh() : "");
                map.put("afhalenUsername", !TextUtils.isEmpty(ziTiAddressItemBeans.get(j).getLxr()) ? ziTiAddressItemBeans.get(j).getLxr() : "");
                map.put("shopId", ziTiAddressItemBeans.get(j).getShopId());
                map.put("afhalenLatitude", ziTiAddressItemBeans.get(j).getAfhalenLatitude());
                map.put("afhalenLongitude", ziTiAddressItemBeans.get(j).getAfhalenLongitude());
                afhalenAddressList.add(map);
            }

        }
        // Common goods need an install address for each row whose sftxbbxx is true, compared only
        // by count against anZhuangMap.
        if (isCommonGoods) {
            int needAnzhuang = 0;
            for (int k = 0; k < goodsData.size(); k++) {
                if (goodsData.get(k).isSftxbbxx()) {
                    needAnzhuang++;
                }
            }
            if (anZhuangMap.size() < needAnzhuang) {
                showToast("请选择安装地址");
                return;
            } else {
                for (Map.Entry<String, String> stringStringEntry : anZhuangMap.entrySet()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("shopId", stringStringEntry.getKey());
                    // The stored string splits so that only the address keeps commas: "n,t,Road
                    // 1,Unit 2" gives name "n", phone "t" and address "Road 1,Unit 2" through the
                    // limit of 3.
                    map.put("installName", stringStringEntry.getValue().split(",")[0]);
                    map.put("installPhone", stringStringEntry.getValue().split(",")[1]);
                    map.put("installAddress", stringStringEntry.getValue().split(",", 3)[2]);
                    installAddress.add(map);
                }
            }
        }
        // Collects each row's message under its shop id.
        for (int i = 0; i < goodsData.size(); i++) {
            userMessageMap.put(goodsData.get(i).getShopId(), goodsData.get(i).getUserMessage());
        }

        // transportType is 1 for delivery and 2 for pick-up; pojoList goes out as
        // materialsPojoList for non-common goods and as cartPojoList except for a non-common
        // product from a product page.
        getNetData(mBBMApiStores.orderCreate(RequestBuilder.create()
                .putRequestParams("transportType", peiSongOrZiTi == 0 ? 1 : 2)
                .putRequestParams("consigneeAddress", shouHuAddress)
                .putRequestParams("consigneeName", shouHuoName)
                .putRequestParams("consigneePhone", shouHuoTel)
                .putRequestParams("installAddress", !isCommonGoods ? null : installAddress)
                .putRequestParams("platformDiscountsId", platformDiscountsId)
                .putRequestParams("platformDiscountsActivityId", platformDiscountsActivityId)
                .putRequestParams("shopDiscounts", couponMap)
                .putRequestParams("materialsPojoList", isCommonGoods ? new ArrayList<>() : pojoList)
                .putRequestParams("cartPojoList", (isFromProdetails && !isCommonGoods) ? new ArrayList<>() : pojoList)
                .putRequestParams("addCartPojo", isFromProdetails ? sureGoods : new HashMap<>())
                .putRequestParams("tag", isCommonGoods ? "1" : "2")
                .putRequestParams("transportName", peiSongOrZiTi == 0 ? peiSongNameMap2 : new HashMap<>())
                .putRequestParams("afhalenAddressList", peiSongOrZiTi != 1 ? new ArrayList<>() : afhalenAddressList)
                .putRequestParams("type", !isFromProdetails ? 1 : 2)
                .putRequestParams("userMessage", userMessageMap)
                .build()
        ), new ApiCallback<PublicBean>(SureOrderActivity.this, true, false) {
            @Override
            public void onSuccess(PublicBean loginBean) {
                // On success the returned order number is handed to the payment screen, this
                // screen finishes, and an event tagged "refresh_shop_cart" is posted.
                if (loginBean.isFlag()) {
                    Intent intent = new Intent(SureOrderActivity.this, PayActivity.class);
                    intent.putExtra("orderNum", loginBean.getData());
                    intent.putExtra("BusinessType", "1");
                    startActivity(intent);
                    finish();
                    // Posted through the EventBus default instance so subscribers registered for
                    // that tag can refresh after the order is placed.
                    EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                } else {
                    showToast(loginBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

}
