/*
 * Shows a paged list of exhibitions under an image banner, with pull-to-refresh and load-more.
 * getDataNet asks for page one of the list and for the banner of type "2". Results land in lists
 * shared with the adapter and the banner. page and mLast_page drive paging: load-more asks for the
 * next page only while page is below the last page the server reported, and a failed page request
 * rolls page back. Tapping a banner opens its url through UrlRoutingUtil, tapping a row opens a
 * web detail page, and the search view opens the search screen.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.DetailWebNqttActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuantongzhan.NuanTongZhanHomeAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.ShangQuanBannerBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanHomeIndex;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.BannerInitUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 暖通展
 */
public class NuanTongZhanActivity extends BaseActivity {

    ImageView mBack;
    ImageView mMyNuantongzhan;
    ImageView mSearch;
    Banner mBanner;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Image urls fed to the banner, kept in the same order as mBannerdatabean, so one banner
     * position indexes both lists.
     */
    private List<String> mBannerimages;
    private List<ShangQuanBannerBean> mBannerdatabean;
    private NuanTongZhanHomeAdapter mNuanTongZhanHomeAdapter;
    /**
     * Same list instance the adapter was built with, so clear and addAll on it, followed by
     * notifyDataSetChanged, change what the list shows.
     */
    private List<NuanTongZhanHomeIndex.ListBean> mNuanTongZhandata;
    private String mUuid;
    /**
     * Last page requested; it starts at 1 and refresh resets it to 1.
     */
    private int page = 1;   //页码
    /**
     * Last page number from the most recent list reply. It is 0 until the first reply arrives, so
     * load-more requests nothing before then.
     */
    private int mLast_page;

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_tong_zhan;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The uuid from shared preferences is sent with both the list and the banner requests.
        mUuid = SPUtils.getInstance().getString("uuid");

        //banner
        mBannerimages = new ArrayList<>();
        BannerInitUtil.init(mBanner);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes mBannerdatabean, which getbanner replaces with the new response
                // each time it updates the images.
                String url = mBannerdatabean.get(position).getData().getUrl();
                new UrlRoutingUtil(mActivity, url);
            }
        });

        //首页列表
        mNuanTongZhandata = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanTongZhanHomeAdapter = new NuanTongZhanHomeAdapter(mNuanTongZhandata);
        mRecyclerView.setAdapter(mNuanTongZhanHomeAdapter);
        mNuanTongZhanHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NuanTongZhanHomeIndex.ListBean dataBean = (NuanTongZhanHomeIndex.ListBean) adapter.getItem(position);

                Intent i_getvalue = new Intent(mContext, DetailWebNqttActivity.class);
                // Both the page shown and the share link are built from the row's id.
                String detail_url = "https://api.shop.example/h5/show/exhibi.html?show_id=" + dataBean.getId();
                i_getvalue.putExtra(DetailWebNqttActivity.url, detail_url);
                String share_url = "https://news.shop.example/exhibi?show_id=" + dataBean.getId();
                i_getvalue.putExtra(DetailWebNqttActivity.share_url_nqtt, share_url);

                mContext.startActivity(i_getvalue);
            }
        });

        //刷新
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mLast_page 3, page goes from 1 to 2 to 3 over two pulls, and a
                // third pull finds page not below 3 and sends nothing. finishLoadMore is called
                // right away in both cases, not when the reply arrives.
                if (page < mLast_page) {
                    page++;
                    getShowIndex("", mUuid, page);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the list at once; the reply
                // then appends page one to the empty list.
                mNuanTongZhandata.clear();
                mNuanTongZhanHomeAdapter.notifyDataSetChanged();
                page = 1;
                getShowIndex("", mUuid, page);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        //首页列表
        getShowIndex("", mUuid, page);
        //banner
        getbanner(mUuid, "2");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                startActivity(new Intent(mContext, NuanTongZhanSearchActivity.class));
                break;
        }
    }

    /**
     * 首页Banner
     */
    private void getbanner(String uuid, String type) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getbanner(uuid, type), new SubscriberObserverProgress<List<ShangQuanBannerBean>>(mContext) {
            @Override
            public void onSuccess(List<ShangQuanBannerBean> bannerBeans) {
                // The images are rebuilt from scratch and mBannerdatabean is swapped for the new
                // response, keeping both lists the same length and order.
                mBannerimages.clear();
                mBannerdatabean = bannerBeans;
                for (ShangQuanBannerBean bannerBean : bannerBeans) {
                    mBannerimages.add(bannerBean.getBanner_image());
                }
                mBanner.update(mBannerimages);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * 展会列表
     * keyword:
     * uuid:
     * page: 当前页码
     */
    private void getShowIndex(String keyword, String uuid, int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getShowIndex(keyword, uuid, page), new SubscriberObserverProgress<NuanTongZhanHomeIndex>(mContext) {
            @Override
            public void onSuccess(NuanTongZhanHomeIndex dataBean) {
                //分页
                mLast_page = dataBean.getLast_page();
                List<NuanTongZhanHomeIndex.ListBean> dataBeanList = dataBean.getList();
                // Appends rather than replaces, so pages accumulate; only refresh clears them.
                mNuanTongZhandata.addAll(dataBeanList);
                mNuanTongZhanHomeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // Rolls back a failed load-more so the next pull asks for the same page again; for
                // example, a failed page 2 leaves page at 1. The equality check skips the rollback
                // when page has already moved on, such as a refresh resetting it to 1. Page one is
                // never rolled back.
                if (page > 1 && NuanTongZhanActivity.this.page == page) {
                    NuanTongZhanActivity.this.page = page - 1;
                }
            }
        });
    }
}
