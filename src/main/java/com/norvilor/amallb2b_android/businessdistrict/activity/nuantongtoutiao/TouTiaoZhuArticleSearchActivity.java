/*
 * Searches content by typed text and shows the results as a paged list that supports
 * pull-to-refresh and load-more. A search or refresh resets page to 1, clears
 * mNuanquanheadlinedata and fetches page one. Load-more fetches the next page only while page is
 * below mLast_page. Each fetch appends its rows to the list the adapter wraps, and
 * notifyDataSetChanged makes them show. Tapping a row opens its detail screen by content id, and
 * tapping the avatar opens the author's screen by user id.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.TouTiaoContentCollectBean;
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

public class TouTiaoZhuArticleSearchActivity extends BaseActivity {
    ImageView mBack;
    EditText mEditTextSearch;
    ImageView mSearch;
    RecyclerView mHasRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    public static String user_id = "user_id";
    /**
     * The adapter wraps this exact list, and rows are only added to it and cleared from it.
     * Replacing the list would disconnect it from the adapter.
     */
    private List<TouTiaoContentCollectBean.ListBean.DataBean> mNuanquanheadlinedata;
    private String mUuid;
    private TouTiaoMyLikeAdapter mTouTiaoMyLikeAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_tou_tiao_home_detail_search;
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
        mEditTextSearch.setHint("搜索头条文章或视频");
        mUuid = SPUtils.getInstance().getString("uuid");
        mNuanquanheadlinedata = new ArrayList<>();
        mHasRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mTouTiaoMyLikeAdapter = new TouTiaoMyLikeAdapter(mNuanquanheadlinedata);
        mHasRecyclerView.setAdapter(mTouTiaoMyLikeAdapter);
        // The adapter shows this view while the list has no rows, including before the first
        // search.
        View mEmpty_layout = View.inflate(mActivity, R.layout.empty_layout_search, null);
        mTouTiaoMyLikeAdapter.setEmptyView(mEmpty_layout);

        //设置监听事件
        mTouTiaoMyLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read back from the adapter at the tapped position and cast to the
                // bean type the list holds.
                TouTiaoContentCollectBean.ListBean.DataBean dataBean = (TouTiaoContentCollectBean.ListBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, TouTiaoPublicDetailActivity.class);
                // The numeric id is turned into text, so 42 becomes "42", and passed as a string
                // extra under TouTiaoPublicDetailActivity's key.
                String mContentId = dataBean.getContent().getId() + "";
                intent.putExtra(TouTiaoPublicDetailActivity.content_id, mContentId);
                startActivity(intent);
            }
        });

        mTouTiaoMyLikeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoContentCollectBean.ListBean.DataBean dataBean = (TouTiaoContentCollectBean.ListBean.DataBean) adapter.getItem(position);
                // Only taps on circleImageView are handled. Other child views fall through with no
                // action.
                switch (view.getId()) {
                    case R.id.circleImageView:
                        Intent intent = new Intent(mActivity, TouTiaoZhuDetailActivity.class);
                        intent.putExtra(TouTiaoZhuDetailActivity.user_id, dataBean.getUser_id() + "");
                        startActivity(intent);
                        break;
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is made before any successful fetch, because mLast_page is still 0.
                // For example, at page 2 of last page 3 it asks for page 3; at page 3 the guard
                // stops further requests.
                if (page < mLast_page) {
                    page++;
                    getAttentionContent(page, searchtext);
                }
                // finishLoadMore runs at once, not when the response arrives, so the spinner stops
                // even when no request was made.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first empties the screen at once. searchtext is null
                // until the first search and is passed as it stands.
                page = 1;
                mNuanquanheadlinedata.clear();
                mTouTiaoMyLikeAdapter.notifyDataSetChanged();
                getAttentionContent(page, searchtext);

                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The text is saved in searchtext so that refresh and load-more repeat the same
                // query.
                searchtext = mEditTextSearch.getText().toString();
                page = 1;
                // Without clearing, a new search would append its rows after those of the previous
                // query.
                mNuanquanheadlinedata.clear();
                mTouTiaoMyLikeAdapter.notifyDataSetChanged();
                getAttentionContent(page, searchtext);
                break;
            default:
                break;
        }
    }

    /**
     * page starts at 1. Load-more raises it, a failed load-more lowers it again, and refresh and
     * search reset it.
     */
    private int page = 1;
    /**
     * The last page number from the most recent successful response.
     */
    private int mLast_page;
    private String searchtext;

    /**
     * Fetches one page for the given text and appends its rows. mLast_page is updated from every
     * response. A failed later page steps page back, so the next load-more asks for it again.
     */
    private void getAttentionContent(int pageLast, String searchtext) {
        // pageLast is the page actually requested. It is kept apart from the field page, which a
        // refresh or search may reset before this response arrives.
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getContentCollectIndex
                        (mUuid, "", searchtext, pageLast),
                new SubscriberObserverProgress<TouTiaoContentCollectBean>(mActivity) {
                    @Override
                    public void onSuccess(TouTiaoContentCollectBean touTiaoContentCollectBean) {
                        TouTiaoContentCollectBean.ListBean list = touTiaoContentCollectBean.getList();
                        mLast_page = list.getLast_page();
                        List<TouTiaoContentCollectBean.ListBean.DataBean> data = list.getData();
                        // Rows are appended, not replaced. Callers clear the list first when they
                        // want a fresh first page.
                        mNuanquanheadlinedata.addAll(data);
                        mTouTiaoMyLikeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The step back happens only if page still equals the failed page. For
                        // example, if load-more moved page from 2 to 3 and page 3 failed, page
                        // returns to 2. If a refresh reset page to 1 in the meantime, page is no
                        // longer 3 and is left alone. A failed first page changes nothing.
                        if (pageLast > 1 && page == pageLast) {
                            page = pageLast - 1;
                        }
                    }
                });
    }
}
