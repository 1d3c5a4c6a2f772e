/*
 * Shows the user's exhibition sign-ups as a paged, searchable list and opens the detail screen
 * with the tapped item's id. mData is the list the adapter draws from. Each response appends its
 * page to it, while a new search or a pull-to-refresh first clears it and resets page to 1.
 * search, page and mLast_page are shared by the search box, the refresh and load-more handlers and
 * getShowApplyIndex, and onFail can roll page back. The first request is sent from getDataNet with
 * an empty keyword and page 1.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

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
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuantongzhan.NuanTongZhanMySignUpAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanApplyIndex;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.KeybordUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NuanTongZhanMySignUpActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    EditText mEditText;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mSearchLl;
    /**
     * An empty keyword means no filter. The keyword is kept across load-more and refresh, so later
     * pages use the same filter.
     */
    private String search = "";
    private List<NuanTongZhanApplyIndex.ListBean> mData;
    private NuanTongZhanMySignUpAdapter mNuanTongZhanMySignUpAdapter;
    private String mUuid;
    /**
     * page is 1-based. mLast_page stays 0 until the first response, so load-more does nothing
     * before that.
     */
    private int page = 1;
    private int mLast_page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }


    @Override
    public void initView(Bundle savedInstanceState, View mContentView) {
        mTitle.setText("我的展会");
        // The stored uuid identifies the user in every list request.
        mUuid = SPUtils.getInstance().getString("uuid");
        LogUtils.e("gu", mUuid);
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanTongZhanMySignUpAdapter = new NuanTongZhanMySignUpAdapter(mData);
        mRecyclerView.setAdapter(mNuanTongZhanMySignUpAdapter);
        // The adapter shows this view whenever mData is empty.
        View emptyView = View.inflate(mContext, R.layout.empty_layout_nuantongzhanmysignup, null);
        mNuanTongZhanMySignUpAdapter.setEmptyView(emptyView);
        mNuanTongZhanMySignUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NuanTongZhanApplyIndex.ListBean item = (NuanTongZhanApplyIndex.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, NuanTongZhanMySignUpDetailActivity.class);
                // The id is turned into a String with + "" because the detail screen reads it with
                // getStringExtra.
                intent.putExtra(NuanTongZhanMySignUpDetailActivity.id, item.getId() + "");
                startActivity(intent);
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled. Returning false lets the system handle any other
                // editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = mEditText.getText().toString();
                    KeybordUtils.hideKeyboard(mEditText);
                    // Clearing before the request stops the new keyword's results from being
                    // appended to the old list.
                    mData.clear();
                    mNuanTongZhanMySignUpAdapter.notifyDataSetChanged();
                    // a new search starts again from the first page
                    page = 1;
                    getShowApplyIndex(search, mUuid, page);
                    return true;
                }
                return false;
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 and mLast_page 3, page becomes 3 and that page is
                // requested. At page 3 nothing is sent. finishLoadMore runs at once, not when the
                // response arrives.
                if (page < mLast_page) {
                    page++;
                    getShowApplyIndex(search, mUuid, page);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads from page 1 but keeps the current keyword.
                mData.clear();
                mNuanTongZhanMySignUpAdapter.notifyDataSetChanged();
                page = 1;
                getShowApplyIndex(search, mUuid, page);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_tong_zhan_mysignup;
    }

    @Override
    protected void getDataNet() {
        getShowApplyIndex(search, mUuid, page);
    }

    /**
     * The parameters shadow the fields of the same names. Inside the callbacks, search and page
     * mean the values this request was sent with.
     */
    private void getShowApplyIndex(String search, String uuid, int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getShowApplyIndex(search, uuid, page), new SubscriberObserverProgress<NuanTongZhanApplyIndex>(mContext) {
            @Override
            public void onSuccess(NuanTongZhanApplyIndex o) {
                // mLast_page is overwritten by every response, so it follows the current filter.
                mLast_page = o.getLast_page();
                List<NuanTongZhanApplyIndex.ListBean> list = o.getList();
                // Pages are appended in the order their responses arrive.
                mData.addAll(list);
                // The search row is shown while the list holds at least one item or a keyword is
                // active. When an unfiltered result is empty, the row is hidden and the adapter's
                // empty view shows instead.
                if (mData.size() > 0 || !search.isEmpty()) {
                    mSearchLl.setVisibility(View.VISIBLE);
                } else {
                    mSearchLl.setVisibility(View.GONE);
                }
                mNuanTongZhanMySignUpAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // Undoes a failed load-more so the next scroll retries it. Example: page goes from
                // 2 to 3 and the request fails, so the field returns to 2. If a refresh has since
                // reset the field to 1, it no longer matches the failed page and is left alone.
                if (page > 1 && NuanTongZhanMySignUpActivity.this.page == page) {
                    NuanTongZhanMySignUpActivity.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Called from the bound back button.
     */
    public void onViewClicked() {
        finish();
    }
}
