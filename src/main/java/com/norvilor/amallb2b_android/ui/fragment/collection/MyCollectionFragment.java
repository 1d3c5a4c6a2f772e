/*
 * Shows the user's collected goods as a paged list with pull-to-refresh and manual load-more,
 * fetching sixteen rows per page. initView wires up the list, adapter and refresh listeners, then
 * requests the first page. Both listeners set currentPage and isRefresh before calling
 * getGoodsCollectList, and its callback reads those same fields to decide whether to replace or
 * append rows and whether to roll the page back. The adapter holds the same list object, so every
 * change is made to that list and followed by notifyDataSetChanged. Tapping the goods area of a
 * row opens the goods detail screen with that row's id.
 */
package com.norvilor.amallb2b_android.ui.fragment.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyCollectionAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收藏商品
 */

public class MyCollectionFragment extends BaseFramgent {


    /**
     * Left package-visible and unassigned here because the generated view binder writes them; they
     * are null until binding runs and again after unbind.
     */
    RecyclerView rlvMyCollection;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent with each request.
     */
    private int currentPage = 1;
    private ArrayList<MyCollectionListBean.DataBean.RowsBean> list;
    private MyCollectionAdapter myCollectionAdapter;
    /**
     * True while the latest request came from pull-to-refresh; it tells the response handler to
     * clear the list first and not to roll the page back on failure.
     */
    private boolean isRefresh = false;

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_collection;
    }

    @Override
    public void initView(final Bundle savedInstanceState, View v) {
        rlvMyCollection.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more only fires when the user pulls up at the bottom, so each extra page is an
        // explicit request.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        list = new ArrayList<>();
        myCollectionAdapter = new MyCollectionAdapter(R.layout.item_my_collection_, list);
        rlvMyCollection.setAdapter(myCollectionAdapter);
        myCollectionAdapter.setEmptyView(AdapterUtils.getView(getContext(), "您还没有收藏商品哦~"));
        myCollectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_goods) {
                    Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", list.get(position).getGoods_id());
                    startActivity(intent);
                }
            }
        });
        getGoodsCollectList();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching, and the callback steps it back if the
                // request fails. For example, a failed load of page 3 leaves currentPage at 2, so
                // the next pull asks for page 3 again.
                currentPage++;
                isRefresh = false;
                getGoodsCollectList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                getGoodsCollectList();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getReloadData() {

    }

    private void getGoodsCollectList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", currentPage + "");
        params.put("size", "16");
        getNetData(mBBMApiStores.getGoodsCollectList(params), new ApiCallbackForFragment<MyCollectionListBean>(this, false, false) {
            @Override
            public void onSuccess(MyCollectionListBean myCollectionListBean) {
                if (myCollectionListBean.isFlag()) {
                    if (isRefresh) {
                        // Clearing only here, after a good response, keeps the old rows on screen
                        // while the refresh is in flight.
                        list.clear();
                    }
                    if (myCollectionListBean.getData() != null) {
                        if (myCollectionListBean.getData().getRows().size() != 0) {
                            list.addAll(myCollectionListBean.getData().getRows());
                        }
                    }
                    myCollectionAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } else {
                    if (!isRefresh) {
                        currentPage--;
                    }
                    showToast(myCollectionListBean.getMessage());
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Same rollback as for an unsuccessful flag; both spinners are stopped so the
                // layout can accept the next pull.
                if (!isRefresh) {
                    currentPage--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
