/*
 * Lists messages page by page in a RecyclerView under a SmartRefreshLayout. The uuid is read once
 * in initView and kept in mUuid, which getMessageMessages sends with each page number; every
 * successful reply adds its rows to the end of mData and stores the reply's last page. onLoadMore
 * and onRefresh move the shared page counter, and onFail undoes a load-more step that did not
 * succeed.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.businessdistrict.adapter.ShangQuanMessageAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.MessageMessagesBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageShangQuanFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    private List<MessageMessagesBean.DataBeanX> mData;
    private String mUuid;
    private ShangQuanMessageAdapter mMessageShangQuanAdapter;
    private int page=1;
    private int mLast_page;


    @Override
    public int bindLayout() {
        return R.layout.fragment_messageshangquan;
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mUuid = SPUtils.getInstance().getString("uuid");
        // Logs the stored uuid; the same value is logged again on each refresh.
        LogUtils.e("gu:",mUuid);
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mMessageShangQuanAdapter = new ShangQuanMessageAdapter(mData);
        mRecyclerView.setAdapter(mMessageShangQuanAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mLast_page is 0 until a reply lands, so this stays false before then and after
                // the final page, for example at page 4 when the last page is 4.
                if (page<mLast_page){
                    page++;
                    getMessageMessages(page);
                }
                // Called straight away, not from the reply, so the footer closes before any new
                // rows arrive.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LogUtils.e("gu:",mUuid);
                page=1;
                // Rows are dropped and the adapter notified first, so the list is blank until page
                // 1 comes back.
                mData.clear();
                mMessageShangQuanAdapter.notifyDataSetChanged();
                getMessageMessages(page);
                refreshLayout.finishRefresh();
            }
        });
        getMessageMessages(page);
    }

    private void getMessageMessages(int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getMessageMessages(mUuid, page), new SubscriberObserverProgress<MessageMessagesBean>(getContext()) {

            @Override
            public void onSuccess(MessageMessagesBean modelBean) {
                mLast_page = modelBean.getLast_page();
                List<MessageMessagesBean.DataBeanX> data = modelBean.getData();
                mData.addAll(data);
                mMessageShangQuanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // The parameter page shadows the field. Example: a load-more sets the field to 3
                // and the request for 3 fails, so the field returns to 2 and the next load-more
                // asks for 3 again; page 1 is never stepped back.
                if (page > 1 && MessageShangQuanFragment.this.page == page) {
                    MessageShangQuanFragment.this.page = page - 1;
                }
            }
        });
    }

}
