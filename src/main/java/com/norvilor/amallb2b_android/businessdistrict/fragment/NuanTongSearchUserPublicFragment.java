/*
 * Shows the paged results of a user search within one category as a pull-to-refresh list.
 * newInstance stores the search text and category id and initData reads them back. initView builds
 * the list, its adapter, the item click and the refresh/load-more listener but requests nothing;
 * the first request comes from doBusiness. All requests go through getAttentionRand, which asks
 * for the page held in the page field and on success appends the returned users and records the
 * last page number. An empty search string makes no request anywhere, so the list then stays
 * empty.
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
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoZhuDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.RecommendGuanZhuAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoSearchBean;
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

/**
 * 暖通公共界面
 */

public class NuanTongSearchUserPublicFragment extends BaseFragment {
    /**
     * Also used as the bundle key for the category id, next to the search key TAGsearch.
     */
    private static final String TAG = "NuanTongPublicFragment";
    RecyclerView mNuantongheadlineRv;
    private static final String TAGsearch = "search";
    //    大分类类id
    private String categoryId;
    private String mMyuuid;

    //    内容
    private List<TouTiaoItemPublicBean> mRecommenddata;
    private RecommendGuanZhuAdapter mRecommendGuanZhuAdapter;
    /**
     * 1-based highest page asked for so far; getAttentionRand reads this field instead of taking a
     * page argument, so callers set it before each call.
     */
    private int page = 1;//分页页数
    /**
     * 0 until a response succeeds; with an empty search no request is ever made, so it stays 0.
     */
    private int mLast_page;//总页数
    SmartRefreshLayout mSmartRefreshLayout;
    private String mSearch;


    /**
     * The search text must not be null, because doBusiness and both refresh handlers call isEmpty
     * on it.
     */
    public static NuanTongSearchUserPublicFragment newInstance(String search, String categoryId) {
        Bundle args = new Bundle();
        args.putString(TAGsearch, search);
        args.putString(TAG, categoryId);
        NuanTongSearchUserPublicFragment fragment = new NuanTongSearchUserPublicFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        mSearch = getArguments().getString(TAGsearch);
        categoryId = getArguments().getString(TAG);

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_nuantongpublic;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Read once and sent with every user search request.
        mMyuuid = SPUtils.getInstance().getString("uuid");
        // The list must exist before the adapter is constructed with it on the next lines.
        initContentlistData();
        mNuantongheadlineRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecommendGuanZhuAdapter = new RecommendGuanZhuAdapter(mRecommenddata);
        mNuantongheadlineRv.setAdapter(mRecommendGuanZhuAdapter);
        // Displayed by the adapter in place of rows while the list is empty, as after a refresh or
        // a search with no results.
        View viewempty = View.inflate(mActivity, R.layout.empty_layout_search, null);
        mRecommendGuanZhuAdapter.setEmptyView(viewempty);
        mRecommendGuanZhuAdapter.setPublicListener(new RecommendGuanZhuAdapter.onPublicListener() {
            @Override
            public void sendpublic(TouTiaoItemPublicBean dataBean) {
            }
        });
        mRecommendGuanZhuAdapter.setOnItemClickListener(new BaseQuickAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean touTiaoItemPublicBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, TouTiaoZhuDetailActivity.class);
                // The row's id goes under TouTiaoZhuDetailActivity.user_id, so the detail screen
                // receives it as a string.
                intent.putExtra(TouTiaoZhuDetailActivity.user_id, touTiaoItemPublicBean.getId()+"");
                startActivity(intent);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With an empty search mLast_page is still 0, so this branch is never entered and
                // page does not move; the isEmpty check inside only matters once a search has
                // returned pages.
                if (page < mLast_page){
                    page++;
                    if (!mSearch.isEmpty()) {
                        getAttentionRand(mSearch);
                    }
                }
                // Closed at once, independent of the request's outcome.
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 with an empty list before asking again, so fresh results are not
                // appended after stale ones.
                page = 1;
                mRecommenddata.clear();
                mRecommendGuanZhuAdapter.notifyDataSetChanged();
                if (!mSearch.isEmpty()) {
                    getAttentionRand(mSearch);
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Starts the first search; the success handler uses mRecommenddata and the adapter, so
     * initView must have built them before a response arrives.
     */
    @Override
    public void doBusiness(Context mContext) {
//        搜索用户数据
        if (!mSearch.isEmpty()) {
            getAttentionRand(mSearch);
        }
    }

    /**
     * 搜索用户数据
     */
    private void getAttentionRand(String search) {
        // Sends the page value current at call time; on success mLast_page is replaced by the
        // response's total and the users are appended in arrival order.
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getSearchUsers(mMyuuid, search,categoryId,page)
                , new SubscriberObserverProgress<TouTiaoSearchBean>(mActivity) {
                    @Override
                    public void onSuccess(TouTiaoSearchBean touTiaoSearchBean) {
                        mLast_page = touTiaoSearchBean.getLast_page();
                        List<TouTiaoItemPublicBean> list = touTiaoSearchBean.getData();
                        mRecommenddata.addAll(list);
                        mRecommendGuanZhuAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Step back so the failed page is requested again on the next load-more.
                        if (page > 1) {
                            // Example: if page 3 fails, page becomes 2 and the next load-more asks
                            // for 3 again; a failed page 1 leaves page at 1.
                            page--;
                        }
                    }
                });
    }
    /**
     * 初始化内容列表数据
     */
    private void initContentlistData() {
        // Created before the adapter and handed to it in initView; only onRefresh empties it.
        mRecommenddata = new ArrayList<>();

    }
}
