/*
 * Builds and drives the home screen of the shop. initView sets up a two-column product grid whose
 * single header holds the banner, news bulletin, categories, group buys, shortcuts, new goods and
 * activity images, then starts a pull-to-refresh. A refresh calls getHomeIndexNet, which fills the
 * header sections from one response and then chains into getHomeHot for the first page of
 * products; load-more fetches later pages through getHomeHot alone. The stored token and city id
 * are read per request or per tap, deciding what is fetched and whether a tap leads to login.
 * EventBus messages for city change, login and logout reset paging and refresh again, and another
 * message updates the unread badge on the message icon.
 */
package com.norvilor.amallb2b_android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.HomeBBmExpressAdapter;
import com.norvilor.amallb2b_android.adapter.HomeGroupPurchaseAdapter;
import com.norvilor.amallb2b_android.adapter.PublicGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.AppHintInfoBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.HomeBean;
import com.norvilor.amallb2b_android.bean.PopupBean;
import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import com.norvilor.amallb2b_android.bean.SocketConnectBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.HomeunReadCountbean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.pop.HomePopupAd;
import com.norvilor.amallb2b_android.pop.HomeRedBagPopup;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageCentreActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageH5Activity;
import com.norvilor.amallb2b_android.ui.activity.citymanager.CityManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupListActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupProDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.home.BrandSelection.HomeBrandSelectionActivity;
import com.norvilor.amallb2b_android.ui.activity.home.HomeFunctionAdapter;
import com.norvilor.amallb2b_android.ui.activity.home.HomeTopCatesAdapter;
import com.norvilor.amallb2b_android.ui.activity.material.MaterialActivity;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.search.SearchActivity;
import com.norvilor.amallb2b_android.ui.activity.search.SearchContentActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.BannerInitUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.UrlRoutingBannerUtil;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.library.view.BulletinView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页fragment
 */
public class FragmentHome extends BaseFragment implements View.OnClickListener, OnBannerListener {

    /**
     * Holds the int passed to newInstance, read back from the arguments in onCreate.
     */
    int LayoutRes;//布局的id
    RecyclerView mRecyclerView;
    //底部推荐商品
    private List<PublicGoodsBean> mHomeHotDatas;
    /**
     * Adapter over mHomeHotDatas; every section above the product grid is attached to it as one
     * header view, so the whole page scrolls as one list.
     */
    private PublicGoodsAdapter mHomeHotRecycleAdapter;

    TextView mCity;
    TextView mSearch;
    BGABadgeImageView mMessage;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mLinearLayout;
    /**
     * Placeholder in the header, hidden only after a successful index response has filled the
     * sections.
     */
    private ImageView mHome_empty_bg;
    private Banner mTopbanner;//轮播图
    private List<String> mBannerimages;
    private BulletinView mHome_bbmexpress_view;
    private HomeBBmExpressAdapter mHomeBBmExpressAdapter;
    private List<HomeBean.DataBeanX.ImportantNewsBean> mbbmexpressList;
    private HomeTopCatesAdapter mHomeTopCatesAdapter;
    private List<HomeBean.DataBeanX.TopCatesBean> mTopCatesDatas;
    private ImageView mHomeSystemMaterials;
    private ImageView mHomeGroupSale;
    private ImageView mHomeGroupBuy;

    private RecyclerView mHomeGroupPurchaseRecyclerView;
    private HomeGroupPurchaseAdapter mHomeGroupPurchaseAdapter;
    private List<HomeBean.DataBeanX.GroupBean> mHomeGroupPurchaseData;

    private RecyclerView mHome_function_recycler;
    private HomeFunctionAdapter mHomeFunctionAdapter;
    private List<HomeBean.DataBeanX.HelpsBean> mHomefunctiondata;
    /**
     * Page that getHomeHot asks for. It is reset to 1 on refresh and on each EventBus reload,
     * raised by load-more, and overwritten with the server's current_page after every successful
     * response.
     */
    private int pages = 1;//底部商品页码
    /**
     * Last page reported by the server. It starts at 0, so no load-more request is made before the
     * first goods response arrives.
     */
    private int mLast_page;//底部商品最后一页

