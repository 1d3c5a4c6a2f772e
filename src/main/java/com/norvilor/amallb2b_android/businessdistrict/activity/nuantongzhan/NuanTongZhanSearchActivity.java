/*
 * Searches exhibitions by keyword and shows them in a paged list with pull-to-refresh and
 * load-more. The search button, a refresh and a load-more all end in getShowIndex, which requests
 * one page and appends its items to mNuanTongZhandata, the list the adapter displays. Search and
 * refresh first clear that list and reset page to 1. The fields page, mLast_page and search carry
 * the paging state between these calls, and onSuccess updates mLast_page and switches between the
 * list and the empty view. Tapping a row opens that exhibition's page in DetailWebNqttActivity.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.DetailWebNqttActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuantongzhan.NuanTongZhanHomeAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanHomeIndex;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.KeybordUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NuanTongZhanSearchActivity extends BaseActivity {
    /**
     * Package-visible so the ViewBinder in this package can assign these six views; they stay null
     * until ButterKnife.bind runs.
     */
    ImageView mBack;
    EditText mEditTextSearch;
    ImageView mSearch;
    RecyclerView mResultRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mEmptyLl;
    /**
     * Last page number from the latest successful response. Load-more only requests while page is
     * below it, and it starts at 0, so no load-more request goes out before a first success.
     */
    private int mLast_page;
    private List<NuanTongZhanHomeIndex.ListBean> mNuanTongZhandata;
    private NuanTongZhanHomeAdapter mNuanTongZhanHomeAdapter;
    private int page = 1;
    /**
     * Keyword of the last submitted search. Refresh and load-more reuse it, so text typed but not
     * submitted does not affect them.
     */
    private String search = "";
    private String mUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and hooks back and search clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mNuanTongZhandata = new ArrayList<>();
        mResultRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanTongZhanHomeAdapter = new NuanTongZhanHomeAdapter(mNuanTongZhandata);
        mResultRecyclerView.setAdapter(mNuanTongZhanHomeAdapter);
        mNuanTongZhanHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NuanTongZhanHomeIndex.ListBean listBean = (NuanTongZhanHomeIndex.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, DetailWebNqttActivity.class);
                intent.putExtra(DetailWebNqttActivity.url, "https://h5.tradehub.example/h5/show/exhibi.html?show_id=" + listBean.getId());
                intent.putExtra(DetailWebNqttActivity.share_url_nqtt, "https://news.tradehub.example/exhibi?show_id=" + listBean.getId());
                mContext.startActivity(intent);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mLast_page 3, pulls at page 1 and 2 request pages 2 and 3, and a
                // pull at page 3 sends nothing. finishLoadMore runs right away either way, not
                // when the response arrives.
                if (page < mLast_page) {
                    page++;
                    getShowIndex(search, mUuid, page);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first keeps the reloaded first page from being appended after the old
                // rows.
                mNuanTongZhandata.clear();
                mNuanTongZhanHomeAdapter.notifyDataSetChanged();
                page = 1;
                getShowIndex(search, mUuid, page);
                refreshLayout.finishRefresh();
            }
        });
        KeybordUtils.showSoftInputFromWindow(mEditTextSearch, mContext);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_tong_zhan_search;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The keyword is read from the text box only here.
                search = mEditTextSearch.getText().toString();
                mNuanTongZhandata.clear();
                mNuanTongZhanHomeAdapter.notifyDataSetChanged();
                page = 1;
                getShowIndex(search, mUuid, page);
                break;
        }
    }

    private void getShowIndex(String keyword, String uuid, int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getShowIndex(keyword, uuid, page), new SubscriberObserverProgress<NuanTongZhanHomeIndex>(mContext) {
            @Override
            public void onSuccess(NuanTongZhanHomeIndex data) {
                mLast_page = data.getLast_page();
                List<NuanTongZhanHomeIndex.ListBean> list = data.getList();
                mNuanTongZhandata.addAll(list);
                // The check is on the whole accumulated list, so an empty later page keeps the
                // list visible, while an empty first page shows mEmptyLl instead.
                if (mNuanTongZhandata.size() > 0) {
                    mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    mEmptyLl.setVisibility(View.GONE);
                } else {
                    mSmartRefreshLayout.setVisibility(View.GONE);
                    mEmptyLl.setVisibility(View.VISIBLE);
                }
                mNuanTongZhanHomeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable ApiException) {
                // A failed later page is requested again on the next load-more.
                if (page > 1 && NuanTongZhanSearchActivity.this.page == page) {
                    // The parameter page is the page requested and the field is the current one.
                    // If a new search has already reset the field to 1, a failed page 2 leaves it
                    // alone.
                    NuanTongZhanSearchActivity.this.page--;
                }
            }
        });
    }
}
