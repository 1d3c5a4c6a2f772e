/*
 * Shows the circle home screen: a horizontal strip of the user's own circles and a vertical, paged
 * list of new posts, both fed by one paged request. initView wires both lists to adapters over
 * lists the activity owns, getDataNet loads page 1, and the refresh layout either reloads from
 * page 1 or fetches the next page. Each response appends posts, records the last page number, and
 * fills the circle strip only when it answers page 1. Taps open circle or post details, and the
 * header buttons go back, open the new-post screen, or open the add-circle and my-circles screens
 * only when a uuid is stored.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanHomeAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanHomeMyAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleIndexBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanItemPublicBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 暖圈主页
 */
public class NuanQuanHomeActivity extends BaseActivity {


    /**
     * These fields are package-visible because the view binder assigns them directly from the
     * layout.
     */
    ImageView mBack;
    ImageView mMessage;
    LinearLayout mImageNuanquanAdd;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    RelativeLayout mAllNuanquanRl;
    RecyclerView mMyNuanquanRecyclerview;
    private List<NuanQuanItemPublicBean> mNuanquanheadlinedata;
    /**
     * The next page to request, starting at 1; mLast_page holds the last page number reported by
     * the server and caps load-more.
     */
    private int page = 1;
    private int mLast_page;
    private NuanQuanHomeAdapter mNuanQuanHomeAdapter;
    private String mMyuuid;
    private List<NuanQuanCircleIndexBean.CircleListBean> mMynuanquandata;
    private NuanQuanHomeMyAdapter mNuanQuanHomeMyAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        //自己添加的圈子
        mMynuanquandata = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMyNuanquanRecyclerview.setLayoutManager(linearLayoutManager);
        // The adapter holds the same list object that later responses append to, so
        // notifyDataSetChanged is enough to show new items; assigning a new list to the field
        // would leave the adapter on the old one.
        mNuanQuanHomeMyAdapter = new NuanQuanHomeMyAdapter(mMynuanquandata);
        mMyNuanquanRecyclerview.setAdapter(mNuanQuanHomeMyAdapter);
        mNuanQuanHomeMyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                NuanQuanCircleIndexBean.CircleListBean circleListBean = (NuanQuanCircleIndexBean.CircleListBean) adapter.getItem(i);
                Intent intent = new Intent(mContext, NuanQuanDetailActivity.class);
                // The detail screen reads its circle id as a string, so the numeric id is
                // concatenated into one.
                intent.putExtra(NuanQuanDetailActivity.circle_id, "" + circleListBean.getId());
                mContext.startActivity(intent);
            }
        });

        //新帖子
        mNuanquanheadlinedata = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mNuanQuanHomeAdapter = new NuanQuanHomeAdapter(mNuanquanheadlinedata);
        mRecyclerView.setAdapter(mNuanQuanHomeAdapter);
        mNuanQuanHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                NuanQuanItemPublicBean circleBean = (NuanQuanItemPublicBean) adapter.getItem(i);
                int id = circleBean.getId();
                Intent intent = new Intent(mActivity, NuanQuanTieDetailActivity.class);
                intent.putExtra(NuanQuanTieDetailActivity.post_id, "" + id);
                startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with page 1 and mLast_page 3, two load-mores request pages 2 and 3;
                // after that page equals mLast_page and no request is made.
                if(page < mLast_page){
                    page++;
                    getCircleCircleIndex(page);
                }
                // The footer is closed right away, whether or not a request was sent, instead of
                // when the response arrives.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both lists are cleared and the adapters told before the request, so old rows
                // vanish at once and the page-1 response is not appended to stale data.
                page =  1;
                mMynuanquandata.clear();
                mNuanquanheadlinedata.clear();
                mNuanQuanHomeMyAdapter.notifyDataSetChanged();
                mNuanQuanHomeAdapter.notifyDataSetChanged();
                getCircleCircleIndex(page);
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getCircleCircleIndex(page);
    }


    /**
     * Fetches one page of the circle index for the uuid stored in preferences and merges it into
     * the lists; the page parameter shadows the field, so callers pass the page they mean to load.
     */
    private void getCircleCircleIndex(int page) {
        mMyuuid = SPUtils.getInstance().getString("uuid");
        LogUtils.e("uuid",mMyuuid);
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCircleCircleIndex(mMyuuid, page), new SubscriberObserverProgress<NuanQuanCircleIndexBean>(mContext) {

            @Override
            public void onSuccess(NuanQuanCircleIndexBean baseModel) {
                // Recording the last page on every response keeps the load-more cap current if the
                // total changes between pages.
                mLast_page = baseModel.getLast_page();
                List<NuanQuanItemPublicBean> data = baseModel.getData();
                mNuanquanheadlinedata.addAll(data);
                mNuanQuanHomeAdapter.notifyDataSetChanged();
                // Here page is the requested page captured by the callback, not the field, so only
                // a page-1 response fills the circle strip; later pages add posts only.
                if(page == 1){
                    if(baseModel.getCircleList().size()>0){
                        List<NuanQuanCircleIndexBean.CircleListBean> circleList = baseModel.getCircleList();
                        mMynuanquandata.addAll(circleList);
                        mNuanQuanHomeMyAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                // Step back so the next load-more requests this page again.
                if (page > 1 && page == NuanQuanHomeActivity.this.page) {
                    // For example, a failed page 3 while the field still holds 3 moves it back to
                    // 2; a failed page 1 keeps it at 1, and a failure for a page the field no
                    // longer holds leaves it alone.
                    NuanQuanHomeActivity.this.page--;
                }
                mNuanQuanHomeAdapter.notifyDataSetChanged();
                mNuanQuanHomeMyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected void doBusiness(Context context) {

    }

    /**
     * Handles taps routed by the view binder, switching on the view id; the stored uuid is read on
     * each tap, so a login made on another screen takes effect without recreating this one.
     */
    public void onViewClicked(View view) {
        String uuid = SPUtils.getInstance().getString("uuid");
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.message:
                startActivity(new Intent(mActivity, NuanQuanNewTieActivity.class));
                break;
            case R.id.image_nuanquan_add:

                // An empty stored uuid sends the user to the login screen instead of the
                // add-circle screen; the same check guards the my-circles entry below.
                if(uuid.isEmpty()){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else{
                    startActivity(new Intent(mContext, NuanQuanAddActivity.class));
                }
                break;
            case R.id.all_nuanquan_rl:
                if(uuid.isEmpty()){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else{
                    startActivity(new Intent(mContext, NuanQuanMyActivity.class));
                }
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_home;
    }

}
