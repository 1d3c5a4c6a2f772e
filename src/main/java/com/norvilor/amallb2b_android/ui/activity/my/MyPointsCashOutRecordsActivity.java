/*
 * Shows the user's withdrawal history as a paged list. A shared page counter drives
 * gettaskwithdrawlog. Pull-to-refresh resets the counter to 1 and clears the list, load-more
 * advances it while pages remain, and a failed request rolls it back. Each successful page is
 * appended to the list the adapter holds and records the last page number.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.my.MyPointsCashOutRecordsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.TaskWithDrawLogBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyPointsCashOutRecordsActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    private String mUuid;
    /**
     * Last page reported by the server; it is 0 until the first response, so load-more does
     * nothing before then.
     */
    private int mLast_page;
    private List<TaskWithDrawLogBean.DataBean> mData;
    private MyPointsCashOutRecordsAdapter mMyPointsCashOutRecordsAdapter;
    /**
     * One-based number of the most recently requested page.
     */
    private int page = 1;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("提现记录");
        mUuid = SPUtils.getInstance().getString("uuid");

        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMyPointsCashOutRecordsAdapter = new MyPointsCashOutRecordsAdapter(mData);
        mRecyclerView.setAdapter(mMyPointsCashOutRecordsAdapter);

        // Shown by the adapter whenever the list is empty, including right after a refresh clears
        // it.
        View viewNoData = View.inflate(mContext, R.layout.public_empty_layout, null);
        mMyPointsCashOutRecordsAdapter.setEmptyView(viewNoData);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mLast_page 3 and page 3, no request is made. With page 2, the
                // counter moves to 3 and that page is fetched and appended.
                if (page < mLast_page) {
                    page++;
                    gettaskwithdrawlog();
                }
                // Stops the load-more indicator right away, without waiting for the request to
                // finish.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request removes the old rows at once, so the
                // first page is not appended after them.
                page = 1;
                mData.clear();
                mMyPointsCashOutRecordsAdapter.notifyDataSetChanged();
                gettaskwithdrawlog();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        gettaskwithdrawlog();
    }

    private void gettaskwithdrawlog() {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().gettaskwithdrawlog(mUuid, page),
                new SubscriberObserverProgress<TaskWithDrawLogBean>(mContext) {
                    @Override
                    public void onSuccess(TaskWithDrawLogBean mBean) {
                        // Pages are appended in the order they arrive; only refresh empties the
                        // list.
                        mLast_page = mBean.getLast_page();
                        List<TaskWithDrawLogBean.DataBean> data = mBean.getData();
                        mData.addAll(data);
                        mMyPointsCashOutRecordsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Undoing the increment lets the next load-more ask for the same page
                        // again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_points_cash_out_records;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    /**
     * Called by the ViewBinder when the back button is tapped.
     */
    public void onViewClicked() {
        finish();
    }
}
