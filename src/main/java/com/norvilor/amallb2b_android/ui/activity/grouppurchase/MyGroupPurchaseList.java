/*
 * Lists the user's group-purchase applications page by page and opens the detail screen for a
 * tapped row. Every page fetched is appended to mData, which the adapter shares, so each response
 * only needs a notifyDataSetChanged. onResume, pull-to-refresh and load-more all go through
 * getMyGroupList, with mPage and mTotal tracking the current and last page reported by the server.
 * An empty first page sends the user to the group-purchase web screen, and an event with tag
 * groupPurchaseWebfinish closes this screen.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyGroupPurchaseListAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.MyGroupListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyGroupPurchaseList extends BaseActivity {
    ImageView mBack;
    ImageView mAdd;
    RelativeLayout mLayoutLine;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * This backing list is handed by reference to the adapter, so clearing or appending here
     * changes what the RecyclerView shows after notifyDataSetChanged.
     */
    private List<MyGroupListBean.DataBeanX.DataBean> mData;
    private int mPage = 1;
    /**
     * Holds the last page number reported by the server, which load-more compares with mPage.
     */
    private int mTotal;
    private MyGroupPurchaseListAdapter mMyGroupPurchaseListAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_group_purchase_list;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mData = new ArrayList<>();
        mMyGroupPurchaseListAdapter = new MyGroupPurchaseListAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mMyGroupPurchaseListAdapter);
        // The adapter shows this empty layout whenever mData holds no rows.
        View view = View.inflate(mContext, R.layout.public_empty_layout, null);
        mMyGroupPurchaseListAdapter.setEmptyView(view);

        mMyGroupPurchaseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyGroupListBean.DataBeanX.DataBean item = (MyGroupListBean.DataBeanX.DataBean) adapter.getItem(position);
                int id = item.getId();
                Intent intent = new Intent(mContext, MyGroupPurchaseDetail.class);
                // The detail screen reads id with getStringExtra, so the int id is turned into a
                // String here.
                intent.putExtra("id", "" + id);
                startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is fetched only while pages remain. At page 2 of 3 it asks for
                // page 3, and at page 3 of 3 it fetches nothing.
                if (mPage < mTotal) {
                    mPage++;
                    getMyGroupList();
                }
                // The load-more indicator stops at once, whether or not a request was sent, and
                // does not wait for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the list before the request, so the reply replaces
                // the rows rather than extending them.
                mPage = 1;
                mData.clear();
                getMyGroupList();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the front, for example on return
        // from the detail screen, so the rows are fetched again from the start.
        mData.clear();
        mPage = 1;
        getMyGroupList();
    }

    private void getMyGroupList() {
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getMyGroupList(token, mPage), new ApiCallback<MyGroupListBean>(mActivity) {
            @Override
            public void onSuccess(MyGroupListBean model) {
                int status_code = model.getStatus_code();
                if (status_code >= 200 && status_code <= 204) {
                    MyGroupListBean.DataBeanX data = model.getData();
                    // The server's current_page overwrites mPage, and its last_page sets the
                    // mTotal that load-more checks.
                    mPage = data.getCurrent_page();
                    mTotal = data.getLast_page();
                    List<MyGroupListBean.DataBeanX.DataBean> datas = data.getData();
                    mData.addAll(datas);
                    mMyGroupPurchaseListAdapter.notifyDataSetChanged();
                    //如果没有数据就跳转到拼团广场
                    if (mPage == 1 && datas.size() == 0) {
                        // Only an empty first page triggers this; an empty later page simply adds
                        // nothing.
                        startActivity(new Intent(mContext, GroupPurchaseWebActivity.class));
                    }
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * 拼团广场 发起拼团 finish
     */
    @Subscriber(tag = "groupPurchaseWebfinish")
    private void GroupPurchaseWebfinishFinish(EventPublicBean bean) {
        // Runs when an event tagged groupPurchaseWebfinish is posted, which closes this list too.
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // With no rows loaded, add goes to the same web screen used for an empty first
                // page; otherwise it opens GroupPurchaseNowActivity.
                if (mData.size() == 0) {
                    startActivity(new Intent(mContext, GroupPurchaseWebActivity.class));
                } else {
                    startActivity(new Intent(mContext, GroupPurchaseNowActivity.class));
                }

                break;
        }
    }
}
