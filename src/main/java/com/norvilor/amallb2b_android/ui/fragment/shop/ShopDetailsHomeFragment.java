/*
 * Shows a shop's home tab, fetching its introduction, licence images, coupons, ad slots and a
 * paged two-column grid of hot goods for one shopId. initView wires each RecyclerView to an
 * adapter over a list field the fragment owns, then fires the requests. Each list callback refills
 * its list, notifies the adapter and updates one of four empty-section flags before calling
 * checkDate, which swaps between the content layout and the empty layout. Pull-to-refresh and the
 * refreshAppData event reload the goods from page one, and load-more advances currentPage while
 * fewer goods are held than the server's total. Taps on coupons, ads, goods and the licence images
 * lead to a claim request or to other activities.
 */
package com.norvilor.amallb2b_android.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ShopAdvertisingAdapter;
import com.norvilor.amallb2b_android.adapter.ShopCouponsAdapter;
import com.norvilor.amallb2b_android.adapter.ShopGoodsRecyclerViewAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.IsFocusOnBean;
import com.norvilor.amallb2b_android.bean.IsShopAgentBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShopAdvertisingListBean;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.bean.ShopCouponsListBean;
import com.norvilor.amallb2b_android.bean.ShopDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.agent.AgentIntroduceActivity;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMTZH5Activity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopAdvertisedGoodsListActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * @function 店铺首页
 */

public class ShopDetailsHomeFragment extends BaseFramgent {
    /**
     * Bound by the generated view binder and set to null again on unbind, so these fields are
     * usable only while the view exists.
     */
    RecyclerView rlvCoupons;
    ImageView ivAddAgent;
    RecyclerView rlvAdvertising;
    RecyclerView rlvShopGoods;
    ImageView ivShopGoodsTitle;
    LinearLayout llHasDate;
    RelativeLayout llNoDate;
    TextView tvShopIntroduce;
    ImageView ivBusinessLicense;
    ImageView ivCertificateOfAuthorization;
    SmartRefreshLayout smartRefreshLayout;
    RelativeLayout rl_yyzz;
    RelativeLayout rl_zzzs;
    /**
     * Set by the arguments constructor. initData overwrites it only when a saved state bundle is
     * present.
     */
    private String shopId;
    /**
     * Kept from the last successful detail response. It stays null until then, and the image click
     * handler checks for that.
     */
    private ShopDetailsBean shopDetailsBean;
    /**
     * Shared with shopCouponsAdapter, so it is cleared and refilled in place rather than replaced.
     */
    ArrayList<ShopCouponsListBean.DataBean> couponsList = new ArrayList<>();// 优惠券 集合
    private ShopCouponsAdapter shopCouponsAdapter;
    private ArrayList<ShopAllGoodsListBean.DataBean.RowsBean> goodsList = new ArrayList<>();// 热销商品 商品集合
    private ShopGoodsRecyclerViewAdapter homeHotGoodsRecyclerViewAdapter;
    /**
     * Server-reported count of all matching goods. It is compared with goodsList.size() to decide
     * whether load-more requests another page.
     */
    private int total;
    /**
     * Each of the four flags is true when its section came back empty; for the agent flag, true
     * means the agent entry is hidden. They start false, so the empty layout cannot appear until
     * all four responses have reported empty.
     */
    private boolean onecouponsListBoolean = false;
    private boolean twoagentBoolean = false;
    private boolean threehomeGoodsListBoolean = false;
    private boolean fourshopAdvertisingListBoolean = false;
    private IsShopAgentBean isShopAgentBean;
    /**
     * Reset to 1 on every refresh and sent as the page parameter, with 16 goods per page.
     */
    private int currentPage = 1;// 热销商品 当前页
    private ShopAdvertisingAdapter shopAdvertisingAdapter;
    /**
     * shopId comes from this constructor, is kept in the arguments for a recreated fragment, and is
     * used by every request on this page.
     */
    public ShopDetailsHomeFragment(String shopId) {
        // The field is also set directly, so requests work on this instance without reading the
        // arguments back.
        this.shopId=shopId;
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        setArguments(args);
    }

