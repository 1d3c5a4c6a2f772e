/*
 * Shows the user's collected content for one category as a paged list, with the category given
 * through newInstance. initData reads the category, and initView builds the adapter over the
 * shared list mNuanquanheadlinedata, opens detail screens on item and avatar taps, hooks refresh
 * and load-more, and requests page 1. Each response appends its items to that shared list and
 * records the last page number, which sets the limit for load-more. Refresh clears the list and
 * starts again from page 1.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.my.TouTiaoContentCollectBean;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoPublicDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoZhuDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao.TouTiaoMyLikeAdapter;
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
 * 功能介绍：我的收藏列表
 */
public class TouTiaoMyLikeFragment extends BaseFragment {

    public static String type_all = "type_all";
    public static String type_articles = "type_articles";
    public static String type_vedio = "type_vedio";

    RecyclerView mHasRecyclerView;

    SmartRefreshLayout mSmartRefreshLayout;

    private String categoryId;
    /**
     * The current 1-based page number: load-more moves it forward, refresh resets it, and a failed
     * later page steps it back.
     */
    private int page = 1;
    private String mUuid;
    /**
     * The adapter holds this same list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<TouTiaoContentCollectBean.ListBean.DataBean> mNuanquanheadlinedata;
    private TouTiaoMyLikeAdapter mTouTiaoMyLikeAdapter;
    /**
     * It stays 0 until the first response arrives, so load-more requests nothing before then.
     */
    private int mLast_page;
    private static final String categoryTAG = "categoryId";
    private static final String user_idTAG = "user_id";
    private String mUser_id;


    /**
     * The index is stored under the categoryId key and sent as the category in every request;
     * initData depends on these arguments being set.
     */
    public static TouTiaoMyLikeFragment newInstance(String index) {
        Bundle args = new Bundle();
        args.putString(categoryTAG, index);
        TouTiaoMyLikeFragment fragment = new TouTiaoMyLikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_toutiaohomedetail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        categoryId = getArguments().getString(categoryTAG);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The uuid is read once here and reused for every later page request.
        mUuid = SPUtils.getInstance().getString("uuid");
        mNuanquanheadlinedata = new ArrayList<>();

        mHasRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mTouTiaoMyLikeAdapter = new TouTiaoMyLikeAdapter(mNuanquanheadlinedata);
        mHasRecyclerView.setAdapter(mTouTiaoMyLikeAdapter);

        mTouTiaoMyLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoContentCollectBean.ListBean.DataBean dataBean = (TouTiaoContentCollectBean.ListBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, TouTiaoPublicDetailActivity.class);
                // The content id is turned into a string because the detail screen reads its extra
                // as a string.
                intent.putExtra(TouTiaoPublicDetailActivity.content_id, dataBean.getContent().getId() + "");
                startActivity(intent);
            }
        });
        mTouTiaoMyLikeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoContentCollectBean.ListBean.DataBean dataBean = (TouTiaoContentCollectBean.ListBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Only the avatar child view is handled, opening the author's page; any other
                    // child click is ignored.
                    case R.id.circleImageView:
                        Intent intent = new Intent(mActivity, TouTiaoZhuDetailActivity.class);
                        intent.putExtra(TouTiaoZhuDetailActivity.user_id, dataBean.getContent().getUser_id() + "");
                        startActivity(intent);
                        break;
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page=2 and mLast_page=3, page 3 is requested; once page equals mLast_page,
                // nothing more is requested.
                if (page < mLast_page) {
                    page++;
                    getContentCollectIndex(page);
                }
                // The load-more indicator is closed at once, without waiting for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The list is cleared and the adapter told before the request, so the new page 1
                // replaces the old rows instead of being added to them.
                mNuanquanheadlinedata.clear();
                mTouTiaoMyLikeAdapter.notifyDataSetChanged();
                getContentCollectIndex(page);
                refreshLayout.finishRefresh();
            }
        });
        getContentCollectIndex(page);
    }

    /**
     * The parameter hides the field with the same name: the request uses the argument, and onFail
     * compares it with the field.
     */
    private void getContentCollectIndex(int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getContentCollectIndex(mUuid, categoryId, "", page), new SubscriberObserverProgress<TouTiaoContentCollectBean>(mActivity) {

            @Override
            public void onSuccess(TouTiaoContentCollectBean datas) {
                TouTiaoContentCollectBean.ListBean list = datas.getList();
                mLast_page = list.getLast_page();
                List<TouTiaoContentCollectBean.ListBean.DataBean> data = list.getData();
                // Rows are appended, which is why refresh must clear the list before it asks for
                // page 1 again.
                mNuanquanheadlinedata.addAll(data);
                mTouTiaoMyLikeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // The field is rolled back only if no later refresh or load-more has changed it
                // since. For example, if load-more to page 3 fails, page goes back to 2 and the
                // next load-more asks for 3 again; a failed page 1 leaves page at 1.
                if (page > 1 && TouTiaoMyLikeFragment.this.page == page) {
                    TouTiaoMyLikeFragment.this.page = page - 1;
                }
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
