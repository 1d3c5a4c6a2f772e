/*
 * Shows the video entries of one category as a paged pull-to-refresh list and stops playback when
 * the screen goes away. newInstance stores the category id; initView builds the list and adapter,
 * wires item clicks and refresh/load-more, and requests page 1. Every request goes through
 * getTouTiaoContentIndex, which appends each page's rows and records the last page number. Each
 * refresh raises mRefreshCount, and a response is dropped when the value captured at send time no
 * longer matches. The fragment binds its views in onCreateView, unbinds them in onDestroyView, and
 * releases all JZVideoPlayer players on pause and on view destruction.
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

import cn.jzvd.JZVideoPlayer;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoPublicDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao.TouTiaoVideoAdapter;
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
 * 视频列表
 */
public class NuanTongVideoFragment extends BaseFragment {
    /**
     * Also the bundle key under which newInstance stores the category id.
     */
    private static final String TAG = "NuanTongVideoFragment";
    private String categoryId;
    RecyclerView mRecyclerView;

    //    头条内容
    private List<TouTiaoItemPublicBean> mNuanquanheadlinedata;
    private TouTiaoVideoAdapter mTouTiaoVideoAdapter;
    /**
     * 0 until the first successful response, so load-more asks for nothing before page 1 has
     * loaded.
     */
    private int mLast_page;//分页总页码
    /**
     * 1-based highest page asked for since the last refresh.
     */
    private int page = 1;
    SmartRefreshLayout mSmartRefreshLayout;
    private String mMyuuid;
    private int mRefreshCount;//每次刷新递增，用于丢弃刷新前发出的请求结果


    /**
     * Only this factory sets the arguments, so initData throws on a fragment created any other
     * way.
     */
    public static NuanTongVideoFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        args.putString(TAG, categoryId);
        NuanTongVideoFragment fragment = new NuanTongVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        categoryId = getArguments().getString(TAG);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_nuantongvideo;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Read once and sent with every page request.
        mMyuuid = SPUtils.getInstance().getString("uuid");
        // The list must exist before the adapter is constructed with it on the next lines.
        initContentlistData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mTouTiaoVideoAdapter = new TouTiaoVideoAdapter(mNuanquanheadlinedata);
        mRecyclerView.setAdapter(mTouTiaoVideoAdapter);
        mTouTiaoVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean touTiaoItemPublicBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, TouTiaoPublicDetailActivity.class);
                intent.putExtra(TouTiaoPublicDetailActivity.content_id, touTiaoItemPublicBean.getId()+"");
                startActivity(intent);
            }
        });
        View viewempty = View.inflate(mActivity, R.layout.public_empty_layout, null);
        mTouTiaoVideoAdapter.setEmptyView(viewempty);
        // Page 1 is requested before the listener is set, so the first load does not wait for a
        // pull.
        getTouTiaoContentIndex(page);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mLast_page 2, the first pull asks for page 2 and later pulls ask
                // for nothing.
                if (page < mLast_page) {
                    page++;
                    getTouTiaoContentIndex(page);
                }
                // Closed at once, not when the response arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Raised before the new page-1 request is sent, so that request carries the new
                // value while every request still in flight carries the old one.
                mRefreshCount++;
                mNuanquanheadlinedata.clear();
                mTouTiaoVideoAdapter.notifyDataSetChanged();
                getTouTiaoContentIndex(page);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 暖通圈内容列表数据
     */
    private void initContentlistData() {
//        头条
        mNuanquanheadlinedata = new ArrayList<>();

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 暖通圈头条数据
     */
    private void getTouTiaoContentIndex(final int page) {
        // Example: mRefreshCount is 0 while page 3 is in flight; a refresh makes it 1, so the
        // page-3 response sees 0 against 1 and is dropped instead of being appended after the new
        // page 1 rows.
        final int refreshCount = mRefreshCount;
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getTouTiaoContentIndex(mMyuuid, categoryId, page)
                , new SubscriberObserverProgress<TouTiaoContentIndexBean>(getContext()) {
                    @Override
                    public void onSuccess(TouTiaoContentIndexBean touTiaoContentIndexBean) {
                        if (refreshCount != mRefreshCount) {
                            return;
                        }
                        // Only responses from the current refresh reach here, so the total and the
                        // appended rows always belong to the list now shown.
                        mLast_page = touTiaoContentIndexBean.getLast_page();
                        List<TouTiaoItemPublicBean> list = touTiaoContentIndexBean.getList();
                        mNuanquanheadlinedata.addAll(list);
                        mTouTiaoVideoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The page counter steps back only for a failure from the current refresh,
                        // above page 1, that is still the current page; e.g. page 3 failing while
                        // page is 3 sets it to 2, so the next load-more asks for 3 again.
                        if (refreshCount == mRefreshCount && page > 1 && page == NuanTongVideoFragment.this.page) {
                            NuanTongVideoFragment.this.page--;
                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind uses NuanTongVideoFragment$$ViewBinder to fill mRecyclerView and
        // mSmartRefreshLayout from the root view returned by super.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the two view fields are null until the next bind; the list and adapter fields
        // keep their contents.
        ButterKnife.unbind(this);
//        关闭视频
        JZVideoPlayer.releaseAllVideos();

    }

    @Override
    public void onPause() {
        // Also releases players here, so a video does not go on playing while the fragment is
        // paused.
        super.onPause();
//        关闭视频
        JZVideoPlayer.releaseAllVideos();
    }
}
