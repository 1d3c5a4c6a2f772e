/*
 * Searches for users and lists the results page by page. A query, taken from the keyboard's search
 * action or the search button, is sent with the stored uuid, the constant "2" and the current page
 * to getSearchUsers. Each response is appended to mRecommenddata, which the adapter displays, and
 * the list or the empty view is shown depending on whether anything has been collected. Pull to
 * refresh restarts at page 1, load more advances page while it is below mLast_page, and a failed
 * request rolls page back. Tapping a result opens TouTiaoZhuDetailActivity with that item's id.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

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

public class TouTiaoZhuSearchActivity extends BaseActivity {

    /**
     * These view fields are filled by the generated ViewBinder when ButterKnife.bind runs, so they
     * are not private; the binder assigns them directly.
     */
    ImageView mBack;
    EditText mEditTextSearch;
    ImageView mSearch;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mEmptyLl;
    /**
     * The uuid is read once in initView and sent with every search request.
     */
    private String mMyuuid;
    private RecommendGuanZhuAdapter mRecommendGuanZhuAdapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and then followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<TouTiaoItemPublicBean> mRecommenddata;
    /**
     * This is the last page reported by the latest successful response. It stays 0 until then, so
     * load more does nothing before a first result arrives, because 1 < 0 is false.
     */
    private int mLast_page;
    /**
     * The query starts empty, so a refresh before any search sends "" as the query.
     */
    private String search = "";
    /**
     * This is the 1-based page of the most recent request; every new query or refresh resets it to
     * 1.
     */
    private int page = 1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_tou_tiao_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound after super.onCreate, and initView depends on these fields being
        // non-null.
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle view, View mRootView) {
        mMyuuid = SPUtils.getInstance().getString("uuid");

        // The list must exist before the adapter is built so that both share one instance.
        mRecommenddata = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mRecommendGuanZhuAdapter = new RecommendGuanZhuAdapter(mRecommenddata);
        mRecyclerView.setAdapter(mRecommendGuanZhuAdapter);
        mRecommendGuanZhuAdapter.setPublicListener(new RecommendGuanZhuAdapter.onPublicListener() {
            @Override
            public void sendpublic(TouTiaoItemPublicBean bean) {

            }
        });
        mRecommendGuanZhuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean toutiaoitempublicbean = (TouTiaoItemPublicBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, TouTiaoZhuDetailActivity.class);
                // Appending "" turns the numeric id into the String extra that the detail screen
                // reads.
                intent.putExtra(TouTiaoZhuDetailActivity.user_id, toutiaoitempublicbean.getId() + "");
                startActivity(intent);
            }
        });

        mEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here, and unlike the search button it also
                // accepts empty text. Other actions return false so their default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = mEditTextSearch.getText().toString();
                    // a new search starts from the first page with an empty list
                    page = 1;
                    mRecommenddata.clear();
                    mRecommendGuanZhuAdapter.notifyDataSetChanged();
                    getAttentionRand(search);
                    return true;
                }
                return false;
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears the list and re-requests page 1 of the current query.
                // finishRefresh runs right away rather than waiting for the response.
                page = 1;
                mRecommenddata.clear();
                mRecommendGuanZhuAdapter.notifyDataSetChanged();
                getAttentionRand(search);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with mLast_page 3, page 2 becomes 3 and is requested, while page 3
                // sends nothing. finishLoadMore is called in both cases.
                if (page < mLast_page) {
                    page++;
                    getAttentionRand(search);
                }
                refreshLayout.finishLoadMore();
            }
        });

    }


    /**
     * Requests page `page` of users matching the query. The results are appended, so callers that
     * want a fresh list clear mRecommenddata first.
     */
    private void getAttentionRand(String search) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getSearchUsers(mMyuuid, search, "2",page)
                , new SubscriberObserverProgress<TouTiaoSearchBean>(mContext) {
                    @Override
                    public void onSuccess(TouTiaoSearchBean bean) {
                        mLast_page = bean.getLast_page();
                        List<TouTiaoItemPublicBean> data = bean.getData();
                        mRecommenddata.addAll(data);
                        // The empty-state check uses the accumulated list size, so an empty later
                        // page keeps the earlier results visible.
                        if(mRecommenddata.size()>0){
                            mEmptyLl.setVisibility(View.GONE);
                            mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        }else{
                            mEmptyLl.setVisibility(View.VISIBLE);
                            mSmartRefreshLayout.setVisibility(View.GONE);
                        }
                        mRecommendGuanZhuAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Undoing the increment from onLoadMore lets the next load more retry the
                        // same page. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The search button ignores empty text and leaves the current results and query
                // unchanged.
                String text = mEditTextSearch.getText().toString();
                if(!text.isEmpty()){
                    search = text;
                    page = 1;
                    mRecommenddata.clear();
                    mRecommendGuanZhuAdapter.notifyDataSetChanged();
                    getAttentionRand(search);
                }
                break;

        }
    }
}
