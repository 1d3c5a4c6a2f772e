/*
 * Shows a tab of followed headline content inside a pull-to-refresh layout that holds three lists:
 * a horizontal row of followed authors, a feed of their content, and recommended authors for when
 * nothing is followed. initData reads the category id, initView wires adapters and click handlers
 * to the bound views, and doBusiness fetches the first page once a uuid is stored.
 * getTouTiaoContentIndex is the only path that fills the lists, and each response decides which of
 * the two panels is visible. Refresh clears all three lists and reloads page 1, while load more
 * advances page until it reaches mLast_page.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoMyGuanZhuActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoPublicDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoZhuDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoZhuSearchActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.RecommendGuanZhuAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.TouTiaoGuanZhuAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.TouTiaoMyGuanzhuAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentIndexBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NuanTongguanzhuFragment extends BaseFragment {

    /**
     * This string is used as the bundle key for the category id, both when newInstance writes it
     * and when initData reads it.
     */
    private static final String TAG = "NuanTongVideoFragment";
    RecyclerView mMyguanzhuRecyclerView;
    RecyclerView mHasRecyclerView;
    RecyclerView mNoRecyclerView;
    LinearLayout mMyGuanZhuLl;
    private TouTiaoMyGuanzhuAdapter mTouTiaoMyGuanzhudapter;
    private List<TouTiaoItemPublicBean> mMyguanzhudata;
    LinearLayout mHasGuanzhuView;
    ImageView mNoGuanzhuAddImage;
    LinearLayout mNoGuanzhuView;
    SmartRefreshLayout mSmartRefreshLayout;
    private TouTiaoGuanZhuAdapter mTouTiaoGuanZhuAdapter;
    private List<TouTiaoItemPublicBean> mNuanquanheadlinedata;
    private List<TouTiaoItemPublicBean> mRecommenddata;
    /**
     * Holds the page of the latest index request. It starts at 1, is reset by refresh, is raised
     * by load more while below mLast_page, and is rolled back when that later page fails.
     */
    private int page = 1;
    private String categoryId;//当前tab类型分类id
    //刷新请求数据
    private int mLast_page;
    private String mMyuuid;
    private RecommendGuanZhuAdapter mRecommendGuanZhuAdapter;

    public NuanTongguanzhuFragment() {
    }

    /**
     * Putting categoryId in the arguments lets initData read it back, and it is then sent with
     * every index request.
     */
    public static NuanTongguanzhuFragment newInstance(String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, categoryId);
        NuanTongguanzhuFragment fragment = new NuanTongguanzhuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This depends on the arguments set by newInstance; getArguments() returns null for a fragment
     * built without them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //获取显示的是那个tab页并且显示内容标记
        categoryId = getArguments().getString(TAG);
    }


    @Override
    public void initView(Bundle view, View tempview) {

        // The uuid is read here and read again before every index request, as the star requests
        // also read it each time.
        mMyuuid = SPUtils.getInstance().getString("uuid");
        //初始化我的关注数据
        mMyguanzhudata = new ArrayList<>();
        // The horizontal manager makes the followed authors a sideways-scrolling row above the
        // feed.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMyguanzhuRecyclerView.setLayoutManager(manager);
        // Each adapter is given its list here, and later updates change that same list and then
        // notify the adapter.
        mTouTiaoMyGuanzhudapter = new TouTiaoMyGuanzhuAdapter(mMyguanzhudata);
        mMyguanzhuRecyclerView.setAdapter(mTouTiaoMyGuanzhudapter);
        //我的关注item点击
        mTouTiaoMyGuanzhudapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean touTiaoContentBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                //头条协主页面
                Intent intent = new Intent(mActivity, TouTiaoZhuDetailActivity.class);
                // The followed-author row sends the item id as the author's user id, while the
                // feed avatar below sends getUser_id. Both are turned into strings for the extra.
                intent.putExtra(TouTiaoZhuDetailActivity.user_id, touTiaoContentBean.getId() + "");
                startActivity(intent);
            }
        });
        //初始化暖圈头条数据
        mNuanquanheadlinedata = new ArrayList<>();
        mHasRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mTouTiaoGuanZhuAdapter = new TouTiaoGuanZhuAdapter(mNuanquanheadlinedata);
        mHasRecyclerView.setAdapter(mTouTiaoGuanZhuAdapter);
        //暖圈头条item点击
        mTouTiaoGuanZhuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean touTiaoContentBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                //头条暖圈详情页面
                Intent intent = new Intent(mActivity, TouTiaoPublicDetailActivity.class);
                // A tap on a feed item opens the content detail page using the item id.
                intent.putExtra(TouTiaoPublicDetailActivity.content_id, touTiaoContentBean.getId() + "");
                startActivity(intent);
            }
        });
        //暖圈头条child点击
        mTouTiaoGuanZhuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean touTiaoContentBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                //头像点击跳转
                switch (view.getId()) {
                    // Only the avatar's id is handled, so other child clicks in the feed do
                    // nothing.
                    case R.id.circleImageView:
                        //头条协主页面
                        Intent intent = new Intent(mActivity, TouTiaoZhuDetailActivity.class);
                        intent.putExtra(TouTiaoZhuDetailActivity.user_id, touTiaoContentBean.getUser_id() + "");
                        startActivity(intent);
                        break;
                }
            }
        });
        //初始化暖圈推荐数据
        mRecommenddata = new ArrayList<>();
        mNoRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecommendGuanZhuAdapter = new RecommendGuanZhuAdapter(mRecommenddata);
        mNoRecyclerView.setAdapter(mRecommendGuanZhuAdapter);
        //暖圈推荐item点击
        mRecommendGuanZhuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean touTiaoContentBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                //头条协主页面
                Intent intent = new Intent(mActivity, TouTiaoZhuDetailActivity.class);
                // As in the followed row, the recommended entry's own id is sent as the author's
                // user id.
                intent.putExtra(TouTiaoZhuDetailActivity.user_id, touTiaoContentBean.getId() + "");
                startActivity(intent);
            }
        });

        mRecommendGuanZhuAdapter.setPublicListener(new RecommendGuanZhuAdapter.onPublicListener() {
            @Override
            public void sendpublic(TouTiaoItemPublicBean touTiaoContentBean) {
                // When the recommend adapter calls sendpublic, the layout runs its refresh. That
                // reaches onRefresh below and reloads everything from page 1, so the panel choice
                // is made again from the new response.
                mSmartRefreshLayout.autoRefresh();
            }
        });

        //暖圈社区刷新
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with mLast_page 3, two pulls request pages 2 and 3, and a third pull
                // only stops the spinner. The spinner is finished at once rather than when the
                // response arrives.
                if (page < mLast_page) {
                    page++;
                    getTouTiaoContentIndex(page);
                }
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The lists are cleared and the adapters notified before the request because the
                // success handler appends to the recommend and feed lists. Without clearing, page
                // 1 would be added after the old rows.
                page = 1;
                mRecommenddata.clear();
                mMyguanzhudata.clear();
                mNuanquanheadlinedata.clear();
                mRecommendGuanZhuAdapter.notifyDataSetChanged();
                mTouTiaoMyGuanzhudapter.notifyDataSetChanged();
                mTouTiaoGuanZhuAdapter.notifyDataSetChanged();
                getTouTiaoContentIndex(page);
                refreshlayout.finishRefresh();
            }
        });
    }

    //取消点赞请求
    private void getContentStarDel(String content_id, TouTiaoItemPublicBean touTiaoItemPublicBean) {
        // On success the server message is toasted, and this item's star count is lowered by one
        // in place before the feed redraws. A failure leaves the count as it was.
        String uuid = SPUtils.getInstance().getString("uuid");
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentStarDel(uuid, content_id)
                , new SubscriberObserverProgress<BaseModel>(mActivity) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ToastUtil.showToast(baseModel.getMessage());
                        touTiaoItemPublicBean.setStar(touTiaoItemPublicBean.getStar() - 1);
                        mTouTiaoGuanZhuAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    //点赞请求
    private void getContentStarAdd(String content_id, TouTiaoItemPublicBean touTiaoItemPublicBean) {
        // This mirrors getContentStarDel: a success raises the item's star count by one locally
        // and redraws the feed.
        String uuid = SPUtils.getInstance().getString("uuid");
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentStarAdd(uuid, content_id)
                , new SubscriberObserverProgress<BaseModel>(mActivity) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ToastUtil.showToast(baseModel.getMessage());
                        touTiaoItemPublicBean.setStar(touTiaoItemPublicBean.getStar() + 1);
                        mTouTiaoGuanZhuAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    //请求服务器数据
    private void getTouTiaoContentIndex(int mpage) {
        mMyuuid = SPUtils.getInstance().getString("uuid");
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getTouTiaoContentIndex(
                mMyuuid, categoryId, mpage), new SubscriberObserverProgress<TouTiaoContentIndexBean>(getContext()) {
            @Override
            public void onSuccess(TouTiaoContentIndexBean touTiaoContentIndexBean) {
                //刷新和加载时最大值
                mLast_page = touTiaoContentIndexBean.getLast_page();
                //我的关注
                List<TouTiaoItemPublicBean> attention = touTiaoContentIndexBean.getAttention();
                // The followed row is replaced on every response rather than appended to, so each
                // load-more response resets it to that page's attention list.
                mMyguanzhudata.clear();
                // An empty attention list shows the recommend panel and appends rand; otherwise
                // the feed panel shows and list is appended. Only one panel's list grows per
                // response, and a refresh that changes the branch leaves the other list empty.
                if (attention.size() == 0) {
                    mHasGuanzhuView.setVisibility(View.GONE);
                    mNoGuanzhuView.setVisibility(View.VISIBLE);
                    List<TouTiaoItemPublicBean> rand = touTiaoContentIndexBean.getRand();
                    mRecommenddata.addAll(rand);
                    mRecommendGuanZhuAdapter.notifyDataSetChanged();
                } else {
                    mHasGuanzhuView.setVisibility(View.VISIBLE);
                    mNoGuanzhuView.setVisibility(View.GONE);
                    mMyguanzhudata.addAll(attention);
                    mTouTiaoMyGuanzhudapter.notifyDataSetChanged();
                    List<TouTiaoItemPublicBean> list = touTiaoContentIndexBean.getList();
                    mNuanquanheadlinedata.addAll(list);
                    mTouTiaoGuanZhuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Throwable e) {
                // The page is rolled back only if no newer request has moved it. Example: if page
                // 3 fails while page is still 3, page becomes 2, so the next load more asks for 3
                // again. If a refresh has already set page to 1, it is left alone, and a failure
                // on page 1 changes nothing.
                if (mpage > 1 && page == mpage) {
                    page = mpage - 1;
                }
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first request is skipped while no uuid is stored, so the lists stay empty until a
        // later refresh.
        if (!SPUtils.getInstance().getString("uuid").isEmpty()) {
            getTouTiaoContentIndex(page);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has built the view from bindLayout(), and it fills the
        // view fields through the ViewBinder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the view fields that bind set.
        ButterKnife.unbind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_nuantongguanzhu;
    }

    /**
     * This is the target of both debounced listeners set in the ViewBinder. The follow row opens
     * the followed-authors page, and the add image opens author search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myGuanZhu_ll:
                Intent mMyIntent = new Intent(mActivity, TouTiaoMyGuanZhuActivity.class);
                startActivity(mMyIntent);
                break;
            case R.id.no_guanzhu_add_image:
                Intent mIntent = new Intent(mActivity, TouTiaoZhuSearchActivity.class);
                startActivity(mIntent);
                break;
        }
    }
}
