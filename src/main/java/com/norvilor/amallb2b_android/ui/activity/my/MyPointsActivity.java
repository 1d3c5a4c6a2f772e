/*
 * Shows the user's points balance, today's income, total income and a paged log list, and links to
 * cash-out, records and points-shop screens. Every request goes through gettaskintegrallog. Its
 * success handler fills the three summary views, stores the last page number and appends that
 * page's entries to mData, the list the adapter displays. onResume and pull-to-refresh both
 * restart at page 1 with an emptied list, and load-more asks for the next page only while page is
 * below mLast_page.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.my.MyPointsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.TaskIntegralLogBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyPointsActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mJfSy;
    TextView mJfSr;
    TextView mJfSum;
    TextView mJfTx;
    TextView mJfTxJl;
    TextView mJfSc;
    TextView mJfDhJl;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    private String mUuid;
    /**
     * Backing list shared with MyPointsAdapter. It is cleared and appended to in place, so the
     * adapter always sees the same list object.
     */
    private List<TaskIntegralLogBean.LogsBean.DataBean> mData;
    private MyPointsAdapter mMyPointsAdapter;
    /**
     * Number of the page last requested, starting at 1.
     */
    private int page=1;
    /**
     * Last page number reported by the server. It is 0 until the first response arrives, so
     * load-more requests nothing before then.
     */
    private int mLast_page;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mUuid = SPUtils.getInstance().getString("uuid");
        mTitle.setText("我的积分");
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMyPointsAdapter = new MyPointsAdapter(mData);
        mRecyclerView.setAdapter(mMyPointsAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with mLast_page at 3, two load-mores request pages 2 and 3, and later
                // ones stop because page equals 3.
                if(page<mLast_page){
                    page++;
                    gettaskintegrallog(mUuid,page);
                }
                // The load-more indicator closes at once, before the request answers; new rows
                // appear when onSuccess notifies the adapter.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                // Clearing first makes the fresh page 1 replace the old rows instead of following
                // them.
                mData.clear();
                gettaskintegrallog(mUuid,page);
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen and rebuilds the list from the server. page
        // is reset to 1 so the list restarts from the first page.
        page=1;
        mData.clear();
        gettaskintegrallog(mUuid, page);
    }

    private void gettaskintegrallog(String user_id, int pageNum) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().gettaskintegrallog(user_id,pageNum), new SubscriberObserverProgress<TaskIntegralLogBean>(mContext) {
            @Override
            public void onSuccess(TaskIntegralLogBean data) {
                mJfSy.setText(data.getBalance());
                mJfSr.setText(data.getTodayIncome());
                mJfSum.setText(data.getIncomeAll());
                TaskIntegralLogBean.LogsBean pageData = data.getLogs();
                mLast_page = pageData.getLast_page();
                List<TaskIntegralLogBean.LogsBean.DataBean> mNetData = pageData.getData();
                // Entries are appended, so the list grows page by page until the next reset to
                // page 1.
                mData.addAll(mNetData);
                mMyPointsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // On failure the list keeps whatever it held, which after a reset is nothing.
                mMyPointsAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_points;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * One handler serves all five bound clickable views. The view's id decides whether to close
     * this screen or open one of four others.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.jf_tx:
                startActivity(new Intent(mContext, MyPointsCashOutActivity.class));
                break;
            case R.id.jf_tx_jl:
                startActivity(new Intent(mContext, MyPointsCashOutRecordsActivity.class));
                break;
            case R.id.jf_sc:
                startActivity(new Intent(mContext, MyPointsShopWebActivity.class));
                break;
            case R.id.jf_dh_jl:
                startActivity(new Intent(mContext, MyPointsConversionRecordWebActivity.class));
                break;
        }
    }
}
