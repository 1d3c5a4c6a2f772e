/*
 * Shows a paged list of the current user's applications from the BeiChat API, keyed by the uuid
 * stored in SPUtils. initView wires the RecyclerView, its adapter and the pull-to-refresh handlers
 * around one shared mData list. getDataNet loads the current page, load-more fetches the next page
 * while page is below mLast_page, and refresh resets to page 1 and clears the list. Each
 * successful response appends its rows and updates mLast_page.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanMyCheckAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleMyApplyBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NuanQuanMyCheckActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    private String mUuid;
    private NuanQuanMyCheckAdapter mNuanQuanMyCheckAdapter;

    /**
     * Last page number from the most recent response; it stays 0 until one arrives, so load-more
     * requests nothing before the first page has loaded.
     */
    private int mLast_page;
    private int page = 1;
    /**
     * The list handed to the adapter; rows are added or cleared here and the adapter is notified
     * after each change.
     */
    private List<NuanQuanCircleMyApplyBean.DataBean> mData;

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_my_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("我的验证");
        mUuid = SPUtils.getInstance().getString("uuid");
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanQuanMyCheckAdapter = new NuanQuanMyCheckAdapter(mData);
        mRecyclerView.setAdapter(mNuanQuanMyCheckAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mLast_page 3, pulling up on page 1 requests page 2 and on page 2
                // requests page 3; on page 3 nothing is requested and the footer just closes.
                if (page < mLast_page) {
                    page++;
                    getcirclecirmyApply(mUuid, page);
                }
                // Called as soon as the request is started rather than when it returns, so the
                // loading footer closes at once.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request keeps page 1 from being appended after the old rows.
                mData.clear();
                mNuanQuanMyCheckAdapter.notifyDataSetChanged();
                getcirclecirmyApply(mUuid, page);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getcirclecirmyApply(mUuid, page);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * 获取我申请的暖圈
     *
     * @param uuid:用户uuid(唯一识别码)
     * @param page:页码
     */
    private void getcirclecirmyApply(String uuid, int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getcirclecirmyApply(uuid, page), new SubscriberObserverProgress<NuanQuanCircleMyApplyBean>(mContext) {
            @Override
            public void onSuccess(NuanQuanCircleMyApplyBean nuanQuanCircleMyApplyBean) {
                // Responses append rather than replace, so any caller starting over at page 1 must
                // clear mData first.
                mLast_page = nuanQuanCircleMyApplyBean.getLast_page();
                List<NuanQuanCircleMyApplyBean.DataBean> data = nuanQuanCircleMyApplyBean.getData();
                mData.addAll(data);
                mNuanQuanMyCheckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable throwable) {
                // Step back so the next load-more requests the page that failed.
                if (page > 1 && NuanQuanMyCheckActivity.this.page == page) {
                    // The parameter page is the page this request asked for, and the field is only
                    // stepped back while it still holds that page, so a refresh that reset it to 1
                    // is left alone. Example: page 3 fails while the field is 3, so it becomes 2
                    // and the next load-more asks for 3 again.
                    NuanQuanMyCheckActivity.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Only the back id is handled; clicks from the option view arrive here and do nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
