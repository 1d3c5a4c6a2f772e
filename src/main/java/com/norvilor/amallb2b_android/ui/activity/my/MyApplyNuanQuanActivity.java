/*
 * Shows a paged list of the circles the user has applied to. getDataNet loads the current page.
 * Pull-to-refresh resets to page 1 and clears the list first, and load-more moves to the next page
 * only while page is below the server's last_page. Every successful response appends to mData, the
 * list the adapter shares, and notifies the adapter. A failed request rolls the page counter back,
 * so the next load-more asks for the same page again. The empty view offers a link to join
 * circles, and the option button opens circle creation.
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
import com.norvilor.amallb2b_android.adapter.my.MyApplyNuanQuanAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanAddActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanNewCreateActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanMyCircleBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyApplyNuanQuanActivity extends BaseActivity {

    ImageView mBack;
    TextView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    private String mUuid;
    /**
     * The adapter is given this exact list, so it must be changed in place (clear/addAll) and
     * never reassigned.
     */
    private List<NuanQuanInfoBean> mData;
    private MyApplyNuanQuanAdapter mMyApplyNuanQuanAdapter;
    /**
     * Pages are 1-based; this field records the highest page requested so far.
     */
    private int page = 1;
    /**
     * Stays 0 until the first response, so load-more before then does nothing (1 < 0 is false).
     */
    private int mLast_page;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_apply_nuan_quan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        // The uuid saved in preferences identifies the user in every page request.
        mUuid = SPUtils.getInstance().getString("uuid");
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mMyApplyNuanQuanAdapter = new MyApplyNuanQuanAdapter(mData);
        mRecyclerView.setAdapter(mMyApplyNuanQuanAdapter);

        /*没有数据的时候提示数据以及方法*/
        View nullView = View.inflate(mContext, R.layout.public_empty_mylikenuanquan, null);
        // Shown by the adapter while mData is empty, e.g. right after a refresh clears it.
        mMyApplyNuanQuanAdapter.setEmptyView(nullView);
        nullView.findViewById(R.id.get_more_nuanquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, NuanQuanAddActivity.class));
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 2 and last page 3 this requests page 3; at page 3 no request is made.
                if (page < mLast_page) {
                    page++;
                    getmyApplyCircles(page);
                }

                // Load-more is marked finished at once, not when the response arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request stops the refreshed page 1 from being added after
                // the old rows.
                mData.clear();
                mMyApplyNuanQuanAdapter.notifyDataSetChanged();
                getmyApplyCircles(page);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        // Uses the page field, which is 1 on first load.
        getmyApplyCircles(page);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.option:
                startActivity(new Intent(mContext, NuanQuanNewCreateActivity.class));
                break;
            default:
                break;
        }
    }

    // Loads one page of the circles the user applied to and appends it to the list
    private void getmyApplyCircles(int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat
                .getApiUtil()
                .getmyApplyCircles(mUuid, page), new SubscriberObserverProgress<NuanQuanMyCircleBean>(mContext) {

            @Override
            public void onSuccess(NuanQuanMyCircleBean mNuanQuanMyCircleBean) {
                // Updated on every response, so the load-more limit follows the server's latest
                // count.
                mLast_page = mNuanQuanMyCircleBean.getLast_page();
                List<NuanQuanInfoBean> data = mNuanQuanMyCircleBean.getData();
                // New rows are appended; only onRefresh removes old ones.
                mData.addAll(data);
                mMyApplyNuanQuanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // If load-more raised the field from 2 to 3 and page 3 fails, the field goes back
                // to 2 and the next load-more asks for 3 again. The equality test skips the
                // rollback when a refresh has already reset the field to 1 in the meantime.
                if (page > 1 && MyApplyNuanQuanActivity.this.page == page) {
                    MyApplyNuanQuanActivity.this.page = page - 1;
                }
            }
        });
    }
}
