/*
 * Shows a paged list of circles for one category and opens a circle's detail screen when a row is
 * tapped. A caller passes the category id and name as Intent extras under the keys id and
 * catename. initData reads these extras, and initView relies on it having run, because it uses
 * mCatename for the title. initView also reads the uuid, builds the list and its adapter over
 * mData, and sets up the refresh and load-more handlers. getDataNet needs initView's mData and
 * mUuid. Each successful response appends its rows to mData and records the page count, and the
 * load-more handler uses that count to decide whether to request the next page.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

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
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanRecommendAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanMyCircleBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多圈子
 */
public class NuanQuanListActivity extends BaseActivity {

    /**
     * These are the extra keys the caller uses when it puts the category id and name into the
     * Intent; initData reads the values back with the same keys.
     */
    public static String id="id";
    public static String catename="catename";

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The adapter is given this same list, so any change to it followed by notifyDataSetChanged
     * updates the rows shown.
     */
    private List<NuanQuanInfoBean> mData;
    /**
     * This is the last page requested. It starts at 1 and goes back to 1 on refresh.
     */
    private int page=1;
    /**
     * This is the page count from the latest successful response. It is 0 until a response
     * arrives, so load-more requests nothing before the first load succeeds.
     */
    private int mLast_page;
    private NuanQuanRecommendAdapter mNuanQuanRecommendAdapter;
    private String mUuid;
    private String mId;
    private String mCatename;

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra(id);
        mCatename = getIntent().getStringExtra(catename);
        LogUtils.e("gu",mId);


    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mUuid = SPUtils.getInstance().getString("uuid");
        LogUtils.e("gu",mUuid);
        mTitle.setText(mCatename);

        mData = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanQuanRecommendAdapter = new NuanQuanRecommendAdapter(mData, 1);
        mRecyclerView.setAdapter(mNuanQuanRecommendAdapter);
        mNuanQuanRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The circle id is turned into a String with +"" before it goes into the circle_id
                // extra.
                NuanQuanInfoBean nuanQuanInfoBean = (NuanQuanInfoBean) adapter.getItem(position);

                Intent intent = new Intent(mContext, NuanQuanDetailActivity.class);
                intent.putExtra(NuanQuanDetailActivity.circle_id, nuanQuanInfoBean.getId()+"");
                mContext.startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mLast_page = 3, pulls at page 1 and 2 request pages 2 and 3. At page 3 no
                // request is made and the footer just closes. finishLoadMore runs right away, not
                // when the response arrives.
                if (page < mLast_page) {
                    page++;
                    getcirclecircleList(mUuid, mId,page);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the list emptied before the request, because onSuccess
                // appends. Without the clear, the first page would be added a second time.
                // finishRefresh is called at once, not after the response.
                page = 1;
                mData.clear();
                mNuanQuanRecommendAdapter.notifyDataSetChanged();
                getcirclecircleList(mUuid,mId, page);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_list;
    }

    @Override
    protected void getDataNet() {
        // This loads whatever page currently holds, which is 1 on the first load.
        getcirclecircleList(mUuid,mId, page);
    }

    private void getcirclecircleList(String uuid, String id, int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getcirclecircleList(uuid, id, page),
                new SubscriberObserverProgress<NuanQuanMyCircleBean>(mContext) {
                    @Override
                    public void onSuccess(NuanQuanMyCircleBean nuanQuanMyCircleBean) {
                        //获取总页数
                        mLast_page = nuanQuanMyCircleBean.getLast_page();
                        List<NuanQuanInfoBean> data = nuanQuanMyCircleBean.getData();
                        // Rows are appended, never replaced. Any caller that starts over must
                        // clear mData first.
                        mData.addAll(data);
                        mNuanQuanRecommendAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The counter steps back only when the failed request was a later page and
                        // no newer request has moved page since. For example, if page 3 fails
                        // while page is still 3, page becomes 2 and the next load-more asks for 3
                        // again. A failed page 1 leaves page at 1.
                        if (page > 1 && NuanQuanListActivity.this.page == page) {
                            NuanQuanListActivity.this.page--;
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields and the back listener are set here through the binder. They are null
        // until this line runs.
        ButterKnife.bind(this);
    }

    /**
     * The binder calls this for clicks on the back view; it closes the screen.
     */
    public void onViewClicked() {
        finish();

    }
}
