/*
 * Shows a paged list of content items for one author, filtered to articles, videos or everything,
 * with pull-to-refresh and load-more. newInstance stores the category and author id as arguments,
 * initData reads them, and initView builds the adapter over a shared list and requests page 1.
 * getAttentionContent sends the request, and its callbacks replace or extend that list and record
 * the last page, which gates further load-more calls. Tapping a row opens its detail screen, and
 * tapping the avatar opens the author's screen.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoPublicDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoZhuDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.TouTiaoGuanZhuAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoAttentionContentBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouTiaoHomeDetailFragment extends BaseFragment {

    /**
     * Compared against categoryId: articles send type "0", videos send "1", and any other value,
     * such as type_all, sends no type parameter.
     */
    public static String type_articles = "type_articles";//文章
    public static String type_vedio = "type_vedio";//视频
    public static String type_all = "type_all";
    RecyclerView mHasRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    TabLayout mTabLayout;
    private static final String categoryTAG = "categoryId";
    private static final String user_idTAG = "user_id";
    /**
     * One-based index of the page most recently requested; onFail steps it back when a later page
     * fails.
     */
    private int page = 1;
    private String categoryId;
    private List<TouTiaoItemPublicBean> mNuanquanheadlinedata;
    /**
     * Last page reported by the server; it stays 0 until the first response arrives, so load-more
     * does nothing before then.
     */
    private int mLast_page;
    private TouTiaoGuanZhuAdapter mTouTiaoGuanZhuAdapter;
    private String mUser_id;

    /**
     * initData reads both values back from the arguments; getAttentionContent dereferences
     * categoryId, so the arguments must be present.
     */
    public static TouTiaoHomeDetailFragment newInstance(String categoryId, String user_id) {
        Bundle bundle = new Bundle();
        bundle.putString(categoryTAG, categoryId);
        bundle.putString(user_idTAG, user_id);
        TouTiaoHomeDetailFragment mHasProjectFragment = new TouTiaoHomeDetailFragment();
        mHasProjectFragment.setArguments(bundle);
        return mHasProjectFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_toutiaohomedetail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The adapter holds this same list instance, so later clear and addAll calls followed by
        // notifyDataSetChanged are what update the screen.
        mNuanquanheadlinedata = new ArrayList<>();
        mHasRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mTouTiaoGuanZhuAdapter = new TouTiaoGuanZhuAdapter(mNuanquanheadlinedata);
        mHasRecyclerView.setAdapter(mTouTiaoGuanZhuAdapter);
        // The adapter shows this view whenever the list has no items, for example before the first
        // response or when the server returns none.
        View emptyView = View.inflate(mActivity, R.layout.empty_layout_toutiaohomedetail, null);
        mTouTiaoGuanZhuAdapter.setEmptyView(emptyView);
        // The item id is sent as a string extra, so an id of 42 travels as "42".
        mTouTiaoGuanZhuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean item = (TouTiaoItemPublicBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, TouTiaoPublicDetailActivity.class);
                intent.putExtra(TouTiaoPublicDetailActivity.content_id, item.getId() + "");
                startActivity(intent);
            }
        });
        mTouTiaoGuanZhuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean item = (TouTiaoItemPublicBean) adapter.getItem(position);
                // Only the avatar view is handled; clicks on any other registered child view are
                // ignored.
                switch (view.getId()) {
                    case R.id.circleImageView: {
                        Intent intent = new Intent(mActivity, TouTiaoZhuDetailActivity.class);
                        intent.putExtra(TouTiaoZhuDetailActivity.user_id, item.getUser_id() + "");
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 2 and mLast_page 3, page becomes 3 and is requested; on the next call
                // 3 < 3 fails and nothing is fetched.
                if (page < mLast_page) {
                    page++;
                    getAttentionContent(page);
                }
                // The footer is closed at once rather than when the request completes, so new rows
                // appear after the indicator has gone.
                refreshLayout.finishLoadMore();// 传入false表示加载失败
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The list is kept until onSuccess empties it and refills it with the new page 1.
                getAttentionContent(page);
                // As with load-more, the header closes without waiting for the response.
                refreshLayout.finishRefresh();// 传入false表示刷新失败
            }
        });
        getAttentionContent(page);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        categoryId = getArguments().getString(categoryTAG);
        mUser_id = getArguments().getString(user_idTAG);
    }

    /**
     * The page parameter shadows the field, so the callbacks below see the page this request was
     * made for, even if the field changes meanwhile.
     */
    private void getAttentionContent(int page) {
        // The caller's own id comes from the stored "uuid" preference, while master_id is the
        // author whose content is listed.
        String uuid = SPUtils.getInstance().getString("uuid");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", uuid);
        map.put("master_id", mUser_id);
        if (categoryId.equals(type_articles)) {
            map.put("type", "0");
        } else if (categoryId.equals(type_vedio)) {
            map.put("type", "1");
        }
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat
                .getApiUtil().getAttentionContent(map, page), new SubscriberObserverProgress<TouTiaoAttentionContentBean>(mActivity) {
            @Override
            public void onFail(Throwable e) {
                // Rolls the field back so the failed page is asked for again. If load-more moves
                // page from 2 to 3 and that fails, the field returns to 2 and the next load-more
                // retries 3. A failed page 1 leaves page at 1.
                if (page > 1) {
                    TouTiaoHomeDetailFragment.this.page = page - 1;
                }
            }

            @Override
            public void onSuccess(TouTiaoAttentionContentBean baseModel) {
                List<TouTiaoItemPublicBean> content = baseModel.getContent();
                mLast_page = baseModel.getLast_page();
                // A page-1 response replaces the list, which covers both the first load and a
                // refresh. Any later page is appended after the existing rows.
                if (page == 1) {
                    mNuanquanheadlinedata.clear();
                }
                mNuanquanheadlinedata.addAll(content);
                mTouTiaoGuanZhuAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void doBusiness(Context mActivity) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not outlive the fragment's view.
        ButterKnife.unbind(this);
    }

    /**
     * On success it shows the server's message, raises the item's star count by one locally and
     * redraws the whole list. A failure leaves the count unchanged.
     */
    private void getContentStarAdd(String toContentId, TouTiaoItemPublicBean item) {
        String uuid = SPUtils.getInstance().getString("uuid");
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat
                .getApiUtil().getContentStarAdd(uuid, toContentId), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                ToastUtil.showToast(baseModel.getMessage());
                item.setStar(item.getStar() + 1);
                mTouTiaoGuanZhuAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Mirrors getContentStarAdd but lowers the local star count by one after the server confirms.
     */
    private void getContentStarDel(String toContentId, TouTiaoItemPublicBean item) {
        String uuid = SPUtils.getInstance().getString("uuid");
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat
                .getApiUtil().getContentStarDel(uuid, toContentId), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                ToastUtil.showToast(baseModel.getMessage());
                item.setStar(item.getStar() - 1);
                mTouTiaoGuanZhuAdapter.notifyDataSetChanged();
            }
        });
    }
}
