/*
 * Shows one product's detail screen: banner, title, price panel, specs, coupons, promotion,
 * rebate, first review, delivery methods, shop card and HTML description, plus a dialog for
 * per-spec quantities to buy now or add to the purchase list. initView reads goodsId from the
 * intent, builds the dialogs, then starts independent requests whose callbacks fill views in
 * whatever order they return. getGoodsDetail stores goodsDetailsBean, which the price panel,
 * service list, share links and shop navigation later read, and it chains reloads of price and
 * specs. The spec list and the promotion tiers are shared state read by both the confirm button
 * and the running total.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AddedGoodsInfoAdapter;
import com.norvilor.amallb2b_android.adapter.GoodsDetailsActivitiesAdapter;
import com.norvilor.amallb2b_android.adapter.GoodsInfoCouponsListAdapter;
import com.norvilor.amallb2b_android.adapter.GoodsParametersAdapter;
import com.norvilor.amallb2b_android.adapter.ShopServiceAdapter;
import com.norvilor.amallb2b_android.adapter.ShopServiceIntroduceAdapter;
import com.norvilor.amallb2b_android.adapter.WuliuAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.CuXiaoDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsDetailPriceBean;
import com.norvilor.amallb2b_android.bean.GoodsDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsEvaluationListBean;
import com.norvilor.amallb2b_android.bean.GoodsFanliBean;
import com.norvilor.amallb2b_android.bean.GoodsSpecificationsJgBean;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;
import com.norvilor.amallb2b_android.bean.IsFocusOnBean;
import com.norvilor.amallb2b_android.bean.ItemShopCartBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShopDetailsBean;
import com.norvilor.amallb2b_android.bean.ShopServiceIntroduceBean;
import com.norvilor.amallb2b_android.bean.WuLiuListBean;
import com.norvilor.amallb2b_android.interface_.ScrollViewListener;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.common.PreviewPhotoActivity;
import com.norvilor.amallb2b_android.ui.activity.order.SureOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppingcart.ShoppingCartActivity;
import com.norvilor.amallb2b_android.ui.activity.user.BuyVipActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.MyImageLoader;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.norvilor.amallb2b_android.utils.RecyclerItemClickListener;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.norvilor.amallb2b_android.view.MyNestScollView;
import com.norvilor.amallb2b_android.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.drakeet.materialdialog.MaterialDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BaseActivity implements ScrollViewListener {

    @BindView(R.id.iv_back_)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.iv_shop_logo)
    RoundImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_person_name)
    TextView tvShopPersonName;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.iv_goods_is_collection)
    ImageView ivGoodsIsCollection;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_shop_cart)
    TextView tvShopCart;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.fl_goods_price)
    RelativeLayout flGoodsPrice;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_add_shopcart)
    TextView tvAddShopcart;
    @BindView(R.id.ll_pro_bottom)
    LinearLayout llProBottom;
    /**
     * These three and the other dialog views below belong to the buy dialog's inflated layout,
     * found in initAddShopCartDialog rather than by view binding, so they stay null until that
     * method has run.
     */
    private TextView tvGoodsTitleDialog;
    private TextView tvStartNum;
    private TextView tvGoodsNum;

    @BindView(R.id.nest_scrollView)
    MyNestScollView nestScrollView;
    @BindView(R.id.tv_goods_title_name)
    TextView tvGoodsTitleName;
    @BindView(R.id.view_goods_title_name_bottom)
    View viewGoodsTitleNameBottom;
    @BindView(R.id.ll_goods_title_name)
    LinearLayout llGoodsTitleName;
    @BindView(R.id.tv_goods_title_details)
    TextView tvGoodsTitleDetails;
    @BindView(R.id.view_goods_title_details)
    View viewGoodsTitleDetails;
    @BindView(R.id.ll_goods_title_details)
    LinearLayout llGoodsTitleDetails;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rlv_shop_service)
    RecyclerView rlvShopService;
    @BindView(R.id.ll_goods_skeletonScreen)
    LinearLayout llGoodsDetailsSkeletonScreen;

    /**
     * Placeholder laid over llGoodsDetailsSkeletonScreen in initView and hidden by the first
     * successful detail response.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Product id from the "goodsId" intent extra; the product requests all key on it, so initView
     * assigns it before sending any of them.
     */
    private String goodsId = "";
    /**
     * Discount of the promotion tier last applied by goodsInfoCalculatePrice, divided by 10 before
     * use, so a value of 9 charges 0.9 of the total.
     */
    private double zhekou;
    /**
     * Shop id copied from the detail response and sent with the add-to-list and buy-now requests,
     * so it stays null until getGoodsDetail succeeds.
     */
    private String shid;

    private String Id = "";
    private AddedGoodsInfoAdapter addedGoodsInfoAdapter;
    private GoodsInfoCouponsListAdapter goodsInfoCouponsList;
    /**
     * Created once in initCouponsDialog and shown from the coupon strip, the activities row and
     * the discounts row.
     */
    private MyMaterialDialog activitiesDialog;
    private RelativeLayout rlActivitiesGoods;
    @BindView(R.id.rlv_home_coupons_list)
    RecyclerView rlvHomeCouponsList;
    private View buyGoodsView;
    /**
     * One dialog serves both buy now and add to list; the confirm button's label decides which
     * action runs.
     */
    private MyMaterialDialog buyGoodsDialog;
    private ImageView ivGoods;
    private TextView tvMoney;
    private TextView tvSure;
    private TextView tvSureAddCart;
    private TextView tvActivitiesTitle;
    private TextView tvActivitiesContent;

    /**
     * Coupons the product supports; the same list object backs both the horizontal strip adapter
     * and the dialog adapter, so it is cleared and refilled in place and both adapters are
     * notified.
     */
    private List<GoodsSupportYhqList.DataBean> couponsList = new ArrayList<>();
    private LinearLayout llCouponsList;
    private GoodsDetailsActivitiesAdapter goodsDetailsActivitiesAdapter;
    /**
     * Last target passed to setScroll, either "top" or another value meaning the description.
     */
    private String toWeb = "";
    private static final int toLeft = 1;
    private static final int toRight = 2;
    @BindView(R.id.tv_pj_name)
    TextView tvPjName;
    @BindView(R.id.tv_pj_content)
    TextView tvPjContent;
    @BindView(R.id.tv_all_evaluation)
    TextView tvAllEvaluation;
    @BindView(R.id.tv_goods_pj_num)
    TextView tvGoodsPjNum;
    @BindView(R.id.ll_have_pj)
    LinearLayout llHavaPj;
    @BindView(R.id.tv_no_pj)
    TextView tvNoPj;
    @BindView(R.id.tv_send_goods_address_and_time)
    TextView tvSendGoodsAddressAndTime;
    @BindView(R.id.tv_brand_model)
    TextView tvBrandModel;
    @BindView(R.id.ll_goods_wuliu)
    LinearLayout llGoodsWuliu;
    @BindView(R.id.tv_wuliu_title)
    TextView tvWuliuTitle;
    /**
     * Rating filter passed unchanged with the review request.
     */
    private String evaluationType = "1,2,3,4,5";
    @BindView(R.id.tv_cuxiao_details)
    TextView tvCuxiaoDetails;
    @BindView(R.id.ll_goods_activities)
    LinearLayout llGoodsActivities;
    /**
     * Spec rows with prices and start quantities, shared with addedGoodsInfoAdapter; each row's
     * goodsNum is the quantity the confirm button submits and goodsInfoCalculatePrice totals.
     */
    private List<GoodsSpecificationsJgBean.DataBean> list = new ArrayList<>();
    private GoodsDetailsBean goodsDetailsBean;
    ArrayList<ItemShopCartBean> itemSelectBean = new ArrayList<>();
    /**
     * Spec name to quantity string, rebuilt on each confirm click; because it is a HashMap, two
     * rows with the same spec name keep only the later row's count.
     */
    private HashMap<String, String> nameAndNum;
    private TextView tvCuxiaoDetailsDialog;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_isxj)
    TextView tvIsxj;
    @BindView(R.id.ll_goods_parameters)
    LinearLayout llGoodsParameters;
    private MyMaterialDialog goodsParametersDialog;
    /**
     * Attribute rows for the parameters dialog, rebuilt on each successful detail load with a
     * brand row first.
     */
    private List<GoodsDetailsBean.DataBean.SpsxListBean> spsxList;
    /**
     * Favourite state string from getGoodsIfSc, "1" when favourited; null until that request
     * succeeds, and it is only sent when a token is saved.
     */
    private String isCollection;
    @BindView(R.id.ll_rebate)
    LinearLayout llRebate;
    @BindView(R.id.tv_fanli)
    TextView tvFanli;
    /**
     * Last rebate response that carried data; the rebate dialog reads its hdxz text.
     */
    private GoodsFanliBean goodsFanliBean;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    /**
     * Backing list of the two-column service grid, refilled in place by getShfwList.
     */
    private List<ShopServiceIntroduceBean.DataBean> shopService;
    private ShopServiceAdapter shopServiceAdapter;
    private ShopServiceIntroduceAdapter shopServiceIntroduceAdapter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_goods_preferential)
    LinearLayout llGoodsPreferential;
    @BindView(R.id.ll_to_shop)
    LinearLayout llToShop;
    @BindView(R.id.ll_show_service)
    LinearLayout llShowService;
    @BindView(R.id.view_ll_service)
    View view_ll_service;
    @BindView(R.id.view_fenge)
    View viewFenge;
    public String regCode="";
    /**
     * Code from findRegCode appended as the regCode parameter to the share links and the mini
     * program path; it keeps its initial value when no token is saved or the server returns none.
     */
    public String myRegCode="";
    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The progress dialog opened here is closed by the price request, on success or failure,
        // or by a detail response whose flag is false.
        showActivityDialog();
        skeletonScreen = Skeleton.bind(llGoodsDetailsSkeletonScreen)
                .load(R.layout.activity_goods_info_bg)
                .duration(1000)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .angle(30)
                .show();
        goodsId = getIntent().getStringExtra("goodsId");
        // The dialogs are inflated before any request goes out because callbacks write into their
        // views, such as the dialog title in getGoodsDetail and the promotion texts in
        // getGoodsIsCuXiaoDetail; those fields are null until these calls run.
        initAddShopCartDialog();
        initCouponsDialog();
        initCouponList();
        initShopService();
        getGoodsDetail();
        updateGoodsPageviews();
        findComment();
        getGoodsIsCuXiao();
        getGoodsIsFanLi();
        getGoodsSupportYhqList();
        // If this price response arrives before the detail, no price view is added, since that
        // step requires goodsDetailsBean; getGoodsDetail requests the price again after storing
        // it.
        getGoodsDetailJg();
        // Favourite state, referral code and browsing footprint depend on the user, so they are
        // requested only when a token is saved.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            getGoodsIfSc();
            findRegCode();
            addUserFootprint();
        }
        // The listener feeds onScrollChanged, which moves the title tab highlight as the
        // description comes into view.
        nestScrollView.setScrollViewListener(this);
    }

    /**
     * The grid starts empty and getShfwList fills it later; both the adapter's item click and the
     * RecyclerItemClickListener lead to showService.
     */
    private void initShopService() {
        shopService = new ArrayList<>();
        shopServiceIntroduceAdapter = new ShopServiceIntroduceAdapter(R.layout.item_shop_service_introduce, shopService);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mActivity, 2);
        rlvShopService.setLayoutManager(linearLayoutManager);
        rlvShopService.setAdapter(shopServiceIntroduceAdapter);

        shopServiceIntroduceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showService();
            }
        });
        rlvShopService.addOnItemTouchListener(new RecyclerItemClickListener(this, rlvShopService, new RecyclerItemClickListener.OnClickListener() {
            @Override
            public void onClick(View view) {
                showService();
            }
        }));
    }

    private void getGoodsIsCuXiao() {//商品是否有促销
        getNetData(mBBMApiStores.getGoodsIsCuXiao(goodsId), new ApiCallback<IsFocusOnBean>(this, false, true) {
            @Override
            public void onSuccess(IsFocusOnBean isFocusOnBean) {
                // Data "1" shows the activities row and fetches the promotion detail; any other
                // value hides the row. A false flag shows the server message, and a network
                // failure is ignored.
                if (isFocusOnBean.isFlag()) {
                    llGoodsActivities.setVisibility(isFocusOnBean.getData().equals("1") ? View.VISIBLE : View.GONE);
                    if (isFocusOnBean.getData().equals("1")) {
                        getGoodsIsCuXiaoDetail();
                    }
                } else {
                    showToast(isFocusOnBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //滑动监听
    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        // The details tab takes the highlight once the scroll position is within 200 pixels of the
        // WebView's top. Example: with the WebView top at 1500, y of 1301 or more highlights
        // details, and 1300 or less highlights the product tab.
        if (y > webView.getTop() - 200) {
            tvGoodsTitleName.setTextColor(Color.parseColor("#121416"));
            tvGoodsTitleDetails.setTextColor(Color.parseColor("#ee3b3b"));
            viewGoodsTitleNameBottom.setVisibility(View.GONE);
            viewGoodsTitleDetails.setVisibility(View.VISIBLE);
        } else {
            tvGoodsTitleName.setTextColor(Color.parseColor("#ee3b3b"));
            tvGoodsTitleDetails.setTextColor(Color.parseColor("#121416"));
            viewGoodsTitleNameBottom.setVisibility(View.VISIBLE);
            viewGoodsTitleDetails.setVisibility(View.GONE);
        }
    }

    //设置滑动
    public void setScroll(String str) {
        // Any value other than "top" scrolls the description's top edge to the top of the viewport
        // and applies the details highlight here as well.
        toWeb = str;
        if (str.equals("top")) {
            nestScrollView.scrollTo(0, 0);
        } else {
            nestScrollView.scrollTo(0, webView.getTop());
            tvGoodsTitleName.setTextColor(Color.parseColor("#121416"));
            tvGoodsTitleDetails.setTextColor(Color.parseColor("#ee3b3b"));
            viewGoodsTitleNameBottom.setVisibility(View.GONE);
            viewGoodsTitleDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The strip's click handlers show activitiesDialog, which initCouponsDialog creates; initView
     * calls that method first, so the dialog exists when a coupon is tapped.
     */
    private void initCouponList() {
        goodsInfoCouponsList = new GoodsInfoCouponsListAdapter(R.layout.item_goods_coupons, couponsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvHomeCouponsList.setLayoutManager(linearLayoutManager);
        rlvHomeCouponsList.setAdapter(goodsInfoCouponsList);

        goodsInfoCouponsList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                activitiesDialog.show();
            }
        });
        rlvHomeCouponsList.addOnItemTouchListener(new RecyclerItemClickListener(this, rlvHomeCouponsList, new RecyclerItemClickListener.OnClickListener() {
            @Override
            public void onClick(View view) {
                activitiesDialog.show();
            }
        }));
    }

    //查询商品评价
    private void findComment() {
        // Sends the arguments "1" and "16"; the number in the heading is the size of the list this
        // single response returns, and only the first review's name and text are shown.
        getNetData(mBBMApiStores.findComment(goodsId, "1", "16", evaluationType), new ApiCallback<GoodsEvaluationListBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsEvaluationListBean goodsEvaluationListBean) {
                if (goodsEvaluationListBean.isFlag()) {
                    if (goodsEvaluationListBean.getData().getList().size() == 0) {
                        tvGoodsPjNum.setText("商品评价(0)");
                        tvAllEvaluation.setVisibility(View.GONE);
                        tvNoPj.setVisibility(View.VISIBLE);
                        llHavaPj.setVisibility(View.GONE);
                    } else {
                        llHavaPj.setVisibility(View.VISIBLE);
                        tvNoPj.setVisibility(View.GONE);
                        tvGoodsPjNum.setText("商品评价(" + goodsEvaluationListBean.getData().getList().size() + ")");
                        // A null username shows as empty text, and an empty review text shows a
                        // fixed placeholder sentence.
                        tvPjName.setText(goodsEvaluationListBean.getData().getList().get(0).getUsername() != null ? goodsEvaluationListBean.getData().getList().get(0).getUsername() : "");
                        tvPjContent.setText(TextUtils.isEmpty(goodsEvaluationListBean.getData().getList().get(0).getCommentItem()) ? "此用户没有填写评价" : goodsEvaluationListBean.getData().getList().get(0).getCommentItem());
                        tvAllEvaluation.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(goodsEvaluationListBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
    /**
     * Fetches the user's referral code for share links; it runs only when a token is saved.
     */
    private void findRegCode() {
        getNetData(mBBMApiStores.findRegCode(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // myRegCode changes only when the response carries a non-empty code, so an empty
                // or failed reply leaves the earlier value.
                if (publicBean.isFlag()) {
                    if (publicBean.getData()!=null&&!TextUtils.isEmpty(publicBean.getData())){
                        myRegCode=publicBean.getData();
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * Inflates the promotion and coupon dialog and keeps references to its title, content, coupon
     * container and promotion row so later callbacks can fill them.
     */
    private void initCouponsDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_activities, null);
        rlActivitiesGoods = view.findViewById(R.id.rl_activities_goods);
        llCouponsList = view.findViewById(R.id.ll_coupons_list);
        tvActivitiesTitle = view.findViewById(R.id.tv_activities_title);
        tvActivitiesContent = view.findViewById(R.id.tv_activities_content);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        RecyclerView rlvShoppingCart = view.findViewById(R.id.rlv_goods_info_activities);
        rlvShoppingCart.setLayoutManager(new LinearLayoutManager(this));
        // This adapter shares couponsList with the horizontal strip, so one refill updates both
        // lists.
        goodsDetailsActivitiesAdapter = new GoodsDetailsActivitiesAdapter(R.layout.item_goods_info_activities, couponsList);
        rlvShoppingCart.setAdapter(goodsDetailsActivitiesAdapter);

        goodsDetailsActivitiesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The claim request is sent only when the tapped button's text equals "立即领取"; any
                // other text does nothing.
                final TextView tv = view.findViewById(R.id.tv_sure);
                switch (view.getId()) {
                    case R.id.tv_sure:
                        if (tv.getText().toString().trim().equals("立即领取")) {
                            getCoupons(couponsList.get(position).getYhqid(), position);
                        }
                        break;
                }
            }
        });

        // The dialog is created only when none exists, so running this method again keeps the
        // first dialog and its first view.
        if (activitiesDialog == null) {
            activitiesDialog = new MyMaterialDialog(mActivity).setView(view);
            activitiesDialog.setBackgroundResource(R.color.color0000);
            activitiesDialog.setCanceledOnTouchOutside(true);
        }

        // The promotion row becomes visible only after getGoodsIsCuXiaoDetail stores a non-null
        // cuXiaoDetails, and this handler reads that object and goodsDetailsBean to open the
        // promoted product list with the shop id, promotion text and hdsp.
        rlActivitiesGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsDetailsActivity.this, ActivitiesGoodsListActivity.class);
                intent.putExtra("from", "goodsDetails");//从goodsDetails进入
                intent.putExtra("shid", goodsDetailsBean.getData().getShid());
                intent.putExtra("activitiesContent", cuXiaoDetails.getCxldmc());
                intent.putExtra("goodsId", cuXiaoDetails.getHdsp());
                startActivity(intent);
                activitiesDialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activitiesDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activitiesDialog.dismiss();
            }
        });
    }

    /**
     * Claims one coupon with the fixed yhqlx and source values "1".
     */
    private void getCoupons(String yhqid, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("yhqid", yhqid);
        map.put("yhqlx", "1");
        map.put("source", "1");

        getNetData(mBBMApiStores.addUserYhq(map), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // On success the supported coupon list is fetched again, so the strip and the
                // dialog buttons show the new state.
                if (baseBean.isFlag()) {
                    getGoodsSupportYhqList();
                } else {
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void getGoodsSupportYhqList() {
        getNetData(mBBMApiStores.getGoodsSupportYhqList(goodsId), new ApiCallback<GoodsSupportYhqList>(this, false, true) {
            @Override
            public void onSuccess(GoodsSupportYhqList goodsSupportYhqList) {
                if (goodsSupportYhqList.isFlag()) {
                    // A null or empty response hides the discounts row without touching
                    // couponsList; the coupon section inside the dialog is then shown or hidden
                    // from whatever couponsList holds.
                    if (goodsSupportYhqList.getData() == null || goodsSupportYhqList.getData().size() == 0) {//显示商品优惠
                        llGoodsPreferential.setVisibility(View.GONE);
                    } else {
                        couponsList.clear();
                        couponsList.addAll(goodsSupportYhqList.getData());
                        llGoodsPreferential.setVisibility(View.VISIBLE);
                    }
                    llCouponsList.setVisibility(couponsList == null || couponsList.size() == 0 ? View.GONE : View.VISIBLE);
                    goodsInfoCouponsList.notifyDataSetChanged();
                    goodsDetailsActivitiesAdapter.notifyDataSetChanged();
                } else {
                    showToast(goodsSupportYhqList.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * The confirm handler branches on its own button text, set in onViewClicked, so the label set
     * there and the string compared here must stay identical.
     */
    private void initAddShopCartDialog() {
        buyGoodsView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_buy_goods, null);
        RecyclerView rlvGoodsInfoList = buyGoodsView.findViewById(R.id.rlv_added_goods);
        ImageView ivClose = buyGoodsView.findViewById(R.id.iv_close);
        ivGoods = buyGoodsView.findViewById(R.id.iv_goods);
        tvGoodsTitleDialog = buyGoodsView.findViewById(R.id.tv_goods_title_dialog);
        tvStartNum = buyGoodsView.findViewById(R.id.tv_start_num);
        tvGoodsNum = buyGoodsView.findViewById(R.id.tv_goods_num);
        tvMoney = buyGoodsView.findViewById(R.id.tv_money);
        tvCuxiaoDetailsDialog = buyGoodsView.findViewById(R.id.tv_cuxiao_details_dialog);
        tvSureAddCart = buyGoodsView.findViewById(R.id.tv_sure);
        rlvGoodsInfoList.setLayoutManager(new LinearLayoutManager(this));
        addedGoodsInfoAdapter = new AddedGoodsInfoAdapter(R.layout.item_goods_info_list, list);
        rlvGoodsInfoList.setAdapter(addedGoodsInfoAdapter);

        // The dialog is built once here and reused for every buy or add tap.
        buyGoodsDialog = new MyMaterialDialog(mActivity).setView(buyGoodsView);
        buyGoodsDialog.setCanceledOnTouchOutside(true);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyGoodsDialog.dismiss();
            }
        });
        tvSureAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemSelectBean and nameAndNum are rebuilt on each click, so counts from an
                // earlier confirm never carry into this one.
                itemSelectBean.clear();
                nameAndNum = new HashMap<>();
                int num = 0;
                //判断规格是否大于等于商品起购量
                for (int i = 0; i < list.size(); i++) {
                    // num sums all counts, rows at 0 included. Example: rows with 0, 12 and 8 give
                    // num 20, and only the two positive rows enter nameAndNum.
                    num += list.get(i).getGoodsNum();
                    if (list.get(i).getGoodsNum() > 0) {
                        // Every spec with a positive count must reach its own dyjtqgl start
                        // quantity, or nothing is submitted. Specs left at 0 are skipped, and a
                        // spec without dyjtqgl has no start quantity. Otherwise dyjtqgl must be an
                        // integer string, because parseInt throws on anything else.
                        if (list.get(i).getDyjtqgl() != null && list.get(i).getGoodsNum() < Integer.parseInt(list.get(i).getDyjtqgl())) {
                            showToast("部分商品未达到起购数量");
                            return;
                        }
                        nameAndNum.put(list.get(i).getGg(), list.get(i).getGoodsNum() + "");
                        ItemShopCartBean itemShopCartBean = new ItemShopCartBean();
                        itemShopCartBean.setGoodsId(goodsId);
                        itemShopCartBean.setSpecName(list.get(i).getGg());
                        itemSelectBean.add(itemShopCartBean);
                    }
                }
                // A total of 0 means no spec was chosen: nothing is sent and the dialog stays
                // open, as it also does after the start-quantity toast above.
                if (num == 0) {
                    showToast("请选择规格数量");
                } else {
                    // "加进货单" is the label set by the add-to-list button; any other label takes the
                    // buy-now path.
                    if (tvSureAddCart.getText().toString().trim().equals("加进货单")) {
                        addCart(goodsId, shid, nameAndNum);//添加购物车

                    } else {
                        // Buy now passes goodsId, shop id and the spec-to-quantity map to
                        // SureOrderActivity as one serializable HashMap, then reloads the spec
                        // list from the server.
                        HashMap<String, Object> sureGoodsMap = new HashMap<>();
                        sureGoodsMap.put("goodsId", goodsId);
                        sureGoodsMap.put("shopId", shid);
                        sureGoodsMap.put("specNameAndNum", nameAndNum);
                        startActivity(new Intent(GoodsDetailsActivity.this, SureOrderActivity.class).putExtra("isCommonGoods", true).putExtra("sureGoods", sureGoodsMap)
                                .putExtra("isFromProdetails", true));
                        getGoodsSpecificationsJg();
                    }
                    buyGoodsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Reloads detail, promotion flag, rebate, coupons and reviews; favourite state, cart count and
     * referral code are not requested here.
     */
    @Override
    protected void getDataReload() {
        getGoodsDetail();
        getGoodsIsCuXiao();
        getGoodsIsFanLi();
        getGoodsSupportYhqList();
        findComment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Closes this screen when an event with this tag is posted; the payload is ignored.
     */
    @Subscriber(tag = "ProDetailActivity_finish")
    private void ProDetailActivity_finish(PublicBean loginSuccess) {
        this.finish();
    }


    /**
     * Same reload as getDataReload except the reviews, run when "refreshAppData" is posted.
     */
    @Subscriber(tag = "refreshAppData")
    private void refreshAppData(PublicBean loginSuccess) {
        getGoodsDetail();
        getGoodsIsCuXiao();
        getGoodsIsFanLi();
        getGoodsSupportYhqList();
    }

    @Override
    protected void getDataNet() {

    }

    /**
     * Reports one share of this product and ignores the outcome; it runs when a share starts and
     * when the link is copied.
     */
    private void goodsShareRecord() {
        getNetData(mBBMApiStores.goodsShareRecord(goodsId), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Counts one page view for this product from initView; the result is ignored.
     */
    private void updateGoodsPageviews() {
        getNetData(mBBMApiStores.updateGoodsPageviews(goodsId), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * True until the first successful detail response, so the skeleton is hidden once and later
     * reloads leave it alone.
     */
    private boolean isShowSkeletonScreen = true;

    private void getGoodsDetail() {
        getNetData(mBBMApiStores.getGoodsDetail(goodsId), new ApiCallback<GoodsDetailsBean>(this, false, true) {
            @Override
            public void onSuccess(GoodsDetailsBean goodsDetailsBean) {
                if (goodsDetailsBean.isFlag()) {
                    if (isShowSkeletonScreen) {
                        skeletonScreen.hide();
                        isShowSkeletonScreen = false;
                    }
                    // The off-shelf notice is cleared first; judgeGoodsStatus may show it again
                    // with the server's message and disable buying, so that check has the last
                    // word on the buttons.
                    tvIsxj.setVisibility(View.GONE);
                    judgeGoodsStatus(goodsId);

                    // The callback parameter has the same name as the field, so the qualified
                    // assignment is needed; it must come before getShfwList below, which reads the
                    // field.
                    GoodsDetailsActivity.this.goodsDetailsBean = goodsDetailsBean;
                    shid = goodsDetailsBean.getData().getShid();
                    tvGoodsTitle.setText(goodsDetailsBean.getData().getSpmc());
                    tvGoodsTitleDialog.setText(goodsDetailsBean.getData().getSpmc());
                    tvStartNum.setText("每个规格起购量: " + goodsDetailsBean.getData().getDyjtqgl() + goodsDetailsBean.getData().getXsdw());//最低梯度起购量
                    addedGoodsInfoAdapter.setXsdw(goodsDetailsBean.getData().getXsdw());
                    // sctp holds comma-separated image URLs. Example: "a.jpg,b.jpg" puts a.jpg in
                    // the dialog thumbnail and both images into the banner.
                    GlideUtils.loadingImages(GoodsDetailsActivity.this, goodsDetailsBean.getData().getSctp().split(",")[0], ivGoods);
                    // A service record is added only when sfxcsp equals "1".
                    if (goodsDetailsBean.getData().getSfxcsp().equals("1")) {
                        addGgspfwjl(goodsId);
                    }
                    //获取店铺详情
                    getShopDetail(goodsDetailsBean.getData().getShid());
                    tvSell.setText("已售" + goodsDetailsBean.getData().getSales() + goodsDetailsBean.getData().getXsdw());//销售数量
                    List<String> list = Arrays.asList(goodsDetailsBean.getData().getSctp().split(","));
                    initBanner(banner, list);
                    getShfwList();//获取商家服务

                    setDate(goodsDetailsBean.getData().getSpms());
                    // The brand row is built here and placed first, and the server's attribute
                    // rows follow when present, so after a successful load the parameters dialog
                    // opens with the brand.
                    GoodsDetailsBean.DataBean.SpsxListBean spsxListBean0 = new GoodsDetailsBean.DataBean.SpsxListBean();
                    spsxListBean0.setSxmc("品牌");
                    spsxListBean0.setSxz(goodsDetailsBean.getData().getPpmc());
                    spsxList = new ArrayList<>();
                    spsxList.add(spsxListBean0);
                    if (goodsDetailsBean.getData().getSpsxList() != null) {
                        spsxList.addAll(goodsDetailsBean.getData().getSpsxList());
                    }

                    tvBrandModel.setText(goodsDetailsBean.getData().getSpsxList() == null || goodsDetailsBean.getData().getSpsxList().size() == 0 ? "品牌" : "品牌\u3000" + goodsDetailsBean.getData().getSpsxList().get(0).getSxmc() + "...");

                    // The shipping region's domain name and ghq are joined by two ideographic
                    // spaces.
                    tvSendGoodsAddressAndTime.setText(goodsDetailsBean.getData().getFhdxq().getDomainName() + "\u3000\u3000" + goodsDetailsBean.getData().getGhq());

                    String wlfs = goodsDetailsBean.getData().getWlfs();
                    initWuLiu(wlfs);
                } else {
                    // A false flag marks the product as off the shelf: both buttons are disabled
                    // and dimmed to half opacity and the progress dialog is closed.
                    tvIsxj.setVisibility(View.VISIBLE);
                    tvIsxj.setText("该商品已下架");
                    tvBuyNow.setEnabled(false);
                    tvAddShopcart.setEnabled(false);
                    tvBuyNow.setAlpha(0.5f);
                    tvAddShopcart.setAlpha(0.5f);
                    showToast(goodsDetailsBean.getMessage());
                    disActivityDialog();

                }
                // Both branches reload price and specs; after a false flag goodsDetailsBean keeps
                // any earlier value, so the price view is added only if a detail was stored
                // before.
                getGoodsDetailJg();//得到商品价格的集合
                getGoodsSpecificationsJg();
            }

            @Override
            public void onFailure(ApiException e) {
                disActivityDialog();
            }
        });
    }

    /**
     * Fetches the price summary for the saved CITYCODE and puts one price view into flGoodsPrice.
     * It runs from initView, after each detail response and after a successful status check, and
     * removeAllViews keeps repeated calls from stacking panels.
     */
    private void getGoodsDetailJg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("sfzhpx", "1");
        map.put("sfrqpx", "");
        map.put("sfxlpx", "");
        map.put("sfjgpx", "");
        map.put("sxbz", "1");
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.getGoodsDetailJg(map), new ApiCallback<GoodsDetailPriceBean>(this, false, true) {
            @Override
            public void onSuccess(GoodsDetailPriceBean goodsDetailPriceBean) {
                if (goodsDetailPriceBean.isFlag()) {
                    // Closes the progress dialog opened in initView; a failure below closes it as
                    // well.
                    disActivityDialog();
                    // The catch only covers the button state and the view removal. addView below
                    // runs even if getData() is null, once the detail has loaded.
                    try {
                        // With no price tag both buttons are disabled and dimmed, matching the
                        // contact-seller and agent-only hints that addViewPFPrice shows in that
                        // case.
                        if (goodsDetailPriceBean.getData().getJgbq() == null) {
                            tvBuyNow.setEnabled(false);
                            tvAddShopcart.setEnabled(false);

                            tvBuyNow.setAlpha(0.5f);
                            tvAddShopcart.setAlpha(0.5f);
                        }
                        //移除视图
                        flGoodsPrice.removeAllViews();
                    } catch (Exception e) {
                    }

                    //商品价格根据后台返回的动态添加view
                    if (goodsDetailsBean != null) {
                        flGoodsPrice.addView(addViewPFPrice(goodsDetailPriceBean.getData()));
                    }

                } else {
                    showToast(goodsDetailPriceBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                disActivityDialog();
            }
        });

    }

    /**
     * Builds one price view in three steps: the hint line, chosen by login state and price tag;
     * the tag's colours; then the price text as a range, a single value or three tiers. It reads
     * goodsDetailsBean, which getGoodsDetailJg checks before calling.
     */
    private View addViewPFPrice(GoodsDetailPriceBean.DataBean data) {
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_pf_price, null);

        TextView tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        TextView tvStartBuy = view.findViewById(R.id.tv_start_buy);
        TextView tvBottomDescribe = view.findViewById(R.id.tv_bottom_describe);

        LinearLayout llNoJtPrice = view.findViewById(R.id.ll_no_jt_price);
        LinearLayout llHasJtPrice = view.findViewById(R.id.ll_has_jt_price);
        TextView tvRmb02 = view.findViewById(R.id.tv_rmb02);
        TextView tvRmb = view.findViewById(R.id.tv_rmb);
        TextView tvGoodsPrice02 = view.findViewById(R.id.tv_goods_price02);
        TextView tvGoodsTag = view.findViewById(R.id.tv_goods_tag);
        AppCompatTextView tvOnePrice = view.findViewById(R.id.tv_one_price);
        TextView tvTwoPrice = view.findViewById(R.id.tv_two_price);
        TextView tvThreePrice = view.findViewById(R.id.tv_three_price);
        TextView tvOneStartNum = view.findViewById(R.id.tv_one_start_num);
        TextView tvTwoStartNum = view.findViewById(R.id.tv_two_start_num);
        TextView tvThreeStartNum = view.findViewById(R.id.tv_three_start_num);
        view.setLayoutParams(layoutParams);

        // With no token the hint asks the user to log in, whatever the price tag is.
        if (SPUtils.getInstance().getString("token").equals("") || SPUtils.getInstance().getString("token") == null) {
            tvBottomDescribe.setText("开通会员立享批发价 >>");
            tvBottomDescribe.setTextColor(Color.parseColor("#3b7eee"));
            tvBottomDescribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                    intent.putExtra("isBackHome", false);
                    startActivity(intent);
                }
            });
        } else {
            // Without a tag the hint depends on minJg matching one of two fixed texts; any other
            // minJg leaves the layout's default hint.
            if (data.getJgbq() == null) {
                if (data.getMinJg() != null)
                    if (data.getMinJg().equals("联系卖家"))
                        tvBottomDescribe.setText("需要采购请联系店铺客服");
                    else if (data.getMinJg().equals("仅限代理")) {
                        tvBottomDescribe.setText("此商品只供给代理商，代理请联系店铺客服");
                    }
            } else if (data.getJgbq().equals("专属价")) {
                tvBottomDescribe.setText("您是店铺指定采购商，该商品可享受特定【专属价】");
            } else if (data.getJgbq().equals("代理价")) {
                tvBottomDescribe.setVisibility(View.GONE);
            } else if (data.getJgbq().equals("批发价")) {
                // For the "批发价" tag the hint opens a call dialog built fresh on each tap; its
                // confirm button starts a dial intent and closes the dialog.
                tvBottomDescribe.setText("大量采购可议价 >>");
                tvBottomDescribe.setTextColor(Color.parseColor("#3b7eee"));
                tvBottomDescribe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_call_price, null);
                        ImageView ivClose = view.findViewById(R.id.iv_close);
                        TextView tvSure = view.findViewById(R.id.tv_sure);
                        MaterialDialog materialDialog = new MaterialDialog(mActivity).setView(view);
                        materialDialog.setBackgroundResource(R.color.color0000);
                        materialDialog.setCanceledOnTouchOutside(true);
                        materialDialog.show();
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                            }
                        });
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                materialDialog.dismiss();
                            }
                        });

                    }
                });
            } else if (data.getJgbq().equals("市场价")) {
                // For the "市场价" tag, a saved vipId of "-1" shows a link to BuyVipActivity; any
                // other vipId hides the hint.
                if (SPUtils.getInstance().getString("vipId").equals("-1")) {
                    tvBottomDescribe.setVisibility(View.VISIBLE);
                    tvBottomDescribe.setText("完善信息立享批发价 >>");
                    tvBottomDescribe.setTextColor(Color.parseColor("#3b7eee"));
                    tvBottomDescribe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(GoodsDetailsActivity.this, BuyVipActivity.class));
                        }
                    });
                } else tvBottomDescribe.setVisibility(View.GONE);
            }
        }
        // The tag label and the first currency sign appear only when a tag exists.
        tvGoodsTag.setText(data.getJgbq() != null ? data.getJgbq() : null);
        tvGoodsTag.setVisibility(data.getJgbq() != null ? View.VISIBLE : View.GONE);
        tvRmb.setVisibility(data.getJgbq() != null ? View.VISIBLE : View.GONE);
        // The start-quantity line is set only when dyjtqgl exists, joined with the sales unit.
        if (goodsDetailsBean.getData().getDyjtqgl()!=null) {
            tvStartBuy.setText(goodsDetailsBean.getData().getDyjtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
        }
        // Tags other than "批发价" show minJg alone when it equals maxJg, otherwise minJg and maxJg
        // in two fields with a second currency sign; nothing is set when minJg is null.
        if (data.getJgbq() != null) {
            if (!data.getJgbq().equals("批发价")) {
                if (data.getJgbq() != null) {
                    switch (data.getJgbq()) {
                        case "市场价":
                            tvGoodsTag.setTextColor(Color.parseColor("#ffffff"));
                            tvGoodsTag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_c5c7ca));
                            break;
                        case "专属价":
                            tvGoodsTag.setTextColor(Color.parseColor("#8E8BE5"));
                            tvGoodsTag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_1a8e8be5));
                            break;
                        case "批发价":
                            tvGoodsTag.setTextColor(Color.parseColor("#FF7531"));
                            tvGoodsTag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff7531));
                            break;
                        case "代理价":
                            tvGoodsTag.setTextColor(Color.parseColor("#FF3271"));
                            tvGoodsTag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff3271));
                            break;
                    }
                }
                if (data.getMinJg() != null)
                    if (data.getMinJg().equals(data.getMaxJg())) {
                        tvGoodsPrice.setText(data.getMinJg());
                        tvRmb02.setVisibility(View.GONE);
                        tvGoodsPrice02.setVisibility(View.GONE);
                    } else {
                        tvGoodsPrice.setText(data.getMinJg());
                        tvGoodsPrice02.setText(data.getMaxJg());
                        tvRmb02.setVisibility(View.VISIBLE);
                        tvGoodsPrice02.setVisibility(View.VISIBLE);
                    }
            } else {
                // For "批发价", jglx "1" shows one wholesale price or range like the branch above;
                // any other non-null jglx shows three tiers, each price beside its start quantity.
                // Example: a first-tier start of 10 with unit "箱" reads "10箱起批".
                if (data.getJglx() != null) {
                    if (data.getJglx().equals("1")) {
                        llNoJtPrice.setVisibility(View.VISIBLE);
                        llHasJtPrice.setVisibility(View.GONE);

                        if (data.getMinJg() != null) {
                            if (data.getMinJg().equals(data.getMaxJg())) {
                                tvGoodsPrice.setText(data.getMinJg());
                                tvRmb02.setVisibility(View.GONE);
                                tvGoodsPrice02.setVisibility(View.GONE);
                            } else {
                                tvGoodsPrice.setText(data.getMinJg());
                                tvGoodsPrice02.setText(data.getMaxJg());
                                tvRmb02.setVisibility(View.VISIBLE);
                                tvGoodsPrice02.setVisibility(View.VISIBLE);
                            }

                            tvGoodsTag.setVisibility(data.getJgbq() != null ? View.VISIBLE : View.GONE);
                            tvGoodsTag.setTextColor(Color.parseColor("#FF7531"));
                            tvGoodsTag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff7531));
                            tvGoodsTag.setText(data.getJgbq() != null ? data.getJgbq() : null);
                            if (goodsDetailsBean.getData().getDyjtqgl()!=null) {
                                tvStartBuy.setText(goodsDetailsBean.getData().getDyjtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
                            }
                        }
                    } else {
                        llNoJtPrice.setVisibility(View.GONE);
                        llHasJtPrice.setVisibility(View.VISIBLE);
                        tvOnePrice.setText(data.getMinDyjtpfj());
                        tvTwoPrice.setText(data.getMinDejtpfj());
                        tvThreePrice.setText(data.getMinDsjtpfj());
                        tvOneStartNum.setText(goodsDetailsBean.getData().getDyjtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
                        tvTwoStartNum.setText(goodsDetailsBean.getData().getDejtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
                        tvThreeStartNum.setText(goodsDetailsBean.getData().getDsjtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
                    }
                }
            }
        } else {
            // Without a tag the range goes into one field: minJg "10.00" and maxJg "12.50" show
            // "10.00~12.50", and equal values show once.
            if (data.getMinJg() != null)
                if (data.getMinJg().equals(data.getMaxJg()))
                    tvGoodsPrice.setText(data.getMinJg());
                else tvGoodsPrice.setText(data.getMinJg() + "~" + data.getMaxJg());
        }

        return view;
    }

    /**
     * Runs on every return to this screen, so the badge also reflects items added elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //当activity每次恢复时判断token!=""时，刷新购物车数量
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token")))
            findCartNum();
    }

    /**
     * Reloads the spec rows for the saved city, replaces list in place so the dialog adapter sees
     * them, and recalculates the total.
     */
    private void getGoodsSpecificationsJg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("sfzhpx", "1");
        map.put("sfrqpx", "0");
        map.put("sfxlpx", "0");
        map.put("sfjgpx", "0");
        map.put("sxbz", "1");
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));

        getNetData(mBBMApiStores.getGoodsSpecificationsJg(map), new ApiCallback<GoodsSpecificationsJgBean>(this, false, true) {
            @Override
            public void onSuccess(GoodsSpecificationsJgBean goodsSpecificationsJgBean) {

                if (goodsSpecificationsJgBean.isFlag()) {
                    list.clear();
                    list.addAll(goodsSpecificationsJgBean.getData());
                    addedGoodsInfoAdapter.notifyDataSetChanged();
                    // Called directly with an empty event object so the total and item count match
                    // the freshly loaded rows.
                    goodsInfoCalculatePrice(new PublicBean());
                } else {
                    showToast(goodsSpecificationsJgBean.getMessage());
                }
                // Runs whether or not the flag was true, refreshing the promotion tiers that later
                // total calculations read.
                getGoodsIsCuXiaoDetail();
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Reloads the specs when "refresh_goods_gg" is posted.
     */
    @Subscriber(tag = "refresh_goods_gg")
    private void refresh_goods_gg(PublicBean loginSuccess) {
        getGoodsSpecificationsJg();
    }

    //商品信息计算合计金额和规格数量
    @Subscriber(tag = "goods_info_calculate_price")
    private void goodsInfoCalculatePrice(PublicBean loginSuccess) {
        // num is the money total as a double and fzNum the item count; both start from zero on
        // every call.
        double num = 0;
        int fzNum = 0;
        for (int i = 0; i < list.size(); i++) {
            fzNum += list.get(i).getGoodsNum();
            if (list.get(i).getGoodsNum() > 0) {
                // Example: 4 items priced at jg "2.5" add 10.0.
                if (list.get(i).getSfpfj() == null) { //市场价
                    num += (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getJg()));
                } else {
                    // jglx "1" uses the first-tier price for any count. Otherwise dejtqgl and
                    // dsjtqgl pick the tier: with 10 and 50, a count of 5 uses dyjtpfj, 20 uses
                    // dejtpfj and 60 uses dsjtpfj. Prices and start quantities must parse as
                    // numbers, or parsing throws.
                    if (list.get(i).getJglx().equals("1")) { //无阶梯批发价数量型控价
                        num += (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getDyjtpfj()));
                    } else {
                        if (list.get(i).getGoodsNum() < Integer.parseInt(list.get(i).getDejtqgl())) {//小于第二级阶梯起购量
                            num += (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getDyjtpfj()));
                        } else if (Integer.parseInt(list.get(i).getDejtqgl()) <= list.get(i).getGoodsNum() && list.get(i).getGoodsNum() < Integer.parseInt(list.get(i).getDsjtqgl())) {
                            num += (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getDejtpfj()));
                        } else if (list.get(i).getGoodsNum() >= Integer.parseInt(list.get(i).getDsjtqgl())) {//大于等于第三级阶梯起购量
                            num += (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getDsjtpfj()));
                        }
                    }

                }
            }
        }
        // Rows left at 0 add nothing to this count.
        tvGoodsNum.setText("共" + fzNum + "件");
        // With no promotion tiers loaded, the plain total is shown and the promotion line is
        // hidden.
        if (cxldList == null || cxldList.size() == 0) {
            tvCuxiaoDetailsDialog.setVisibility(View.GONE);
            tvMoney.setText("合计: ¥" + NumberUtils.formatPrice(num + ""));
        } else {
            // cuXiaoTiers is walked from index 0 and the loop stops at the first threshold the
            // total reaches, so the array's order decides which promotion tier applies. With
            // thresholds [500, 200] and a total of 300, index 0 is missed and the plain total is
            // shown. Index 1 then matches, the 200 tier's discount is shown, and the method
            // returns. A total below every threshold ends with the plain total.
            for (int i = 0; i < cuXiaoTiers.length; i++) {
                if (num >= cuXiaoTiers[i]) {
                    for (int j = 0; j < cxldList.size(); j++) {
                        // The sorted array holds only thresholds, so the tier is matched back to
                        // its promotion entry by an equal xfxz.
                        if (cuXiaoTiers[i] == cxldList.get(j).getXfxz()) {
                            //打折(折扣)
                            zhekou = cxldList.get(j).getZk();
                            // zk is divided by 10: a zk of 8.5 on a total of 200 shows 170 and a
                            // promotion line of 30, both after NumberUtils.formatPrice.
                            tvMoney.setText("合计: ¥" + NumberUtils.formatPrice((zhekou / 10) * num + ""));
                            tvCuxiaoDetailsDialog.setVisibility(View.VISIBLE);
                            //计算优惠view(总金额-优惠后的钱)
                            //计算钱时要用bigdecimal
                            BigDecimal numBig = new BigDecimal(num);
                            // The discounted amount goes through formatPrice before subtraction,
                            // so the promotion line is computed from the same formatted figure
                            // shown as the total.
                            BigDecimal zhekouBig = new BigDecimal(NumberUtils.formatPrice((zhekou / 10) * num + ""));
                            tvCuxiaoDetailsDialog.setText("促销: -¥" + NumberUtils.formatPrice(numBig.subtract(zhekouBig).doubleValue() + ""));//减法
                            return;
                        }
                    }

                } else {
                    tvCuxiaoDetailsDialog.setVisibility(View.GONE);
                    tvMoney.setText("合计: ¥" + NumberUtils.formatPrice(num + ""));
                }
            }
        }
    }

    /**
     * These fields are filled only by getGoodsIsCuXiaoDetail. Until that succeeds, cxldList
     * is null and the price total is shown without any promotion.
     */
    private static double[] cuXiaoArray;
    private double[] cuXiaoTiers;
    private List<CuXiaoDetailsBean.DataBean.CxldListBean> cxldList;
    private CuXiaoDetailsBean.DataBean cuXiaoDetails;

    /**
     * Runs after the promotion flag returns "1" and after each spec reload. It stores the detail,
     * fills the page and dialog texts, copies each tier's threshold into a new array, sorts it and
     * keeps it in cuXiaoTiers.
     */
    private void getGoodsIsCuXiaoDetail() {
        getNetData(mBBMApiStores.getGoodsIsCuXiaoDetail(goodsId), new ApiCallback<CuXiaoDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(CuXiaoDetailsBean cuXiaoDetailsBean) {
                if (cuXiaoDetailsBean.isFlag()) {

                    cuXiaoDetails = cuXiaoDetailsBean.getData();
                    if (cuXiaoDetailsBean.getData() != null)
                        tvCuxiaoDetails.setText(cuXiaoDetailsBean.getData().getCxldmc());
                    // cxldList is replaced even when the new list is null or empty, which switches
                    // promotion pricing off for later totals, while cuXiaoTiers is replaced only
                    // when tiers exist.
                    if (cuXiaoDetails != null) {
                        tvActivitiesTitle.setText("(" + cuXiaoDetails.getHdmc() + ")");
                        tvActivitiesContent.setText(cuXiaoDetails.getCxldmc());

                        cxldList = cuXiaoDetailsBean.getData().getCxldList();
                        if (cxldList != null && cxldList.size() != 0) {
                            double[] cuXiao = new double[cxldList.size()];
                            for (int i = 0; i < cxldList.size(); i++) {
                                cuXiao[i] = cxldList.get(i).getXfxz();
                            }

                            getSortD_X(cuXiao);//大->小排序
                            cuXiaoTiers = cuXiao;
                        }
                    }
                    // The dialog's promotion row follows only whether detail data came back; its
                    // click handler relies on that to find cuXiaoDetails set.
                    rlActivitiesGoods.setVisibility(cuXiaoDetails == null ? View.GONE : View.VISIBLE);
                } else {
                    showToast(cuXiaoDetailsBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * This sorts the array in place and then copies it into the static cuXiaoArray. Because the
     * field is static, every instance of this activity shares it, so goodsInfoCalculatePrice reads
     * the per-instance sorted array instead.
     */
    public static void getSortD_X(double[] strs) {   //大->小排序
        // 冒泡排序。第一层循环控制趟数
        for (int i = 0; i < strs.length; i++) {
            // 第二层循环控制每一趟的循环次
            for (int j = 0; j < strs.length - 1; j++) {
                // Trace with [200, 500]: at i=1, j=0 the test 500 > 200 swaps them, giving [500,
                // 200], so the larger threshold comes first.
                if (strs[i] > strs[j]) {
                    double temp = strs[i];
                    strs[i] = strs[j];
                    strs[j] = temp;
                }
            }
        }
        cuXiaoArray = new double[strs.length];
        for (int x = 0; x < strs.length; x++) {
            cuXiaoArray[x] = strs[x];
        }
    }

    /**
     * Sends goodsId, shop id and the spec-to-quantity map through RequestBuilder to the
     * add-to-list endpoint.
     */
    private void addCart(String goodsId, String shopId, HashMap<String, String> specNameAndNum) {
        getNetData(mBBMApiStores.addCartCover(RequestBuilder.create()
                .putRequestParams("goodsId", goodsId)
                .putRequestParams("shopId", shopId)
                .putRequestParams("specNameAndNum", specNameAndNum)
                .build()), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    showToast("添加成功");
                    // On success the specs are reloaded, "refresh_shop_cart" is posted for other
                    // screens, and the badge count is fetched again.
                    getGoodsSpecificationsJg();
                    EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                    findCartNum();
                } else {
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //购物车数量
    private void findCartNum() {
        getNetData(mBBMApiStores.findCartNum(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.isFlag()) {
                    // The count arrives as a string: above 99 shows "99+", so "120" reads "99+".
                    // It must parse as a float, or parseFloat throws.
                    tvNum.setText(Float.parseFloat(publicBean.getData()) > 99.0f ? "99+" : publicBean.getData());
                    // Only a count of exactly "0" hides the badge.
                    tvNum.setVisibility(publicBean.getData().equals("0") ? View.GONE : View.VISIBLE);
                } else {
                    showToast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //判断商品是否已下架
    private void judgeGoodsStatus(String goodsId) {
        // Checks the product's sale status for the saved city code.
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("domainId", SPUtils.getInstance().getString("CITYCODE"));

        getNetData(mBBMApiStores.judgeGoodsStatus(map), new ApiCallback<BaseBean>(this, false, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // On success buying is enabled again, the price is reloaded and the favourite
                // button is shown. Otherwise the server's message replaces the status text, and
                // buying is disabled.
                if (baseBean.isFlag()) {
                    tvBuyNow.setEnabled(true);
                    tvAddShopcart.setEnabled(true);
                    tvBuyNow.setAlpha(1f);
                    tvAddShopcart.setAlpha(1f);
                    getGoodsDetailJg();
                    tvIsxj.setVisibility(View.GONE);
                    llCollection.setVisibility(View.VISIBLE);
                } else {
                    tvIsxj.setVisibility(View.VISIBLE);
                    tvIsxj.setText(baseBean.getMessage());
                    llCollection.setVisibility(View.GONE);
                    tvBuyNow.setEnabled(false);
                    tvAddShopcart.setEnabled(false);

                    tvBuyNow.setAlpha(0.5f);
                    tvAddShopcart.setAlpha(0.5f);
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Adds the product to the user's browsing history; sent only with a token, result ignored.
     */
    private void addUserFootprint() {//添加商品足迹
        getNetData(mBBMApiStores.addUserFootprint(goodsId), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //添加商品服务记录
    private void addGgspfwjl(String goodsId) {
        // Sent only when sfxcsp is "1"; result ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.addGgspfwjl(map), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //获取店铺详情
    private void getShopDetail(String shid) {
        // Fills the logo and shop name; the contact line is set only for a non-empty contact, and
        // a false flag is ignored without a message.
        getNetData(mBBMApiStores.getShopDetail(shid), new ApiCallback<ShopDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(ShopDetailsBean shopDetailsBean) {
                if (shopDetailsBean.isFlag()) {
                    //加载店铺logo
                    GlideUtils.loadingImages(GoodsDetailsActivity.this, shopDetailsBean.getData().getDp_logo(), ivShopLogo);
                    tvShopName.setText(shopDetailsBean.getData().getDpmc());
                    if (shopDetailsBean.getData().getLxr() != null && !"".equals(shopDetailsBean.getData().getLxr())) {
                        tvShopPersonName.setText("联系人:" + shopDetailsBean.getData().getLxr());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private List<WuLiuListBean> wuliuList;

    private void initWuLiu(String wlfs) {
        wuliuList = new ArrayList<>();
        String[] split = wlfs.split(",");
        String wuliu = "";
        for (int i = 0; i < split.length; i++) {
            if (split[i].equals("1")) {
                wuliuList.add(new WuLiuListBean("自提", "需要自行前往商家的店面或者仓库提货，自提前需跟商家沟通"));
                wuliu += "自提　";
            } else if (split[i].equals("2")) {
                wuliuList.add(new WuLiuListBean("代办物流（运费到付）", "商家叫物流发货，需货到付款，如需指定物流可提前跟商家沟通"));
                wuliu += "代办物流（运费到付）　";
            } else if (split[i].equals("3")) {
                wuliuList.add(new WuLiuListBean("代叫车辆（运费到付）", "商家叫车送货，需要货到付款，叫车相关事宜可提前跟商家沟通"));
                wuliu += "代叫车辆（运费到付）　";
            } else if (split[i].equals("4")) {
                wuliuList.add(new WuLiuListBean("代办物流并保价（运费到付）", "商家叫物流发货并办理货物保价的业务，需货到付款，如需指定物流和保价相关事宜可提前跟商家沟通"));
                wuliu += "代办物流并保价（运费到付）　";
            } else if (split[i].equals("5")) {
                wuliuList.add(new WuLiuListBean("代办快递（运费到付）", "商家叫快递发货，需货到付款，如需指定快递可提前跟商家沟通"));
                wuliu += "代办快递（运费到付）　";
            } else if (split[i].equals("6")) {
                wuliuList.add(new WuLiuListBean("代办快递并保价（运费到付）", "商家叫快递发货并办理货物保价的业务，需货到付款，如需指定物流和保价相关事宜可提前跟商家沟通"));
                wuliu += "代办快递并保价（运费到付）　";
            } else if (split[i].equals("7")) {
                wuliuList.add(new WuLiuListBean("代办快运（运费到付）", "商家叫快运发货，需货到付款，如需指定快运可提前跟商家沟通"));
                wuliu += "代办快运（运费到付）　";
            } else if (split[i].equals("8")) {
                wuliuList.add(new WuLiuListBean("代办快运并保价（运费到付）", "商家叫快运发货并办理货物保价的业务，需货到付款，如需指定物流和保价相关事宜可提前跟商家沟通"));
                wuliu += "代办快运并保价（运费到付）　";
            }
        }
        tvWuliuTitle.setText(wuliu);
    }

    /**
     * Stores the response and shows the rebate row only when it carries data, so the dialog opened
     * from that row reads stored data.
     */
    private void getGoodsIsFanLi() {
        getNetData(mBBMApiStores.getGoodsIsFanLi(goodsId), new ApiCallback<GoodsFanliBean>(this, false, true) {
            @Override
            public void onSuccess(GoodsFanliBean goodsFanliBean) {
                if (goodsFanliBean.isFlag()) {
                    if (goodsFanliBean.getData() != null) {
                        GoodsDetailsActivity.this.goodsFanliBean = goodsFanliBean;
                        llRebate.setVisibility(View.VISIBLE);
                        tvFanli.setText(goodsFanliBean.getData().getHdbt());
                    } else {
                        llRebate.setVisibility(View.GONE);
                    }
                } else {
                    showToast(goodsFanliBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * setImages takes the list as given, while the preview intent needs an ArrayList for
     * putStringArrayListExtra, hence the copy.
     */
    private void initBanner(Banner banner, List<String> v) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyImageLoader());
        //设置轮播动画
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播时间间隔
        banner.setDelayTime(3000);
        //是否自动轮播
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片集合
        ArrayList<String> arrayList = new ArrayList<>();
        // Tapping a page opens PreviewPhotoActivity at that page's index with all images.
        arrayList.addAll(v);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int postion) {
                startActivity(new Intent(GoodsDetailsActivity.this, PreviewPhotoActivity.class)
                        .putExtra("index", postion).
                        putStringArrayListExtra("images", arrayList));
                overridePendingTransition(R.anim.preview_photo_in, R.anim.preview_photo_out);
            }
        });
        banner.setImages(v);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Reads the shop id from the goodsDetailsBean field, so it may only run after getGoodsDetail
     * has stored it. An empty or null list hides both the service row and its divider.
     */
    private void getShfwList() {
        getNetData(mBBMApiStores.getShfwList(goodsDetailsBean.getData().getShid()), new ApiCallback<ShopServiceIntroduceBean>(this, false, false) {
            @Override
            public void onSuccess(ShopServiceIntroduceBean shfw) {
                if (shfw.isFlag()) {
                    if (shfw.getData() != null) {
                        if (shfw.getData().size() != 0) {
                            shopService.clear();
                            shopService.addAll(shfw.getData());
                            shopServiceIntroduceAdapter.notifyDataSetChanged();
                            llService.setVisibility(View.VISIBLE);
                            view_ll_service.setVisibility(View.VISIBLE);
                        } else {
                            llService.setVisibility(View.GONE);
                            view_ll_service.setVisibility(View.GONE);
                        }
                    } else {
                        llService.setVisibility(View.GONE);
                        view_ll_service.setVisibility(View.GONE);
                    }
                } else {
                    showToast(shfw.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //加载body部分字符串内容
    public void setDate(String spms) {
        //清除缓存
        webView.clearCache(true);
        //LOAD_NO_CACHE：不使用缓存 ，从网络取得资源
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        WebSettings webSettings = webView.getSettings();

        //设置排版 SINGLE_COLUMN:单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);

        // 允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题

        //设置此属性，支持js
        webSettings.setJavaScriptEnabled(true);

        //加个样式，部分有字体大小问题
        spms = spms.replace("style", "style1");

        //图片宽度自适应
        spms = spms.replace("<img", "<img style =\"max-width:100%; height:auto\"");

        // By this point every occurrence of "style" in the description has become "style1", which
        // turns inline style attributes into unknown attributes, before the img style was added;
        // in the opposite order the injected img style would be renamed too.
        String htmlData = getHtmlData(spms);
        // 载入HTML字符串
        webView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);

        // WebViewClient：帮助WebView处理各种通知、请求事件
        webView.setWebViewClient(new MyWebViewClient());
        // Both clients are replaced on every load; they pass their events on to the default
        // handling.
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    /**
     * Wraps the body with a head that fixes the viewport to device width, disables zoom and caps
     * images at the container width. Example: "<p>x</p>" becomes
     * "<html><head>…</head><body><p>x</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * One handler for all bound clickable views, dispatched on view id; several branches read
     * goodsDetailsBean and so need a detail response first.
     */
    @OnClick({R.id.iv_back_, R.id.iv_share, R.id.tv_shop_cart, R.id.ll_collection, R.id.tv_buy_now, R.id.tv_add_shopcart
            , R.id.ll_goods_activities, R.id.ll_goods_preferential, R.id.rlv_home_coupons_list, R.id.ll_goods_parameters,
            R.id.tv_all_evaluation, R.id.ll_goods_wuliu, R.id.ll_rebate, R.id.ll_service,
            R.id.shop, R.id.service, R.id.ll_goods_title_name, R.id.ll_goods_title_details,
            R.id.ll_to_shop, R.id.ll_show_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            // Opens the share board with four platforms and a custom "复制链接" button;
            // shareBoardlistener handles the choice and shareListener the outcome.
            case R.id.iv_share:
                //分享
                new ShareAction(this).withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .addButton("复制链接", "复制链接", "copy", "copy")
                        .setShareboardclickCallback(shareBoardlistener)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.ll_collection:
                // A stored "0" sends "1"; "1" or a null state sends "0". Before getGoodsIfSc
                // succeeds isCollection is null, so the first tap sends "0".
                updateGoodsCollection(isCollection != null && isCollection.equals("0") ? "1" : "0");
                break;
            case R.id.tv_shop_cart://跳转到购物车页面
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.tv_buy_now:
                // The label set here is what the confirm handler compares to choose between buying
                // now and adding to the list.
                tvSureAddCart.setText("立即购买");
                buyGoodsDialog.show();
                break;
            case R.id.tv_add_shopcart:
                tvSureAddCart.setText("加进货单");
                buyGoodsDialog.show();
                break;
            case R.id.ll_goods_activities:
            case R.id.ll_goods_preferential:
            case R.id.rlv_home_coupons_list:
                activitiesDialog.show();
                break;
            case R.id.ll_to_shop:
                // This and the shop button both open ShopDetailsActivity with the shop id from the
                // stored detail.
                Intent intent1=new Intent(this,ShopDetailsActivity.class);
                intent1.putExtra("shopId",goodsDetailsBean.getData().getShid());
                startActivity(intent1);
                break;
            case R.id.ll_service:
            case R.id.ll_show_service:
                showService();
                break;
            case R.id.ll_rebate:
                // A new rebate dialog is built on each tap, showing hdxz from the stored rebate
                // response.
                View view1 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_fanli, null);
                TextView tvFanliIntroduce = view1.findViewById(R.id.tv_fanli_introduce);
                ImageView ivClose = view1.findViewById(R.id.iv_close);
                TextView tvSure = view1.findViewById(R.id.tv_sure);
                tvFanliIntroduce.setText(goodsFanliBean.getData().getHdxz());
                MyMaterialDialog fanliDialog = new MyMaterialDialog(mActivity).setView(view1);
                fanliDialog.setBackgroundResource(R.color.color0000);
                fanliDialog.setCanceledOnTouchOutside(true);
                fanliDialog.show();
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fanliDialog.dismiss();
                    }
                });
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fanliDialog.dismiss();
                    }
                });

                break;
            case R.id.ll_goods_wuliu:
                // A new delivery dialog is built on each tap from wuliuList, which initWuLiu fills
                // during the detail load.
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_wuliu, null);
                RecyclerView wulRecycle = inflate.findViewById(R.id.rlv_wuliu);
                ImageView ivWuliuClose = inflate.findViewById(R.id.iv_close);
                TextView tvWuliuSure = inflate.findViewById(R.id.tv_sure);
                wulRecycle.setLayoutManager(new LinearLayoutManager(this));
                wulRecycle.setAdapter(new WuliuAdapter(R.layout.item_wuliu, wuliuList));
                MyMaterialDialog wuliuDialog = new MyMaterialDialog(mActivity).setView(inflate);
                wuliuDialog.setBackgroundResource(R.color.color0000);
                wuliuDialog.setCanceledOnTouchOutside(true);
                wuliuDialog.show();
                ivWuliuClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wuliuDialog.dismiss();
                    }
                });
                tvWuliuSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wuliuDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_goods_parameters:
                View view2 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_parameters, null);
                RecyclerView recyclerView = view2.findViewById(R.id.rlv_goods_parameters);
                ImageView ivClose1 = view2.findViewById(R.id.iv_close);
                TextView tvSure1 = view2.findViewById(R.id.tv_sure);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(new GoodsParametersAdapter(R.layout.item_goods_parameters, spsxList));

                // This dialog is created once. Each click gives it a new view with the current
                // list.
                if (goodsParametersDialog == null) {
                    goodsParametersDialog = new MyMaterialDialog(mActivity).setView(view2);
                    goodsParametersDialog.setBackgroundResource(R.color.color0000);
                    goodsParametersDialog.setCanceledOnTouchOutside(true);
                } else {
                    goodsParametersDialog.setView(view2);
                }
                if (goodsParametersDialog != null) {
                    goodsParametersDialog.show();
                }
                ivClose1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsParametersDialog.dismiss();
                    }
                });
                tvSure1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsParametersDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_all_evaluation:
                Intent intent = new Intent(this, GoodsEvaluationActivity.class);
                intent.putExtra("goodsId", goodsId);//把商品id传过去
                startActivity(intent);
                break;
            case R.id.ll_goods_title_name:
                setScroll("top");
                break;
            case R.id.ll_goods_title_details:
                setScroll("web");
                break;
            case R.id.service:
                Intent intent2 = new Intent(this, ShopServiceActivity.class);
                intent2.putExtra("shopId", goodsDetailsBean.getData().getShid());
                startActivity(intent2);
                break;
            case R.id.shop:
                startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("shopId", goodsDetailsBean.getData().getShid()));
                break;
        }
    }

    /**
     * Builds a new dialog on every call, listing getSpAndShFwList from the stored detail, so it
     * needs goodsDetailsBean; shopServiceAdapter is replaced each time.
     */
    private void showService() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_service, null);
        RecyclerView rlvService = view.findViewById(R.id.rlv_shop_service);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        rlvService.setLayoutManager(new LinearLayoutManager(this));
        shopServiceAdapter = new ShopServiceAdapter(R.layout.item_shop_service, goodsDetailsBean.getData().getSpAndShFwList());
        rlvService.setAdapter(shopServiceAdapter);

        MyMaterialDialog serviceDialog = new MyMaterialDialog(mActivity).setView(view);
        serviceDialog.setBackgroundResource(R.color.color0000);
        serviceDialog.setCanceledOnTouchOutside(true);
        serviceDialog.show();
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceDialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceDialog.dismiss();
            }
        });
    }

    /**
     * On success the state is read back from the server, so the icon and label come from
     * getGoodsIfSc rather than from a local toggle.
     */
    private void updateGoodsCollection(String scsz) {
        getNetData(mBBMApiStores.updateGoodsCollection(goodsId, scsz), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token")))
                        getGoodsIfSc();
                } else {
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void getGoodsIfSc() {
        getNetData(mBBMApiStores.getGoodsIfSc(goodsId), new ApiCallback<IsFocusOnBean>(this, false, false) {
            @Override
            public void onSuccess(IsFocusOnBean isFocusOn) {
                if (isFocusOn.isFlag()) {
                    isCollection = isFocusOn.getData();
                    // "1" shows the favourited icon and "已收藏"; any other value shows the plain
                    // icon and "收藏".
                    if (isFocusOn.getData().equals("1")) {
                        ivGoodsIsCollection.setImageResource(R.mipmap.iv_collection);
                        tvCollect.setText("已收藏");
                    } else {
                        ivGoodsIsCollection.setImageResource(R.mipmap.iv_no_collection);
                        tvCollect.setText("收藏");
                    }
                } else {
                    showToast(isFocusOn.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }

        });
    }

    /**
     * onStart records the share, so a share counts as soon as it starts, whether it then succeeds,
     * fails or is cancelled.
     */
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("goodsDetails", "onStart");
            goodsShareRecord();
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("goodsDetails", "onResult");
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败" + t.getMessage());
            Log.e("goodsDetails", "onError");
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("goodsDetails", "onCancel");
        }
    };

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // The custom button arrives with a null platform and is recognised by its keyword,
            // which must match the one passed to addButton.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("复制链接")) {
                    goodsShareRecord();
                    // The copied link is goodsShare plus goods_id, domain_id from CITYCODE and
                    // regCode from myRegCode. Example: goods "g1", city "c1" and code "r1" give
                    // goodsShare + "?goods_id=g1&domain_id=c1&regCode=r1".
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("bbm", ApiUrlBase.goodsShare + "?goods_id=" + goodsId + "&domain_id=" + SPUtils.getInstance().getString("CITYCODE")+"&regCode="+myRegCode));
                    ToastUtils.show("已复制到粘贴板");
                }
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                // WEIXIN gets a mini program card carrying the same link, the product title, the
                // first image as thumbnail and a path with goodsId and regCode.
                UMMin umMin = new UMMin(ApiUrlBase.goodsShare + "?goods_id=" + goodsId + "&domain_id=" + SPUtils.getInstance().getString("CITYCODE")+"&regCode="+myRegCode);
                //图标为迷你程序短消息缩略图
                umMin.setThumb(new UMImage(GoodsDetailsActivity.this, goodsDetailsBean.getData().getSctp().split(",")[0]));
                //标题为迷你程序短消息标题
                umMin.setTitle(goodsDetailsBean.getData().getSpmc());
                //描述为摘要
                umMin.setDescription("批发暖通空调设备辅材料");
                //跳转到微信迷你程序的地址
                umMin.setPath("pages/goodsDetail/index?goodsId=" + goodsId+"&regCode="+myRegCode);
                //分享到的小程序id (原始id)
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(GoodsDetailsActivity.this).withMedia(umMin)
                        .setPlatform(share_media)
                        .setCallback(shareListener)
                        .share();
            } else {
                // Every other platform gets a web card with the same link, title, first image and
                // fixed description.
                UMWeb umWeb = new UMWeb(ApiUrlBase.goodsShare + "?goods_id=" + goodsId + "&domain_id=" + SPUtils.getInstance().getString("CITYCODE")+"&regCode="+myRegCode);
                umWeb.setTitle(goodsDetailsBean.getData().getSpmc());
                umWeb.setThumb(new UMImage(GoodsDetailsActivity.this, goodsDetailsBean.getData().getSctp().split(",")[0]));
                umWeb.setDescription("批发暖通空调设备辅材料");
                new ShareAction(GoodsDetailsActivity.this).setPlatform(share_media)
                        .setCallback(shareListener)
                        .withMedia(umWeb)
                        .share();
            }
        }
    };
}
