/*
 * Shows a paged list in a RecyclerView with pull-to-refresh and load-more. initView reads the uuid
 * stored in SPUtils, wires the adapter to mData and requests page 1; each successful response
 * appends its rows to mData and records the last page number. Load-more asks for the next page
 * while page is below that number, refresh empties the list and starts again at page 1, and a
 * failed load-more steps page back.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.businessdistrict.adapter.MessageBBMAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.MessageBBmBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageBBMFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartrefreshlayout;
    private String mUuid;
    private List<MessageBBmBean.DataBean> mData;
    private MessageBBMAdapter mMessageBBMAdapter;
    /**
     * Number of the page most recently requested; onRefresh resets it to 1 and onLoadMore raises
     * it one step at a time.
     */
    private int page=1;
    /**
     * Stays 0 until the first response arrives, so load-more does nothing before then. Example:
     * with last page 3, load-more moves page from 1 to 2 and from 2 to 3, and at 3 the check
     * fails.
     */
    private int mLast_page;

    @Override
    public int bindLayout() {
        return R.layout.fragment_messagebbm;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mUuid = SPUtils.getInstance().getString("uuid");
        mData = new ArrayList<>();
        mMessageBBMAdapter = new MessageBBMAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mMessageBBMAdapter);
        mSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page<mLast_page){
                    page++;
                    getMessageBBm(mUuid,page);
                };
                // Runs whether or not a request was sent, so the spinner stops at once rather than
                // when the page arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                // The list is emptied and the adapter told before the new request, so old rows
                // vanish right away.
                mData.clear();
                mMessageBBMAdapter.notifyDataSetChanged();
                getMessageBBm(mUuid,page);
                refreshLayout.finishRefresh();
            }
        });
        getMessageBBm(mUuid,page);
    }

    private void getMessageBBm(String uuid, int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getMessageBBm(uuid, page), new SubscriberObserverProgress<MessageBBmBean>(getContext()) {

            @Override
            public void onSuccess(MessageBBmBean modelBean) {
                mLast_page = modelBean.getLast_page();
                List<MessageBBmBean.DataBean> data = modelBean.getData();
                mData.addAll(data);
                mMessageBBMAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(Throwable e) {
                // A failed load-more steps the counter back so that page is requested again.
                if (page > 1 && MessageBBMFragment.this.page == page) {
                    // The equality check leaves the counter alone when a refresh has reset it
                    // since this request went out.
                    MessageBBMFragment.this.page = page - 1;
                }
            }
        });
    }
}
