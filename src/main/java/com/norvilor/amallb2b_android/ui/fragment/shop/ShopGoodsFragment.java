/*
 * Shows one tab of a shop, either as a two-column grid of goods or as a list holding a single
 * web-page row. The four constructor values decide which: type "1" shows the grid, type "2" loads
 * h5Url into the web list, and category_id picks which request fills the grid. The grid's rows
 * live in list and are fetched by getShopAllGoodsList (paged, 16 per page) or getAppointGoodsList
 * (unpaged). Pull-to-refresh, load-more and the refreshAppData event all use the same category
 * dispatch. The two fetch callbacks append rows, update total and close the refresh indicators.
 */
package com.norvilor.amallb2b_android.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ShopGoodsRecyclerViewAdapter;
import com.norvilor.amallb2b_android.adapter.ShopWebAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.bean.ShopGoodsListBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.Bind;

import org.simple.eventbus.Subscriber;

public class ShopGoodsFragment extends BaseFramgent {

    @Bind(R.id.rlv_goods)
    RecyclerView rlvGoods;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.nest_scroll_view_web)
    NestedScrollView nestScrollViewWeb;
    @Bind(R.id.rlv_web)
    RecyclerView rlvWeb;

    /**
     * Stores the values in fields for immediate use and also in the arguments under fixed keys, so
     * initData can read them back after the fragment is recreated.
     */
    public ShopGoodsFragment(String shopId, String type, String categoryId, String h5Url) {
        this.type = type;
        this.category_id = categoryId;
        this.h5Url = h5Url;
        this.shopId = shopId;
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        args.putString("type", type);
        args.putString("categoryId", categoryId);
        args.putString("h5Url", h5Url);
        setArguments(args);
    }

    /**
     * Used by the system when it recreates the fragment. The four values are read back from the
     * arguments in initData.
     */
    public ShopGoodsFragment() {
    }


    /**
     * Rows shown by the grid. Each successful fetch appends to it, and a refresh clears it first.
     */
    private ArrayList<ShopAllGoodsListBean.DataBean.RowsBean> list;
    private ShopGoodsRecyclerViewAdapter shopGoodsRecyclerViewAdapter;
    /**
     * currentPage is the 1-based page sent with the next paged request. total is the row count
     * last reported by the paged request and is compared with list.size() to decide whether more
     * pages exist.
     */
    private int currentPage = 1, total;
    private String type, category_id, h5Url, shopId;

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_shop_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        //显示哪个布局
        rlvGoods.setVisibility(type.equals("1") ? View.VISIBLE : View.GONE);
        // Any type other than "1" hides the grid and shows the scroll view. type must be non-null
        // here because equals is called on it.
        nestScrollViewWeb.setVisibility(type.equals("1") ? View.GONE : View.VISIBLE);

        list = new ArrayList<>();
        shopGoodsRecyclerViewAdapter = new ShopGoodsRecyclerViewAdapter(R.layout.item_goods_list, list);
        rlvGoods.setNestedScrollingEnabled(false);
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        rlvGoods.setLayoutManager(layoutManager);
        rlvGoods.setAdapter(shopGoodsRecyclerViewAdapter);
        // Shown in place of the grid whenever list is empty.
        shopGoodsRecyclerViewAdapter.setEmptyView(AdapterUtils.getView(getContext(),"还没有商品哦~"));
        shopGoodsRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_goods child open details. Other child ids are ignored.
                switch (view.getId()) {
                    case R.id.ll_goods:
                        Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                        // position indexes list, so list must stay in step with what the adapter
                        // displays.
                        intent.putExtra("goodsId", list.get(position).getGoods_id());
                        ShopGoodsFragment.this.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Only type "2" builds the one-row web list. Every other type takes the else branch,
        // fetches goods and installs the refresh listener.
        if (type.equals("2")) {
            ArrayList<String> urlList = new ArrayList<>();
            urlList.add(h5Url);
            rlvWeb.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvWeb.setAdapter(new ShopWebAdapter(R.layout.item_shop_h5, urlList));
        } else {
            // Mapping: "all" requests tab "2", "new" requests tab "3", and any other category id
            // uses the custom list. The same three-way choice appears in onRefresh, onLoadMore and
            // refreshAppData, so a change to it must be made in all four places.
            if (category_id.equals("all")) {
                getShopAllGoodsList("2");
            } else if (category_id.equals("new")){
                getShopAllGoodsList("3");
            }else {
                getAppointGoodsList();
            }
            // Load-more waits for the user's pull-up instead of starting automatically at the
            // bottom, and the content scrolls once loading finishes so new rows come into view.
            smartRefreshLayout.setEnableAutoLoadMore(false);
            smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Going back to page 1 and clearing first makes the fetched rows replace the
                    // old ones instead of being appended. The notify empties the grid at once.
                    currentPage = 1;
                    list.clear();
                    shopGoodsRecyclerViewAdapter.notifyDataSetChanged();
                    if (category_id.equals("all")) {
                        getShopAllGoodsList("2");
                    } else if (category_id.equals("new")) {
                        getShopAllGoodsList("3");
                    } else {
                        getAppointGoodsList();
                    }
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Example: total 40 with 16 per page gives 16 and then 32 rows, each below 40,
                    // so pages 2 and 3 are requested. At 40 rows this branch stops. For custom
                    // categories total is never set, so while it is 0 this is always false.
                    if (list.size() < total) {
                        currentPage = currentPage + 1;
                        if (category_id.equals("all")) {
                            getShopAllGoodsList("2");
                        } else if (category_id.equals("new")) {
                            getShopAllGoodsList("3");
                        } else {
                            getAppointGoodsList();
                        }
                    } else {
                        // Nothing left to fetch, so only the footer is closed.
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            });
        }

    }

    @Override
    public void initData(Bundle saveInstanceState) {
        // BaseFramgent passes the arguments here.
        if (saveInstanceState != null) {
            // Keys match those written in the constructor. A null bundle leaves the fields as the
            // constructor set them.
            shopId = saveInstanceState.getString("shopId");
            type = saveInstanceState.getString("type");
            category_id = saveInstanceState.getString("categoryId");
            h5Url = saveInstanceState.getString("h5Url");
        }
    }

    @Override
    public void getReloadData() {

    }

    /**
     * Same reset-and-reload as pull-to-refresh, but without the gesture's indicator. list and the
     * adapter must already exist, which means initView must have run before an event with this tag
     * arrives.
     */
    @Subscriber(tag = "refreshAppData")
    private void refreshAppData(PublicBean publicBean) {
        currentPage = 1;
        list.clear();
        shopGoodsRecyclerViewAdapter.notifyDataSetChanged();
        if (category_id.equals("all")) {
            getShopAllGoodsList("2");
        } else if (category_id.equals("new")) {
            getShopAllGoodsList("3");
        } else {
            getAppointGoodsList();
        }
    }

    //除自定义分类外的商品列表，tab 2:全部商品，3:新品
    private void getShopAllGoodsList(String tab) {
        // page comes from currentPage, the page size is fixed at 16, and domain_id is read from
        // the stored CITYCODE value. The remaining entries are fixed values sent unchanged on
        // every request.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("shid", shopId);
        parameters.put("page", currentPage + "");
        parameters.put("size", "16");
        parameters.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        parameters.put("sxbz", "1");
        parameters.put("tab", tab);
        parameters.put("sfzhpx", "1");
        parameters.put("sfrqpx", "0");
        parameters.put("sfxlpx", "0");
        parameters.put("sfjgpx", "0");
        getNetData(mBBMApiStores.getShopAllGoodsList(parameters), new ApiCallbackForFragment<ShopAllGoodsListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopAllGoodsListBean shopAllGoodsListBean) {
                // A false flag leaves list untouched and shows the server message. On success the
                // rows are appended, which is how pages accumulate, and total is refreshed on
                // every call.
                if (shopAllGoodsListBean.isFlag()) {
                    if (shopAllGoodsListBean.getData().getRows().size() != 0) {
                        list.addAll(shopAllGoodsListBean.getData().getRows());
                    }
                    total = shopAllGoodsListBean.getData().getTotal();
                    shopGoodsRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    showToast(shopAllGoodsListBean.getMessage());
                }
                // Both are closed because this one callback serves the first load, pull-to-refresh
                // and load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // Rolls back the page that load-more advanced, so the next pull requests it again.
                // Example: page 3 fails, currentPage returns to 2, and the next load-more asks for
                // 3. Page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    //自定义分类的获取商品列表
    private void getAppointGoodsList() {
        // Sends no page or size and never reads currentPage. The h5Url value is passed as
        // goodsIdStr.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("shid", shopId);
        parameters.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        parameters.put("goodsIdStr", h5Url);
        getNetData(mBBMApiStores.getAppointGoodsList(parameters), new ApiCallbackForFragment<ShopGoodsListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopGoodsListBean shopAllGoodsListBean) {
                if (shopAllGoodsListBean.isFlag()) {
                    if (shopAllGoodsListBean.getData().size() != 0) {
                        // Each returned item is copied field by field into a RowsBean so the
                        // grid's list holds a single row type. total is not updated here.
                        for (int i = 0; i < shopAllGoodsListBean.getData().size(); i++) {
                            ShopAllGoodsListBean.DataBean.RowsBean rowsBean = new ShopAllGoodsListBean.DataBean.RowsBean();
                            rowsBean.setGoods_id(shopAllGoodsListBean.getData().get(i).getGoods_id());
                            rowsBean.setSpmc(shopAllGoodsListBean.getData().get(i).getSpmc());
                            rowsBean.setJg(shopAllGoodsListBean.getData().get(i).getJg());
                            rowsBean.setSctp(shopAllGoodsListBean.getData().get(i).getSctp());
                            rowsBean.setSfyhsp(shopAllGoodsListBean.getData().get(i).getSfyhsp());
                            rowsBean.setSfcxsp(shopAllGoodsListBean.getData().get(i).getSfcxsp());
                            rowsBean.setSfflsp(shopAllGoodsListBean.getData().get(i).getSfflsp());
                            rowsBean.setJgbq(shopAllGoodsListBean.getData().get(i).getJgbq());
                            list.add(rowsBean);
                        }
                    }
                    shopGoodsRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    showToast(shopAllGoodsListBean.getMessage());
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            // There is no page counter to roll back for this request, so only the indicators are
            // closed.
            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

}
