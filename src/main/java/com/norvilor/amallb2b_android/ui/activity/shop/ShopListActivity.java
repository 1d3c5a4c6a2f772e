/*
 * Shows a paged list of shops for a query passed in the intent, fetching pages of 16 for the city
 * code kept in SPUtils. initView builds the adapter over one shared list, wires pull-to-refresh
 * and load-more, and fetches page 1. Every fetch goes through getShopSearchList, whose callbacks
 * append rows, end the refresh or load animation, and show an empty view when the list has no
 * rows. currentPage is the only paging state: load-more raises it, refresh resets it to 1, and a
 * failed fetch steps it back. Tapping a row opens that shop's details, and each of the three
 * header controls closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ShopListAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ShopListActivity extends BaseActivity {

    TextView etSearch;
    ImageView ivRemove;
    TextView tvCancel;
    RecyclerView rlvShopList;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout llShopSearch;

    private ShopListAdapter shopListAdapter;
    /**
     * Backing rows for the adapter. The adapter and the row click handler read this same list, so
     * changes are made here and then notified.
     */
    private ArrayList<ShopListBean.DataBean.RowsBean> list;
    private String shopName;
    /**
     * One-based page number sent with the next request; it holds the page most recently requested.
     */
    private int currentPage = 1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        rlvShopList.setLayoutManager(new LinearLayoutManager(this));
        // With auto load disabled, loading more starts only when the user pulls up past the end,
        // not on merely reaching it.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        shopName = getIntent().getStringExtra("shopName");
        etSearch.setText(shopName);
        list = new ArrayList<>();
        shopListAdapter = new ShopListAdapter(R.layout.item_shop_list, list, this);
        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShopListActivity.this, ShopDetailsActivity.class);
                // The position indexes the same list the adapter draws, so it picks the tapped
                // row's shop id.
                intent.putExtra("shopId", list.get(position).getShid());
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the fetch so the request asks for the next page; a failed request
                // lowers it again.
                currentPage++;
                getShopSearchList(shopName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Clearing before the fetch makes page 1 replace the old rows instead of appending
                // to them. The adapter is notified at once so it never shows rows the list lacks.
                list.clear();
                shopListAdapter.notifyDataSetChanged();
                getShopSearchList(shopName);
            }
        });
        rlvShopList.setAdapter(shopListAdapter);
        getShopSearchList(shopName);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_remove:
                finish();
                break;
            case R.id.tv_cancel:
            case R.id.ll_shop_search:
                finish();
                break;
        }
    }

    /**
     * 店铺搜索
     */
    private void getShopSearchList(String queryMsg) {
        // Requests up to 16 shops for the given query, the stored CITYCODE and currentPage. A
        // successful page is appended, so starting over needs the list cleared first.
        getNetData(mBBMApiStores.getShopSearchList(queryMsg,
                SPUtils.getInstance().getString("CITYCODE"), currentPage, 16), new ApiCallback<ShopListBean>(this, true, false) {
            @Override
            public void onSuccess(ShopListBean model) {
                if (model.isFlag()) {
                    // Rows are appended, never replaced, so a refresh relies on onRefresh having
                    // emptied the list.
                    if (model.getData().getRows().size() > 0) {
                        list.addAll(model.getData().getRows());
                    }
                    shopListAdapter.notifyDataSetChanged();
                }
                // Both finish calls run on every reply, since one callback serves both refresh and
                // load-more and only one of them is in progress.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (list.size() == 0) {
                    shopListAdapter.setEmptyView(AdapterUtils.getView(ShopListActivity.this, "没有搜索到任何店铺~"));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Stepping back makes the next load-more retry the page that failed. For example,
                // if loading page 3 fails, currentPage returns to 2 and the next pull asks for 3
                // again; page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (list.size() == 0) {
                    shopListAdapter.setEmptyView(AdapterUtils.getView(ShopListActivity.this, "没有搜索到任何店铺~"));
                }
            }
        });
    }
}
