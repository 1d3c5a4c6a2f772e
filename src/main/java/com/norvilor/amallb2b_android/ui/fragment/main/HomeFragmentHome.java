/*
 * Drives the home tab of a B2B shopping app: it builds the page's lists, banner and tiles, fetches
 * their content over the network and routes taps to other screens. initView first binds each
 * RecyclerView adapter to a list field, then starts a batch of independent requests. Each response
 * clears and refills its list in place and notifies the adapter, and many of the callbacks also
 * stop the pull-to-refresh indicators. The same batch runs again on pull-to-refresh, in
 * getReloadData and on the "refreshHome" event, and a non-empty "token" in SPUtils serves as the
 * login test that adds the user-specific requests. A scroll listener swaps the header between a
 * transparent and a white style, and banner, tile and popup taps dispatch on a type code to other
 * activities.
 */
package com.norvilor.amallb2b_android.ui.fragment.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.GoodsZoneAdapter;
import com.norvilor.amallb2b_android.adapter.HomeBBmExpressAdapter;
import com.norvilor.amallb2b_android.adapter.HomeCouponsAdapter;
import com.norvilor.amallb2b_android.adapter.HomeGatheredForceRecyclerViewAdapter;
import com.norvilor.amallb2b_android.adapter.HomeGridRecyclerViewAdapter;
import com.norvilor.amallb2b_android.adapter.HomeHotGoodsRecyclerViewAdapter;
import com.norvilor.amallb2b_android.adapter.HomeOffenBuyRecyclerViewAdapter;
import com.norvilor.amallb2b_android.adapter.MyAgentAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.ActivityZQBean;
import com.norvilor.amallb2b_android.bean.BannerListBean;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.HomeCouponsListBean;
import com.norvilor.amallb2b_android.bean.HomeGoodsZoneListBean;
import com.norvilor.amallb2b_android.bean.HomeMessageListBean;
import com.norvilor.amallb2b_android.bean.HomeOfenGNBean;
import com.norvilor.amallb2b_android.bean.JJlGoodsListBean;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.bean.PartnerInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.bean.SuitByUserIdAndPayBean;
import com.norvilor.amallb2b_android.bean.UserInfoBean;
import com.norvilor.amallb2b_android.interface_.ScrollViewListener;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.agent.AgentCenterShopActivity;
import com.norvilor.amallb2b_android.ui.activity.agent.MyAgentShopActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.BalanceActivity;
import com.norvilor.amallb2b_android.ui.activity.coupons.CouponRedemptionCenterActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.ActivitiesGoodsListActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsListActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.SearchActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JJLProDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JuJILiListActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMTZH5Activity;
import com.norvilor.amallb2b_android.ui.activity.online.OnlineClassroomActivity;
import com.norvilor.amallb2b_android.ui.activity.order.MyOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.rapid.ClbRapidPorcurementAcitivty;
import com.norvilor.amallb2b_android.ui.activity.rapid.RapidProcurementActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.user.BuyVipActivity;
import com.norvilor.amallb2b_android.ui.activity.user.CityActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyMessageActivity;
import com.norvilor.amallb2b_android.ui.activity.user.RealNameAuthenticationActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.utils.MyImageLoader;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SmartRefreshLayoutUtils;
import com.norvilor.amallb2b_android.utils.UpdataClass;
import com.norvilor.amallb2b_android.utils.UrlRoutingBannerUtil;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.norvilor.amallb2b_android.view.MyNestScollView;
import com.norvilor.amallb2b_android.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import butterknife.BindView;
import butterknife.OnClick;
import me.bakumon.library.view.BulletinView;
import me.drakeet.materialdialog.MaterialDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页
 */

public class HomeFragmentHome extends BaseFramgent implements ScrollViewListener, UpdataClass.UpdateListener {
    private String cityCode = "";
    private String cityName = "";
    private String provinceName = "";
    private BaseBean baseBean;
    /**
     * Switched between the white and gray message icons by onScrollChanged, depending on how far
     * the page has scrolled.
     */
    @BindView(R.id.iv_mes)
    ImageView ivMes;
    @BindView(R.id.fl_mes)
    FrameLayout flMes;
    /**
     * Reports its scroll offsets to onScrollChanged once initView registers this fragment as its
     * ScrollViewListener.
     */
    @BindView(R.id.nestScrollView)
    MyNestScollView nestScrollView;
    @BindView(R.id.viewHomeStatusBar)
    View viewHomeStatusBar;
    @BindView(R.id.etHomeSearch)
    TextView etHomeSearch;
    @BindView(R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @BindView(R.id.ll_home_title)
    LinearLayout llHomeTitle;
    /**
     * Set up once in initBanner; its image URLs come from bannerStringList, which is kept
     * index-aligned with bannerList so that a click position picks the matching banner entry.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_home_advertising)
    LinearLayout llHomeAdvertising;
    @BindView(R.id.bbmExpressView)
    BulletinView bbmExpressView;
    @BindView(R.id.ll_home_box)
    LinearLayout llHomeBox;
    /**
     * Hidden when the unread count is "0" and capped at "99+"; its background and text colors flip
     * with the header style in onScrollChanged.
     */
    @BindView(R.id.tv_unreadnum)
    TextView tvUnreadnum;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rlv_classification)
    RecyclerView rlvClassification;
    /**
     * Tiles one to six get rounded-corner images from getHdzqList; tiles seven to nine are plain
     * ImageViews and load without rounding.
     */
    @BindView(R.id.iv_activity_01)
    RoundImageView ivActivity01;
    @BindView(R.id.iv_activity_02)
    RoundImageView ivActivity02;
    @BindView(R.id.iv_activity_03)
    RoundImageView ivActivity03;
    @BindView(R.id.iv_activity_04)
    RoundImageView ivActivity04;
    @BindView(R.id.iv_activity_05)
    RoundImageView ivActivity05;
    @BindView(R.id.iv_activity_06)
    RoundImageView ivActivity06;
    @BindView(R.id.iv_activity_07)
    ImageView ivActivity07;
    @BindView(R.id.iv_activity_08)
    ImageView ivActivity08;
    @BindView(R.id.iv_activity_09)
    ImageView ivActivity09;
    @BindView(R.id.rlv_recommended)
    RecyclerView rlvRecommended;
    /**
     * The home requests run in parallel and any of them may be the last to return, so many of the
     * callbacks call both finishRefresh and finishLoadMore, on success and on failure alike.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_cg)
    TextView tvCg;
    @BindView(R.id.tv_jjl)
    TextView tvJjl;
    /**
     * Shown by onResume while no token is stored; tapping it opens LoginActivity.
     */
    @BindView(R.id.rl_no_login)
    RelativeLayout rl_no_login;

    /**
     * Wraps the frequently-bought section and is hidden by getOftenBuyGoodsList whenever
     * oftenBuyList ends up empty.
     */
    @BindView(R.id.ll_often_buy_goods)
    LinearLayout llOftenBuyGoods;
    @BindView(R.id.rl_often_buy_goods)
    RelativeLayout rlOftenBuyGoods;
    @BindView(R.id.rlv_often_buy_goods)
    RecyclerView rlvOftenBuyGoods;

    @BindView(R.id.rl_gathered_force)
    RelativeLayout rlGatheredForce;
    @BindView(R.id.rlv_gathered_force)
    RecyclerView rlvGatheredForce;

