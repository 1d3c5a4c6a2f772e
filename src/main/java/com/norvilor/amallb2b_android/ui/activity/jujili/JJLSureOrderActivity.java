/*
 * Screen for confirming a deposit-based order. initView reads the order summary and goods list
 * from the launching Intent, shows the deposit and the expected final payment, and starts three
 * independent requests: pickup addresses, logistics methods and the default delivery address. Each
 * request fills shared fields when its callback runs. The user switches between delivery and
 * pickup with toLeftOrRight, which keeps isTransform and peiSongOrZiTi in step and swaps the
 * visible sections. Addresses picked in other screens come back through onActivityResult.
 * orderCreate checks only the fields the current mode needs, posts the order, and on success moves
 * to PayActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.content.Context;
import android.content.Intent;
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
import com.norvilor.amallb2b_android.adapter.JjlSureOrderItemGoodsAdapter;
import com.norvilor.amallb2b_android.adapter.SelectWLAdapter;
import com.norvilor.amallb2b_android.adapter.SureOrderGoodsAdapter;
import com.norvilor.amallb2b_android.adapter.SureOrderZiTiAddressAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.AddressListBean;
import com.norvilor.amallb2b_android.bean.AddressListNewBean;
import com.norvilor.amallb2b_android.bean.GoodsSureOrderBean;
import com.norvilor.amallb2b_android.bean.ItemShopCartBean;
import com.norvilor.amallb2b_android.bean.JJLSureOrderBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.WlfsListBean;
import com.norvilor.amallb2b_android.bean.ZiTiAddressItemBean;
import com.norvilor.amallb2b_android.bean.ZiTiAddressListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.address.SelectAddressActivity;
import com.norvilor.amallb2b_android.ui.activity.order.ChangePickUpAddressActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.user.PayActivity;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class JJLSureOrderActivity extends BaseActivity {

    /**
     * Request codes. SELECT_ADDEESS and CHANGE_ZITI_ADDEESS are also sent as a "requestCode"
     * extra. INSTALL_ADDEESS is compared against the result code of the pickup-address screen, not
     * used as a request code.
     */
    private static final int SELECT_ADDEESS = 0;
    private static final int CHANGE_ZITI_ADDEESS = 1;
    private static final int INSTALL_ADDEESS = 2;
    // Views are bound by JJLSureOrderActivity$$ViewBinder
    View viewChangeBg;
    TextView tvNeedDistribution;
    TextView tvDoorToThe;
    RecyclerView rlvAddress;
    RecyclerView rlvGoods;
    TextView tvGoodsMoney;
    TextView tvSure;
    ImageView ivArrowRight;
    LinearLayout llPeisongHasAddress;
    LinearLayout llPeisongNoData;
    LinearLayout llZitiAddress;
    TextView tvAddressPersonName;
    TextView tvAddressPersonTel;
    TextView tvAddressPersonAddress;
    RelativeLayout rlPeisongAddress;
    TextView tvShopName;
    TextView tvWuliuType;
    RelativeLayout rlDistributionType;
    MyEditText etNote;
    TextView tvDingjin;
    TextView tvWeikaun;
    /**
     * True while the delivery tab is selected; it matches peiSongOrZiTi == 0. Both start in the
     * delivery state, and toLeftOrRight is the only place that changes either one.
     */
    private boolean isTransform = true;
    private AnimationSet animationSet;
    private TranslateAnimation goTranslateAnimation;
    private TranslateAnimation backTranslateAnimation;
    private RequestBody body;
    private JjlSureOrderItemGoodsAdapter sureOrderGoodsAdapter;
    private ArrayList<ItemShopCartBean> goodsCartList = new ArrayList<>();  //商品列表
    private List<GoodsSureOrderBean.DataBean.GoodsDataBean> goodsData = new ArrayList<>();

    private List<GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean> pTCouponsList = new ArrayList<>();  //平台优惠券列表
    private List<AddressListBean.DataBean> peisongAddressList = new ArrayList<>();  //配送地址列表
    /**
     * Chooses which checks orderCreate runs and which group of request fields it fills; it is sent
     * to the server as transportType 1 for delivery and 2 for pickup.
     */
    private int peiSongOrZiTi = 0;//0配送，1自提
    private String platformDiscountsId = "";
    private ArrayList<HashMap<String, String>> sureOrderGGBeansList = new ArrayList<>();
    private ArrayList<String> getPingTaiCoupons = new ArrayList<>();  //平台券列表
    private SureOrderGoodsAdapter sureOrderZiTiAddressAdapter;

    private String shopIdList = "";
    private List<ZiTiAddressListBean.DataBean> ziTiShopAddressList;
    private List<List<ZiTiAddressListBean.DataBean>> ziTiAddressList = new ArrayList<>();
    private SureOrderZiTiAddressAdapter ziTiAddressAdapter;
    /**
     * One row per shop for the pickup list. getSureOrderZiTiAddressList adds the single row for
     * this order's shop, onActivityResult overwrites a row by position, and orderCreate reads row
     * 0 for a pickup order.
     */
    private List<ZiTiAddressItemBean> ziTiAddressItemBeans = new ArrayList<>();
    private List<GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean> couponList = new ArrayList<>();
    private HashMap<String, String> couponMap = new HashMap<>();
    /**
     * Logistics choice keyed by shopId: peiSongMap holds the method's value and peiSongNameMap its
     * label. orderCreate sends the label held in wlfs, not these maps.
     */
    private HashMap<String, String> peiSongMap = new HashMap<>();
    private HashMap<String, String> peiSongNameMap = new HashMap<>();
    private HashMap<String, String> anZhuangMap = new HashMap<>();
    final List<String> peiSongType = new ArrayList<>();
    private GoodsInfoActivitiesAdapter goodsInfoActivitiesAdapter;
    private MyMaterialDialog activitiesDialog;
    /**
     * Delivery contact. shouHuoName starts empty, and orderCreate treats empty as "no address
     * chosen". The tel and address stay null until the address request or the address picker fills
     * them.
     */
    private String shouHuoName = "";
    private String shouHuAddress;
    private String shouHuoTel;
    private JJLSureOrderBean sureOrderBean;
    /**
     * Logistics methods returned by getGoodsWlfsList. The dialog's peiSongType list is rebuilt
     * from this list in the same order, so a tapped position indexes both lists.
     */
    private List<WlfsListBean.DataBean> wlfsList = new ArrayList<>();
    /**
     * Label of the chosen logistics method. It stays empty until the user picks one in the dialog,
     * and an empty value blocks a delivery submit.
     */
    private String wlfs = "";

    @Override
    protected int bindLayout() {
        // ADJUST_PAN makes the window pan to keep the focused note field above the soft keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_jjl_sure_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewBinder, which fills the view fields and routes the six clickable
        // views to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Goods lines passed in under "goodsList". The same list backs the goods RecyclerView and is
     * turned into the goods map in orderCreate.
     */
    private List<JJLSureOrderBean.JJlGoodsBean> jJlGoodsListBean;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("确认订单");
        // The Intent must carry "jjlSureOrderBean": the shop id, goods id, name, deposit and final
        // payment below all come from it, and a missing extra fails on the first getter.
        jJlGoodsListBean = getIntent().getParcelableArrayListExtra("goodsList");
        sureOrderBean = getIntent().getParcelableExtra("jjlSureOrderBean");
        // The three requests are started back to back without waiting for each other, so their
        // callbacks may run in any order. Each callback writes only its own fields.
        getSureOrderZiTiAddressList(sureOrderBean.getShopId());
        getGoodsWlfsList(sureOrderBean.getGoodsId());
        findUserDeliveryAddressAll();
        tvShopName.setText(sureOrderBean.getShopName());
        tvDingjin.setText("定金: " + sureOrderBean.getDeposit());
        tvWeikaun.setText("预计尾款: " + sureOrderBean.getFinalPayment());
        // The total line shows the deposit, the amount paid now, rather than the full price.
        tvGoodsMoney.setText(sureOrderBean.getDeposit());
        rlvAddress.setLayoutManager(new LinearLayoutManager(this));
        ziTiAddressAdapter = new SureOrderZiTiAddressAdapter(R.layout.item_sure_order_address, ziTiAddressItemBeans);
        rlvAddress.setAdapter(ziTiAddressAdapter);
        // Tapping a row where the shop has at least one pickup address opens the picker. The
        // count, the current address and the row position are passed as strings, and
        // onActivityResult parses the position back with Integer.parseInt. A row with addressNum 0
        // opens ShopServiceActivity for that shop instead.
        ziTiAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        if (ziTiAddressItemBeans.get(position).getAddressNum() > 0) {
                            Intent intent = new Intent(JJLSureOrderActivity.this, ChangePickUpAddressActivity.class);
                            intent.putExtra("shopId", ziTiAddressItemBeans.get(position).getShopId());
                            intent.putExtra("addressNum", ziTiAddressItemBeans.get(position).getAddressNum() + "");
                            intent.putExtra("address", ziTiAddressItemBeans.get(position).getAddress() + "");
                            intent.putExtra("shopPosition", position + "");
                            intent.putExtra("requestCode", CHANGE_ZITI_ADDEESS);
                            startActivityForResult(intent, CHANGE_ZITI_ADDEESS);
                        } else {
                            Intent intent = new Intent(JJLSureOrderActivity.this, ShopServiceActivity.class);
                            intent.putExtra("shopId", ziTiAddressItemBeans.get(position).getShopId());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        rlvGoods.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is given jJlGoodsListBean itself, so the list shown is the same one
        // orderCreate later reads.
        sureOrderGoodsAdapter = new JjlSureOrderItemGoodsAdapter(R.layout.item_item_jjl_sure_order_goods, jJlGoodsListBean);

        rlvGoods.setAdapter(sureOrderGoodsAdapter);
        sureOrderGGBeansList.clear();
    }

    /**
     * Single handler for the six views wired in the ViewBinder; it branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_need_distribution:
                toLeftOrRight(1);
                break;
            case R.id.tv_door_to_the:
                toLeftOrRight(2);
                break;
            // The address picker is opened both when a default address is shown and when there is
            // none. A result code of 1 carries the chosen name, tel and address back to
            // onActivityResult.
            case R.id.ll_peisong_has_address:
            case R.id.ll_peisong_no_data:
                Intent intent = new Intent(JJLSureOrderActivity.this, SelectAddressActivity.class);
                intent.putExtra("isNeedFinish", true);
                intent.putExtra("requestCode", 0);
                intent.putExtra("goodsIdList",sureOrderBean.getGoodsId());
                startActivityForResult(intent, SELECT_ADDEESS);
                break;
            case R.id.tv_sure:
                orderCreate();
                break;
            // A new dialog and adapter are built on every tap. peiSongType is cleared and refilled
            // from wlfsList, so the labels never pile up across openings and their positions match
            // wlfsList.
            case R.id.rl_distribution_type:
                //选择配送方式
                View wuliuView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_wuliu, null);
                RecyclerView rlvWuliu = (RecyclerView) wuliuView.findViewById(R.id.rlv_wuliu);
                final TextView tvCancel = (TextView) wuliuView.findViewById(R.id.tv_cancel);
                rlvWuliu.setLayoutManager(new LinearLayoutManager(this));
                TextView tvHasPeisong = (TextView) wuliuView.findViewById(R.id.tv_has_peisong);
                final MyMaterialDialog wuliuDialog = new MyMaterialDialog(mActivity).setView(wuliuView);
                wuliuDialog.setBackgroundResource(R.color.color0000);
                wuliuDialog.setCanceledOnTouchOutside(true);
                wuliuDialog.show();
                peiSongType.clear();
                for (int i = 0; i < wlfsList.size(); i++) {
                    peiSongType.add(wlfsList.get(i).getLabel());
                }
                // An empty wlfsList means the goods have no logistics method, and the dialog tells
                // the user that only pickup is possible.
                if (peiSongType.size() > 0) {
                    tvHasPeisong.setText("商户默认运费到付，若运费存在疑问请与商家协商");
                } else {
                    tvHasPeisong.setText("该店铺购买的商品仅支持自提");
                }
                SelectWLAdapter adapter = new SelectWLAdapter(R.layout.item_select_wl, peiSongType);
                rlvWuliu.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // The chosen method is recorded per shop in both maps. wlfs and the
                        // visible label are set to the method's label, and that label is what
                        // orderCreate sends as transportName.
                        peiSongMap.put(sureOrderBean.getShopId(), wlfsList.get(position).getValue());
                        peiSongNameMap.put(sureOrderBean.getShopId(), wlfsList.get(position).getLabel());
                        wuliuDialog.dismiss();
                        wlfs = wlfsList.get(position).getLabel();
                        tvWuliuType.setText(wlfsList.get(position).getLabel());
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wuliuDialog.dismiss();
                    }
                });
                break;
        }

    }

    /**
     * typeId 1 selects delivery and any other value selects pickup. The isTransform guard turns a
     * tap on the tab that is already active into a no-op. For example, from the start state (true,
     * 0) a tap on pickup runs toRight and sets (false, 1); a second tap on pickup changes nothing.
     */
    public void toLeftOrRight(int typeId) {
        if (typeId == 1) {  //配送
            if (!isTransform) {
                this.toLeft();
                peiSongOrZiTi = 0;
                isTransform = !isTransform;
                rlPeisongAddress.setVisibility(View.VISIBLE);
                llZitiAddress.setVisibility(View.GONE);
                for (int i = 0; i < goodsData.size(); i++) {
                    goodsData.get(i).setHasPeiSongType(false);
                }
                rlDistributionType.setVisibility(View.VISIBLE);
                // Redraws the goods list so that the per-item delivery flag set above takes
                // effect.
                sureOrderGoodsAdapter.notifyDataSetChanged();
            }
        } else {
            if (isTransform) {
                this.toRight();
                peiSongOrZiTi = 1;
                isTransform = !isTransform;
                rlPeisongAddress.setVisibility(View.GONE);
                llZitiAddress.setVisibility(View.VISIBLE);
                for (int i = 0; i < goodsData.size(); i++) {
                    goodsData.get(i).setHasPeiSongType(true);
                }
                rlDistributionType.setVisibility(View.GONE);
                sureOrderGoodsAdapter.notifyDataSetChanged();
            }

        }
    }

    /***
     * 左移动画 200ms
     */
    private void toLeft() {
        // Slides the tab background from one full width to the right (x = 100% of its own width)
        // back to 0 over 200 ms. setFillAfter keeps it at the end position after the animation
        // ends.
        animationSet = new AnimationSet(true);
        backTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f);
        backTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);
    }

    /***
     * 右移动画 200ms
     */
    private void toRight() {
        animationSet = new AnimationSet(true);
        // The mirror of toLeft: the background moves from 0 to one full width right, and fillAfter
        // keeps it under the pickup tab.
        goTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f);
        goTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(goTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);
    }

    /***
     * 获取收货地址集合
     */
    private void findUserDeliveryAddressAll() {
        // Asks the server for the user's delivery addresses that are valid for this goods id and
        // takes the first available one as the default.
        getNetData(mBBMApiStores.findUserDeliveryAddressAllNew(sureOrderBean.getGoodsId()), new ApiCallback<AddressListNewBean>(this, false, false) {
            @Override
            public void onSuccess(AddressListNewBean addressBeans) {
                if (addressBeans.isFlag()) {
                    // An empty available list shows the "no address" layout and leaves shouHuoName
                    // empty, so a delivery submit stops at the address check.
                    if (addressBeans.getData().getAvailable().size() == 0) {
                        llPeisongHasAddress.setVisibility(View.GONE);
                        llPeisongNoData.setVisibility(View.VISIBLE);
                    } else {
                        llPeisongHasAddress.setVisibility(View.VISIBLE);
                        llPeisongNoData.setVisibility(View.GONE);
                        // Fills the shared contact fields that orderCreate sends. The full address
                        // is province, city, region and detail joined with no separator.
                        shouHuoName = addressBeans.getData().getAvailable().get(0).getUsername();
                        shouHuoTel = addressBeans.getData().getAvailable().get(0).getMobile();
                        shouHuAddress = addressBeans.getData().getAvailable().get(0).getProvinceName()
                                + addressBeans.getData().getAvailable().get(0).getCityName()
                                + addressBeans.getData().getAvailable().get(0).getRegionName()
                                + addressBeans.getData().getAvailable().get(0).getAddressItem();
                        tvAddressPersonName.setText("收货人: " + addressBeans.getData().getAvailable().get(0).getUsername());
                        tvAddressPersonTel.setText(addressBeans.getData().getAvailable().get(0).getMobile());
                        tvAddressPersonAddress.setText("收货地址: " + addressBeans.getData().getAvailable().get(0).getProvinceName()
                                + addressBeans.getData().getAvailable().get(0).getCityName()
                                + addressBeans.getData().getAvailable().get(0).getRegionName()
                                + addressBeans.getData().getAvailable().get(0).getAddressItem());
                    }
                }
            }

            // A failed request changes no view or field, which has the same effect on orderCreate
            // as having no address.
            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from SelectAddressActivity replaces the contact fields and switches to the
        // layout that shows an address.
        if (requestCode == SELECT_ADDEESS && resultCode == 1) {
            data.getStringExtra("id");
            shouHuoName = data.getStringExtra("name");
            shouHuoTel = data.getStringExtra("tel");
            shouHuAddress = data.getStringExtra("address");
            tvAddressPersonName.setText("收货人: " + shouHuoName);
            tvAddressPersonTel.setText(shouHuoTel);
            tvAddressPersonAddress.setText(shouHuAddress);
            llPeisongHasAddress.setVisibility(View.VISIBLE);
            llPeisongNoData.setVisibility(View.GONE);
        } else if (requestCode == CHANGE_ZITI_ADDEESS && resultCode == INSTALL_ADDEESS) {
            int position = Integer.parseInt(data.getStringExtra("shopPosition"));
            ziTiAddressItemBeans.get(position).setAddress(data.getStringExtra("address"));
            ziTiAddressItemBeans.get(position).setJl(data.getStringExtra("jl"));
            ziTiAddressItemBeans.get(position).setId(data.getStringExtra("id"));
            ziTiAddressItemBeans.get(position).setAfhalenLatitude(data.getStringExtra("wd"));
            ziTiAddressItemBeans.get(position).setAfhalenLongitude(data.getStringExtra("jd"));
            ziTiAddressItemBeans.get(position).setLxr(data.getStringExtra("lxr"));
            ziTiAddressItemBeans.get(position).setLxdh(data.getStringExtra("lxdh"));
            ziTiAddressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Queries pickup points for the shop near the coordinates saved in SPUtils. Each successful
     * response appends one row for this shop, and initView calls this once.
     */
    private void getSureOrderZiTiAddressList(String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shidList", shopId);
        map.put("jd", SPUtils.getInstance().getString("longitude"));
        map.put("wd", SPUtils.getInstance().getString("latitude"));
        getNetData(mBBMApiStores.getSureOrderZiTiAddressList(map), new ApiCallback<ZiTiAddressListBean>(this, false, false) {
            @Override
            public void onSuccess(ZiTiAddressListBean ziTiAddressListBean) {
                if (ziTiAddressListBean.isFlag()) {
                    ZiTiAddressItemBean ziTiAddressItemBean = new ZiTiAddressItemBean();
                    ziTiAddressItemBean.setShopName(sureOrderBean.getShopName());
                    ziTiAddressItemBean.setShopId(sureOrderBean.getShopId());
                    // The row starts as "no pickup address" (addressNum 0, empty text), which
                    // routes a row tap to ShopServiceActivity until a non-empty group is found
                    // below.
                    ziTiAddressItemBean.setAddressNum(0);
                    ziTiAddressItemBean.setAddress("");
                    ziTiAddressItemBean.setLxdh("");
                    ziTiAddressItemBean.setLxr("");
                    ziTiAddressItemBeans.add(ziTiAddressItemBean);
                    // The response is a list of groups. Each non-null, non-empty group copies its
                    // first entry into row 0 and sets addressNum to the group size, so the last
                    // such group wins. For data [[A,B],[],[C]], row 0 ends with C and addressNum
                    // 1.
                    for (int i = 0; i < ziTiAddressListBean.getData().size(); i++) {
                        if (ziTiAddressListBean.getData().get(i) != null && ziTiAddressListBean.getData().get(i).size() > 0) {
                            ziTiAddressItemBeans.get(0).setJl(ziTiAddressListBean.getData().get(i).get(0).getJl());
                            ziTiAddressItemBeans.get(0).setAddressNum(ziTiAddressListBean.getData().get(i).size());
                            ziTiAddressItemBeans.get(0).setAddress(ziTiAddressListBean.getData().get(i).get(0).getZtdz());
                            ziTiAddressItemBeans.get(0).setId(ziTiAddressListBean.getData().get(i).get(0).getZtdzid());
                            ziTiAddressItemBeans.get(0).setAfhalenLongitude(ziTiAddressListBean.getData().get(i).get(0).getJd());
                            ziTiAddressItemBeans.get(0).setAfhalenLatitude(ziTiAddressListBean.getData().get(i).get(0).getWd());
                            ziTiAddressItemBeans.get(0).setLxr(ziTiAddressListBean.getData().get(i).get(0).getLxr());
                            ziTiAddressItemBeans.get(0).setLxdh(ziTiAddressListBean.getData().get(i).get(0).getLxdh());
                        }
                    }
                    ziTiAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /****
     * 订单提交
     */
    private void orderCreate() {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < jJlGoodsListBean.size(); i++) {
            if(jJlGoodsListBean.get(i).getGg().equals("")){
                map.put("", jJlGoodsListBean.get(i).getNum());
            }else {
                map.put(jJlGoodsListBean.get(i).getGg(), jJlGoodsListBean.get(i).getNum());
            }
        }

        HashMap<String,String> anZhuangppp=new HashMap<>();
        // Delivery orders are checked for address and logistics here. Pickup orders need row 0 to
        // exist and are submitted with whatever it currently holds.
        if (peiSongOrZiTi == 0) {
            if (shouHuoName.equals("")) {
                showToast("请选择收货地址");
                return;
            }
            if (wlfs.equals("")) {
                showToast("请选择配送方式");
                return;
            }
        } else if (ziTiAddressItemBeans.isEmpty()) {
            showToast("请选择自提地址");
            return;
        }

        // transportType maps mode 0 to 1 and mode 1 to 2. The fields that belong to the other mode
        // are sent as empty strings, and TextUtils.isEmpty turns a null pickup contact into "" as
        // well.
        getNetData(mBBMApiStores.groupOrderCreate(RequestBuilder
                .create()
                .putRequestParams("transportType", peiSongOrZiTi == 0 ? 1 : 2)
                .putRequestParams("consigneeAddress", peiSongOrZiTi == 1 ? "" : shouHuAddress)
                .putRequestParams("consigneeName", peiSongOrZiTi == 1 ? "" : shouHuoName)
                .putRequestParams("consigneePhone", peiSongOrZiTi == 1 ? "" : shouHuoTel)
                .putRequestParams("transportName", peiSongOrZiTi == 0 ? wlfs : "")
                .putRequestParams("afhalenAddress", peiSongOrZiTi == 0 ? "" : ziTiAddressItemBeans.get(0).getAddress())
                .putRequestParams("afhalenLatitude", peiSongOrZiTi == 0 ? "" : ziTiAddressItemBeans.get(0).getAfhalenLatitude())
                .putRequestParams("afhalenLongitude", peiSongOrZiTi == 0 ? "" : ziTiAddressItemBeans.get(0).getAfhalenLongitude())
                .putRequestParams("afhalenPhone", peiSongOrZiTi == 0 ? "" : TextUtils.isEmpty(ziTiAddressItemBeans.get(0).getLxdh()) ? "" : ziTiAddressItemBeans.get(0).getLxdh())
                .putRequestParams("afhalenUsername", peiSongOrZiTi == 0 ? "" : TextUtils.isEmpty(ziTiAddressItemBeans.get(0).getLxr()) ? "" : ziTiAddressItemBeans.get(0).getLxr())
                .putRequestParams("userMessage", etNote.getText().toString().trim())
                .putRequestParams("orderTag", sureOrderBean.getTgId())
                .putRequestParams("goods", map)
                .build()), new ApiCallback<PublicBean>(JJLSureOrderActivity.this, true, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // The flag decides success. On success the returned order number goes to
                // PayActivity with BusinessType "6", and finish removes this screen from the back
                // stack. Otherwise the server's message is shown.
                if (publicBean.isFlag()) {
                    Intent intent = new Intent(JJLSureOrderActivity.this, PayActivity.class);
                    intent.putExtra("orderNum", publicBean.getData());
                    intent.putExtra("BusinessType", "6");
                    startActivity(intent);
                    finish();
                } else {
                    showToast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * Loads the logistics methods for the goods. addAll appends to wlfsList, which starts empty
     * and is loaded once from initView.
     */
    private void getGoodsWlfsList(String goodsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsIdList", goodsId);
        getNetData(mBBMApiStores.getGoodsWlfsList(map), new ApiCallback<WlfsListBean>(this, false, false) {
            @Override
            public void onSuccess(WlfsListBean bean) {
                if (bean.isFlag()) {
                    wlfsList.addAll(bean.getData());
                } else {
                    showToast(bean.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * These BaseActivity hooks are left empty; all loading for this screen starts from initView.
     */
    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context context) {

    }

}
