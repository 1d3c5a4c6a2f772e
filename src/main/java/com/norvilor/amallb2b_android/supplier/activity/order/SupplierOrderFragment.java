/*
 * Shows a supplier's order list as a paged, pull-to-refresh RecyclerView, optionally filtered by
 * an order status string. doBusiness starts an automatic refresh, which reaches the listener set
 * up in initView. Both refresh and load-more go through getSupplierOrderListNet, which sends the
 * current page and filter with the stored supplier token and appends each returned page to datas.
 * The listener and the response callbacks share page and mLast_page, which decide whether another
 * page is requested.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderListBean;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplierOrderFragment extends BaseFragment {

    /**
     * The adapter holds this same list; it is cleared on refresh and appended to on each
     * successful response, never replaced, so the adapter's reference stays valid.
     */
    List<SupplierOrderListBean.ListBean> datas;
    private SupplierOrderAdapter supplierOrderAdapter;
    private String type = ""; //订单状态筛选，为空时不传
    /**
     * 1-based page last requested; mLast_page is the highest page reported by the latest
     * successful response and stays 0 until one arrives.
     */
    private int page = 1;
    private int mLast_page;
    RecyclerView orderRecycle;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Sets the status filter; it must be called before the first refresh to affect that request,
     * and an empty string removes the filter.
     */
    public void setdata(String type) {
        this.type = type;
    }

    @Override
    public int bindLayout() {
        return R.layout.supplier_order_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        datas = new ArrayList();
        supplierOrderAdapter = new SupplierOrderAdapter(datas);
        orderRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecycle.setAdapter(supplierOrderAdapter);

        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it whenever datas is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_order_layout, (ViewGroup) orderRecycle.getParent(), false);
        supplierOrderAdapter.setEmptyView(empty);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests only while the last page has not been reached: with mLast_page 3, pages
                // 2 and 3 are fetched, and a further pull at page 3 only ends the animation.
                // Before any success mLast_page is 0, so nothing loads.
                if (page < mLast_page) {
                    page++;
                    getSupplierOrderListNet(refreshLayout);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request means the new first page replaces the old rows
                // instead of joining them.
                page = 1;
                datas.clear();
                getSupplierOrderListNet(refreshLayout);
            }
        });

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // This fires onRefresh through the listener, so initView must already have set that
        // listener for the first page to load.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 获取订单列表
     */
    private void getSupplierOrderListNet(RefreshLayout refreshLayout) {

        String s = SPUtils.getInstance().getString(Constant.supplier_token);

        Map<String, String> map = new HashMap<>();
        // The page goes out as a decimal string; status is added only when a filter is set.
        map.put("page", "" + page);
        if (!type.isEmpty()) {
            map.put("status", type);
        }

        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getSupplierOrderList("Bearer " + s, map)
                , new SubscriberObserverProgress<SupplierOrderListBean>(getContext()) {
                    @Override
                    public void onSuccess(SupplierOrderListBean supplierOrderListBean) {
                        mLast_page = supplierOrderListBean.getLast_page();

                        List<SupplierOrderListBean.ListBean> list = supplierOrderListBean.getList();
                        // Each response holds one page, so rows are appended; the clear in
                        // onRefresh is what keeps a refresh from duplicating them.
                        datas.addAll(list);
                        supplierOrderAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // A failed load-more gives back the page it advanced.
                        if (page > 1) {
                            page--;
                        }
                        // Notifying here matters after a failed refresh, which has already cleared
                        // datas and now shows the empty view.
                        supplierOrderAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }
}