    @BindView(R.id.rlv_goods_zone)
    RecyclerView rlvGoodsZone;

    /**
     * Hidden by getJjlGoodsList when its response leaves jjlList empty, shown otherwise.
     */
    @BindView(R.id.ll_gathered_force)
    LinearLayout llGatheredForce;

    /**
     * The three tool icons, whose images all come from one getAppSycygntp response, in the order
     * ivCoupons, ivAgent, ivPartner.
     */
    @BindView(R.id.gj_one)
    ImageView ivCoupons;
    @BindView(R.id.gj_two)
    ImageView ivAgent;
    @BindView(R.id.gj_three)
    ImageView ivPartner;


    /**
     * Click targets for the three tool icons: coupons center, online classroom and the partner
     * flow, in that order.
     */
    @BindView(R.id.ll_home_coupons)
    LinearLayout llHomeCoupons;
    @BindView(R.id.ll_home_agent)
    LinearLayout llHomeAgent;
    @BindView(R.id.ll_home_partner)
    LinearLayout llHomePartner;


    @BindView(R.id.ll_img_left)
    LinearLayout llImgleft;
    @BindView(R.id.ll_img_right)
    LinearLayout llImgRight;

    /**
     * Visible only when a logged-in user's shop list is non-empty; the refresh paths hide it when
     * no token is stored.
     */
    @BindView(R.id.ll_my_agent)
    LinearLayout llMyAgent;
    @BindView(R.id.rlv_my_agent)
    RecyclerView rlvMyAgent;

    /**
     * Placeholder drawn over llHomeBox from initView until the first banner response arrives.
     */
    private SkeletonScreen skeletonScreen;
    private MyAgentAdapter myAgentAdapter;
    /**
     * Each adapter below is created once in its init method around a list field; the fetch methods
     * mutate that list in place and call notifyDataSetChanged, so reassigning a list field would
     * leave its adapter showing the old list.
     */
    private HomeGridRecyclerViewAdapter mHomeGridRecyclerViewAdapter;
    private HomeOffenBuyRecyclerViewAdapter homeOffenBuyRecyclerViewAdapter;
    private HomeGatheredForceRecyclerViewAdapter homeGatheredForceRecyclerViewAdapter;
    private HomeHotGoodsRecyclerViewAdapter homeHotGoodsRecyclerViewAdapter;
    /**
     * Unlike the other adapters, this one is rebuilt around mbbmexpressList on every successful
     * notification response.
     */
    private HomeBBmExpressAdapter mHomeBBmExpressAdapter;

    /**
     * Wraps homeGoodsZoneListBean, which getHomeGoodsZone replaces wholesale on each successful
     * response.
     */
    private GoodsZoneAdapter goodsZoneAdapter;

    //活动专区数据
    private List<ActivityZQBean.DataBean.RowsBean> activitysRows;
    //我的商家
    private List<ShopListBean.DataBean.RowsBean> myAgentList = new ArrayList<>();

    //网格列表
    private List<KscgLmListBean.DataBean> mHomeGridDatas;
    /**
     * Stores num in the fragment arguments under the key "fragmenthome".
     */
    public static HomeFragmentHome newInstance(int num) {
        Bundle args = new Bundle();
        args.putInt("fragmenthome", num);
        HomeFragmentHome fragment = new HomeFragmentHome();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.pager_home;
    }

