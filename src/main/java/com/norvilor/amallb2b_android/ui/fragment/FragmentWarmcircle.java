/*
 * Shows a paged news list with pull-to-refresh and load-more, and opens a detail screen when an
 * item is tapped. Every fetch goes through getNews, which posts the current page number and
 * appends the returned items to dataBeanList, the same list the adapter displays. Each request
 * gets an id, so only the latest response changes the list or the page. A loading flag stops
 * load-more from starting a second request while one is running. doBusiness fetches the first
 * page, and refresh empties the list and starts again at page 0.
 */
package com.norvilor.amallb2b_android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.nq.NewsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.nq.NewsInfoActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class FragmentWarmcircle extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    /**
     * Layout id passed in through newInstance's arguments and restored in onCreate.
     */
    @LayoutRes
    int LayoutRes;
    @Bind(R.id.option)
    TextView mOption;
    private NewsAdapter mNewsAdapter;
    /**
     * Backing list shared with mNewsAdapter. It is changed in place and then followed by
     * notifyDataSetChanged, so it must stay the same instance after initView.
     */
    private List<NewsBean.DataBeanX.DataBean> dataBeanList;
    /**
     * Next page to request. It starts at 0, so the first load sends page=0. Refresh sets it back
     * to 0, and each successful load adds one.
     */
    private int mpage;
    /**
     * Incremented by each getNews call. A callback whose captured id is older than this value is
     * ignored, so a reply to an earlier request cannot append items after a refresh.
     */
    private int mRequestId;
    /**
     * True while the latest request is unanswered. Load-more checks it so the same page is not
     * requested twice.
     */
    private boolean mLoading;

    @Override
    public int bindLayout() {
        return R.layout.pager_warmcircle;
    }

    /**
     * The layout id is stored under the key fragmentwarmcircle, which onCreate reads back.
     */
    public static FragmentWarmcircle newInstance(@LayoutRes int LayoutRes) {
        FragmentWarmcircle warmCircleFragment = new FragmentWarmcircle();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentwarmcircle", LayoutRes);
        warmCircleFragment.setArguments(bundle);
        return warmCircleFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mBack.setVisibility(View.GONE);
        mTitle.setText("资讯");
        dataBeanList = new ArrayList<>();
        mNewsAdapter = new NewsAdapter(R.layout.news_list_item, dataBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        ItemDivider divider = new ItemDivider();
        divider.setDividerWith(1);
        divider.setDividerColor(R.color.colorf5f5f5);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(mNewsAdapter);
        mNewsAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the page is reset and the fetch starts, so it then
                // holds only page 0 results. The new request id also makes any load-more reply
                // still in flight be dropped.
                dataBeanList.clear();
                mNewsAdapter.notifyDataSetChanged();
                mpage = 0;
                getNews();
                // The refresh indicator stops at once, not when the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is sent while one is running, but the load-more state is finished
                // either way.
                if (!mLoading) {
                    getNews();
                }
                refreshLayout.finishLoadMore();
            }
        });
        mNewsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MobclickAgent.onEvent(mActivity, "warmcircle");
    }

    @Override
    public void doBusiness(Context mContext) {
        getNews();
    }

    private void getNews() {
        // The pre-increment gives the new id. After two earlier calls mRequestId goes from 2 to 3,
        // and this callback acts only if it is still 3 when the reply comes.
        final int requestId = ++mRequestId;
        mLoading = true;
        Map<String, String> mapPost = new HashMap<>();
        mapPost.put("page", mpage + "");
        getNetData(mBBMApiStores.getNews(mapPost), new ApiCallback<NewsBean>(mActivity) {
            @Override
            public void onSuccess(NewsBean model) {
                if (requestId != mRequestId) {
                    return;
                }
                mLoading = false;
                int status_code = model.getStatus_code();
                // Statuses from 200 to 399 count as success, and only then does the page advance.
                // A rejected reply leaves mpage unchanged, so the next load-more asks for the same
                // page again.
                if (status_code >= 200 && status_code < 400) {
                    NewsBean.DataBeanX dataBeanX = model.getData();
                    mpage++;
                    List<NewsBean.DataBeanX.DataBean> data = dataBeanX.getData();
                    dataBeanList.addAll(data);
                    mNewsAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A stale failure must not clear the flag, because the newer request is still
                // running.
                if (requestId == mRequestId) {
                    mLoading = false;
                }
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, LayoutRes stays 0.
            LayoutRes = arguments.getInt("fragmentwarmcircle");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item goes to NewsInfoActivity under the extra key data.
        NewsBean.DataBeanX.DataBean item = (NewsBean.DataBeanX.DataBean) adapter.getItem(position);
        Intent intent = new Intent(mActivity, NewsInfoActivity.class);
        intent.putExtra("data", item);
        startActivity(intent);
    }

    public class NewsAdapter extends BaseQuickAdapter<NewsBean.DataBeanX.DataBean, BaseViewHolder> {
        public NewsAdapter(int layoutResId, @Nullable List<NewsBean.DataBeanX.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsBean.DataBeanX.DataBean item) {
            ImageView news_img = helper.getView(R.id.news_img);
            TextView news_title = helper.getView(R.id.news_title);
            TextView news_context = helper.getView(R.id.news_context);
            TextView news_time = helper.getView(R.id.news_time);
            news_title.setText(item.getTitle());
            news_context.setText(item.getSmalltext());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // uptime is in seconds
            int anInt = Integer.parseInt(item.getUptime());
            // Multiplying by 1000L keeps the arithmetic in long: 1600000000 seconds becomes
            // 1600000000000 ms, far past int's limit of 2147483647. A non-numeric uptime makes
            // parseInt throw NumberFormatException.
            String timer = format.format(new Date(anInt * 1000L));
            news_time.setText(timer);
            Glide.with(mContext).load(item.getTitlepic()).into(news_img);
        }
    }

    /**
     * Receives EventBus events tagged exitFinish, and the empty body does nothing with them.
     */
    @Subscriber(tag = "exitFinish")
    private void exitFinish(EventPublicBean typeBean) {
    }
}