    //新品发布的图片
    private ImageView mNewgoods_one;
    /**
     * Taps on the two new-goods images are routed by index 0 and 1 of mData's new-goods list.
     */
    private ImageView mNewgoods_two;
    private LinearLayout mActivitys_layout;
    private ImageView mActivitys1;
    private ImageView mActivitys2;
    private ImageView mActivitys3;
    private ImageView mActivitys4;
    private ImageView mActivitys5;
    private ImageView mActivitys6;
    private ImageView mHomeBrandSelection;
    /**
     * Last successful index payload. Click handlers and banner taps index into its lists, and it
     * stays null until the first index response succeeds.
     */
    private HomeBean.DataBeanX mData;
    /**
     * Re-read from preferences on refresh and in showNewTip, so it follows logins and logouts made
     * elsewhere.
     */
    private String mToken;
    ImageView mCityTip;
    /**
     * Checked together with the token before opening the message centre.
     */
    private String mUuid;
    /**
     * Read in initView; showNewTip treats "0" or an empty value as no identity.
     */
    private String mIdentify;//身份

    /**
     * 获取实例
     */
    public static FragmentHome newInstance(int bundle_value) {
        // The value is stored under the key that onCreate reads back into LayoutRes.
        FragmentHome fragmentHome = new FragmentHome();
        Bundle args = new Bundle();
        args.putInt("fragmenthome", bundle_value);
        fragmentHome.setArguments(args);
        return fragmentHome;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // mIdentify must be set before showNewTip runs, because its response handler compares it.
        mToken = SPUtils.getInstance().getString("token");
        mIdentify = SPUtils.getInstance().getString("identify");
        showNewTip();
        // Shows the city name saved in preferences; the city id saved alongside it is what the
        // requests send.
        mCity.setText(SPUtils.getInstance().getString("city_name"));
        mHomeHotDatas = new ArrayList<>();
        mHomeHotRecycleAdapter = new PublicGoodsAdapter(mHomeHotDatas);
        // Two columns of products, fed from mHomeHotDatas, which getHomeHot appends to page by
        // page.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.setAdapter(mHomeHotRecycleAdapter);
        mHomeHotRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked goods id is passed to the detail screen under ProDetailActivity's
                // own extra key.
                PublicGoodsBean publicGoodsBean = (PublicGoodsBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, ProDetailActivity.class);
                intent.putExtra(ProDetailActivity.GoodsId, publicGoodsBean.getGoods_id());
                startActivity(intent);
            }
        });

        //添加item头部
        View headview = getLayoutInflater().inflate(R.layout.home_rec_header_layout, (ViewGroup) mRecyclerView.getParent(), false);
        // The header is inflated against the list's parent only for its layout params (attach is
        // false), then handed to the adapter, which places it above the products.
        mHomeHotRecycleAdapter.addHeaderView(headview);
        mHome_empty_bg = headview.findViewById(R.id.home_empty_bg);
        mTopbanner = headview.findViewById(R.id.topbanner);
        mTopbanner.setOnBannerListener(this);
        mBannerimages = new ArrayList<>();
        // The banner is configured once here; its images are filled later by setBanner from each
        // index response.
        BannerInitUtil.init(mTopbanner);//轮播图
        mHome_bbmexpress_view = headview.findViewById(R.id.bbm_express_view);
        mbbmexpressList = new ArrayList<>();
        //BBM快车
        mHome_bbmexpress_view.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener() {
            @Override
            public void onBulletinItemClick(int position) {
                // The position indexes mbbmexpressList, which getHomeIndexNet refills and hands to
                // a fresh bulletin adapter on every response.
                new UrlRoutingUtil(mActivity, mbbmexpressList.get(position).getUrls());
            }
        });

        mTopCatesDatas = new ArrayList<>();
        RecyclerView hometopcates = headview.findViewById(R.id.hometopcates);
        // Five category cells per row; a tap opens search filtered by that category's id, sent as
        // a string.
        hometopcates.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mHomeTopCatesAdapter = new HomeTopCatesAdapter(mTopCatesDatas);
        hometopcates.setAdapter(mHomeTopCatesAdapter);
        mHomeTopCatesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeBean.DataBeanX.TopCatesBean topCatesBean = (HomeBean.DataBeanX.TopCatesBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, SearchContentActivity.class);
                intent.putExtra("cate_id", topCatesBean.getId() + "");
                startActivity(intent);
            }
        });
        mHomeSystemMaterials = headview.findViewById(R.id.home_system_materials);
        mHomeSystemMaterials.setOnClickListener(this);
        //首页品牌精选
        mHomeBrandSelection = headview.findViewById(R.id.home_brand_selection);
        mHomeBrandSelection.setOnClickListener(this);
        mHomeGroupSale = headview.findViewById(R.id.home_group_sale);
        mHomeGroupSale.setOnClickListener(this);
        mHomeGroupBuy = headview.findViewById(R.id.home_group_buy);
        mHomeGroupBuy.setOnClickListener(this);

        //首页团购
        mHomeGroupPurchaseRecyclerView = headview.findViewById(R.id.home_group_purchase_recyclerView);
        //设置线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        //设置为横向
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        mHomeGroupPurchaseRecyclerView.setLayoutManager(linearLayoutManager);
        //创建适配器

        mHomeGroupPurchaseData = new ArrayList<>();
        mHomeGroupPurchaseAdapter = new HomeGroupPurchaseAdapter(mHomeGroupPurchaseData);
        // The footer sits after the last group-buy item and opens the full group list.
        View footerView = getLayoutInflater().inflate(R.layout.homegrouppurchase_footerview, (ViewGroup) mHomeGroupPurchaseRecyclerView.getParent(), false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, GroupListActivity.class));
            }
        });
        // Added before setAdapter, so the footer is present from the first layout.
        mHomeGroupPurchaseAdapter.addFooterView(footerView);
        mHomeGroupPurchaseRecyclerView.setAdapter(mHomeGroupPurchaseAdapter);
        mHomeGroupPurchaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The token is read at tap time, so a login or logout since initView applies at
                // once; with no token the user goes to login instead of the detail screen.
                String token = SPUtils.getInstance().getString("token");
                if (token.isEmpty()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    HomeBean.DataBeanX.GroupBean groupBean = (HomeBean.DataBeanX.GroupBean) adapter.getItem(position);
                    //跳转详情
                    Intent intent = new Intent(mActivity, GroupProDetailActivity.class);
                    // The group id is sent as a string by appending "" to it.
                    intent.putExtra("group_id", groupBean.getGroup_id() + "");
                    startActivity(intent);
                }
            }
        });
        //便捷功能
        mHomefunctiondata = new ArrayList<>();
        // Shortcut grid with three cells per row; each cell routes by its own app url, and only
        // when logged in.
        mHome_function_recycler = headview.findViewById(R.id.home_function_recyclerview);
        mHome_function_recycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mHomeFunctionAdapter = new HomeFunctionAdapter(mHomefunctiondata);
        mHome_function_recycler.setAdapter(mHomeFunctionAdapter);
        mHomeFunctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String token = SPUtils.getInstance().getString("token");
                if (token.isEmpty()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    HomeBean.DataBeanX.HelpsBean helpsBean = (HomeBean.DataBeanX.HelpsBean) adapter.getItem(position);
                    new UrlRoutingUtil(mActivity, helpsBean.getApp_url());
                }
            }
        });
        mNewgoods_one = headview.findViewById(R.id.newgoods_one);
        mNewgoods_two = headview.findViewById(R.id.newgoods_two);

        mNewgoods_one.setOnClickListener(this);
        mNewgoods_two.setOnClickListener(this);

        mActivitys_layout = headview.findViewById(R.id.activitys_layout);
        mActivitys1 = headview.findViewById(R.id.activitys1);
        mActivitys2 = headview.findViewById(R.id.activitys2);
        mActivitys3 = headview.findViewById(R.id.activitys3);
        mActivitys4 = headview.findViewById(R.id.activitys4);
        mActivitys5 = headview.findViewById(R.id.activitys5);
        mActivitys6 = headview.findViewById(R.id.activitys6);

        mActivitys1.setOnClickListener(this);
        mActivitys2.setOnClickListener(this);
        mActivitys3.setOnClickListener(this);
        mActivitys4.setOnClickListener(this);
        mActivitys5.setOnClickListener(this);
        mActivitys6.setOnClickListener(this);


        // A refresh empties the grid at once and resets pages to 1, so the getHomeHot chained from
        // getHomeIndexNet starts again from the first page.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mToken = SPUtils.getInstance().getString("token");
                pages = 1;
                mHomeHotDatas.clear();
                mHomeHotRecycleAdapter.notifyDataSetChanged();
                // setBanner clears this list again before refilling it, so the banner only changes
                // when the response arrives.
                mBannerimages.clear();
                // getHomeIndexNet either finishes the refresh itself (on error) or passes
                // refreshLayout on to getHomeHot, which finishes it.
                getHomeIndexNet(refreshLayout);
            }


        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages at 2 and mLast_page at 3 this asks for page 3; once pages
                // reaches 3 nothing is fetched. finishLoadMore below runs at once in both cases,
                // and getHomeHot calls it again when its response arrives.
                if (pages < mLast_page) {
                    pages = pages + 1;
                    getHomeHot(refreshLayout);
                }
                refreshLayout.finishLoadMore();
            }
        });

        // autoRefresh fires the onRefresh listener above, which is what starts the first load of
        // the page.
        mSmartRefreshLayout.autoRefresh();

        //RecyclerView滑动监听实现状态栏上面搜索框的变色
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(-1) is true once the list has moved away from the top.
                boolean canScrolls = mRecyclerView.canScrollVertically(-1);
                if (canScrolls) {
                    // Away from the top the bar turns white with dark text and icons.
                    mLinearLayout.setBackgroundColor(getResources().getColor(R.color.colorffffff));
                    mCity.setTextColor(getResources().getColor(R.color.color333333));
                    mMessage.setImageResource(R.mipmap.bbm_home_message);
                    mCityTip.setImageResource(R.mipmap.bbm_tip_down);
                    mSearch.setBackgroundResource(R.mipmap.home_search_bg);
                } else {
                    // At the very top the bar goes back to the gradient background with the light
                    // variants of the icons.
                    mLinearLayout.setBackground(getResources().getDrawable(R.drawable.home_shape_gradient_bg));
                    mCity.setTextColor(getResources().getColor(R.color.colorffffff));
                    mMessage.setImageResource(R.mipmap.supplier_message);
                    mMessage.setImageResource(R.mipmap.bbm_home_message_w);
                    mMessage.setImageResource(R.mipmap.bbm_home_message);
                    mMessage.setImageResource(R.mipmap.my_message);
                    mCityTip.setImageResource(R.mipmap.bbm_tip_down_w);
                    mSearch.setBackgroundResource(R.mipmap.home_search_bg_w);
                }

            }
        });
    }

    //获取首页底部的商品
    private void getHomeHot(RefreshLayout refreshLayout) {
        String token = SPUtils.getInstance().getString("token");
        // The city id is wrapped as JSON and encrypted into the key parameter; the token is added
        // only when one is stored, and the page number is sent alongside.
        HashMap<String, String> mapKey = new HashMap<>();
        mapKey.put("domain_id", SPUtils.getInstance().getString("city_id"));
        String jssonStr = JSONObject.toJSONString(mapKey);
        //加密参数
        String encryptkeystr = AesEncryptionUtil.encrypt(jssonStr);
        LogUtils.e("encrypt:" + encryptkeystr);
        HashMap<String, String> parametersMap = new HashMap<>();
        if (!token.isEmpty() && token != null) {
            parametersMap.put("token", token);
        }
        parametersMap.put("key", encryptkeystr);
        parametersMap.put("page", pages + "");
        // The same encrypted key as getHomeIndexNet, plus the page number, against the second home
        // index endpoint.
        getNetData(mBBMApiStores.getHomeIndex2(parametersMap), new ApiCallback<HomeBean>(mActivity, false) {
            @Override
            public void onSuccess(HomeBean homeBean) {
                int status_code = homeBean.getStatus_code();
                // Status codes 200 through 399 count as success; for example, 302 fills the list
                // while 400 shows the server's message as a toast.
                if (status_code >= 200 && status_code < 400) {
                    HomeBean.DataBeanX.HotGoodsBean hotGoods = homeBean.getData().getHotGoods();
                    // The local paging fields follow the server's numbers rather than the
                    // requested page.
                    pages = hotGoods.getCurrent_page();
                    mLast_page = hotGoods.getLast_page();
                    // A null or empty page adds nothing but still updates the paging fields.
                    if (hotGoods.getData() != null && hotGoods.getData().size() > 0) {
                        List<PublicGoodsBean> lastdata = hotGoods.getData();
                        mHomeHotDatas.addAll(lastdata);
                        mHomeHotRecycleAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(homeBean.getMessage());
                }
                // Both indicators are finished because this method serves both the refresh chained
                // from getHomeIndexNet and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the list is left as it is; only the two loading indicators stop.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


    //homeunreadCount获取未读消息数量
    private void homeunreadCount(String token) {
        // Asks for the unread count for the given token and the stored city, and shows it on the
        // message icon.
        String mCityId = SPUtils.getInstance().getString("city_id");
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().homeunreadCount(token, mCityId), new SubscriberObserverProgress<HomeunReadCountbean>(mActivity) {
            @Override
            public void onSuccess(HomeunReadCountbean countbean) {
                int notify_count = countbean.getNotify_count();
                // Counts from 1 to 99 show the number, counts above 99 show "99", and 0 or less
                // hides the badge; for example, 150 shows 99.
                if (notify_count > 0 && notify_count <= 99) {
                    mMessage.showTextBadge(notify_count + "");
                } else if (notify_count > 99) {
                    mMessage.showTextBadge("99");
                } else {
                    mMessage.hiddenBadge();
                }
            }

            // A failed request leaves the badge as it was.
            @Override
            public void onFail(Throwable e) {

            }
        });
    }


    //获取首页数据
    private void getHomeIndexNet(RefreshLayout refreshlayout) {
        String token = SPUtils.getInstance().getString("token");
        // Only the city id is encrypted into the key; unlike getHomeHot, no page number is sent.
        HashMap<String, String> mapKey = new HashMap<>();
        mapKey.put("domain_id", SPUtils.getInstance().getString("city_id"));
        String jssonStr = JSONObject.toJSONString(mapKey);
        //加密参数
        String encryptkeystr = AesEncryptionUtil.encrypt(jssonStr);
        LogUtils.e("encrypt:" + encryptkeystr);
        HashMap<String, String> parametersMap = new HashMap<>();
        if (!token.isEmpty() && token != null) {
            parametersMap.put("token", token);
        }
        parametersMap.put("key", encryptkeystr);

        getNetData(mBBMApiStores.getHomeIndex(parametersMap), new ApiCallback<HomeBean>(mActivity, false) {
            @Override
            public void onSuccess(HomeBean homeBean) {
                int status_code = homeBean.getStatus_code();
                if (status_code >= 200 && status_code < 400) {
                    // Saved before anything else, because the click handlers and banner taps read
                    // their urls from mData.
                    mData = homeBean.getData();
                    // Banner images are replaced in the order of the top banners, so a tapped
                    // position matches the same entry in mData.
                    setBanner(mData.getTopBanners());
                    //热门领域
                    mTopCatesDatas.clear();
                    // The categories and shortcuts below are replaced as a whole, with no check
                    // for an empty list.
                    mTopCatesDatas.addAll(mData.getTopCates());
                    mHomeTopCatesAdapter.notifyDataSetChanged();
                    // The group-buy row is hidden when the response has no groups and shown again
                    // when it does.
                    if (mData.getGroup() != null && mData.getGroup().size() != 0) {
                        mHomeGroupPurchaseData.clear();
                        mHomeGroupPurchaseData.addAll(mData.getGroup());
                        mHomeGroupPurchaseAdapter.notifyDataSetChanged();
                        mHomeGroupPurchaseRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        mHomeGroupPurchaseRecyclerView.setVisibility(View.GONE);
                    }
                    mHomefunctiondata.clear();
                    mHomefunctiondata.addAll(mData.getHelps());
                    mHomeFunctionAdapter.notifyDataSetChanged();
                    //新品发布
                    GlideUtils.loadingGoodsImages(mActivity, mData.getNewgoods().get(0).getApp_images(), mNewgoods_one);
                    // Both new-goods images read positions 0 and 1, the same two positions the
                    // new-goods taps use.
                    GlideUtils.loadingGoodsImages(mActivity, mData.getNewgoods().get(1).getApp_images(), mNewgoods_two);
                    //BBM快车
                    mbbmexpressList.clear();
                    // A fresh bulletin adapter is built over the refilled list each time instead
                    // of notifying the old one.
                    mbbmexpressList.addAll(mData.getImportantNews());
                    mHomeBBmExpressAdapter = new HomeBBmExpressAdapter(mActivity, mbbmexpressList);
                    mHome_bbmexpress_view.setAdapter(mHomeBBmExpressAdapter);
                    //品牌精选
                    GlideUtils.loadingGoodsImages(mActivity, mData.getActiv_brand().getApp_images(), mHomeBrandSelection);
                    // The activity block is shown only when the list fills all six slots and is
                    // hidden otherwise.
                    if (mData.getActivitys() != null && mData.getActivitys().size() >= 6) {
                        List<HomeBean.DataBeanX.ActivitysBean> activitysBeans = mData.getActivitys();
                        GlideUtils.loadingGoodsImages(mActivity, activitysBeans.get(0).getApp_images(), mActivitys1);
                        GlideUtils.loadingGoodsImages(mActivity, activitysBeans.get(1).getApp_images(), mActivitys2);
                        GlideUtils.loadingGoodsImages(mActivity, activitysBeans.get(2).getApp_images(), mActivitys3);
                        GlideUtils.loadingGoodsImages(mActivity, activitysBeans.get(3).getApp_images(), mActivitys4);
                        GlideUtils.loadingGoodsImages(mActivity, activitysBeans.get(4).getApp_images(), mActivitys5);
                        GlideUtils.loadingGoodsImages(mActivity, activitysBeans.get(5).getApp_images(), mActivitys6);
                        mActivitys_layout.setVisibility(View.VISIBLE);
                    } else {
                        mActivitys_layout.setVisibility(View.GONE);
                    }
                    mHome_empty_bg.setVisibility(View.GONE);//展示数据后隐藏图片
                    // The product grid loads only after the header sections succeed, so after a
                    // failed or rejected index request the grid stays as onRefresh left it, empty.
                    getHomeHot(refreshlayout);
                } else {
                    // Nothing is chained on this path, so the refresh indicator is finished here
                    // directly.
                    refreshlayout.finishRefresh();
                    ToastUtil.showToast(homeBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                refreshlayout.finishRefresh();
            }
        });


    }

    //设置轮播图
    private void setBanner(List<PopupBean> topBanners) {
        // Each banner's picture name is added in the list's order, so banner position n is top
        // banner n.
        mBannerimages.clear();
        for (PopupBean topBanner : topBanners) {
            mBannerimages.add(topBanner.getPicName());
        }
        mTopbanner.update(mBannerimages);
    }

    @Override
    public int bindLayout() {
        return R.layout.pager_home_old;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the int stored by newInstance; without arguments LayoutRes keeps its default
        // of 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            LayoutRes = arguments.getInt("fragmenthome");

        }
    }


    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        // Handles the three views wired up by the view binder; the token is read per tap.
        String token = SPUtils.getInstance().getString("token");
        switch (view.getId()) {
            // A logged-out user goes straight to city selection. A logged-in user must log out
            // first: the dialog cannot be dismissed by tapping outside it, and confirming clears
            // the token.
            case R.id.city:
                //切换城市
                if (token.isEmpty()) {
                    startActivity(new Intent(mActivity, CityManagerActivity.class));
                } else {
                    new MaterialDialog.Builder(mActivity).content("切换其他分站,请先退出登录").contentColor(mActivity.getResources().getColor(R.color.black)).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            SPUtils.getInstance().put("token", "");
                            // Posting exitFinish also reaches this fragment's own exitFinish
                            // subscriber, which reloads the page without a token.
                            EventBus.getDefault().post(new EventPublicBean(), "exitFinish");
                        }
                    }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    }).cancelable(false).show();


                }
                break;
            case R.id.search:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
            case R.id.message:
                // The message centre opens when either a token or mUuid is present; login opens
                // only when both are missing.
                if (token.isEmpty() && (mUuid == null || mUuid.isEmpty())) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, MessageCentreActivity.class));
                }
                break;
        }
    }

    //城市管理页面签返回关闭此页面
    @Subscriber(tag = "CityManagerFinish")
    private void finish(EventPublicBean eventPublicBean) {
        // Runs when the city manager posts CityManagerFinish. It shows the new city name, and the
        // requests started by autoRefresh send the new city id read from preferences.
        mCity.setText(SPUtils.getInstance().getString("city_name"));
        //切换城市后重新加载首页
        pages = 1;
        // The header lists are cleared too, so data from the old city does not stay on screen
        // while the reload runs.
        mHomeHotDatas.clear();
        mTopCatesDatas.clear();
        mBannerimages.clear();
        mSmartRefreshLayout.autoRefresh();
    }

    //登录成功页面签返回关闭此页面
    @Subscriber(tag = "LoginFinish")
    private void LoginFinish(EventPublicBean eventPublicBean) {
        //重新加载首页
        pages = 1;
        // Only the goods list is cleared here; the header sections are replaced when the index
        // response arrives.
        mHomeHotDatas.clear();

        mSmartRefreshLayout.autoRefresh();
    }

    //退出登录成功刷新首页
    @Subscriber(tag = "exitFinish")
    private void exitFinish(EventPublicBean eventPublicBean) {
        //重新加载首页
        pages = 1;
        // Same reload as after login; the requests now go out without a token.
        mHomeHotDatas.clear();

        mSmartRefreshLayout.autoRefresh();
    }

    //订阅消息
    @Subscriber(tag = "SySmsgNum")
    private void sysmsgnum(SocketConnectBean tcpsysmgnum) {
        // Badge update pushed over EventBus with the SySmsgNum tag.
        SocketConnectBean.DataBean dataBean = tcpsysmgnum.getData();
        int count = dataBean.getCount();
        LogUtils.e("data.getSySmsg()店铺::" + dataBean.getSySmsg());
        // Unlike homeunreadCount, counts above 99 show "99+", and a count of 0 or less leaves the
        // badge as it was.
        if (count > 0 && count <= 99) {
            mMessage.showTextBadge(count + "");
        } else if (count > 99) {
            mMessage.showTextBadge("99+");
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the header images that initView registered with this fragment as their listener.
        String token = SPUtils.getInstance().getString("token");
        switch (v.getId()) {
            // Before the first index response mData is null, so taps on new goods or activities do
            // nothing.
            case R.id.newgoods_one:
                //跳转相关地方
                if (mData != null && mData.getNewgoods().get(0).getApp_url() != null) {
                    new UrlRoutingUtil(mActivity, mData.getNewgoods().get(0).getApp_url());
                }
                break;
            case R.id.newgoods_two:
                if (mData != null && mData.getNewgoods().get(1).getApp_url() != null) {
                    new UrlRoutingUtil(mActivity, mData.getNewgoods().get(1).getApp_url());
                }
                break;
            // Opens the materials screen with no login check.
            case R.id.home_system_materials:
                startActivity(new Intent(mActivity, MaterialActivity.class));
                break;
            // The group-sale and group-buy images each open an in-app web page, passing a title
            // and a fixed web address as extras.
            case R.id.home_group_sale:
                //我要团售
                Intent intent = new Intent(mActivity, MessageH5Activity.class);
                intent.putExtra("name", "我要团售");
                intent.putExtra("url", "https://www.shop.example/home/zhanshi/wapjujilinewshop");
                startActivity(intent);
                break;
            case R.id.home_group_buy:
                //我要团购
                Intent intent1 = new Intent(mActivity, MessageH5Activity.class);
                intent1.putExtra("name", "我要团购");
                intent1.putExtra("url", "https://www.shop.example/home/zhanshi/wapjujilinewuser");
                startActivity(intent1);
                break;
            // Brand selection requires a stored token, otherwise the tap opens login.
            case R.id.home_brand_selection:
                //品牌精选
                if (token.isEmpty()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, HomeBrandSelectionActivity.class));
                }
                break;
            // The activity block is visible only when at least six entries came back, matching the
            // positions 0 to 5 read by these six cases.
            case R.id.activitys1:
                if (mData != null && mData.getActivitys().get(0).getApp_url() != null) {
                    new UrlRoutingUtil(mActivity, mData.getActivitys().get(0).getApp_url());
                }
                break;
            case R.id.activitys2:
                if (mData != null && mData.getActivitys().get(1).getApp_url() != null) {
                    new UrlRoutingUtil(mActivity, mData.getActivitys().get(1).getApp_url());
                }
                break;
            case R.id.activitys3:
                if (mData != null && mData.getActivitys().get(2).getApp_url() != null) {
                    new UrlRoutingUtil(mActivity, mData.getActivitys().get(2).getApp_url());
                }

                break;
            case R.id.activitys4:
                if (mData != null && mData.getActivitys().get(3).getApp_url() != null) {
                    new UrlRoutingUtil(mActivity, mData.getActivitys().get(3).getApp_url());
                }

                break;
            case R.id.activitys5:
                if (mData != null && mData.getActivitys().get(4).getApp_url() != null) {
                    new UrlRoutingUtil(mActivity, mData.getActivitys().get(4).getApp_url());
                }

                break;
            case R.id.activitys6:
                if (mData != null && mData.getActivitys().get(5).getApp_url()!=null){
                    new UrlRoutingUtil(mActivity, mData.getActivitys().get(5).getApp_url());
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Banner positions line up with the order in which setBanner added the images, so this
        // picks the tapped banner's own entry.
        new UrlRoutingBannerUtil(mActivity, mData.getTopBanners().get(position));
    }


    /**
     * Called once from initView to decide which popup, if any, greets the user.
     */
    private void showNewTip() {
        getNetData(mBBMApiStores.apphintinfo(), new ApiCallback<AppHintInfoBean>(mActivity, false) {
            @Override
            public void onSuccess(AppHintInfoBean appHintInfoBean) {
                // With a success code, a popup that is switched on (isopen equal to 1) is shown as
                // an advert. Otherwise the red-bag popup appears, but only to a user with no token
                // and an identity of "0" or empty.
                if (appHintInfoBean.getStatus_code() >= 200 && appHintInfoBean.getStatus_code() < 400) {
                    AppHintInfoBean.DataBean data = appHintInfoBean.getData();
                    if (appHintInfoBean.getPopup() != null && appHintInfoBean.getPopup().getIsopen() == 1) {
                        new XPopup.Builder(getContext()).asCustom(new HomePopupAd(getContext(), appHintInfoBean.getPopup(), data)).show();
                    } else {
                        // The token is read again here, so a login completed while the request was
                        // running suppresses the red-bag popup.
                        mToken = SPUtils.getInstance().getString("token");
                        if (mToken.isEmpty() && (mIdentify.equals("0") || mIdentify.isEmpty())) {
                            //未登录
                            new XPopup.Builder(getContext()).asCustom(new HomeRedBagPopup(getContext(), data)).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(ApiException e) {
                // On failure only the message is logged and no popup is shown.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }


}
