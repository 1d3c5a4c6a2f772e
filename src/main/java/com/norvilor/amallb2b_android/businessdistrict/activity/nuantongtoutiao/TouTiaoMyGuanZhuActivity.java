/*
 * Lists entries from getAttentionIndex, paged from the server with the stored uuid, each opening
 * TouTiaoZhuDetailActivity with its id as user_id. getDataNet loads page 1 when the screen starts.
 * Pull-to-refresh reloads from page 1, and load-more walks forward until mLast_page. All three
 * share the page, mLast_page and mRecommenddata fields. An EventBus event with code
 * Change_myGuanZhuList triggers the same refresh, and the option icon opens
 * TouTiaoZhuSearchActivity.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.businessdistrict.adapter.RecommendGuanZhuAdapter;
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

/**
 * 关注列表，只有我自己看
 */
public class TouTiaoMyGuanZhuActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    ImageView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    private List<TouTiaoItemPublicBean> mRecommenddata;
    private RecommendGuanZhuAdapter mRecommendGuanZhuAdapter;
    /**
     * 0 until the first response arrives, which keeps load-more idle before then.
     */
    private int mLast_page;
    private String mMyuuid;
    /**
     * Last page requested. getDataNet starts from this initial 1.
     */
    private int page = 1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_toutiaomyguanzhu;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * autoRefresh runs the onRefresh listener set in initView, so the list is cleared and page 1
     * reloaded. Other event codes are ignored.
     */
    @Override
    protected void onEvent(Event event) {
        if (event.getCode() == Event.Change_myGuanZhuList){
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void initData(Bundle state) {
    }

    @Override
    public void initView(Bundle state, View view) {
        mTitle.setText("我的关注");
        mMyuuid = SPUtils.getInstance().getString("uuid");
        mRecommenddata = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecommendGuanZhuAdapter = new RecommendGuanZhuAdapter(mRecommenddata);
        mRecyclerView.setAdapter(mRecommendGuanZhuAdapter);
        // The listener body is empty, so sendpublic callbacks from the adapter have no effect on
        // this screen.
        mRecommendGuanZhuAdapter.setPublicListener(new RecommendGuanZhuAdapter.onPublicListener() {
            @Override
            public void sendpublic(TouTiaoItemPublicBean touTiaoItemPublicBean) {

            }
        });
        mRecommendGuanZhuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's id is made a string with + "" and passed as the user_id extra.
                TouTiaoItemPublicBean touTiaoItemPublicBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity,TouTiaoZhuDetailActivity.class);
                intent.putExtra(TouTiaoZhuDetailActivity.user_id, touTiaoItemPublicBean.getId() +"");
                startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and empties the list so the response replaces it.
                // finishRefresh then closes the header right after the request is issued.
                page = 1;
                mRecommenddata.clear();
                mRecommendGuanZhuAdapter.notifyDataSetChanged();
                getAttentionIndex(page);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 1 and mLast_page 2 gives a request for page 2. After that 2 < 2
                // fails and only the footer is closed.
                if (page < mLast_page){
                    page++;
                    getAttentionIndex(page);
                }

                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void getDataNet() {
        // Initial load with the field's starting value of 1; a later refresh makes the same call
        // after resetting page.
        getAttentionIndex(page);
    }

    /**
     * The parameter shadows the field and holds the page this call was made for.
     */
    private void getAttentionIndex(int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getAttentionIndex(mMyuuid, page), new SubscriberObserverProgress<TouTiaoContentIndexBean>(mContext) {
            @Override
            public void onSuccess(TouTiaoContentIndexBean touTiaoContentIndexBean) {
                // Taken from every response, so the load-more bound follows the server's latest
                // count.
                mLast_page = touTiaoContentIndexBean.getLast_page();
                List<TouTiaoItemPublicBean> list = touTiaoContentIndexBean.getList();
                mRecommenddata.addAll(list);
                mRecommendGuanZhuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // Only a failed load-more is rolled back. If page 3 fails the field goes back to 2
                // so the next pull asks for 3 again, unless a refresh has already moved the field.
                if (page > 1 && TouTiaoMyGuanZhuActivity.this.page == page) {
                    TouTiaoMyGuanZhuActivity.this.page = page - 1;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs the matching ViewBinder, which sets the view fields and routes back and
        // option clicks to onViewClicked.
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        // Ids other than back and option are ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.option:
                startActivity(new Intent(mContext, TouTiaoZhuSearchActivity.class));
                break;
        }
    }
}
