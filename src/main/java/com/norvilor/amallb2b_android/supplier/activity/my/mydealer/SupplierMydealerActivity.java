/*
 * Shows the supplier's purchasers page by page in a RecyclerView inside a SmartRefreshLayout.
 * getDataNet and both refresh callbacks go through getgetsupplierMemberNet, which requests the
 * current page with the stored token. It appends the rows to mData, the list shared with the
 * adapter, and records the last page number. Pull-to-refresh goes back to page 1 and clears the
 * list. Load-more moves forward only while below the last page, and a failed request steps the
 * page back.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.mydealer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.SupplierMemberBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierMemberDetailBean;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:采购方列表页面
 */
public class SupplierMydealerActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The adapter holds this same list instance, so it must be changed in place, not replaced, for
     * the adapter to see new rows.
     */
    private List<SupplierMemberDetailBean> mData;
    private SupplierMydealerAdapter mSupplierMydealerAdapter;
    /**
     * One-based number of the page last requested.
     */
    private int page = 1;
    /**
     * Stays 0 until the first response arrives, so before that the check in onLoadMore, where 1 <
     * 0 is false, requests nothing.
     */
    private int mLast_page;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_mydealer;
    }

    @Override
    protected void getDataNet() {
        getgetsupplierMemberNet();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText("采购方");
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With page at 2 and mLast_page at 3, page 3 is requested. At page 3 nothing more
                // is fetched.
                if (page < mLast_page) {
                    page++;
                    getgetsupplierMemberNet();
                }
                // The load-more animation is ended straight away rather than when the response
                // comes back.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is cleared and the adapter notified before the request, so the old rows
                // vanish at once instead of being mixed with page 1.
                mData.clear();
                mSupplierMydealerAdapter.notifyDataSetChanged();
                getgetsupplierMemberNet();
                refreshlayout.finishRefresh();
            }
        });
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSupplierMydealerAdapter = new SupplierMydealerAdapter(mData);
        mRecyclerView.setAdapter(mSupplierMydealerAdapter);
        // The adapter shows this view whenever mData is empty.
        View emtryview = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mSupplierMydealerAdapter.setEmptyView(emtryview);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    //  获取供应商采购方列表
    private void getgetsupplierMemberNet() {
        String supplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getsupplierMember
                ("Bearer " + supplier_token, page), new SubscriberObserverProgress<SupplierMemberBean>(mContext) {
            @Override
            public void onSuccess(SupplierMemberBean bean) {
                mLast_page = bean.getLast_page();
                List<SupplierMemberDetailBean> data = bean.getData();
                // Rows are appended, so every page loaded since the last refresh stays in the
                // list.
                mData.addAll(data);
                mSupplierMydealerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // Rolling back lets the next load-more ask for the same page again, and page never
                // drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    public void onViewClicked() {
        finish();
    }
}
