/*
 * Shows the paged results of a content search within one category as a pull-to-refresh list.
 * newInstance packs the search text and category id into the arguments and initData reads them
 * back. initView reads the stored uuid, builds the list and its adapter, wires item clicks and the
 * refresh/load-more listener, and asks for page 1. Every request goes through
 * getTouTiaoContentIndex, whose success handler appends the returned rows to the list and records
 * the last page number. Load-more only raises the page counter, and refresh resets it and empties
 * the list before asking again.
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

public class NuanTongSearchPublicFragment extends BaseFragment {
    /**
     * Bundle key for the search text; TAG below is reused as the bundle key for the category id,
     * so the two strings must stay different.
     */
    private static final String TAGsearch = "search";
    private static final String TAG = "NuanTongPublicFragment";
    //    大分类id
    private String categoryId;
    RecyclerView mNuantongheadlineRv;
    private String mMyuuid;

    //    头条内容
    private List<TouTiaoItemPublicBean> mNuanquanheadlinedata;
    private HomeNuanTongHeadLineAdapter mHomeNuanTongHeadLineAdapter;

    /**
     * 1-based number of the highest page asked for so far: load-more raises it, refresh sets it
     * back to 1, and a failed later page lowers it again.
     */
    private int page = 1;//分页页数
    /**
     * Taken from the latest successful response; it is 0 until one arrives, so load-more asks for
     * nothing before the first page has loaded.
     */
    private int mLast_page;//总页数
    SmartRefreshLayout mSmartRefreshLayout;
    private String mSearch;


    /**
     * Only this factory sets the arguments that initData reads, so a fragment created any other
     * way has null arguments and initData throws.
     */
    public static NuanTongSearchPublicFragment newInstance(String search, String categoryId) {
        Bundle args = new Bundle();
        args.putString(TAGsearch, search);
        args.putString(TAG, categoryId);
        NuanTongSearchPublicFragment fragment = new NuanTongSearchPublicFragment();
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
        // Read once here and sent with every search request, so a later change to the saved uuid
        // is not seen by this fragment.
        mMyuuid = SPUtils.getInstance().getString("uuid");
        // The list has to exist before the adapter is constructed with it on the next lines; the
        // fragment then changes that list and calls notifyDataSetChanged.
        initContentlistData();
        mNuantongheadlineRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mHomeNuanTongHeadLineAdapter = new HomeNuanTongHeadLineAdapter(mNuanquanheadlinedata);
        mNuantongheadlineRv.setAdapter(mHomeNuanTongHeadLineAdapter);
        View viewempty = View.inflate(mActivity, R.layout.empty_layout_search, null);
        mHomeNuanTongHeadLineAdapter.setEmptyView(viewempty);
        mHomeNuanTongHeadLineAdapter.setOnItemClickListener(new BaseQuickAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean touTiaoItemPublicBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, TouTiaoPublicDetailActivity.class);
                intent.putExtra(TouTiaoPublicDetailActivity.content_id, touTiaoItemPublicBean.getId()+"");
                startActivity(intent);
            }
        });
        // The first page is requested before the listener is set, so the initial load does not
        // wait for a pull gesture.
        getTouTiaoContentIndex(page);
        //刷新加载的监听
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mLast_page 3, two pulls ask for pages 2 and 3 and a third pull
                // asks for nothing.
                if (page < mLast_page){
                    page++;
                    getTouTiaoContentIndex(page);
                }
                // Closed at once rather than when the response arrives, so the indicator does not
                // reflect whether the request worked.
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset and empty the list before asking for page 1 again, so the new rows replace
                // the old ones instead of following them.
                page = 1;
                mNuanquanheadlinedata.clear();
                mHomeNuanTongHeadLineAdapter.notifyDataSetChanged();
                getTouTiaoContentIndex(page);
                refreshLayout.finishRefresh();
            }
        });
    }



    /**
     * 初始化内容列表数据
     */
    private void initContentlistData() {
//        头条
        mNuanquanheadlinedata = new ArrayList<>();

    }
    /**
     * 搜索内容数据
     */
    private void getTouTiaoContentIndex(int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getSearchContent(mMyuuid,mSearch,categoryId,page)
                , new SubscriberObserverProgress<TouTiaoSearchBean>(mActivity) {
                    @Override
                    public void onSuccess(TouTiaoSearchBean touTiaoSearchBean) {
                        // The page total is refreshed from each response rather than kept from the
                        // first one.
                        mLast_page = touTiaoSearchBean.getLast_page();
                        List<TouTiaoItemPublicBean> list = touTiaoSearchBean.getData();
                        mNuanquanheadlinedata.addAll(list);
                        mHomeNuanTongHeadLineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The parameter page hides the field, hence the qualified name: the
                        // counter steps back only when the failed page is above 1 and still the
                        // current one. Example: page 3 fails while the field is 3, so it becomes 2
                        // and the next load-more asks for 3 again; if a refresh has already set
                        // the field to 1, it is left alone.
                        if (page > 1 && NuanTongSearchPublicFragment.this.page == page) {
                            NuanTongSearchPublicFragment.this.page = page - 1;
                        }
                    }
                });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

}
