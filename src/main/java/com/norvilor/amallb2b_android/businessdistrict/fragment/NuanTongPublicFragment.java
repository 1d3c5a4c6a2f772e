/*
 * Shows a paged list of items fetched for one category id and opens a detail screen when an item
 * is tapped. newInstance stores the category id in the arguments, initData reads it back, and
 * every request sends it with the uuid and a page number. Replies append to mNuanquanheadlinedata
 * and record the last page; refresh restarts at page 1, load-more advances while pages remain, and
 * a failed load-more is undone.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoPublicDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.HomeNuanTongHeadLineAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentIndexBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NuanTongPublicFragment extends BaseFragment {

    /**
     * Also serves as the argument key under which the category id is stored and read back.
     */
    private static final String TAG = "NuanTongPublicFragment";
    RecyclerView mNuantongheadlineRv;
    SmartRefreshLayout mSmartRefreshLayout;

    private String categoryId;
    private List<TouTiaoItemPublicBean> mNuanquanheadlinedata;
    private String mMyuuid;
    private HomeNuanTongHeadLineAdapter mHomeNuanTongHeadLineAdapter;
    private int page=1;
    private int mLast_page;

    @Override
    public int bindLayout() {
        return R.layout.fragment_nuantongpublic;
    }

    public static NuanTongPublicFragment newInstance(String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, categoryId);
        NuanTongPublicFragment fragment = new NuanTongPublicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initData(Bundle bundle) {
        // A fragment made without newInstance has no arguments, so getArguments() returns null
        // here. The first request sends whatever categoryId holds, so this must have run before
        // initView.
        categoryId = getArguments().getString(TAG);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mMyuuid = SPUtils.getInstance().getString("uuid");
        mNuanquanheadlinedata = new ArrayList<>();
        mNuantongheadlineRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mHomeNuanTongHeadLineAdapter = new HomeNuanTongHeadLineAdapter(mNuanquanheadlinedata);
        mNuantongheadlineRv.setAdapter(mHomeNuanTongHeadLineAdapter);
        mHomeNuanTongHeadLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean touTiaoItemPublicBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, TouTiaoPublicDetailActivity.class); //jump到公共页面
                // The id is turned into a String by concatenation and passed under the detail
                // screen's content_id key.
                intent.putExtra(TouTiaoPublicDetailActivity.content_id,""+touTiaoItemPublicBean.getId());
                startActivity(intent);
            }
        });
        View emptyview = View.inflate(mActivity, R.layout.public_empty_layout, null);
        // The adapter shows this view while the list has no rows, including just after a refresh
        // clears it.
        mHomeNuanTongHeadLineAdapter.setEmptyView(emptyview);
        getTouTiaoContentIndex(page);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mLast_page is 0 until a reply arrives, so nothing loads before then; with a last
                // page of 2, one load-more fetches page 2 and the next does nothing.
                if (page<mLast_page){
                    page++;
                    getTouTiaoContentIndex(page);
                }
                // Ends the load-more animation right away, even when a request is still pending or
                // none was sent.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                mNuanquanheadlinedata.clear();
                // Cleared and redrawn before the request, so the old items do not stay on screen
                // while page 1 loads.
                mHomeNuanTongHeadLineAdapter.notifyDataSetChanged();
                getTouTiaoContentIndex(page);
                refreshLayout.finishRefresh();
            }
        });
    }


    private void getTouTiaoContentIndex(int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getTouTiaoContentIndex(mMyuuid, categoryId, page), new SubscriberObserverProgress<TouTiaoContentIndexBean>(getContext()) {
            @Override
            public void onSuccess(TouTiaoContentIndexBean modelBean) {
                // Overwritten by every reply, so the latest response sets how far load-more may
                // go.
                mLast_page = modelBean.getLast_page();
                List<TouTiaoItemPublicBean> list = modelBean.getList();
                mNuanquanheadlinedata.addAll(list);
                mHomeNuanTongHeadLineAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // Only a load-more request can step the counter back, and only if the counter
                // still holds the page it asked for, so a refresh made in between is not undone.
                if (page > 1 && NuanTongPublicFragment.this.page == page) {
                    NuanTongPublicFragment.this.page = page - 1;
                }
            }
        });
    }

}