    /**
     * Used by the system when it recreates the fragment. shopId is read back from the arguments in
     * initData.
     */
    public ShopDetailsHomeFragment() {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_shop_details_home;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());// 创建布局管理
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置为横向滚动
        rlvCoupons.setLayoutManager(manager);// 设置布局管理器
        shopCouponsAdapter = new ShopCouponsAdapter(R.layout.item_shop_coupins_list, couponsList);
        rlvCoupons.setAdapter(shopCouponsAdapter);
        shopCouponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A claim is sent only for a coupon whose sflq value is "0". Taps on coupons with
                // any other value do nothing.
                if (couponsList.get(position).getSflq().equals("0")) {
                    addShopCoupons(couponsList.get(position).getYhqid());
                }
            }
        });
        // Created here, before its adapter and before getShopAdvertisingList runs, because the
        // response callback clears and refills this same list.
        shopAdvertisingList = new ArrayList<>();
        rlvAdvertising.setLayoutManager(new LinearLayoutManager(getContext()));
        shopAdvertisingAdapter = new ShopAdvertisingAdapter(R.layout.item_shop_advertisingm, shopAdvertisingList);
        rlvAdvertising.setAdapter(shopAdvertisingAdapter);
        shopAdvertisingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // tzlx picks the target. "1" checks the goods status, then opens goods details
                // with jtxx as the goods id. "2" opens the advertised goods list, passing jtxx as
                // goodsId. "3" opens a web page with jtxx as the URL and isShare set to "0". Any
                // other value does nothing.
                if (shopAdvertisingList.get(position).getTzlx().equals("1")) {
                    judgeGoodsStatus(shopAdvertisingList.get(position).getJtxx());
                } else if (shopAdvertisingList.get(position).getTzlx().equals("2")) {
                    Intent intent2 = new Intent(getContext(), ShopAdvertisedGoodsListActivity.class);
                    intent2.putExtra("goodsId", shopAdvertisingList.get(position).getJtxx());
                    intent2.putExtra("shopId", shopId);
                    intent2.putExtra("title", shopAdvertisingList.get(position).getGgwmc());
                    startActivity(intent2);
                } else if (shopAdvertisingList.get(position).getTzlx().equals("3")) {
                    Intent intentWeb = new Intent(getContext(), BBMTZH5Activity.class);
                    intentWeb.putExtra("title", shopAdvertisingList.get(position).getGgwmc());
                    intentWeb.putExtra("url", shopAdvertisingList.get(position).getJtxx());
                    intentWeb.putExtra("isShare", "0");
                    intentWeb.putExtra("fxbt", "");
                    intentWeb.putExtra("fxzst", "");
                    startActivity(intentWeb);
                }
            }
        });
        // 热销商品
        homeHotGoodsRecyclerViewAdapter = new ShopGoodsRecyclerViewAdapter(R.layout.item_goods_list, goodsList);
        rlvShopGoods.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rlvShopGoods.setLayoutManager(gridLayoutManager);
        rlvShopGoods.setAdapter(homeHotGoodsRecyclerViewAdapter);
        // Handled as child clicks, so only a click on the view with id ll_goods inside an item
        // opens goods details for that position.
        homeHotGoodsRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_goods) {
                    Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", goodsList.get(position).getGoods_id());
                    startActivity(intent);
                }
            }
        });
        // These requests are not chained, and their callbacks can finish in any order. The four
        // callbacks that set empty flags each call checkDate, so the final layout is decided by
        // whichever of them answers last.
        getShopDetail();
        getDpsyYhqList();
        judgeShopIfZdl();
        getDpsyggwglList();
        // 热销商品
        getShopAllGoodsList("1");
        getShopAdvertisingList();
        // Load-more happens only when the user pulls up, not automatically at the end of the list.
        smartRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//加载更多完成后滚动显示新内容
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with total 40 and 32 goods held, currentPage goes from 2 to 3 and the
                // next 16 goods are appended. Once 40 are held, a pull only ends the load-more
                // state.
                if (goodsList.size() < total) {
                    currentPage = currentPage + 1;
                    getShopAllGoodsList("1");
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and the adapter notified before the request, because
                // getShopAllGoodsList appends rows rather than replacing them. Refresh reloads the
                // goods, the coupons, the agent state and both ad requests. It does not reload the
                // shop detail, which is loaded only once, in initView.
                goodsList.clear();
                homeHotGoodsRecyclerViewAdapter.notifyDataSetChanged();
                currentPage = 1;
                getShopAllGoodsList("1");
                getDpsyYhqList();
                judgeShopIfZdl();
                getDpsyggwglList();
                getShopAdvertisingList();
            }
        });
    }
    /**
     * Runs for an EventBus post tagged refreshAppData. It reloads only the goods, from page 1, and
     * the coupons.
     */
    @Subscriber(tag = "refreshAppData")
    private void refreshAppData(PublicBean publicBean) {
        goodsList.clear();
        homeHotGoodsRecyclerViewAdapter.notifyDataSetChanged();
        currentPage = 1;
        getShopAllGoodsList("1");
        getDpsyYhqList();
    }
    // 获取店铺信息
    private void getShopDetail() {
        // A false flag is ignored without a toast, and onFailure is empty, so a failed load leaves
        // the earlier text and images in place.
        getNetData(mBBMApiStores.getShopDetail(shopId), new ApiCallbackForFragment<ShopDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(ShopDetailsBean shopDetailsBean2) {
                if (shopDetailsBean2.isFlag()) {
                    shopDetailsBean = shopDetailsBean2;
                    // A null or empty introduction shows the fallback text instead.
                    tvShopIntroduce.setText(shopDetailsBean2.getData().getDpjs() != null && !"".equals(shopDetailsBean2.getData().getDpjs()) ? shopDetailsBean2.getData().getDpjs() : "暂无介绍");
                    //营业执照
                    GlideUtils.loadingImages(getContext(), shopDetailsBean2.getData().getYyzz(), ivBusinessLicense);
                    //授权证书
                    GlideUtils.loadingImages(getContext(), shopDetailsBean2.getData().getSqzs(), ivCertificateOfAuthorization);
                    // The image is loaded into ivAddAgent only for a non-empty URL, so an empty
                    // value keeps whatever image the view already shows.
                    if (shopDetailsBean2.getData().getApp_dpsyggxct() != null && !shopDetailsBean2.getData().getApp_dpsyggxct().equals("")) {
                        Glide.with(getContext()).load(shopDetailsBean2.getData().getApp_dpsyggxct()).into(ivAddAgent);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
    // 获取优惠券列表
    private void getDpsyYhqList() {
        getNetData(mBBMApiStores.getDpsyYhqList(shopId), new ApiCallbackForFragment<ShopCouponsListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopCouponsListBean shopCouponsListBean) {
                if (shopCouponsListBean.isFlag()) {
                    // If the flag is true but the data list is null, the previous coupons are
                    // kept, and the empty flag is then computed from them.
                    if (shopCouponsListBean.getData() != null) {
                        couponsList.clear();
                        couponsList.addAll(shopCouponsListBean.getData());
                    }
                    if (couponsList.size() == 0) {
                        onecouponsListBoolean = true;
                    } else {
                        onecouponsListBoolean = false;
                    }
                    checkDate();
                    shopCouponsAdapter.notifyDataSetChanged();
                } else {
                    showToast(shopCouponsListBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
    // 判断店铺代理状态
    private void judgeShopIfZdl() {
        // Sends the shop id together with the city code saved under CITYCODE.
        getNetData(mBBMApiStores.judgeShopIfZdl(shopId, SPUtils.getInstance().getString("CITYCODE")), new ApiCallbackForFragment<IsShopAgentBean>(this, false, false) {
            @Override
            public void onSuccess(IsShopAgentBean model) {
                if (model.isFlag()) {
                    isShopAgentBean = model;
                    ivAddAgent.setVisibility(model.getData().getSfzdl().equals("1") ? View.VISIBLE : View.GONE);
                    // Replaces the debounced listener the view binder set, because a view holds
                    // only one click listener. The new listener opens the agent page, passing the
                    // sfdls value as isAgent.
                    ivAddAgent.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), AgentIntroduceActivity.class);
                            intent.putExtra("shopId", shopId);
                            intent.putExtra("isAgent", model.getData().getSfdls());
                            startActivity(intent);
                        }
                    });
                    // The agent flag counts as empty exactly when the entry was hidden just above,
                    // so it matches the visibility set by this response.
                    if (model.getData().getSfzdl().equals("1")) {
                        twoagentBoolean = false;
                    } else {
                        twoagentBoolean = true;
                    }
                    checkDate();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
    private ArrayList<ShopAdvertisingListBean.DataBean.RowsBean> shopAdvertisingList;

    private void getDpsyggwglList() { // 获取店铺首页广告位设置
        // Requests page 1 with a size of 999 rows.
        getNetData(mBBMApiStores.getDpsyggwglList(shopId, "1", 1, 999), new ApiCallbackForFragment<IsFocusOnBean>(this, false, false) {

            @Override
            public void onSuccess(IsFocusOnBean isFocusOnBean) {
                if (isFocusOnBean.isFlag()) {
                    // This response also sets ivAddAgent visibility, comparing its data with "1".
                    // Whichever of this request and judgeShopIfZdl answers last decides whether
                    // the entry shows. This callback does not touch the agent flag that checkDate
                    // uses.
                    ivAddAgent.setVisibility(isFocusOnBean.getData().equals("1") ? View.VISIBLE : View.GONE);
                } else {
                    showToast(isFocusOnBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void getShopAdvertisingList() {// 首页动态广告
        getNetData(mBBMApiStores.getShopAdvertisingList(shopId, "1", 1, 999), new ApiCallbackForFragment<ShopAdvertisingListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopAdvertisingListBean shopAdvertisingListBean) {
                if (shopAdvertisingListBean.isFlag()) {
                    // The list is replaced in place, because the adapter holds this same list.
                    shopAdvertisingList.clear();
                    shopAdvertisingList.addAll(shopAdvertisingListBean.getData().getRows());
                    shopAdvertisingAdapter.notifyDataSetChanged();
                    if (shopAdvertisingList.size() == 0) {
                        fourshopAdvertisingListBoolean = true;
                    } else {
                        fourshopAdvertisingListBoolean = false;
                    }
                    checkDate();
                } else {
                    showToast(shopAdvertisingListBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    // 判断页面上是否有数据
    private void checkDate() {
        // Example: no coupons, a hidden agent entry and no goods, but two ads, gives the flags
        // true, true, true, false. The content layout therefore stays visible.
        if (onecouponsListBoolean && twoagentBoolean && threehomeGoodsListBoolean && fourshopAdvertisingListBoolean) {
            llNoDate.setVisibility(View.VISIBLE);
            llHasDate.setVisibility(View.GONE);
        } else {
            llHasDate.setVisibility(View.VISIBLE);
            llNoDate.setVisibility(View.GONE);
        }
    }

    // 领取优惠券
    private void addShopCoupons(String yhqid) {
        // yhqlx and source are both fixed at "1" for claims from this page.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("yhqid", yhqid);
        hashMap.put("yhqlx", "1");
        hashMap.put("source", "1");
        getNetData(mBBMApiStores.addUserYhq(hashMap), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    showToast("优惠券领取成功!");
                    // Reloading the list after a claim lets the adapter show the coupon's new
                    // state as the server reports it.
                    getDpsyYhqList();
                } else {
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    // 热销商品
    private void getShopAllGoodsList(String tab) {
        // Asks for one page of 16 listed goods in the saved city. Only the sfzhpx sort flag is
        // "1"; the other three sort flags are "0".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shid", shopId);
        hashMap.put("page", currentPage + "");
        hashMap.put("size", "16");
        hashMap.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        hashMap.put("sxbz", "1");
        hashMap.put("tab", tab);
        hashMap.put("sfzhpx", "1");
        hashMap.put("sfrqpx", "0");
        hashMap.put("sfxlpx", "0");
        hashMap.put("sfjgpx", "0");
        getNetData(mBBMApiStores.getShopAllGoodsList(hashMap), new ApiCallbackForFragment<ShopAllGoodsListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopAllGoodsListBean shopAllGoodsListBean) {
                if (shopAllGoodsListBean.isFlag()) {
                    if (shopAllGoodsListBean.getData() != null) {
                        // Rows are appended, so callers reset the list and the page before asking
                        // for page 1 again.
                        goodsList.addAll(shopAllGoodsListBean.getData().getRows());
                    }
                    homeHotGoodsRecyclerViewAdapter.notifyDataSetChanged();//刷新adapter
                    // The title image is hidden only when no goods are held at all, counting the
                    // earlier pages.
                    if (goodsList.size() == 0) {
                        ivShopGoodsTitle.setVisibility(View.GONE);
                        threehomeGoodsListBoolean = true;
                    } else {
                        threehomeGoodsListBoolean = false;
                        ivShopGoodsTitle.setVisibility(View.VISIBLE);
                    }
                    // total keeps its value from the last response that carried data.
                    if (shopAllGoodsListBean.getData() != null) {
                        total = shopAllGoodsListBean.getData().getTotal();
                    }
                    checkDate();
                } else {
                    showToast(shopAllGoodsListBean.getMessage());
                }
                // Both finish calls run on any successful response, even one with a false flag, so
                // the spinner stops whether this was a refresh or a load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed load-more steps the page back, so the next pull asks for the same page
                // again. Page 1 stays at 1.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }
    // 广告对应商品状态
    private void judgeGoodsStatus(String goodsId) {
        // Sends the goods id and the city code. Only a true flag opens goods details; otherwise
        // the server message is shown.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("goods_id", goodsId);
        hashMap.put("domainId", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.judgeGoodsStatus(hashMap), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    //跳转商品连接
                    Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    startActivity(intent);
                } else {
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
    /**
     * Target of the binder's click listener on ivAddAgent. Its body is empty, so that listener
     * does nothing.
     */
    public void onViewClicked() {
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_business_license:
                // Until the shop detail has loaded a tap does nothing. Then the full-size image
                // opens only when a licence URL exists. Otherwise a toast says there is none.
                if (shopDetailsBean == null) break;
                if (shopDetailsBean.getData().getYyzz() != null && !shopDetailsBean.getData().getYyzz().equals("")) {
                    Intent intentbus = new Intent(getContext(), PhotoActivity.class);
                    intentbus.putExtra("imgUrl", shopDetailsBean.getData().getYyzz());
                    startActivity(intentbus);
                } else {
                    showToast("当前没有营业执照");
                }
                break;
            case R.id.iv_certificate_of_authorization:
                // Same rule as for the licence: nothing happens before the detail loads, then a
                // tap shows the certificate image or a toast when it is missing.
                if (shopDetailsBean == null) break;
                if (shopDetailsBean.getData().getSqzs() != null && !shopDetailsBean.getData().getSqzs().equals("")) {
                    Intent intentauth = new Intent(getContext(), PhotoActivity.class);
                    intentauth.putExtra("imgUrl", shopDetailsBean.getData().getSqzs());
                    startActivity(intentauth);
                } else {
                    showToast("当前没有授权证书");
                }
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // BaseFramgent passes the arguments here.
        if (savedInstanceState != null) {
            // The key is read only when a saved state exists; otherwise the value set by the
            // constructor stays.
            shopId = savedInstanceState.getString("shopId");
        }
    }

    /**
     * Left empty, as is doBusiness. All loading on this page starts from initView.
     */
    @Override
    public void getReloadData() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }


}
