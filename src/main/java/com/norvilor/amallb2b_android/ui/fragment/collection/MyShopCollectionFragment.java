/*
 * Lists the shops the user has collected, sixteen per page, with pull-to-refresh and manual
 * load-more. initView sets up the adapter over a shared list, requests page one and registers the
 * listeners. The refresh listener resets the page and empties the list before fetching, while
 * load-more only advances the page, so the callback always appends. After each response the
 * empty-state view is set if no rows remain, and both refresh spinners are stopped. Tapping a row
 * opens the shop detail screen with that shop's id.
 */
package com.norvilor.amallb2b_android.ui.fragment.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ShopListAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MyShopCollectionFragment extends BaseFramgent {
    /**
     * One-based page number; stepped back after a failed load-more but never below 1.
     */
    private int currentPage = 1;
    private ShopListAdapter shopListAdapter;

    /**
     * Package-visible for the generated binder, which assigns and later nulls them.
     */
    RecyclerView rlvMyShopCollection;
    SmartRefreshLayout smartRefreshLayout;
    private ArrayList<ShopListBean.DataBean.RowsBean> list;

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_shop_collection;
    }

    @Override
    public void initView(final Bundle savedInstanceState, View v) {
        rlvMyShopCollection.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        list = new ArrayList<>();
        shopListAdapter = new ShopListAdapter(R.layout.item_shop_list, list, getContext());
        rlvMyShopCollection.setAdapter(shopListAdapter);
        getShopCollectList();
        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //店铺详情
                Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                // position indexes the same list the adapter displays, so the id comes from the
                // tapped row.
                intent.putExtra("shopId", list.get(position).getShid());
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getShopCollectList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Rows are cleared and the adapter is told at once, so the list shows empty until
                // page one arrives. This also keeps the append-only callback from duplicating
                // rows.
                list.clear();
                shopListAdapter.notifyDataSetChanged();
                getShopCollectList();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getReloadData() {

    }

    private void getShopCollectList() {
        getNetData(mBBMApiStores.getShopCollectList(currentPage, 16), new ApiCallbackForFragment<ShopListBean>(this, true, false) {
            @Override
            public void onSuccess(ShopListBean shopListBean) {
                if (shopListBean.isFlag()) {
                    if (shopListBean.getData().getRows().size() > 0) {
                        list.addAll(shopListBean.getData().getRows());
                    }
                    shopListAdapter.notifyDataSetChanged();
                } else {
                    showToast(shopListBean.getMessage());
                }
                // The empty view is attached only once a response finds the list empty, such as a
                // first page with zero rows.
                if (list.size() == 0) {
                    shopListAdapter.setEmptyView(AdapterUtils.getView(getContext(), "您还没有收藏店铺哦~"));
                }
                // Both finish calls run on every path so whichever spinner was active stops.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                // For example, a failed load of page 3 returns currentPage to 2, so the next pull
                // retries page 3; a failed page 1 stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                if (list.size() == 0) {
                    shopListAdapter.setEmptyView(AdapterUtils.getView(getContext(), "您还没有收藏店铺哦~"));
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
