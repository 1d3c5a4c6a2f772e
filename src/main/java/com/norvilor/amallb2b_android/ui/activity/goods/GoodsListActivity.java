/*
 * Shows goods search results in a paged two-column grid, with sort buttons, a right-hand filter
 * drawer of brands and attributes, and a banner for the first shop that matches the title.
 * initView reads the query and category extras from the intent and starts three requests: the shop
 * banner, the first goods page and the filter conditions. It also wires every adapter and
 * listener. Later, sort taps, filter confirm or reset, pull-to-refresh and the "refreshAppData"
 * event all set currentPage back to 1 and reload through getGoodsList. That method reads the sort
 * and filter state kept in fields each time it builds a request.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.GoodsListShopGoodsAdapter;
import com.norvilor.amallb2b_android.adapter.SearchAttributeAdapter;
import com.norvilor.amallb2b_android.adapter.SearchBrandAdapter;
import com.norvilor.amallb2b_android.adapter.SearchGoodsRecyclerViewAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.SearchConditionBean;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.bean.ShuXingBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SmartRefreshLayoutUtils;
import com.norvilor.amallb2b_android.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/**
 * 商品搜索列表
 */
public class GoodsListActivity extends BaseActivity {

    /**
     * Filled by ButterKnife when onCreate calls bind and nulled again on unbind; package-private
     * so the binder can assign them directly.
     */
    ImageView ivBack;
    TextView etSearch;
    RadioButton radioButtonOne;
    RadioButton radioButtonTwo;
    RadioButton radioButtonThree;
    RadioButton radioButtonFour;
    RadioGroup radioGroup;
    RecyclerView rlvGoods;
    SmartRefreshLayout smartRefreshLayout;
    RadioButton radioButtonFive;
    DrawerLayout drawerlayout;
    LinearLayout llDrawerLayout;
    TextView tvReset;
    TextView tvSure;
    LinearLayout llSearchBg;
    RecyclerView rlvBrand;
    RecyclerView rlvAttribute;
    TextView tvBrandTitle;
    AppBarLayout appBarLayout;
    RoundImageView ivShopLogo;
    TextView tvName;
    TextView tvToShop;
    RecyclerView rlvShopGoods;
    RelativeLayout rlHasShop;
    private SearchGoodsRecyclerViewAdapter searchGoodsRecyclerViewAdapter;
    private SkeletonScreen skeletonScreen;
    /**
     * Stays true until the first successful goods response hides the skeleton, so onSuccess hides
     * it only once. onFailure hides it on every failure regardless of this flag.
     */
    private boolean isHidenSkeletonScreen = true;
    private String searchName;
    /**
     * Category and shop filters come straight from intent extras and stay null when an extra is
     * absent; both getGoodsList and getGoodsCxtj pass them unchanged.
     */
    private String spyjfl;
    private String spsjfl;
    private String shid;
    private String syspyjfl;
    /**
     * The same list instance is handed to the goods adapter, so results are shown by mutating it
     * and calling notify rather than by swapping adapters.
     */
    private List<MyCollectionListBean.DataBean.RowsBean> mHomeHotGoodsDatas;
    /**
     * One-based page number. Load-more increments it before requesting; a failed or rejected
     * load-more decrements it again, so the next attempt asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Taken from the last response that had rows, and compared against the loaded count to decide
     * whether another page exists.
     */
    private int total;
    /**
     * Sort flags sent as "0"/"1" strings; at most one of the four is "1" after any sort button is
     * tapped. isShengXu holds the price direction: "0" means none, "1" means first tap, "2" means
     * second tap.
     */
    private String zongHe = "0";
    private String renQi = "0";
    private String xiaoLiang = "0";
    private String jiaGe = "0";
    private String isShengXu = "0";
    private SearchBrandAdapter searchBrandAdapter;
    private SearchAttributeAdapter searchAttributeAdapter;
    /**
     * Both lists are refilled in place by getGoodsCxtj because the drawer adapters hold these
     * exact instances.
     */
    private List<SearchConditionBean.DataBean.PpBean> brandList = new ArrayList<>();
    private List<SearchConditionBean.DataBean.SpsxBean> spsxBean = new ArrayList<>();
    private SearchConditionBean searchConditionBean;
    /**
     * Chosen brand ids and attributes. They are rebuilt only when the drawer is confirmed, emptied
     * on reset, and sent with every goods request.
     */
    private List<String> ppList = new ArrayList<>();
    private List<ShuXingBean> sxList = new ArrayList<>();
    /**
     * Shop id from the first row of the shop search; the shop goods grid uses it to open that
     * shop.
     */
    private String shid1;
    private GoodsListShopGoodsAdapter goodsListShopGoodsAdapter;
    /**
     * Holds no more than four goods of the first matching shop.
     */
    private List<ShopListBean.DataBean.RowsBean.GoodsListBean> shopGoodsList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_goods_list;
    }

    private void init() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    private String titleName;
    private boolean isFromShop;
    private boolean isFinish;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        searchName = getIntent().getStringExtra("searchName");
        // titleName is only shown in the search box and used for the shop search; searchName is
        // what getGoodsList sends as the goods name.
        titleName = getIntent().getStringExtra("titleName");
        spyjfl = getIntent().getStringExtra("spyjfl");
        spsjfl = getIntent().getStringExtra("spsjfl");
        shid = getIntent().getStringExtra("shid");
        syspyjfl = getIntent().getStringExtra("syspyjfl");
        isFromShop = getIntent().getBooleanExtra("isFromShop", false);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        if (titleName != null && !titleName.equals("")) {
            etSearch.setText(titleName);
        }
        // Removing the outline provider removes the app bar's elevation shadow on API 21 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上直接这样处理
            appBarLayout.setOutlineProvider(null);
        }
        getShopSearchList(titleName);
        goodsListShopGoodsAdapter = new GoodsListShopGoodsAdapter(R.layout.item_goods_list_shop_goods_grid, shopGoodsList);
        // Four columns, so the up to four shop goods fill a single row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rlvShopGoods.setLayoutManager(manager);
        rlvShopGoods.setAdapter(goodsListShopGoodsAdapter);
        // Every shop goods tile opens the shop details rather than the goods details, using shid1
        // from the shop search response.
        goodsListShopGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GoodsListActivity.this, ShopDetailsActivity.class);
                intent.putExtra("shopId", shid1);
                startActivity(intent);
            }
        });
        getGoodsList(true);
        mHomeHotGoodsDatas = new ArrayList<>();
        searchGoodsRecyclerViewAdapter = new SearchGoodsRecyclerViewAdapter(R.layout.item_goods_list, mHomeHotGoodsDatas);
        GridLayoutManager goodsGridManager = new GridLayoutManager(mActivity, 2);
        rlvGoods.setLayoutManager(goodsGridManager);
        // Shows ten placeholder rows from item_goods_list_gjp in the goods grid until
        // getGoodsList's callback calls hide(), which puts the real adapter back.
        skeletonScreen = Skeleton.bind(rlvGoods).adapter(searchGoodsRecyclerViewAdapter)
                .shimmer(false)
                .angle(30)
                .color(R.color.colorAccent)
                .frozen(true)
                .duration(1200)
                .count(10)
                .load(R.layout.item_goods_list_gjp)
                .show();
        // Only the ll_goods child opens details. The position is used directly as an index into
        // mHomeHotGoodsDatas, which assumes the adapter has no header rows.
        searchGoodsRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_goods:
                        Intent intent = new Intent(GoodsListActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("goodsId", mHomeHotGoodsDatas.get(position).getGoods_id());
                        startActivity(intent);
                        break;
                }
            }
        });
        searchBrandAdapter = new SearchBrandAdapter(R.layout.item_screening_goods, brandList);
        rlvBrand.setLayoutManager(new GridLayoutManager(this, 3));
        rlvBrand.setAdapter(searchBrandAdapter);
        // Single-select toggle. Every other brand is cleared, then the tapped one is flipped.
        // Example: A selected, tap B gives A=0 and B=1; tap B again gives no brand selected. The
        // choice only reaches the request when tv_sure rebuilds ppList.
        searchBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < brandList.size(); i++) {
                    if (position != i) {
                        brandList.get(i).setSelect(0);
                    }
                }
                if (brandList.get(position).getSelect() == 0) {
                    brandList.get(position).setSelect(1);
                } else {
                    brandList.get(position).setSelect(0);
                }
                searchBrandAdapter.notifyDataSetChanged();
            }
        });
        searchAttributeAdapter = new SearchAttributeAdapter(R.layout.item_attribute_content, spsxBean);
        rlvAttribute.setLayoutManager(new LinearLayoutManager(this));
        rlvAttribute.setAdapter(searchAttributeAdapter);
        searchAttributeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Locked closed so the drawer cannot be swiped open; only radioButtonFive opens it. While
        // it is open it is unlocked so the user can swipe it shut, and closing locks it again.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            //滑动过程中
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            //打开抽屉
            @Override
            public void onDrawerOpened(View drawerView) {
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            //关闭抽屉
            @Override
            public void onDrawerClosed(View drawerView) {
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        SmartRefreshLayoutUtils.setAttribute(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only while fewer items are loaded than total. Example:
                // with total 40 and 32 loaded, page 3 is requested; with 40 loaded, the spinner is
                // just stopped.
                if (mHomeHotGoodsDatas.size() < total) {
                    currentPage += 1;
                    getGoodsList(false);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts from page 1, and isRefresh=true makes the success callback
                // clear the old rows before adding new ones.
                currentPage = 1;
                getGoodsList(true);

            }
        });
        // The filter conditions are fetched once per screen, from the query and category extras,
        // not from the current brand or attribute choice.
        getGoodsCxtj();
    }

    /**
     * EventBus subscriber for the "refreshAppData" tag; it reloads the first page while keeping
     * the current sort and filters.
     */
    @Subscriber(tag = "refreshAppData")
    private void refreshAppData(PublicBean publicBean) {
        currentPage = 1;
        getGoodsList(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shared by sort, reset and confirm: go back to page 1 and replace the list.
     */
    private void autoRefresh() {
        currentPage = 1;
        getGoodsList(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            // When the screen was opened from a shop or with isFinish set, tapping the search bar
            // closes it instead of opening a new SearchActivity.
            case R.id.ll_search_bg:
                if (isFromShop) {
                    finish();
                } else if (isFinish) {
                    finish();
                } else {
                    startActivity(new Intent(this, SearchActivity.class));
                }
                break;
            // Each plain sort button sets its own flag, clears the other three and the price
            // direction, and grays the price arrow.
            case R.id.radioButtonOne:
                zongHe = "1";
                renQi = "0";
                xiaoLiang = "0";
                jiaGe = "0";
                isShengXu = "0";
                setPriceGray();
                autoRefresh();
                break;
            case R.id.radioButtonTwo:
                zongHe = "0";
                renQi = "1";
                xiaoLiang = "0";
                jiaGe = "0";
                isShengXu = "0";
                setPriceGray();
                autoRefresh();
                break;
            case R.id.radioButtonThree:
                zongHe = "0";
                renQi = "0";
                xiaoLiang = "1";
                jiaGe = "0";
                isShengXu = "0";
                setPriceGray();
                autoRefresh();
                break;
            // Price sort toggles direction: any value other than "1" goes to "1" (up arrow), and
            // "1" goes to "2" (down arrow). Repeated taps from another sort give "0"→"1"→"2"→"1".
            case R.id.radioButtonFour:
                zongHe = "0";
                renQi = "0";
                xiaoLiang = "0";
                jiaGe = "1";
                if (!isShengXu.equals("1")) {
                    setPriceSheng();
                    isShengXu = "1";
                } else {
                    setPriceJiang();
                    isShengXu = "2";
                }
                autoRefresh();
                break;
            case R.id.radioButtonFive:
                drawerlayout.openDrawer(Gravity.RIGHT);
                break;
            // Clears every brand and attribute flag and the chosen lists, then reloads. The drawer
            // is not closed here.
            case R.id.tv_reset:
                if (brandList != null && brandList.size() != 0) {
                    for (int i = 0; i < brandList.size(); i++) {
                        brandList.get(i).setSelect(0);
                    }
                }
                searchBrandAdapter.notifyDataSetChanged();
                if (spsxBean != null && spsxBean.size() != 0) {
                    for (int i = 0; i < spsxBean.size(); i++) {
                        // Requires each attribute group's getSpsxList() to be non-null, since it
                        // is dereferenced without a check.
                        for (int j = 0; j < spsxBean.get(i).getSpsxList().size(); j++) {
                            spsxBean.get(i).getSpsxList().get(j).setSelect(0);
                        }
                    }
                }

                searchAttributeAdapter.notifyDataSetChanged();
                ppList = new ArrayList<>();
                sxList = new ArrayList<>();
                autoRefresh();
                break;
            // Rebuilds both lists from scratch: brand ids with select==1 go to ppList, and each
            // selected attribute's id, name and value are copied into a new ShuXingBean in sxList.
            case R.id.tv_sure:
                ppList = new ArrayList<>();
                sxList = new ArrayList<>();
                if (brandList != null && brandList.size() != 0) {
                    for (int i = 0; i < brandList.size(); i++) {
                        if (brandList.get(i).getSelect() == 1) {
                            ppList.add(brandList.get(i).getPpid());
                        }
                    }
                }
                if (spsxBean != null && spsxBean.size() != 0) {
                    for (int i = 0; i < spsxBean.size(); i++) {
                        for (int j = 0; j < spsxBean.get(i).getSpsxList().size(); j++) {
                            if (spsxBean.get(i).getSpsxList().get(j).getSelect() == 1) {
                                ShuXingBean bean = new ShuXingBean();
                                bean.setSxid(spsxBean.get(i).getSpsxList().get(j).getSxid());
                                bean.setSxmc(spsxBean.get(i).getSpsxList().get(j).getSxmc());
                                bean.setSxz(spsxBean.get(i).getSpsxList().get(j).getSxz());
                                sxList.add(bean);
                            }
                        }
                    }
                }
                // Locking in LOCKED_CLOSED mode also closes an open drawer, so this both dismisses
                // the drawer and prevents swiping it back open.
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                autoRefresh();
                break;
        }
    }

    /**
     * setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be set first
     * or the arrow is drawn at zero size. The three arrow helpers differ only in the image.
     */
    private void setPriceGray() {
        Drawable drawable = getResources().getDrawable(R.mipmap.price_all_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        radioButtonFour.setCompoundDrawables(null, null, drawable, null);
    }

    private void setPriceSheng() {
        Drawable drawable = getResources().getDrawable(R.mipmap.price_top_red);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        radioButtonFour.setCompoundDrawables(null, null, drawable, null);
    }

    private void setPriceJiang() {
        Drawable drawable = getResources().getDrawable(R.mipmap.price_bottom_red);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        radioButtonFour.setCompoundDrawables(null, null, drawable, null);

    }

    /**
     * Builds the search request: 16 per page, domain_id from the stored CITYCODE, the four sort
     * flags, the name and category filters, the chosen brands and attributes, and the price
     * direction as sxbz.
     */
    private void getGoodsList(boolean isRefresh) {
        RequestBody params = RequestBuilder.create().putRequestParams("domain_id", SPUtils.getInstance().getString("CITYCODE"))
                .putRequestParams("page", currentPage + "").putRequestParams("size", 16)
                .putRequestParams("sfzhpx", zongHe).putRequestParams("sfrqpx", renQi)
                .putRequestParams("sfxlpx", xiaoLiang).putRequestParams("sfjgpx", jiaGe)
                .putRequestParams("spmc", searchName).putRequestParams("shid", shid)
                .putRequestParams("spyjfl", spyjfl).putRequestParams("spsjfl", spsjfl)
                .putRequestParams("syspyjfl", syspyjfl).putRequestParams("ppidList", ppList).putRequestParams("spsxList", sxList)
                .putRequestParams("sxbz", isShengXu()).build();

        getNetData(mBBMApiStores.searchGoods(params),
                new ApiCallback<MyCollectionListBean>(GoodsListActivity.this, true, false) {
                    @Override
                    public void onSuccess(MyCollectionListBean myCollectionListBean) {
                        // On refresh the old rows are cleared first. Rows and total are updated
                        // only when the page has rows, so an empty page leaves total at its
                        // previous value.
                        if (myCollectionListBean.isFlag()) {
                            if (isRefresh) {
                                mHomeHotGoodsDatas.clear();
                            }
                            if (myCollectionListBean.getData().getRows() != null
                                    && myCollectionListBean.getData().getRows().size() != 0) {
                                total = myCollectionListBean.getData().getTotal();
                                mHomeHotGoodsDatas.addAll(myCollectionListBean.getData().getRows());
                            }
                            searchGoodsRecyclerViewAdapter.notifyDataSetChanged();
                            // The empty view is set only when nothing at all is loaded, not when a
                            // later page comes back empty.
                            if (mHomeHotGoodsDatas.size() == 0) {
                                searchGoodsRecyclerViewAdapter.setEmptyView(AdapterUtils.getView(GoodsListActivity.this, "暂无商品~"));
                            }
                        } else {
                            // A rejected load-more rolls the page back. A 401 or 403 code closes
                            // this screen and opens the login screen.
                            if (!isRefresh) {
                                currentPage -= 1;
                            }
                            if (myCollectionListBean.getCode()==403 ||myCollectionListBean.getCode()==401){
                                finish();
                                startActivity(new Intent(GoodsListActivity.this, LoginActivity.class));
                            }
                        }
                        if (isHidenSkeletonScreen) {
                            skeletonScreen.hide();
                            isHidenSkeletonScreen = false;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Any failure stops both spinners and sets the empty view. The empty view
                        // only shows while the list itself is empty.
                        if (!isRefresh) {
                            currentPage -= 1;
                        }
                        skeletonScreen.hide();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        searchGoodsRecyclerViewAdapter.setEmptyView(AdapterUtils.getView(GoodsListActivity.this, "暂无商品~"));
                    }
                });
    }

    /**
     * Uses the same query fields as getGoodsList but sends no ppidList or spsxList, so the offered
     * brands and attributes depend only on the search, not on what is currently chosen.
     */
    private void getGoodsCxtj() {
        RequestBody params = RequestBuilder.create().putRequestParams("domain_id", SPUtils.getInstance().getString("CITYCODE"))
                .putRequestParams("page", currentPage + "").putRequestParams("size", 16)
                .putRequestParams("sfzhpx", zongHe).putRequestParams("sfrqpx", renQi)
                .putRequestParams("sfxlpx", xiaoLiang).putRequestParams("sfjgpx", jiaGe)
                .putRequestParams("spmc", searchName).putRequestParams("shid", shid)
                .putRequestParams("spyjfl", spyjfl).putRequestParams("spsjfl", spsjfl)
                .putRequestParams("syspyjfl", syspyjfl).putRequestParams("sxbz", isShengXu()).build();
        getNetData(mBBMApiStores.getGoodsCxtj(params),
                new ApiCallback<SearchConditionBean>(GoodsListActivity.this, false, false) {
                    @Override
                    public void onSuccess(SearchConditionBean bean) {
                        if (bean.isFlag()) {
                            // Refills the lists with clear plus addAll, because the adapters would
                            // not see a replaced list. INVISIBLE keeps the brand heading's space
                            // when there are no brands.
                            searchConditionBean = bean;
                            brandList.clear();
                            if (bean.getData() != null) {
                                if (bean.getData().getPp() != null) {
                                    brandList.addAll(bean.getData().getPp());
                                }
                            }
                            tvBrandTitle.setVisibility(brandList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                            spsxBean.clear();
                            if (bean.getData() != null && bean.getData().getSpsx() != null) {
                                spsxBean.addAll(bean.getData().getSpsx());
                            }
                            searchBrandAdapter.notifyDataSetChanged();
                            searchAttributeAdapter.notifyDataSetChanged();
                        } else {
                            showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }
                });
    }

    /**
     * Maps the price direction to the sxbz value: "1" and "2" pass through, and anything else,
     * such as "0" after a non-price sort, becomes an empty string.
     */
    private String isShengXu() {
        if (isShengXu.equals("1")) {
            return "1";
        }
        if (isShengXu.equals("2")) {
            return "2";
        } else {
            return "";
        }
    }

    /**
     * Uses only the first shop row of the response: it drives the banner, its logo and name, shid1
     * and the four-goods grid.
     */
    private void getShopSearchList(String name) {
        getNetData(mBBMApiStores.getShopSearchList(name, SPUtils.getInstance().getString("CITYCODE"), currentPage, 16),
                new ApiCallback<ShopListBean>(this, true, false) {
                    @Override
                    public void onSuccess(ShopListBean model) {
                        if (model.isFlag()) {
                            shopGoodsList.clear();
                            // The banner is shown only when the screen was not opened from a shop
                            // and at least one shop matched; otherwise it is GONE.
                            rlHasShop.setVisibility(!isFromShop && model.getData().getRows() != null && model.getData().getRows().size() > 0 ? View.VISIBLE : View.GONE);
                            if (model.getData().getRows() != null && model.getData().getRows().size() > 0) {
                                shid1 = model.getData().getRows().get(0).getShid();
                                GlideUtils.loadingImages(GoodsListActivity.this, model.getData().getRows().get(0).getDp_logo(), ivShopLogo);
                                tvName.setText(model.getData().getRows().get(0).getDpmc());
                                // The "to shop" text and the whole banner both open
                                // ShopDetailsActivity with the first row's shop id.
                                tvToShop.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(GoodsListActivity.this, ShopDetailsActivity.class);
                                        intent.putExtra("shopId", model.getData().getRows().get(0).getShid());
                                        startActivity(intent);
                                    }
                                });
                                rlHasShop.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(GoodsListActivity.this, ShopDetailsActivity.class);
                                        intent.putExtra("shopId", model.getData().getRows().get(0).getShid());
                                        startActivity(intent);
                                    }
                                });
                                // Copies at most the first four goods: with four or more only
                                // indices 0 to 3 are added, otherwise all are added. For example,
                                // 6 goods give 4 and 2 goods give 2.
                                if (model.getData().getRows().get(0).getGoodsList() != null && model.getData().getRows().get(0).getGoodsList().size() > 0) {
                                    for (int i = 0; i < model.getData().getRows().get(0).getGoodsList().size(); i++) {
                                        if (model.getData().getRows().get(0).getGoodsList().size() >= 4) {
                                            if (i <= 3) {
                                                shopGoodsList.add(model.getData().getRows().get(0).getGoodsList().get(i));
                                            }
                                        } else {
                                            shopGoodsList.add(model.getData().getRows().get(0).getGoodsList().get(i));
                                        }
                                    }
                                }
                                goodsListShopGoodsAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                });
    }
}