    /**
     * True until the first successful banner response hides the skeleton, so later successes skip
     * the hide call.
     */
    private boolean isShowSkeletonScreen = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        getScreenSize();
    }

    /**
     * Reruns the home request batch, setting the recommendation page back to 1 first so that the
     * fresh first page replaces the list. Unlike onRefresh and refreshHome, it does not hide
     * llMyAgent when no token is stored and does not rewrite the city label.
     */
    @Override
    public void getReloadData() {
        getHomeClassOneList();
        getBannerList();
        getHdzqList();
        currentPosition = 1;
        getIndexRecommendGoodsList(true);
        getOftenBuyGoodsList();
        getAppSycygntp();
        getJjlGoodsList();
        getHomeGoodsZone();
        // A non-empty token is the login test used throughout this class; the three requests below
        // fetch user-specific data.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            getNoReadNotificationCount();
            getUserProxyShopList();
            getHomeNotificationList();
        }

    }

    private void getScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        float density = dm.density;
        int densityDPI = dm.densityDpi;
    }

    /**
     * Order matters here: the init methods create the adapters and mHomeGridDatas,
     * bannerStringList is allocated and the skeleton is bound before any request starts, because
     * the asynchronous callbacks use all of them.
     */
    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // These arguments match the unscrolled branch of onScrollChanged, so the status bar starts
        // in the same state as a page at the top.
        ImmUtils.setStatusBar(getActivity(), false, true);
        nestScrollView.setScrollViewListener(this);
        SmartRefreshLayoutUtils.setAttribute(smartRefreshLayout);

        // Allocated here rather than at its declaration; it must exist before getBannerList runs,
        // because that callback clears and refills it.
        bannerStringList = new ArrayList<>();

        initBanner(banner);
        // Taps on the bulletin are ignored while the list is empty. An entry whose getLx() is "3"
        // does nothing; the others open BBMTZH5Activity with the entry's title, URL and share
        // fields and isShare set to "0".
        bbmExpressView.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener() {
            @Override
            public void onBulletinItemClick(int position) {
                if (mbbmexpressList.size() > 0) {
                    if (!mbbmexpressList.get(position).getLx().equals("3")) {
                        startActivity(new Intent(getContext(), BBMTZH5Activity.class)
                                .putExtra("title", mbbmexpressList.get(position).getBt())
                                .putExtra("url", mbbmexpressList.get(position).getTzlj())
                                .putExtra("isShare", "0")
                                .putExtra("fxbt", mbbmexpressList.get(position).getLxmc())
                                .putExtra("fxzst", mbbmexpressList.get(position).getFbt()));
                    }
                }


            }
        });
        // Shows the activity_home_bg skeleton over llHomeBox; getBannerList hides it on its first
        // success, or on any failure.
        skeletonScreen = Skeleton.bind(llHomeBox)
                .load(R.layout.activity_home_bg)
                .duration(1000)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .angle(30)
                .show();

        // The adapters must exist before the requests below are fired, since each callback calls
        // notifyDataSetChanged on one of them.
        initClassification();
        initMyAgent();
        initOffenBuyGoods();
        initJuJiLi();
        initHotGoods();
        initGoodsZone();

        // First load of the home batch. The requests do not depend on each other, and their
        // responses may arrive in any order.
        getHomeClassOneList();
        getBannerList();
        getHdzqList();
        getIndexRecommendGoodsList(true);
        getOftenBuyGoodsList();
        getJjlGoodsList();
        getHomeGoodsZone();
        getAppSycygntp();
        // When logged out, the shop section is hidden at once, because getUserProxyShopList is not
        // called to decide.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            getNoReadNotificationCount();
            getUserProxyShopList();
            getHomeNotificationList();
        } else {
            llMyAgent.setVisibility(View.GONE);
        }
        // The city label comes from the stored "CITYNAME"; refreshHome re-reads it, so a city
        // change shows up after that event.
        tvCity.setText(SPUtils.getInstance().getString("CITYNAME"));
        // UpdataClass reports back through isUpdate, with this fragment as listener; that callback
        // is where the popup ad and the unread coupons are requested.
        UpdataClass updataClass = new UpdataClass(this, mActivity, false);
        updataClass.updata();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches another page only while fewer items are held than the server
                // total. With a total of 40 and pages of 16, pages 1 to 3 give 16, 32 and 40
                // items, and the next pull just finishes.
                if (recommendGoodsList.size() < totalRecommendGoods) {
                    currentPosition = currentPosition + 1;
                    getIndexRecommendGoodsList(false);
                } else {
                    // Nothing is left to fetch, so the indicator is stopped here; no request
                    // callback would stop it otherwise.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the whole batch, resetting to page 1 so that
                // getIndexRecommendGoodsList(true) replaces the recommendation list.
                getHomeClassOneList();
                getBannerList();
                getHdzqList();
                currentPosition = 1;
                getIndexRecommendGoodsList(true);
                getOftenBuyGoodsList();
                getJjlGoodsList();
                getHomeGoodsZone();
                getAppSycygntp();
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    getNoReadNotificationCount();
                    getUserProxyShopList();
                    getHomeNotificationList();
                } else {
                    llMyAgent.setVisibility(View.GONE);
                }


            }
        });
        // A logged-in user whose stored vipId is "-1" gets the open-VIP dialog when the view is
        // built.
        vipId=SPUtils.getInstance().getString("vipId");
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
            if (vipId!=null&&vipId.equals("-1")){
                showOpenVip();
            }
        }



    }

    /**
     * 我的商家
     */
    private void initMyAgent() {
        // Lists the user's shops from myAgentList; a tap opens ShopDetailsActivity with that row's
        // getShid() as "shopId".
        myAgentAdapter = new MyAgentAdapter(R.layout.item_home_my_agent, myAgentList);
        // Nested scrolling is turned off so that the enclosing scroll view handles flings; every
        // list on this page does the same.
        rlvMyAgent.setNestedScrollingEnabled(false);
        rlvMyAgent.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvMyAgent.setAdapter(myAgentAdapter);
        myAgentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(), ShopDetailsActivity.class)
                        .putExtra("shopId", myAgentList.get(position).getShid()));
            }
        });
    }

    private void initHotGoods() {
        // Two-column grid over recommendGoodsList; only taps on the ll_goods child open the goods
        // detail, using the row's goods id.
        homeHotGoodsRecyclerViewAdapter = new HomeHotGoodsRecyclerViewAdapter(R.layout.item_goods_list, recommendGoodsList);
        rlvRecommended.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        rlvRecommended.setLayoutManager(manager);
        rlvRecommended.setAdapter(homeHotGoodsRecyclerViewAdapter);
        homeHotGoodsRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_goods) {
                    Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", recommendGoodsList.get(position).getGoods_id());
                    startActivity(intent);
                }
            }
        });
    }

    private void initGoodsZone() {
        // Vertical list over homeGoodsZoneListBean; no click handler is set on it here.
        goodsZoneAdapter = new GoodsZoneAdapter(R.layout.item_goods_zone, homeGoodsZoneListBean);
        rlvGoodsZone.setNestedScrollingEnabled(false);
        rlvGoodsZone.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvGoodsZone.setAdapter(goodsZoneAdapter);
    }

    private void initJuJiLi() {
        // Lists at most two entries from jjlList; a tap sends both the goods id and getTgid() to
        // JJLProDetailsActivity.
        homeGatheredForceRecyclerViewAdapter = new HomeGatheredForceRecyclerViewAdapter(R.layout.amall_home_gathered_force_recycler_item, jjlList);
        rlvGatheredForce.setNestedScrollingEnabled(false);
        rlvGatheredForce.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvGatheredForce.setAdapter(homeGatheredForceRecyclerViewAdapter);
        homeGatheredForceRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), JJLProDetailsActivity.class);
                intent.putExtra("goodsId", jjlList.get(position).getGoods_id());
                intent.putExtra("tgid", jjlList.get(position).getTgid());
                startActivity(intent);
            }
        });

    }

    private void initOffenBuyGoods() {
        // oftenBuyList is still empty when this runs (size 0, not over 4), so the adapter is bound
        // to the list itself, and the clear and add calls in getOftenBuyGoodsList show through it.
        homeOffenBuyRecyclerViewAdapter = new HomeOffenBuyRecyclerViewAdapter(R.layout.home_offen_buy_recycler_item, oftenBuyList.size() > 4 ? oftenBuyList.subList(0, 4) : oftenBuyList);
        rlvOftenBuyGoods.setNestedScrollingEnabled(false);
        // Four columns, while getOftenBuyGoodsList keeps at most three items, so the section fits
        // on one row.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        rlvOftenBuyGoods.setLayoutManager(manager);
        rlvOftenBuyGoods.setAdapter(homeOffenBuyRecyclerViewAdapter);
        homeOffenBuyRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), RapidProcurementActivity.class);
                intent.putExtra("isFrom", "home");
                startActivity(intent);
            }
        });
    }

    private void initClassification() {
        // Allocated here, so getHomeClassOneList must not run before initClassification. Five
        // columns with up to 10 categories give at most two rows.
        mHomeGridDatas = new ArrayList<>();
        mHomeGridRecyclerViewAdapter = new HomeGridRecyclerViewAdapter(R.layout.homegridrecycler_item,mHomeGridDatas);
        rlvClassification.setNestedScrollingEnabled(false);
        rlvClassification.setLayoutManager(new GridLayoutManager(mActivity, 5));
        rlvClassification.setAdapter(mHomeGridRecyclerViewAdapter);
        mHomeGridRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods list filtered by the tapped category's getLbid(), with getLbmc()
                // as the screen title.
                if (view.getId() == R.id.ll_class_click) {
                    Intent intent = new Intent(getContext(), GoodsListActivity.class);
                    intent.putExtra("spyjfl", mHomeGridDatas.get(position).getLbid());
                    intent.putExtra("titleName", mHomeGridDatas.get(position).getLbmc());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Auto-plays with 3000 ms between slides; it starts with no images and is filled by
     * banner.update in getBannerList.
     */
    private void initBanner(Banner banner) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner of type "4" starts the partner flow; every other type is handed to
                // UrlRoutingBannerUtil together with its banner entry. The popup ad branches the
                // same way.
                if (bannerList.get(position).getTzlx().equals("4")) {
                    getPartnerInfo();
                } else {
                    new UrlRoutingBannerUtil(getContext(), bannerList.get(position));
                }
            }
        });
        banner.start();

    }

    /**
     * ButterKnife routes taps on each listed view id here; ids with no matching case are ignored.
     */
    @OnClick({R.id.fl_mes, R.id.ll_img_left, R.id.ll_img_right, R.id.rl_no_login, R.id.ll_search_bg, R.id.tv_city, R.id.iv_activity_01,
            R.id.iv_activity_02, R.id.iv_activity_03, R.id.iv_activity_04, R.id.iv_activity_05, R.id.iv_activity_06, R.id.iv_activity_07,
            R.id.iv_activity_08, R.id.iv_activity_09, R.id.rl_often_buy_goods, R.id.rl_gathered_force, R.id.ll_home_coupons, R.id.ll_home_agent, R.id.ll_home_partner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_mes:
                startActivity(new Intent(getContext(), MyMessageActivity.class));
                break;
            case R.id.rl_no_login:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.ll_search_bg:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            // The section header opens the same screen as a tap on a frequently-bought tile.
            case R.id.rl_often_buy_goods:
                Intent intent = new Intent(getContext(), RapidProcurementActivity.class);
                intent.putExtra("isFrom", "home");
                startActivity(intent);
                break;
            // Opens the city picker with "fromHome" set to true.
            case R.id.tv_city:
                Intent intentCity = new Intent(getContext(), CityActivity.class);
                intentCity.putExtra("fromHome", true);
                startActivity(intentCity);
                break;
            // Tiles one to six respond only when at least six rows were loaded, while tile n from
            // seven on needs n rows. With five rows, images one to five load but none of those
            // tiles responds to a tap.
            case R.id.iv_activity_01:
                //活动专区1
                if (activitysRows != null && activitysRows.size() >= 6) {
                    bbmHomeActivitysJumpTo(activitysRows.get(0));
                }
                break;
            case R.id.iv_activity_02:
                //活动专区2
                if (activitysRows != null && activitysRows.size() >= 6) {
                    bbmHomeActivitysJumpTo(activitysRows.get(1));
                }
                break;
            case R.id.iv_activity_03:
                //活动专区3
                if (activitysRows != null && activitysRows.size() >= 6) {
                    bbmHomeActivitysJumpTo(activitysRows.get(2));
                }
                break;
            case R.id.iv_activity_04:
                //活动专区4
                if (activitysRows != null && activitysRows.size() >= 6) {
                    bbmHomeActivitysJumpTo(activitysRows.get(3));
                }
                break;
            case R.id.iv_activity_05:
                //活动专区5
                if (activitysRows != null && activitysRows.size() >= 6) {
                    bbmHomeActivitysJumpTo(activitysRows.get(4));
                }
                break;
            case R.id.iv_activity_06:
                //活动专区6
                if (activitysRows != null && activitysRows.size() >= 6) {
                    bbmHomeActivitysJumpTo(activitysRows.get(5));
                }
                break;
            case R.id.iv_activity_07:
                //活动专区7
                if (activitysRows != null && activitysRows.size() >= 7) {
                    bbmHomeActivitysJumpTo(activitysRows.get(6));
                }
                break;
            case R.id.iv_activity_08:
                //活动专区8
                if (activitysRows != null && activitysRows.size() >= 8) {
                    bbmHomeActivitysJumpTo(activitysRows.get(7));
                }
                break;
            case R.id.iv_activity_09:
                //活动专区9
                if (activitysRows != null && activitysRows.size() >= 9) {
                    bbmHomeActivitysJumpTo(activitysRows.get(8));
                }
                break;

            case R.id.rl_gathered_force:
                startActivity(new Intent(getContext(), JuJILiListActivity.class));
                break;
            // Opens the procurement screen with "isMaterial" set to true, the same as a tile of
            // type "12".
            case R.id.ll_img_left:
                Intent intent1 = new Intent(getContext(), ClbRapidPorcurementAcitivty.class);
				intent1.putExtra("isMaterial", true);
                startActivity(intent1);
                break;
            // The left and right images and ll_home_agent open different screens; ll_img_right and
            // ll_home_agent both open OnlineClassroomActivity.
            case R.id.ll_img_right:
                startActivity(new Intent(getContext(), OnlineClassroomActivity.class));
                break;
            case R.id.ll_home_coupons:
                Intent intent2 = new Intent(getContext(), CouponRedemptionCenterActivity.class);
                intent2.putExtra("isFrom", "home");
                startActivity(intent2);
                break;
            case R.id.ll_home_agent:
                startActivity(new Intent(getContext(), OnlineClassroomActivity.class));
                break;
            // Runs the same partner lookup as a type "4" banner.
            case R.id.ll_home_partner:
                getPartnerInfo();
                break;
        }
    }

    /**
     * Re-reads vipId on each resume, and while logged in refreshes the unread count and hides the
     * login prompt.
     */
    @Override
    public void onResume() {
        super.onResume();
        vipId = SPUtils.getInstance().getString("vipId");
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            getNoReadNotificationCount();
            rl_no_login.setVisibility(View.GONE);
        } else {
            rl_no_login.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Cached copy of the stored "vipId"; changeSystem writes "-1" when it switches to that
     * identity, and this value triggers showOpenVip in initView.
     */
    private String vipId;

    /**
     * Past 100 px of scroll the header becomes opaque white with gray text and icons, and the
     * spacer status-bar view is hidden; at 100 or less it is transparent with white text. For
     * example, scrollY 101 selects the white style and scrollY 100 the transparent one. Each
     * scroll callback reapplies the full style.
     */
    @Override
    public void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 100) {
            llHomeTitle.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            tvCity.setTextColor(Color.parseColor("#7B7D7F"));
            llSearchBg.setBackground(getResources().getDrawable(R.drawable.home_edit_search_gray_bg));
            ivMes.setImageResource(R.mipmap.mes_gray);

            viewHomeStatusBar.setVisibility(View.GONE);
            ImmUtils.setStatusBar(getActivity(), false, false);
            tvUnreadnum.setBackgroundResource(R.drawable.shop_message_unread_red_bg);
            tvUnreadnum.setTextColor(Color.parseColor("#FFFFFF"));
            BaseBean msgbean = new BaseBean();
            msgbean.setFlag(false);
            // Posts flag false under "homeStatusBarIsWhite" so that subscribers can match the
            // header; the top-of-page branch posts true.
            EventBus.getDefault().post(msgbean, "homeStatusBarIsWhite");
            Drawable drawableRight = getResources().getDrawable(R.mipmap.arrow_down_gray);
            //一定要调用setBounds方法,否则画不出来
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tvCity.setCompoundDrawables(null, null, drawableRight, null);

            etHomeSearch.setTextColor(Color.parseColor("#999999"));
            Drawable drawableLeftGray = getResources().getDrawable(R.mipmap.home_edit_search_draw_left);
            //一定要调用setBounds方法,否则画不出来
            drawableLeftGray.setBounds(0, 0, drawableLeftGray.getMinimumWidth(), drawableLeftGray.getMinimumHeight());
            etHomeSearch.setCompoundDrawables(drawableLeftGray, null, null, null);
        } else {
            llHomeTitle.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            tvCity.setTextColor(Color.parseColor("#FFFFFF"));
            llSearchBg.setBackground(getResources().getDrawable(R.drawable.home_edit_search_white_bg));
            ivMes.setImageResource(R.mipmap.mes_white);

            viewHomeStatusBar.setVisibility(View.VISIBLE);
            ImmUtils.setStatusBar(getActivity(), false, true);

            tvUnreadnum.setBackgroundResource(R.drawable.shop_message_unread_white_bg);
            tvUnreadnum.setTextColor(Color.parseColor("#F23030"));
            BaseBean msgbean = new BaseBean();
            msgbean.setFlag(true);
            EventBus.getDefault().post(msgbean, "homeStatusBarIsWhite");
            Drawable drawableRight = getResources().getDrawable(R.mipmap.home_arrow_down);
            //一定要调用setBounds方法,否则画不出来
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tvCity.setCompoundDrawables(null, null, drawableRight, null);

            etHomeSearch.setTextColor(Color.parseColor("#FFFFFF"));
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.home_edit_search_draw_white_left);
            //一定要调用setBounds方法,否则画不出来
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            etHomeSearch.setCompoundDrawables(drawableLeft, null, null, null);
        }
    }
    /**
     * Clears the "isRegister" flag before showing the dialog; both of its buttons only dismiss it.
     */
    private void showRegisterOpenVip() {
        SPUtils.getInstance().put("isRegister",false);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_open_vip, null);
        TextView cancel = view.findViewById(R.id.tv_sure);
        TextView sure = view.findViewById(R.id.tv_cancel);

        MaterialDialog mMaterialDialog = new MaterialDialog(mActivity)
                .setView(view);
        mMaterialDialog.setBackgroundResource(R.color.color0000);
        mMaterialDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMaterialDialog.dismiss();
            }
        });
    }

    /**
     * Shows the given coupons in a dialog; the list must be non-empty when it is called from
     * getUserNoReadYhqList.
     */
    private void showCoupons(List<HomeCouponsListBean.Data> list) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.home_coupons, null);
        RecyclerView rv = view.findViewById(R.id.rlv_home_coupons);
        HomeCouponsAdapter couponsAdapter=new HomeCouponsAdapter(R.layout.item_home_coupons,list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(couponsAdapter);
        ImageView cancel = view.findViewById(R.id.tv_cancel);

        MaterialDialog mMaterialDialog = new MaterialDialog(mActivity)
                .setView(view);
        mMaterialDialog.setBackgroundResource(R.color.color0000);
        mMaterialDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });

        couponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // A coupon with a shop id opens the goods list with "from" set to "coupons" plus
                // the shop id and name. A coupon without one sends its getXznr() under "xznr" with
                // "from" set to "pingtai".
                if(!TextUtils.isEmpty(list.get(position).getShid())) {
                    Intent intent = new Intent(getContext(), ActivitiesGoodsListActivity.class);
                    intent.putExtra("shid", list.get(position).getShid());//店铺id
                    intent.putExtra("goodsIdStr", list.get(position).getXznr());//商品id集合
                    intent.putExtra("from", "coupons");
                    intent.putExtra("xzlx", list.get(position).getXzlx());//优惠券使用类型
                    // The validity text is the start and end values joined with "至" between them.
                    intent.putExtra("usefull_time", list.get(position).getYxksrq() + "至" + list.get(position).getYxjsrq());
                    intent.putExtra("usefull_tiaojian", list.get(position).getXfxz());
                    intent.putExtra("usefull_dikou", list.get(position).getDkje());
                    intent.putExtra("shop_name", list.get(position).getDpmc());
                    intent.putExtra("coupons_type", list.get(position).getXzlxmc());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), ActivitiesGoodsListActivity.class);
                    intent.putExtra("xznr", list.get(position).getXznr());//商品id集合
                    intent.putExtra("xzlx", list.get(position).getXzlx());//优惠券使用类型
                    intent.putExtra("usefull_time", list.get(position).getYxksrq() + "至" + list.get(position).getYxjsrq());
                    intent.putExtra("usefull_tiaojian", list.get(position).getXfxz());
                    intent.putExtra("usefull_dikou", list.get(position).getDkje());
                    intent.putExtra("coupons_type", list.get(position).getXzlxmc());
                    intent.putExtra("from", "pingtai");

                    startActivity(intent);
                }
                // The dialog is dismissed after the navigation starts, whichever branch ran.
                mMaterialDialog.dismiss();
            }
        });
    }

    /**
     * Writes "isShowOpenVip" as false before showing. The confirm image opens BuyVipActivity and
     * the cancel image only dismisses.
     */
    private void showOpenVip() {
        SPUtils.getInstance().put("isShowOpenVip", false);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.register_item_open_vip, null);
        ImageView ivSure = view.findViewById(R.id.tv_sure);
        ImageView ivCancel = view.findViewById(R.id.tv_cancel);
        MaterialDialog mMaterialDialog = new MaterialDialog(mActivity)
                .setView(view);
        mMaterialDialog.setBackgroundResource(R.color.color0000);
        mMaterialDialog.show();
        ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), BuyVipActivity.class));

                mMaterialDialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
    }

    /**
     * Reads the user's identities. Exactly one entry while vipId is "-1" switches to it. If
     * entries exist but none matches the stored vipId, a re-login dialog appears. An empty list
     * switches to "-1" and shows the open-VIP dialog.
     */
    private void findSuitByUserIdAndPay() {
        RequestBody body = RequestBuilder.create().build();
        getNetData(mBBMApiStores.findSuitByUserIdAndPay(body), new ApiCallbackForFragment<SuitByUserIdAndPayBean>(this, true, false) {
            @Override
            public void onSuccess(SuitByUserIdAndPayBean suitByPayUserId) {
                if (suitByPayUserId.isFlag()) {
                    if (suitByPayUserId.getData().size() > 0) {
                        // vipId must be non-null here, since equals is called on it.
                        if(vipId.equals("-1")){
                            if (suitByPayUserId.getData().size() == 1) {
                                changeSystem(suitByPayUserId.getData().get(0).getId()+"",0);
                            }
                        } else {
                            boolean hasVipId= isHasVipId(suitByPayUserId.getData(),SPUtils.getInstance().getString("vipId"));
                            if(!hasVipId){
                                // The dialog cannot be cancelled by the user; confirming opens
                                // LoginActivity, reloads the home data and dismisses it.
                                MyDialog dialog = new MyDialog.Builder(getContext())
                                        .setTitle("提示")
                                        .setMessage("检测到当前会员已被禁用，请重新登录")
                                        .setCancel(false)
                                        .setShowCacel(false)
                                        .setConfirmButton("重新登录", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                BaseBean baseBean = new BaseBean();
                                                baseBean.setCode(0);
                                                startActivity(new Intent(getContext(),LoginActivity.class));
                                                refreshHome(null);
                                                dialog.dismiss();
                                            }
                                        }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                startActivity(new Intent(getContext(),LoginActivity.class));
                                                dialog.dismiss();
                                            }
                                        }).create();
                                if (!dialog.isShowing()) {
                                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                                    dialog.show();
                                }
                                // Stored right after the dialog is shown, so that this fragment's
                                // token checks see a logged-out user.
                                SPUtils.getInstance().put("vipId","-1");
                                SPUtils.getInstance().put("token","");
                            }
                        }



                    } else {
                        //首页弹出开会员的弹窗
                        changeSystem("-1",0);
                        showOpenVip();

                    }
                }

            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    //判断是否是用户自己的vipId
    private boolean isHasVipId(List<SuitByUserIdAndPayBean.DataBean> data, String vipId) {
        for (int i = 0; i < data.size(); i++) {
            if (vipId.equals(data.get(i).getId())) {
                return true;
            }
        }
        return false;
    }
    //切换身份
    private void changeSystem(String suitId, int position) {
        getNetData(mBBMApiStores.changeSystem(suitId), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    if (suitId.equals("-1")) {
                        SPUtils.getInstance().put("vipId", "-1");
                        SPUtils.getInstance().put("vipName", "普通会员");
                        vipId = SPUtils.getInstance().getString("vipId");
                        EventBus.getDefault().post(new PublicBean(),"refresh_shop_cart");
                        refreshHome(null);
                    } else {
                        SPUtils.getInstance().put("vipId", "" + suitId);
                        vipId = SPUtils.getInstance().getString("vipId");
                        EventBus.getDefault().post(new PublicBean(),"refresh_shop_cart");
                        refreshHome(null);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //获取首页分类
    private void getHomeClassOneList() {
        // Keeps at most the first 10 categories; 14 returned categories show as 10 tiles in two
        // rows. Null or empty data leaves the previous grid unchanged.
        getNetData(mBBMApiStores.getHomeClassOneList(), new ApiCallbackForFragment<KscgLmListBean>(this, false, false) {
            @Override
            public void onSuccess(KscgLmListBean homeListBean) {
                if (homeListBean.isFlag()) {
                    if (homeListBean.getData() != null) {
                        if (homeListBean.getData().size() != 0) {
                            mHomeGridDatas.clear();
                            mHomeGridDatas.addAll(homeListBean.getData().size() > 10 ? homeListBean.getData().subList(0, 10) : homeListBean.getData());
                        }
                    }
                    mHomeGridRecyclerViewAdapter.notifyDataSetChanged();
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }


    //轮播图片地址
    private List<String> bannerStringList;
    //轮播数据
    private List<BannerListBean.DataBean> bannerList = new ArrayList<>();

    /**
     * Fetches the carousel with ssz "app-首页轮播" for the stored city code. getHomeAdvertising uses
     * the same endpoint with a different ssz.
     */
    private void getBannerList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ssz", "app-首页轮播");
        // An empty "CITYCODE" is sent as "1".
        map.put("fbcs", TextUtils.isEmpty(SPUtils.getInstance().getString("CITYCODE")) ? "1" : SPUtils.getInstance().getString("CITYCODE"));
        map.put("ggdk", "1");
        getNetData(mBBMApiStores.getBannerList(map), new ApiCallbackForFragment<BannerListBean>(this, false, true) {
            @Override
            public void onSuccess(BannerListBean bannerListBean) {
                if (bannerListBean.isFlag()) {
                    if (bannerListBean.getData() != null) {
                        // Both lists are cleared whenever data is non-null, so an empty response
                        // empties the carousel instead of keeping the old slides.
                        bannerStringList.clear();
                        bannerList.clear();
                        if (bannerListBean.getData().size() != 0) {
                            bannerList.addAll(bannerListBean.getData());
                            for (int i = 0; i < bannerList.size(); i++) {
                                bannerStringList.add(bannerList.get(i).getGgt());
                            }
                        }
                        banner.update(bannerStringList);
                    }
                    mHomeGridRecyclerViewAdapter.notifyDataSetChanged();
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // The skeleton is hidden only on the first success, and the flag records that.
                if (isShowSkeletonScreen) {
                    //隐藏骨架屏
                    skeletonScreen.hide();
                    //防止重复调用已经隐藏了还要去隐藏骨架屏
                    isShowSkeletonScreen = false;
                }
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failure hides the skeleton without clearing the flag.
                skeletonScreen.hide();
            }
        });
    }

    /**
     * Shows only the first returned ad in a dialog that also closes on an outside touch. A tap on
     * the image routes like a banner tap and then closes the dialog.
     */
    private void getHomeAdvertising() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ssz", "app-首页弹窗广告");
        map.put("fbcs", TextUtils.isEmpty(SPUtils.getInstance().getString("CITYCODE")) ? "1" : SPUtils.getInstance().getString("CITYCODE"));
        map.put("ggdk", "1");
        getNetData(mBBMApiStores.getBannerList(map), new ApiCallbackForFragment<BannerListBean>(this, false, true) {
            @Override
            public void onSuccess(BannerListBean bannerListBean) {
                if (bannerListBean.isFlag()) {
                    if (bannerListBean.getData() != null&&bannerListBean.getData().size()>0) {
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_advertising, null);
                        ImageView ivClose = view.findViewById(R.id.iv_close);
                        ImageView ivAdvertising = view.findViewById(R.id.iv_advertising);
                        Glide.with(getContext())
                                .load(bannerListBean.getData().get(0).getGgt())
                                .into(ivAdvertising);
                        MaterialDialog couponsDialog = new MaterialDialog(mActivity)
                                .setView(view);
                        couponsDialog.setBackgroundResource(R.color.color0000);
                        couponsDialog.setCanceledOnTouchOutside(true);
                        couponsDialog.show();
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                couponsDialog.dismiss();

                            }
                        });
                        ivAdvertising.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (bannerListBean.getData().get(0).getTzlx().equals("4")) {
                                    getPartnerInfo();
                                } else {
                                    new UrlRoutingBannerUtil(getContext(), bannerListBean.getData().get(0));
                                }
                                couponsDialog.dismiss();
                            }
                        });




                    }
                    mHomeGridRecyclerViewAdapter.notifyDataSetChanged();
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Shows the coupons dialog only when the list is non-empty; failures are ignored.
     */
    private void getUserNoReadYhqList(){
        getNetData(mBBMApiStores.getUserNoReadYhqList(), new ApiCallbackForFragment<HomeCouponsListBean>(this, false, false) {
            @Override
            public void onSuccess(HomeCouponsListBean bean) {
                if (bean.isFlag()) {
                    if(bean.getData()!=null&&bean.getData().size()>0){
                        showCoupons(bean.getData());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 刷新首页数据
     */
    @Subscriber(tag = "refreshHome")
    private void refreshHome(PublicBean bean) {
        // Runs when an event tagged "refreshHome" is posted, and is also called directly with null
        // after identity changes; its argument is not read.
        getHomeClassOneList();
        getBannerList();
        getHdzqList();
        currentPosition = 1;
        getIndexRecommendGoodsList(true);
        getOftenBuyGoodsList();
        getJjlGoodsList();
        getHomeGoodsZone();
        getAppSycygntp();
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            getNoReadNotificationCount();
            getUserProxyShopList();
            getHomeNotificationList();
        } else {
            llMyAgent.setVisibility(View.GONE);
        }
        // Re-reads the city label, so a city chosen elsewhere appears after this event.
        tvCity.setText(SPUtils.getInstance().getString("CITYNAME"));
    }

    /**
     * When partner info comes back with a true flag, goes straight to the invitation page;
     * otherwise it applies first through partnerApply.
     */
    private void getPartnerInfo() {
        getNetData(mBBMApiStores.partnerFind(), new ApiCallbackForFragment<PartnerInfoBean>(this, false, false) {
            @Override
            public void onSuccess(PartnerInfoBean bean) {
                if (bean.isFlag()) {
                    getUserInfoInvitation();
                } else {
                    partnerApply();
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * A successful application continues to the invitation page; a refusal shows the server
     * message as a toast.
     */
    private void partnerApply() {
        getNetData(mBBMApiStores.partnerApply(), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    getUserInfoInvitation();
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
     * 获取用户信息
     */
    private void getUserInfoInvitation() {
        // getRegionDirector() 1 opens the inviteFriends page and 2 the regionalManager page, each
        // with the stored token appended as a query parameter. Any other value opens nothing.
        getNetData(mBBMApiStores.findUser(), new ApiCallbackForFragment<UserInfoBean>(this, false, false) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                if (bean.isFlag()) {
                    if (bean.getData().getRegionDirector() == 1) {
                        startActivity(new Intent(getContext(), BBMH5Activity.class)
                                .putExtra("url", ApiUrlBase.inviteFriends + "?token=" + SPUtils.getInstance().getString("token"))
                                .putExtra("title", "邀请赚钱"));
                    } else if (bean.getData().getRegionDirector() == 2) {
                        startActivity(new Intent(getContext(), BBMH5Activity.class)
                                .putExtra("url", ApiUrlBase.regionalManager + "?token=" + SPUtils.getInstance().getString("token"))
                                .putExtra("title", "邀请赚钱"));
                    }
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * Asks for page 1 with size 999 so that every activity row comes in one response; the rows
     * replace activitysRows, which onViewClicked reads later.
     */
    private void getHdzqList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("size", "999");
        getNetData(mBBMApiStores.getHdzqList(map), new ApiCallbackForFragment<ActivityZQBean>(this, false, false) {
            @Override
            public void onSuccess(ActivityZQBean activityZQBean) {
                // Missing data stops the indicators and leaves the previous rows and tile images
                // as they were.
                if (activityZQBean.getData() == null || activityZQBean.getData().getRows() == null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                activitysRows = activityZQBean.getData().getRows();
                int rowCount = activitysRows.size();
                // The first six tiles use RoundedCorners with an 8 px radius.
                if (rowCount > 0) Glide.with(HomeFragmentHome.this.getContext())
                        .load(activityZQBean.getData().getRows().get(0).getApp_pt())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(ivActivity01);
                if (rowCount > 1) Glide.with(HomeFragmentHome.this.getContext())
                        .load(activityZQBean.getData().getRows().get(1).getApp_pt())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(ivActivity02);
                if (rowCount > 2) Glide.with(HomeFragmentHome.this.getContext())
                        .load(activityZQBean.getData().getRows().get(2).getApp_pt())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(ivActivity03);
                if (rowCount > 3) Glide.with(HomeFragmentHome.this.getContext())
                        .load(activityZQBean.getData().getRows().get(3).getApp_pt())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(ivActivity04);
                if (rowCount > 4) Glide.with(HomeFragmentHome.this.getContext())
                        .load(activityZQBean.getData().getRows().get(4).getApp_pt())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(ivActivity05);
                if (rowCount > 5) Glide.with(HomeFragmentHome.this.getContext())
                        .load(activityZQBean.getData().getRows().get(5).getApp_pt())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(ivActivity06);
                // Rows seven to nine load without rounding. With seven rows, tile seven loads
                // while tiles eight and nine keep whatever image they held before.
                if (rowCount > 6) Glide.with(HomeFragmentHome.this.getContext())
                        .load(activityZQBean.getData().getRows().get(6).getApp_pt())
                        .into(ivActivity07);
                if (rowCount > 7) Glide.with(HomeFragmentHome.this.getContext())
                        .load(activityZQBean.getData().getRows().get(7).getApp_pt())
                        .into(ivActivity08);
                if (rowCount > 8) Glide.with(HomeFragmentHome.this.getContext())
                        .load(activityZQBean.getData().getRows().get(8).getApp_pt())
                        .into(ivActivity09);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Dispatches on getTzlx(): "2" and "13" open a web page and "3" and "4" open goods or shop
     * details, with the others mapping to fixed screens; a code with no branch does nothing. The
     * check below repeats the six-row threshold from onViewClicked.
     */
    private void bbmHomeActivitysJumpTo(ActivityZQBean.DataBean.RowsBean rowsBean) {
        if (activitysRows != null && activitysRows.size() >= 6) {
            //2:外链网页跳转  3：商品详情界面跳转  4：店铺详情界面跳转  6:余额充值界面跳转  7:聚集力界面跳转
            // 10:渠道商中心  11:认证中心首页

            if (rowsBean.getTzlx().equals("2")) {
                Intent intent = new Intent(getContext(), BBMTZH5Activity.class);
                intent.putExtra("title", rowsBean.getQkmc());
                intent.putExtra("url", rowsBean.getTznr());
                intent.putExtra("isShare", "0");
                intent.putExtra("fxbt", "");
                intent.putExtra("fxzst", "");
                startActivity(intent);
            } else if (rowsBean.getTzlx().equals("3")) {
                Intent intent1 = new Intent(getContext(), GoodsDetailsActivity.class);
                intent1.putExtra("goodsId", rowsBean.getTznr());
                startActivity(intent1);
            } else if (rowsBean.getTzlx().equals("4")) {
                Intent intent1 = new Intent(getContext(), ShopDetailsActivity.class);
                intent1.putExtra("shopId", rowsBean.getTznr());
                startActivity(intent1);
            } else if (rowsBean.getTzlx().equals("5")) {
                // Type "5" starts the same partner flow as a banner of type "4".
                getPartnerInfo();
            } else if (rowsBean.getTzlx().equals("6")) {
                // Type "6" is blocked with a toast while the stored vipId is "-1".
                if(SPUtils.getInstance().getString("vipId")!=null&&SPUtils.getInstance().getString("vipId").equals("-1")){
                    ToastUtils.show("请先完善信息");
                }else {
                    startActivity(new Intent(getContext(), BalanceActivity.class));
                }
            } else if (rowsBean.getTzlx().equals("7")) {
                startActivity(new Intent(getContext(), JuJILiListActivity.class));
            } else if (rowsBean.getTzlx().equals("8")) {
                startActivity(new Intent(getContext(), MyOrderActivity.class));
            } else if (rowsBean.getTzlx().equals("9")) {
                startActivity(new Intent(getContext(), MyAgentShopActivity.class));
            } else if (rowsBean.getTzlx().equals("10")) {
                startActivity(new Intent(getContext(), AgentCenterShopActivity.class));
            }else if (rowsBean.getTzlx().equals("11")) {
                startActivity(new Intent(getContext(), RealNameAuthenticationActivity.class));
            }else if (rowsBean.getTzlx().equals("12")){
                // Type "12" opens the same screen as ll_img_left, with "isMaterial" set to true.
                Intent intent2 = new Intent(getContext(), ClbRapidPorcurementAcitivty.class);
                intent2.putExtra("isMaterial", true);
                startActivity(intent2);
            }else if(rowsBean.getTzlx().equals("13")){
                Log.e("666","55555");
                // Type "13" appends its query to getTznr(): for content X it gives
                // X?domain_id=<CITYCODE>&requestSrc=APP&token=<token>, and the token part is empty
                // when logged out. This assumes X has no query of its own.
                startActivity(new Intent(getContext(), BBMTZH5Activity.class)
                        .putExtra("title", rowsBean.getQkmc())
                        .putExtra("url", rowsBean.getTznr()+"?domain_id="+SPUtils.getInstance().getString("CITYCODE")+"&requestSrc=APP&token="+(TextUtils.isEmpty(SPUtils.getInstance().getString("token")) ? "" : SPUtils.getInstance().getString("token") ))
                        .putExtra("isShare", "0")
                        .putExtra("fxbt", "")
                        .putExtra("fxzst", ""));
            }
        }
    }

    /**
     * One-based page index for the recommendation list, moved by load-more and reset to 1 on
     * refresh.
     */
    private int currentPosition = 1;

    /**
     * 推荐商品
     */
    private int totalRecommendGoods;
    /**
     * totalRecommendGoods holds the server's item count, which the load-more handler compares
     * against the size of this list.
     */
    private List<ShopAllGoodsListBean.DataBean.RowsBean> recommendGoodsList = new ArrayList<>();

    /**
     * Requests the page held in currentPosition, 16 items at a time. isRefresh decides whether the
     * page replaces the list or is appended to it.
     */
    private void getIndexRecommendGoodsList(boolean isRefresh) {
        HashMap map = new HashMap();
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        map.put("page", currentPosition + "");
        map.put("size", "16");
        getNetData(mBBMApiStores.getIndexRecommendGoodsList(map), new ApiCallbackForFragment<ShopAllGoodsListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopAllGoodsListBean bean) {
                if (bean.isFlag()) {
                    // The list is cleared only once the response arrives, so the old items stay
                    // visible while the request runs.
                    if (isRefresh) {
                        recommendGoodsList.clear();
                    }
                    totalRecommendGoods = bean.getData().getTotal();
                    if (bean.getData().getRows().size() > 0) {
                        recommendGoodsList.addAll(bean.getData().getRows());
                    }
                    homeHotGoodsRecyclerViewAdapter.notifyDataSetChanged();
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed load-more moves the page back, so the next pull asks for the same page
                // again; a refresh failure leaves it at 1.
                if (!isRefresh && currentPosition > 1) {
                    currentPosition = currentPosition - 1;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 获取常购商品
     */
    private List<MyCollectionListBean.DataBean.RowsBean> oftenBuyList = new ArrayList<>();

    /**
     * Asks for 4 items but keeps at most 3: with 4 rows returned, the first 3 are shown, and with
     * 2 rows both are shown.
     */
    private void getOftenBuyGoodsList() {
        HashMap map = new HashMap();
        map.put("page", "1");
        map.put("size", "4");
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE") + "");
        getNetData(mBBMApiStores.getOftenBuyGoodsList(map), new ApiCallbackForFragment<MyCollectionListBean>(this, true, false) {
            @Override
            public void onSuccess(MyCollectionListBean myCollectionListBean) {
                if (myCollectionListBean.isFlag()) {
                    oftenBuyList.clear();
                    if (myCollectionListBean.getData().getRows().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            oftenBuyList.add(myCollectionListBean.getData().getRows().get(i));
                        }
                    } else {
                        oftenBuyList.addAll(myCollectionListBean.getData().getRows());
                    }
                    homeOffenBuyRecyclerViewAdapter.notifyDataSetChanged();
                }
                // Visibility is set even when the flag is false, and then reflects the list from
                // the earlier response.
                llOftenBuyGoods.setVisibility(oftenBuyList.size() > 0 ? View.VISIBLE : View.GONE);
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Holds at most two entries, the first two rows of the latest successful response.
     */
    private List<JJlGoodsListBean.DataBean.RowsBean> jjlList = new ArrayList<>();

    /**
     * Asks for 16 rows but keeps only the first 2; with 5 rows returned, rows 0 and 1 are shown.
     */
    private void getJjlGoodsList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        map.put("page", "1");
        map.put("size", "16");
        getNetData(mBBMApiStores.getJjlGoodsList(map), new ApiCallbackForFragment<JJlGoodsListBean>(this, false, false) {
            @Override
            public void onSuccess(JJlGoodsListBean jjlGoodsListBean) {
                if (jjlGoodsListBean.isFlag()) {
                    jjlList.clear();
                    if (jjlGoodsListBean.getData().getRows().size() > 2) {
                        for (int i = 0; i < 2; i++) {
                            jjlList.add(jjlGoodsListBean.getData().getRows().get(i));
                        }
                    } else {
                        jjlList.addAll(jjlGoodsListBean.getData().getRows());
                    }
                    if (jjlList.size() == 0) {
                        llGatheredForce.setVisibility(View.GONE);
                    } else {
                        llGatheredForce.setVisibility(View.VISIBLE);
                    }
                }
                homeGatheredForceRecyclerViewAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private List<HomeGoodsZoneListBean.DataBean> homeGoodsZoneListBean = new ArrayList<>();

    /**
     * On success replaces the whole zone list with the server data for the stored city code.
     */
    private void getHomeGoodsZone() {
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.getHomeGoodsZoneList(map), new ApiCallbackForFragment<HomeGoodsZoneListBean>(this, false, false) {
            @Override
            public void onSuccess(HomeGoodsZoneListBean bean) {
                if (bean.isFlag()) {
                    homeGoodsZoneListBean.clear();
                    homeGoodsZoneListBean.addAll(bean.getData());
                }
                goodsZoneAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Source for the bulletin view and for its click handler in initView, so both read the same
     * entries.
     */
    private List<HomeMessageListBean.DataBean> mbbmexpressList = new ArrayList<>();

    /**
     * Shows the bulletin row only when the response has entries, then rebuilds the adapter so the
     * bulletin view picks up the new list.
     */
    private void getHomeNotificationList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.getHomeNotificationList(map), new ApiCallbackForFragment<HomeMessageListBean>(this, false, false) {
            @Override
            public void onSuccess(HomeMessageListBean bean) {
                if (bean.isFlag()) {
                    if (bean.getData().size() > 0) {
                        llHomeAdvertising.setVisibility(View.VISIBLE);
                    } else {
                        llHomeAdvertising.setVisibility(View.GONE);
                    }

                    mbbmexpressList.clear();
                    mbbmexpressList.addAll(bean.getData());
                    mHomeBBmExpressAdapter = new HomeBBmExpressAdapter(getContext(), mbbmexpressList);
                    bbmExpressView.setAdapter(mHomeBBmExpressAdapter);
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Loads the three tool icons from one response; this callback does not touch the refresh
     * indicators.
     */
    private void getAppSycygntp() {
        getNetData(mBBMApiStores.getAppSycygntp(), new ApiCallbackForFragment<HomeOfenGNBean>(this, false, false) {
            @Override
            public void onSuccess(HomeOfenGNBean bean) {
                if (bean.isFlag()) {
                    GlideUtils.loadingImages(getContext(), bean.getData().getNew_lqzx_image(), ivCoupons);
                    GlideUtils.loadingImages(getContext(), bean.getData().getZxkt_image(), ivAgent);
                    GlideUtils.loadingImages(getContext(), bean.getData().getNew_hhr_image(), ivPartner);
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * The count arrives as a decimal string and must parse as an integer. "0" hides the badge, "7"
     * shows 7 and "120" shows "99+".
     */
    private void getNoReadNotificationCount() {
        getNetData(mBBMApiStores.getNoReadNotificationCount(), new ApiCallbackForFragment<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    tvUnreadnum.setVisibility(bean.getData().equals("0") ? View.GONE : View.VISIBLE);
                    tvUnreadnum.setText(Integer.parseInt(bean.getData()) > 99 ? "99+" : bean.getData());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //获取我的商家列表
    private void getUserProxyShopList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        map.put("page", "1");
        map.put("size", "999");
        getNetData(mBBMApiStores.getUserProxyShopList(map), new ApiCallbackForFragment<ShopListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopListBean shopListBean) {
                if (shopListBean.isFlag()) {
                    myAgentList.clear();
                    if (shopListBean.getData().getRows().size() > 0) {
                        myAgentList.addAll(shopListBean.getData().getRows());
                        llMyAgent.setVisibility(View.VISIBLE);
                    } else {
                        llMyAgent.setVisibility(View.GONE);
                    }
                    myAgentAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } else {
                    showToast(shopListBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

            }
        });
    }
    /**
     * Callback from UpdataClass: when isServerEmpty is false it requests the popup ad and, for a
     * logged-in user, the unread coupons.
     */
    @Override
    public void isUpdate(boolean isServerEmpty) {
        if(!isServerEmpty){
            getHomeAdvertising();
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                getUserNoReadYhqList();
            }
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
