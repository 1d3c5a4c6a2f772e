/*
 * Fills one product's detail page inside ProDetailActivity: banner, title, sales, price block,
 * promotion and coupon rows, rebate, delivery methods, shop card, services, the first review and
 * an HTML description in a WebView. initView starts several separate requests. Each success
 * callback updates the bound views and caches its data in a field, such as goodsDetailsBean,
 * cuXiaoDetails, couponsList, goodsFanliBean, spsxList, wuliuList or isCollection. Dialogs and
 * onViewClicked read those fields later, so they depend on the matching response having arrived.
 * The detail response chains further requests: shop, rebate, shop services and price all start
 * from its success callback. Scrolling near the WebView posts a "switch_goods_info" event, and
 * setScroll lets the host jump back.
 */
package com.norvilor.amallb2b_android.ui.fragment.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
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
import com.norvilor.amallb2b_android.adapter.GoodsDetailsActivitiesAdapter;
import com.norvilor.amallb2b_android.adapter.GoodsInfoCouponsListAdapter;
import com.norvilor.amallb2b_android.adapter.GoodsParametersAdapter;
import com.norvilor.amallb2b_android.adapter.ShopServiceAdapter;
import com.norvilor.amallb2b_android.adapter.ShopServiceIntroduceAdapter;
import com.norvilor.amallb2b_android.adapter.WuliuAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.CuXiaoDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsDetailPriceBean;
import com.norvilor.amallb2b_android.bean.GoodsDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsEvaluationListBean;
import com.norvilor.amallb2b_android.bean.GoodsFanliBean;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;
import com.norvilor.amallb2b_android.bean.IsFocusOnBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShopDetailsBean;
import com.norvilor.amallb2b_android.bean.ShopServiceIntroduceBean;
import com.norvilor.amallb2b_android.bean.WuLiuListBean;
import com.norvilor.amallb2b_android.interface_.ScrollViewListener;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.ActivitiesGoodsListActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsEvaluationActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.ProDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.user.BuyVipActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.MyImageLoader;
import com.norvilor.amallb2b_android.utils.RecyclerItemClickListener;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.norvilor.amallb2b_android.view.MyNestScollView;
import com.norvilor.amallb2b_android.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodsInfoFragment extends BaseFramgent implements ScrollViewListener {

    TextView tvGoodsPjNum;
    TextView tvPjName;
    TextView tvPjContent;
    LinearLayout llHavaPj;
    TextView tvNoPj;
    LinearLayout llShowService;
    LinearLayout llToShop;
    Banner banner;
    TextView tvGoodsTitle;
    LinearLayout llGoodsParameters;
    LinearLayout llGoodsActivities;
    LinearLayout llGoodsPreferential;
    LinearLayout llRebate;
    LinearLayout llService;
    TextView tvAllEvaluation;
    LinearLayout llGoodsWuliu;
    LinearLayout llCollection;
    RelativeLayout flGoodsPrice;
    ImageView ivGoodsIsCollection;
    TextView tvCollect;
    TextView tvSendGoodsAddressAndTime;
    TextView tvSell;
    TextView tvWuliuTitle;
    TextView tvBrandModel;
    TextView tvCuxiaoDetails;
    RecyclerView rlvHomeCouponsList;
    TextView tvFanli;
    RecyclerView rlvShopService;
    RoundImageView ivShopLogo;
    TextView tvShopName;
    TextView tvShopPersonName;
    MyNestScollView nestScrollView;
    WebView webView;
    View viewFenge;
    LinearLayout ll;
    View view_ll_service;


    private boolean isShowSkeletonScreen;
    /**
     * Product id sent with every request. The value from the constructor is replaced in initView
     * by ProDetailActivity.getGoodsId(), before any request is made.
     */
    private String goodsId;
    private List<String> bannerlist;
    private MyMaterialDialog activitiesDialog;
    private String Id;
    /**
     * Adapter for the horizontal coupon strip. It is backed by couponsList.
     */
    private GoodsInfoCouponsListAdapter goodsInfoCouponsList;
    /**
     * This one list object is shared by the strip adapter and by each dialog adapter.
     * getGoodsSupportYhqList refills it in place and never reassigns it, so all adapters see the
     * same entries after a notify.
     */
    private List<GoodsSupportYhqList.DataBean> couponsList;

    /**
     * Stays null until the promotion detail arrives. showCuxiaoYouHui hides the promotion row
     * while it is null.
     */
    private CuXiaoDetailsBean.DataBean cuXiaoDetails;
    /**
     * Exists only after the coupon dialog has been opened once. Each opening replaces it, so a
     * later coupon refresh notifies the adapter of the most recent dialog.
     */
    private GoodsDetailsActivitiesAdapter goodsDetailsActivitiesAdapter;
    private ProDetailActivity activity;
    /**
     * Set by the first successful detail response and replaced on each later one. showService, the
     * shop link, getShfwList and the price block all read from it.
     */
    private GoodsDetailsBean goodsDetailsBean;
    /**
     * Raw favourite flag from the server, where "1" means favourited. It stays null when no token
     * is stored, because getGoodsIfSc is then never called.
     */
    private String isCollection;
    private GoodsFanliBean goodsFanliBean;
    private List<ShopServiceIntroduceBean.DataBean> shopService;
    private ShopServiceIntroduceAdapter shopServiceIntroduceAdapter;
    private List<WuLiuListBean> wuliuList;
    private ShopServiceAdapter shopServiceAdapter;
    /**
     * Rebuilt on each detail response. A brand row always comes first, followed by the product's
     * own attributes.
     */
    private List<GoodsDetailsBean.DataBean.SpsxListBean> spsxList;
    private MyMaterialDialog goodsParametersDialog;
    /**
     * Set by setScroll. When it holds "web", onScrollChanged posts no event for the next scroll
     * and then resets it to "".
     */
    private String toWeb = "";

    /**
     * Defaults are assigned first, then goodsId and Id are overwritten with the argument. activity
     * is null when the no-argument constructor is used.
     */
    public GoodsInfoFragment(ProDetailActivity activity, String goodsId) {
        this.isShowSkeletonScreen = true;
        this.goodsId = "";
        this.couponsList = new ArrayList<>();
        this.toWeb = "";
        this.activity = activity;
        this.goodsId = goodsId;
        Id = goodsId;
    }

    /**
     * Used by the system when it recreates the fragment. goodsId is read in initView.
     */
    public GoodsInfoFragment() {
        this(null, "");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pro_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {


        // goodsId must be read before the calls below, because each of them sends it in its
        // request.
        goodsId = ProDetailActivity.getGoodsId();
        getGoodsDetail();
        // The favourite state is only requested when a login token is stored. Without one,
        // isCollection stays null and the favourite row shows whatever the layout sets.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            getGoodsIfSc();
        }
        getGoodsIsCuXiao();
        getGoodsSupportYhqList();
        // The coupon callback calls notifyDataSetChanged on this adapter, so it relies on the
        // response arriving after this line has run.
        goodsInfoCouponsList = new GoodsInfoCouponsListAdapter(R.layout.item_goods_coupons, couponsList);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvHomeCouponsList.setLayoutManager(layoutManager2);
        rlvHomeCouponsList.setAdapter(goodsInfoCouponsList);
        goodsInfoCouponsList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                showCuxiaoYouHui();

            }
        });
        // This adds a touch-level listener on top of the adapter's item listener. Both of them
        // open the same coupon dialog.
        rlvHomeCouponsList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), rlvHomeCouponsList, new RecyclerItemClickListener.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCuxiaoYouHui();
            }
        }));
        //服务
        shopService = new ArrayList<>();
        shopServiceIntroduceAdapter = new ShopServiceIntroduceAdapter(R.layout.item_shop_service_introduce, shopService);
        // Two-column grid of service labels. It is filled only by getShfwList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rlvShopService.setLayoutManager(gridLayoutManager);
        rlvShopService.setAdapter(shopServiceIntroduceAdapter);
        shopServiceIntroduceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showService();
            }
        });
        // This mirrors the coupon strip: a tap on any service item opens the full service dialog.
        rlvShopService.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), rlvShopService, new RecyclerItemClickListener.OnClickListener() {
            @Override
            public void onClick(View view) {
                showService();
            }
        }));
        // Registers this fragment so that onScrollChanged receives the scroll position used to
        // switch tabs.
        nestScrollView.setScrollViewListener(this);
        findComment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void getReloadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initBanner(Banner banner, List<String> images) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new MyImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Clicks on banner pages are accepted but do nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //设置图片集合
        banner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Handles events posted with this tag. It reloads only the detail chain, which includes price,
     * shop, rebate and services; the coupon, promotion, favourite and review requests are not
     * repeated.
     */
    @Subscriber(tag = "refreshAppData")
    private void refreshAppData(PublicBean bean) {
        getGoodsDetail();
    }

    /**
     * Builds a new dialog each time it is called. The promotion row is shown only when
     * cuXiaoDetails is set, and the coupon section only when couponsList is non-empty. The
     * dialog's adapter is stored in a field so that getGoodsSupportYhqList can refresh its buttons
     * after a coupon is claimed.
     */
    private void showCuxiaoYouHui() {
        View couponsView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_activities, null);
        RelativeLayout rl_activities_goods = (RelativeLayout) couponsView.findViewById(R.id.rl_activities_goods);
        LinearLayout ll_coupons_list = (LinearLayout) couponsView.findViewById(R.id.ll_coupons_list);
        TextView tv_activities_title = (TextView) couponsView.findViewById(R.id.tv_activities_title);
        TextView tv_activities_content = (TextView) couponsView.findViewById(R.id.tv_activities_content);
        ImageView iv_close = (ImageView) couponsView.findViewById(R.id.iv_close);
        TextView tv_sure = (TextView) couponsView.findViewById(R.id.tv_sure);
        if (cuXiaoDetails != null) {
            tv_activities_title.setText("(" + cuXiaoDetails.getHdmc() + ")");
            tv_activities_content.setText(cuXiaoDetails.getCxldmc());
        }
        rl_activities_goods.setVisibility(cuXiaoDetails == null ? View.GONE : View.VISIBLE);
        ll_coupons_list.setVisibility(couponsList != null && couponsList.size() != 0 ? View.VISIBLE : View.GONE);
        RecyclerView rlv_goods_info_activities = (RecyclerView) couponsView.findViewById(R.id.rlv_goods_info_activities);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        rlv_goods_info_activities.setLayoutManager(layoutManager2);
        // The dialog adapter wraps the same couponsList as the strip, so position in the child
        // click below indexes that shared list.
        goodsDetailsActivitiesAdapter = new GoodsDetailsActivitiesAdapter(R.layout.item_goods_info_activities, couponsList);
        rlv_goods_info_activities.setAdapter(goodsDetailsActivitiesAdapter);
        goodsDetailsActivitiesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // view is the clicked child, and View.findViewById returns the view itself when
                // its own id matches. So this is the button whose label is checked below.
                TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
                switch (view.getId()) {
                    case R.id.tv_sure:
                        // A coupon is claimed only when the button shows the claim label. Any
                        // other label is ignored, for example the one shown for an already claimed
                        // coupon.
                        if (tv_sure.getText().toString().trim().equals("立即领取")) {
                            getCoupons(couponsList.get(position).getYhqid(), position);
                        }
                        break;
                }
            }
        });
        activitiesDialog = new MyMaterialDialog(mActivity).setView(couponsView);
        activitiesDialog.setBackgroundResource(R.color.color0000);
        activitiesDialog.setCanceledOnTouchOutside(true);
        activitiesDialog.show();
        //进入活动商品列表
        rl_activities_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ActivitiesGoodsListActivity.class);
                intent.putExtra("from", "goodsDetails");
                intent.putExtra("shid", goodsDetailsBean.getData().getShid());
                intent.putExtra("activitiesContent", cuXiaoDetails.getCxldmc());
                // The promotion's hdsp value is what the list activity receives as "goodsId".
                intent.putExtra("goodsId", cuXiaoDetails.getHdsp());
                startActivity(intent);
                activitiesDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activitiesDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activitiesDialog.dismiss();
            }
        });

    }

    //服务
    private void showService() {
        // The dialog lists spAndShFwList from the detail bean, not the shopService list shown in
        // the grid. goodsDetailsBean must already be set. The grid only gets items from
        // getShfwList, which runs after that field is assigned.
        View commonAddressView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_service, null);
        RecyclerView rlv_shop_service = (RecyclerView) commonAddressView.findViewById(R.id.rlv_shop_service);
        TextView tv_sure = (TextView) commonAddressView.findViewById(R.id.tv_sure);
        ImageView iv_close = (ImageView) commonAddressView.findViewById(R.id.iv_close);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        rlv_shop_service.setLayoutManager(layoutManager2);
        shopServiceAdapter = new ShopServiceAdapter(R.layout.item_shop_service, goodsDetailsBean.getData().getSpAndShFwList());
        rlv_shop_service.setAdapter(shopServiceAdapter);
        final MyMaterialDialog mMaterialDialog = new MyMaterialDialog(mActivity).setView(commonAddressView);
        mMaterialDialog.setBackgroundResource(R.color.color0000);
        mMaterialDialog.setCanceledOnTouchOutside(true);
        mMaterialDialog.show();
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
    }

    /**
     * Receives every click that the view binder routes here and switches on the view id. Several
     * branches read cached response fields, so their result depends on which requests have already
     * completed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_show_service:
                // Before the detail arrives, goodsDetailsBean is null and the click is ignored.
                if (goodsDetailsBean == null) break;
                showService();
                break;
            case R.id.ll_to_shop:
                if (goodsDetailsBean == null) break;
                Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                intent.putExtra("shopId", goodsDetailsBean.getData().getShid());
                startActivity(intent);
                break;
            case R.id.ll_goods_parameters:
                View parametersView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_parameters, null);
                RecyclerView rlv_goods_parameters = (RecyclerView) parametersView.findViewById(R.id.rlv_goods_parameters);
                ImageView iv_close = (ImageView) parametersView.findViewById(R.id.iv_close);
                TextView tv_sure = (TextView) parametersView.findViewById(R.id.tv_sure);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                rlv_goods_parameters.setLayoutManager(manager);
                rlv_goods_parameters.setAdapter(new GoodsParametersAdapter(R.layout.item_goods_parameters, spsxList));
                // The parameters dialog is created once. Later openings only swap in a freshly
                // inflated view with a new adapter over the current spsxList, so the dialog always
                // shows the latest detail.
                if (goodsParametersDialog == null) {
                    goodsParametersDialog = new MyMaterialDialog(mActivity).setView(parametersView);
                    goodsParametersDialog.setBackgroundResource(R.color.color0000);
                    goodsParametersDialog.setCanceledOnTouchOutside(true);
                } else {
                    goodsParametersDialog.setView(parametersView);
                }
                if (goodsParametersDialog != null) {
                    goodsParametersDialog.show();
                }
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goodsParametersDialog.dismiss();
                    }
                });
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goodsParametersDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_goods_activities:
                showCuxiaoYouHui();
                break;
            case R.id.ll_goods_preferential:
                showCuxiaoYouHui();
                break;
            case R.id.ll_rebate:
                // The rebate dialog text comes from goodsFanliBean. getGoodsIsFanLi makes llRebate
                // visible only after it has stored that bean.
                View commonAddressView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_fanli, null);
                TextView tv_fanli_introduce = (TextView) commonAddressView.findViewById(R.id.tv_fanli_introduce);
                ImageView iv_close2 = (ImageView) commonAddressView.findViewById(R.id.iv_close);
                TextView tv_sure2 = (TextView) commonAddressView.findViewById(R.id.tv_sure);
                tv_fanli_introduce.setText(goodsFanliBean.getData().getHdxz());
                final MyMaterialDialog mMaterialDialog = new MyMaterialDialog(mActivity).setView(commonAddressView);
                mMaterialDialog.setBackgroundResource(R.color.color0000);
                mMaterialDialog.setCanceledOnTouchOutside(true);
                mMaterialDialog.show();
                iv_close2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
                tv_sure2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_service:
                if (goodsDetailsBean == null) break;
                showService();
                break;
            case R.id.tv_all_evaluation:
                Intent goodsEvaluation = new Intent(getContext(), GoodsEvaluationActivity.class);
                goodsEvaluation.putExtra("goodsId", goodsId);
                startActivity(goodsEvaluation);
                break;
            case R.id.ll_goods_wuliu:
                // Lists wuliuList, the entries that initWuLiu built from the detail's delivery
                // codes.
                View wuliuView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_wuliu, null);
                RecyclerView rlv_wuliu = (RecyclerView) wuliuView.findViewById(R.id.rlv_wuliu);
                ImageView iv_close3 = (ImageView) wuliuView.findViewById(R.id.iv_close);
                TextView tv_sure3 = (TextView) wuliuView.findViewById(R.id.tv_sure);
                LinearLayoutManager wuliuManager = new LinearLayoutManager(getContext());
                rlv_wuliu.setLayoutManager(wuliuManager);
                rlv_wuliu.setAdapter(new WuliuAdapter(R.layout.item_wuliu, wuliuList));
                final MyMaterialDialog mMaterialDialog2 = new MyMaterialDialog(mActivity).setView(wuliuView);
                mMaterialDialog2.setBackgroundResource(R.color.color0000);
                mMaterialDialog2.setCanceledOnTouchOutside(true);
                mMaterialDialog2.show();
                iv_close3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog2.dismiss();
                    }
                });
                tv_sure3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog2.dismiss();
                    }
                });
                break;
            case R.id.ll_collection:
                // Sends the opposite state: "1" when the current flag is "0", otherwise "0". For
                // example, "1" sends "0", "0" sends "1", and null (not loaded) sends "0".
                updateGoodsCollection(isCollection != null && isCollection.equals("0") ? "1" : "0");
                break;
        }

    }


    /**
     * On success, the following steps depend on each other. goodsDetailsBean is assigned before
     * getShfwList and getGoodsDetailJg start, because both read it: one directly and one in
     * addViewPFPrice. The shop request uses the response directly.
     */
    private void getGoodsDetail() {
        getNetData(mBBMApiStores.getGoodsDetail(goodsId), new ApiCallbackForFragment<GoodsDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsDetailsBean result) {
                if (result.isFlag()) {
                    getShopDetail(result.getData().getShid());
                    tvSell.setText("已售" + result.getData().getSales() + result.getData().getXsdw());
                    goodsDetailsBean = result;
                    getGoodsIsFanLi();
                    //设置轮播
                    List<String> listBanner = Arrays.asList(result.getData().getSctp().split(","));
                    initBanner(banner, listBanner);
                    tvGoodsTitle.setText(result.getData().getSpmc());
                    getShfwList();
                    setDate(result.getData().getSpms());
                    // The brand is added as the first parameter row, with the attribute name set
                    // in code and the value taken from ppmc. Attributes from the response follow
                    // it when present.
                    GoodsDetailsBean.DataBean.SpsxListBean spsxListBean = new GoodsDetailsBean.DataBean.SpsxListBean();
                    spsxListBean.setSxmc("品牌");
                    spsxListBean.setSxz(result.getData().getPpmc());
                    spsxList = new ArrayList<>();
                    spsxList.add(spsxListBean);
                    if (result.getData().getSpsxList() != null) {
                        spsxList.addAll(result.getData().getSpsxList());
                    }
                    // The summary shows the brand label, then the first attribute's name followed
                    // by "...", or just the brand label when there are no attributes.
                    tvBrandModel.setText(result.getData().getSpsxList() != null && result.getData().getSpsxList().size() != 0 ? "品牌　" + result.getData().getSpsxList().get(0).getSxmc() + "..." : "品牌");
                    tvSendGoodsAddressAndTime.setText(result.getData().getFhdxq().getDomainName() + "　　" + result.getData().getGhq());
                    //物流方式
                    String wuliufs = result.getData().getWlfs();
                    // The delivery codes are turned into the dialog list and the title line.
                    initWuLiu(wuliufs);
                    // The price block is requested last, after goodsDetailsBean is set.
                    // addViewPFPrice reads minimum quantities and the sales unit from it.
                    getGoodsDetailJg();
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Maps each comma-separated delivery code, from "1" to "4", to a dialog entry with its name
     * and description, and appends the name plus a full-width space to the title. Unknown codes
     * are skipped. For example, "1,3" gives the entries for codes 1 and 3 in that order. wuliuList
     * is replaced on every call.
     */
    private void initWuLiu(String wuliufs) {
        wuliuList = new ArrayList<>();

        String[] wuliufsList = wuliufs.split(",");
        String str = "";
        for (int i = 0; i < wuliufsList.length; i++) {
            if (wuliufsList[i].equals("1")) {
                wuliuList.add(new WuLiuListBean("自提", "需要自行前往商家的店面或者仓库提货，自提前需跟商家沟通"));
                str += "自提　";
            } else if (wuliufsList[i].equals("2")) {
                wuliuList.add(new WuLiuListBean("代办物流", "商家发物流送货，需要货到付款，物流相关事宜可提前跟商家沟通"));
                str += "代办物流　";
            } else if (wuliufsList[i].equals("3")) {
                wuliuList.add(new WuLiuListBean("代叫车辆", "商家叫车送货，需要货到付款，叫车相关事宜可提前跟商家沟通"));
                str += "代叫车辆　";
            } else if (wuliufsList[i].equals("4")) {
                wuliuList.add(new WuLiuListBean("代办物流并保价", "商家发物流送货并办理货物保价的业务，需要货到付款，物流和保价相关事宜可提前跟商家沟通"));
                str += "代办物流并保价　";
            }
        }
        tvWuliuTitle.setText(str);
    }

    private void getGoodsIsFanLi() {
        getNetData(mBBMApiStores.getGoodsIsFanLi(goodsId), new ApiCallbackForFragment<GoodsFanliBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsFanliBean result) {
                if (result.isFlag()) {
                    // The rebate row is shown only when data is present. The bean is stored only
                    // in that case, so the rebate dialog is reachable only once its text is
                    // available.
                    if (result.getData() != null) {
                        goodsFanliBean = result;
                        llRebate.setVisibility(View.VISIBLE);
                        tvFanli.setText(goodsFanliBean.getData().getHdbt());
                    } else {
                        llRebate.setVisibility(View.GONE);
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void updateGoodsCollection(String state) {
        getNetData(mBBMApiStores.updateGoodsCollection(goodsId, state), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean result) {
                // After a successful change, the state is read again from the server instead of
                // being flipped locally, so the icon and label match what the server holds.
                if (result.isFlag()) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        getGoodsIfSc();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void getGoodsDetailJg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("sfzhpx", "1");
        map.put("sfrqpx", "");
        map.put("sfxlpx", "");
        map.put("sfjgpx", "");
        map.put("sxbz", "1");
        // The price is requested for the city code saved in preferences.
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.getGoodsDetailJg(map), new ApiCallbackForFragment<GoodsDetailPriceBean>(this, true, false) {
            @Override
            public void onSuccess(GoodsDetailPriceBean result) {
                if (result.isFlag()) {
                    try {
                        // Any earlier price view is removed before the new one is added, so
                        // repeated loads, such as a refreshAppData event, do not stack price
                        // blocks.
                        flGoodsPrice.removeAllViews();
                    } catch (Exception e) {
                    }
                    flGoodsPrice.addView(addViewPFPrice(result.getData()));
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Inflates one price block from the price response. The bottom hint depends on login state and
     * on the price label jgbq. The tag and layout depend on the label and on the price type jglx.
     * With no label, the price is shown as one "min~max" text. With a label other than the
     * wholesale one, the minimum and maximum go into separate fields. With the wholesale label,
     * jglx "1" shows a flat price and any other non-null value shows three tiers.
     */
    private View addViewPFPrice(GoodsDetailPriceBean.DataBean viewPrice) {
        LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_pf_price,
                null);
        TextView tv_goods_price = (TextView) convertView.findViewById(R.id.tv_goods_price);
        TextView tv_start_buy = (TextView) convertView.findViewById(R.id.tv_start_buy);
        TextView tv_bottom_describe = (TextView) convertView.findViewById(R.id.tv_bottom_describe);
        LinearLayout ll_no_jt_price = (LinearLayout) convertView.findViewById(R.id.ll_no_jt_price);
        LinearLayout ll_has_jt_price = (LinearLayout) convertView.findViewById(R.id.ll_has_jt_price);
        TextView tv_rmb02 = (TextView) convertView.findViewById(R.id.tv_rmb02);
        TextView tv_rmb = (TextView) convertView.findViewById(R.id.tv_rmb);
        TextView tv_goods_price02 = (TextView) convertView.findViewById(R.id.tv_goods_price02);
        TextView tv_goods_tag = (TextView) convertView.findViewById(R.id.tv_goods_tag);
        AppCompatTextView tv_one_price = (AppCompatTextView) convertView.findViewById(R.id.tv_one_price);
        TextView tv_two_price = (TextView) convertView.findViewById(R.id.tv_two_price);
        TextView tv_three_price = (TextView) convertView.findViewById(R.id.tv_three_price);
        TextView tv_one_start_num = (TextView) convertView.findViewById(R.id.tv_one_start_num);
        TextView tv_two_start_num = (TextView) convertView.findViewById(R.id.tv_two_start_num);
        TextView tv_three_start_num = (TextView) convertView.findViewById(R.id.tv_three_start_num);

        convertView.setLayoutParams(wrapContent);
        // Without a stored token, the hint asks the user to log in and opens the login screen.
        // None of the label-based hints below are applied in that case.
        if (SPUtils.getInstance().getString("token").equals("") || SPUtils.getInstance().getString("token") == null) {
            tv_bottom_describe.setText("开通会员立享批发价 >>");
            tv_bottom_describe.setTextColor(Color.parseColor("#3b7eee"));
            tv_bottom_describe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("isBackHome", false);
                    startActivity(intent);
                }
            });
        } else {
            // When there is no label, the hint depends on minJg: two marker values each get a
            // contact message, and any other value leaves the hint as inflated.
            if (viewPrice.getJgbq() == null) {
                if (viewPrice.getMinJg() != null) {
                    if (viewPrice.getMinJg().equals("联系卖家")) {
                        tv_bottom_describe.setText("需要采购请联系店铺客服");
                    } else if (viewPrice.getMinJg().equals("仅限代理")) {
                        tv_bottom_describe.setText("此商品只供给代理商，代理请联系店铺客服");
                    }
                }
            } else if (viewPrice.getJgbq().equals("专属价")) {
                tv_bottom_describe.setText("您是店铺指定采购商，该商品可享受特定【专属价】");
            } else if (viewPrice.getJgbq().equals("代理价")) {
                tv_bottom_describe.setVisibility(View.GONE);
            } else if (viewPrice.getJgbq().equals("批发价")) {
                tv_bottom_describe.setText("大量采购可议价 >>");
                tv_bottom_describe.setTextColor(Color.parseColor("#3b7eee"));
                tv_bottom_describe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View telView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_call_price, null);
                        ImageView iv_close = (ImageView) telView.findViewById(R.id.iv_close);
                        TextView tv_sure = (TextView) telView.findViewById(R.id.tv_sure);
                        final MaterialDialog mMaterialDialog = new MaterialDialog(mActivity).setView(telView);
                        mMaterialDialog.setBackgroundResource(R.color.color0000);
                        mMaterialDialog.setCanceledOnTouchOutside(true);
                        mMaterialDialog.show();
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        });
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //调起拨号界面
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                mMaterialDialog.dismiss();
                            }
                        });
                    }
                });

            } else if (viewPrice.getJgbq().equals("市场价")) {
                // For the market-price label, the upgrade hint appears only when the saved vipId
                // is "-1". Otherwise the hint is hidden.
                if (SPUtils.getInstance().getString("vipId").equals("-1")) {
                    tv_bottom_describe.setVisibility(View.VISIBLE);
                    tv_bottom_describe.setText("完善信息立享批发价 >>");
                    tv_bottom_describe.setTextColor(Color.parseColor("#3b7eee"));
                    tv_bottom_describe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), BuyVipActivity.class));
                        }
                    });
                } else {
                    tv_bottom_describe.setVisibility(View.GONE);
                }
            }
        }

        // The tag text and the currency sign are shown only when a price label exists.
        tv_goods_tag.setText(viewPrice.getJgbq() != null ? viewPrice.getJgbq() : null);
        tv_goods_tag.setVisibility(viewPrice.getJgbq() != null ? View.VISIBLE : View.GONE);
        tv_rmb.setVisibility(viewPrice.getJgbq() != null ? View.VISIBLE : View.GONE);

        // Without a label, the price text is set to 10 dip, because it may then hold a "min~max"
        // range.
        if (viewPrice.getJgbq() == null) {
            Log.e("777", "sdfsdfsdfdsfdfdffdss");
            tv_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }

        // The start-buy line joins the first-tier minimum quantity with the sales unit. For
        // example, 10 and a unit of box give "10" + unit + the wholesale suffix.
        if (goodsDetailsBean.getData().getDyjtqgl() != null) {
            tv_start_buy.setText(goodsDetailsBean.getData().getDyjtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
        }
        if (viewPrice.getJgbq() != null) {
            if (!viewPrice.getJgbq().equals("批发价")) {
                if (viewPrice.getJgbq() != null) {
                    switch (viewPrice.getJgbq()) {
                        case "市场价":
                            tv_goods_tag.setTextColor(Color.parseColor("#ffffff"));
                            tv_goods_tag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_c5c7ca));
                            break;
                        case "专属价":
                            tv_goods_tag.setTextColor(Color.parseColor("#8E8BE5"));
                            tv_goods_tag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_1a8e8be5));
                            break;
                        case "批发价":
                            tv_goods_tag.setTextColor(Color.parseColor("#FF7531"));
                            tv_goods_tag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff7531));
                            break;
                        case "代理价":
                            tv_goods_tag.setTextColor(Color.parseColor("#FF3271"));
                            tv_goods_tag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff3271));
                            break;
                    }
                }
                // Equal min and max show a single price and hide the second field. For example,
                // min "12" and max "12" show "12". Min "10" and max "12" show "10" and "12" in
                // separate fields.
                if (viewPrice.getMinJg() != null) {
                    if (viewPrice.getMinJg().equals(viewPrice.getMaxJg())) {
                        tv_goods_price.setText(viewPrice.getMinJg());
                        tv_rmb02.setVisibility(View.GONE);
                        tv_goods_price02.setVisibility(View.GONE);
                    } else {
                        tv_goods_price.setText(viewPrice.getMinJg());
                        tv_goods_price02.setText(viewPrice.getMaxJg());
                        tv_rmb02.setVisibility(View.VISIBLE);
                        tv_goods_price02.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // For the wholesale label, jglx "1" shows the flat price row with the wholesale
                // tag colours. Any other non-null value shows three tiers, each with its own price
                // and minimum quantity from goodsDetailsBean. A null jglx leaves both rows as
                // inflated.
                if (viewPrice.getJglx() != null) {
                    if (viewPrice.getJglx().equals("1")) {
                        ll_no_jt_price.setVisibility(View.VISIBLE);
                        ll_has_jt_price.setVisibility(View.GONE);

                        if (viewPrice.getMinJg() != null) {
                            if (viewPrice.getMinJg().equals(viewPrice.getMaxJg())) {
                                tv_goods_price.setText(viewPrice.getMinJg());
                                tv_rmb02.setVisibility(View.GONE);
                                tv_goods_price02.setVisibility(View.GONE);
                            } else {
                                tv_goods_price.setText(viewPrice.getMinJg());
                                tv_goods_price02.setText(viewPrice.getMaxJg());
                                tv_rmb02.setVisibility(View.VISIBLE);
                                tv_goods_price02.setVisibility(View.VISIBLE);
                            }
                            tv_goods_tag.setVisibility(viewPrice.getJgbq() != null ? View.VISIBLE : View.GONE);
                            tv_goods_tag.setTextColor(Color.parseColor("#FF7531"));
                            tv_goods_tag.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff7531));
                            tv_goods_tag.setText(viewPrice.getJgbq() != null ? viewPrice.getJgbq() : null);
                            if (goodsDetailsBean.getData().getDyjtqgl() != null) {
                                tv_start_buy.setText(goodsDetailsBean.getData().getDyjtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
                            }
                        }
                    } else {
                        ll_no_jt_price.setVisibility(View.GONE);
                        ll_has_jt_price.setVisibility(View.VISIBLE);
                        tv_one_price.setText(viewPrice.getMinDyjtpfj());
                        tv_two_price.setText(viewPrice.getMinDejtpfj());
                        tv_three_price.setText(viewPrice.getMinDsjtpfj());
                        tv_one_start_num.setText(goodsDetailsBean.getData().getDyjtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
                        tv_two_start_num.setText(goodsDetailsBean.getData().getDejtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
                        tv_three_start_num.setText(goodsDetailsBean.getData().getDsjtqgl() + goodsDetailsBean.getData().getXsdw() + "起批");
                    }
                }
            }
        } else {
            // With no label, a range is written into one field. For example, min "10" and max "12"
            // give "10~12".
            if (viewPrice.getMinJg() != null) {
                if (viewPrice.getMinJg().equals(viewPrice.getMaxJg())) {
                    tv_goods_price.setText(viewPrice.getMinJg());
                } else {
                    tv_goods_price.setText(viewPrice.getMinJg() + "~" + viewPrice.getMaxJg());
                }
            }
        }
        return convertView;
    }

    private void getGoodsIfSc() {
        getNetData(mBBMApiStores.getGoodsIfSc(goodsId), new ApiCallbackForFragment<IsFocusOnBean>(this, false, false) {
            @Override
            public void onSuccess(IsFocusOnBean result) {
                if (result.isFlag()) {
                    // The raw value is stored for the toggle in onViewClicked. Only "1" shows the
                    // favourited icon and label; any other value shows the not-favourited state.
                    isCollection = result.getData();
                    if (result.getData().equals("1")) {
                        ivGoodsIsCollection.setImageResource(R.mipmap.iv_collection);
                        tvCollect.setText("已收藏");
                    } else {
                        ivGoodsIsCollection.setImageResource(R.mipmap.iv_no_collection);
                        tvCollect.setText("收藏");
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void getGoodsIsCuXiao() {
        getNetData(mBBMApiStores.getGoodsIsCuXiao(goodsId), new ApiCallbackForFragment<IsFocusOnBean>(this, false, false) {
            @Override
            public void onSuccess(IsFocusOnBean result) {
                if (result.isFlag()) {
                    // Only "1" shows the promotion row. The promotion detail is requested only in
                    // that case, so cuXiaoDetails stays null for goods without a promotion.
                    llGoodsActivities.setVisibility(result.getData().equals("1") ? View.VISIBLE : View.GONE);
                    if (result.getData().equals("1")) {
                        getGoodsIsCuXiaoDetail();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void getGoodsIsCuXiaoDetail() {
        getNetData(mBBMApiStores.getGoodsIsCuXiaoDetail(goodsId), new ApiCallbackForFragment<CuXiaoDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(CuXiaoDetailsBean result) {
                if (result.isFlag()) {
                    cuXiaoDetails = result.getData();
                    tvCuxiaoDetails.setText(result.getData().getCxldmc());
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void getGoodsSupportYhqList() {
        getNetData(mBBMApiStores.getGoodsSupportYhqList(goodsId), new ApiCallbackForFragment<GoodsSupportYhqList>(this, false, false) {
            @Override
            public void onSuccess(GoodsSupportYhqList result) {
                if (result.isFlag()) {
                    // The shared list is refilled in place so that every adapter holding it stays
                    // valid. The coupon row is hidden when the response has no coupons.
                    if (result.getData() != null && result.getData().size() != 0) {
                        couponsList.clear();
                        couponsList.addAll(result.getData());
                        llGoodsPreferential.setVisibility(View.VISIBLE);
                    } else {
                        llGoodsPreferential.setVisibility(View.GONE);
                    }
                    goodsInfoCouponsList.notifyDataSetChanged();
                    // the dialog adapter exists only once the dialog has been opened
                    if (goodsDetailsActivitiesAdapter != null) {
                        goodsDetailsActivitiesAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Claims a coupon with fixed type and source values. After a successful claim, the coupon list
     * is requested again, so the button labels in the strip and in any open dialog reflect the new
     * state.
     */
    private void getCoupons(String yhqId, int postion) {
        HashMap<String, String> map = new HashMap<>();
        map.put("yhqid", yhqId);
        map.put("yhqlx", "1");
        map.put("source", "1");
        getNetData(mBBMApiStores.addUserYhq(map), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean result) {
                if (result.isFlag()) {
                    getGoodsSupportYhqList();
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void getShfwList() {
        // Reads the shop id from goodsDetailsBean, so this must run after that field is set, as
        // getGoodsDetail does.
        getNetData(mBBMApiStores.getShfwList(goodsDetailsBean.getData().getShid()), new ApiCallbackForFragment<ShopServiceIntroduceBean>(this, false, false) {
            @Override
            public void onSuccess(ShopServiceIntroduceBean result) {
                if (result.isFlag()) {
                    if (result.getData() != null) {
                        // The service row and its divider are shown together only when at least
                        // one service is returned. They are hidden together when the list is empty
                        // or null.
                        if (result.getData().size() != 0) {
                            shopService.clear();
                            shopService.addAll(result.getData());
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
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void getShopDetail(String shopId) {
        getNetData(mBBMApiStores.getShopDetail(shopId), new ApiCallbackForFragment<ShopDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(ShopDetailsBean result) {
                if (result.isFlag()) {
                    GlideUtils.loadingImages(getContext(), result.getData().getDp_logo(), ivShopLogo);
                    tvShopName.setText(result.getData().getDpmc());
                    // The contact line is set only when a non-empty contact name is returned.
                    // Otherwise it keeps its previous or inflated text.
                    if (result.getData().getLxr() != null && !"".equals(result.getData().getLxr())) {
                        tvShopPersonName.setText("联系人:" + result.getData().getLxr());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    public void setDate(String goods_body) {
        // Caching is turned off so that each load of the description renders fresh content.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);//设置 自适应屏幕，两者合用
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js打开新窗口
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //加载JS代码
        settings.setJavaScriptEnabled(true);
        // Every "style" is renamed to "style1" before images get a width cap. For example, <img
        // src="a" style="width:800px"> becomes <img style ="max-width:100%; height:auto" src="a"
        // style1="width:800px">. The inline width is no longer applied, and the image fits the
        // screen.
        String newStringBuilder = getHtmlData(goods_body.replace("style", "style1").replace("<img", "<img style =\"max-width:100%; height:auto\""));
        // The HTML is loaded with a null base URL, so it is rendered from the string itself, with
        // UTF-8 as the encoding.
        webView.loadDataWithBaseURL(null, "" + newStringBuilder, "text/html", "utf-8", null);
        //设置不用系统浏览器打开,直接显示在当前Webview
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    /**
     * "top" scrolls to the page start, and any other value scrolls to the WebView's top. When the
     * value is "web", the scroll event this jump causes posts no tab event back, so the host's own
     * switch is not echoed.
     */
    public void setScroll(String toWeb) {
        this.toWeb = toWeb;
        if (toWeb.equals("top")) {
            nestScrollView.scrollTo(0, 0);
        } else {
            nestScrollView.scrollTo(0, webView.getTop());
        }
    }

    class MyWebViewClient extends WebViewClient {
        /**
         * Only defers to the default. Having any WebViewClient set keeps navigation inside this
         * WebView.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Load progress is ignored.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {//载入进度改变而触发

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * 拼接成完整的HTML，并限制图片宽度
     */

    private String getHtmlData(String bodyHTML) {
        // The viewport meta tag sets the page width to the device width and turns off user zoom.
        // The CSS caps every image at the screen width, in addition to the inline cap added in
        // setDate.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Posts on every scroll event unless a "web" jump from setScroll is pending. "web" is sent
        // once y passes 200 px before the WebView's top. For example, with the top at 1500, y 1350
        // sends "web" and y 1200 sends "top".
        if (!toWeb.equals("web")) {
            if (y > webView.getTop() - 200) {
                PublicBean bean = new PublicBean();
                bean.setData("web");
                EventBus.getDefault().post(bean, "switch_goods_info");
            } else {
                PublicBean bean = new PublicBean();
                bean.setData("top");
                EventBus.getDefault().post(bean, "switch_goods_info");
            }
        }
        // Cleared after each event, so the suppression covers just one scroll callback.
        toWeb = "";
    }

    /**
     * Requests reviews with all five rating values, as passed to findComment.
     */
    private String evaluationType = "1,2,3,4,5";

    private void findComment() {
        // The heading count is the size of the list returned by this single request. Only the
        // first review's name and text are shown. A missing user name is shown as empty text.
        getNetData(mBBMApiStores.findComment(goodsId, "1", "16", evaluationType), new ApiCallbackForFragment<GoodsEvaluationListBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsEvaluationListBean result) {
                if (result.isFlag()) {
                    if (result.getData().getList().size() == 0) {
                        tvGoodsPjNum.setText("商品评价(0)");
                        tvAllEvaluation.setVisibility(View.GONE);
                        tvNoPj.setVisibility(View.VISIBLE);
                        llHavaPj.setVisibility(View.GONE);
                    } else {
                        llHavaPj.setVisibility(View.VISIBLE);
                        tvNoPj.setVisibility(View.GONE);
                        tvGoodsPjNum.setText("商品评价(" + result.getData().getList().size() + ")");
                        tvPjName.setText(result.getData().getList().get(0).getUsername() != null ?
                                result.getData().getList().get(0).getUsername() : "");
                        tvPjContent.setText(result.getData().getList().get(0).getCommentItem());
                        tvAllEvaluation.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
}
