/*
 * Searches job postings by keyword and shows them in a paged, pull-to-refresh list; tapping a row
 * opens the posting in a web detail screen. A search from the keyboard action or the search icon
 * resets page to 1, clears the list, advances mRequestId and requests page 1. Pull-to-refresh does
 * the same with the last submitted text, and load-more asks for the next page while page is below
 * mLast_page. Each request captures mRequestId so that responses from an earlier search are
 * dropped, and a failed load-more steps page back so it can be retried.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.DetailWebNqttActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.job.JobHomeAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobRecruitJobListBean;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.KeybordUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//岗位搜索
public class JobHomeSearchActivity extends BaseActivity {

    /**
     * The ViewBinder fills these during ButterKnife.bind in onCreate and its unbind clears them,
     * so they must not be private.
     */
    ImageView mBack;
    EditText mEditTextSearch;
    ImageView mSearch;
    RecyclerView mResultRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mEmptyLl;

    /**
     * User id read from shared preferences and sent with every search request.
     */
    private String mUuid;
    private JobHomeAdapter mJobHomeAdapter;
    private List<JobRecruitJobListBean.DataBean> mData;
    private int page = 1;
    /**
     * Last submitted query. Refresh and load-more reuse it, so text that was typed but not
     * submitted does not change the next page's results.
     */
    private String searchtext = "";
    /**
     * Last page number reported by the latest accepted response. Load-more stops requesting once
     * page reaches it, and it stays 0 until a response arrives.
     */
    private int mLast_page;
    /**
     * Advanced whenever the list is cleared for a new page 1, so responses to earlier requests
     * are not applied to the new results.
     */
    private int mRequestId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_job_home_search;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mUuid = SPUtils.getInstance().getString("uuid");
        mData = new ArrayList<>();
        mResultRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJobHomeAdapter = new JobHomeAdapter(mData);
        mResultRecyclerView.setAdapter(mJobHomeAdapter);
        mJobHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail intent carries two addresses built from the same posting id: one to
                // display and one to share.
                JobRecruitJobListBean.DataBean dataBean = (JobRecruitJobListBean.DataBean) adapter.getItem(position);
                Intent intent=new Intent(mContext, DetailWebNqttActivity.class);
                intent.putExtra(DetailWebNqttActivity.url, ApiUrlBase.job_detail_web_bbm+"id="+dataBean.getId());
                intent.putExtra(DetailWebNqttActivity.share_url_nqtt, ApiUrlBase.job_detail_web_nqtt+"id="+dataBean.getId());
                startActivity(intent);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mLast_page 3 and page 3, nothing is requested. Either way the
                // spinner is finished at once rather than when the response arrives.
                if (page < mLast_page) {
                    page++;
                    getRecruitjobNameSearch(searchtext, mUuid, page);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mData.clear();
                // Clearing the list and advancing mRequestId before the request means any page of
                // the old list that is still pending is ignored when it returns.
                mRequestId++;
                mJobHomeAdapter.notifyDataSetChanged();
                getRecruitjobNameSearch(searchtext, mUuid, page);
                refreshLayout.finishRefresh();
            }
        });

        mEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchtext = mEditTextSearch.getText().toString();
                    KeybordUtils.hideKeyboard(mEditTextSearch);
                    page = 1;
                    mData.clear();
                    mRequestId++;
                    mJobHomeAdapter.notifyDataSetChanged();
                    getRecruitjobNameSearch(searchtext, mUuid, page);
                    return true;
                }
                return false;
            }
        });

        // Opens the keyboard on the search box because no results load until a query is submitted;
        // getDataNet requests nothing.
        KeybordUtils.showSoftInputFromWindow(mEditTextSearch, mContext);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Receives the clicks the ViewBinder routes from the back and search icons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                page = 1;
                mData.clear();
                mRequestId++;
                mJobHomeAdapter.notifyDataSetChanged();
                // The query is read here, so the icon searches whatever is currently typed,
                // including an empty string.
                searchtext = mEditTextSearch.getText().toString();
                getRecruitjobNameSearch(searchtext, mUuid, page);
                break;
        }
    }

    //获取关键词岗位列表
    private void getRecruitjobNameSearch(String searchtext, String uuid, int page) {
        // The id is captured at call time. Load-more keeps the same id as the page-1 request it
        // extends, so its rows are still appended.
        final int requestId = mRequestId;
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getRecruitjobNameSearch(searchtext, uuid, page),
                new SubscriberObserverProgress<JobRecruitJobListBean>(mContext) {
                    @Override
                    public void onSuccess(JobRecruitJobListBean resultBean) {
                        if (requestId != mRequestId) {
                            return;
                        }
                        mLast_page = resultBean.getLast_page();
                        List<JobRecruitJobListBean.DataBean> data = resultBean.getData();
                        mData.addAll(data);
                        // Rows are appended, so the empty view shows only when page 1 came back
                        // empty; an empty later page keeps the existing rows visible.
                        if (mData.size() > 0) {
                            mEmptyLl.setVisibility(View.GONE);
                            mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyLl.setVisibility(View.VISIBLE);
                            mSmartRefreshLayout.setVisibility(View.GONE);
                        }
                        mJobHomeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Inside the callback, page is the requested page and
                        // JobHomeSearchActivity.this.page is the field. Example: page was 2,
                        // load-more set it to 3 and that request failed, so the field goes back to
                        // 2 and the next load-more asks for 3 again. A newer search or a later
                        // load-more leaves the field alone.
                        if (requestId == mRequestId && page > 1 && JobHomeSearchActivity.this.page == page) {
                            JobHomeSearchActivity.this.page = page - 1;
                        }
                    }
                });
    }
}
