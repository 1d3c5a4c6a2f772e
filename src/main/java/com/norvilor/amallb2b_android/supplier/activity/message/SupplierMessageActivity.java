/*
 * Shows the supplier's notices in a paged list and sends a tapped notice to the matching screen.
 * initView creates the backing list and adapter and hooks pull-to-refresh and load-more to
 * getSupplierNoticeNet. That method fetches the page held in page, using the stored bearer token,
 * and appends the results to mData. mLast_page, set by each successful response, bounds load-more,
 * while refresh resets to page 1 and empties the list before refetching. getDataNet issues the
 * first fetch.
 */
package com.norvilor.amallb2b_android.supplier.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.activity.authentication.SupplierAuthenticationImgActivity;
import com.norvilor.amallb2b_android.supplier.activity.authentication.SupplierAuthenticationInfoActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.mydealer.SupplierMydealerDetailActivity;
import com.norvilor.amallb2b_android.supplier.activity.order.SupplierOrderDetailActivity;
import com.norvilor.amallb2b_android.supplier.bean.SupplierNoticeBean;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 供应商消息
 */
public class SupplierMessageActivity extends BaseActivity {

    /**
     * These four are assigned by the generated ViewBinder when onCreate calls ButterKnife.bind.
     * They are package-private so that binder, in the same package, can write them.
     */
    ImageView mBack;
    TextView mTitle;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    private String mSupplier_token;
    private SupplierMessageAdapter mSupplierMessageAdapter;
    /**
     * The adapter is built over this same list instance, so the screen updates by adding to or
     * clearing it and then calling notifyDataSetChanged.
     */
    private List<SupplierNoticeBean.DataBeanX> mData;
    /**
     * Total page count from the last successful response. It is 0 until then, so load-more
     * requests nothing before the first page arrives.
     */
    private int mLast_page;
    /**
     * One-based page to request next. Load-more advances it, a failed request rolls it back, and
     * refresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_message;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("消息");
        // The listener is registered before mData and the adapter are created. Its callbacks only
        // touch them when the user pulls, by which time initView has finished.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: at page 2 with mLast_page 3, page becomes 3 and the third page is
                // fetched; at page 3 nothing is requested. In both cases finishLoadMore runs at
                // once, not when the request completes.
                if (page < mLast_page) {
                    page++;
                    getSupplierNoticeNet();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the fetch keeps the old rows from appearing twice when page 1 is
                // appended again.
                mData.clear();
                mSupplierMessageAdapter.notifyDataSetChanged();
                getSupplierNoticeNet();
                refreshLayout.finishRefresh();
            }
        });
        mData = new ArrayList<>();
        mSupplierMessageAdapter = new SupplierMessageAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mSupplierMessageAdapter);

        mSupplierMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The option value in the notice's inner data picks the destination. Options 1 and
                // 2 open authentication info and 3 and 4 open certificate images. Options 5 and 6
                // open a related buyer's detail keyed by extra, and 7 opens an order detail keyed
                // by extra. Any other value does nothing.
                SupplierNoticeBean.DataBeanX data = (SupplierNoticeBean.DataBeanX) adapter.getItem(position);
                int option = data.getData().getOption();
                Intent intent;
                switch (option) {
                    case 1:
                    case 2:
                        //认证信息
                        intent = new Intent(mContext, SupplierAuthenticationInfoActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                    case 4:
                        //证件图片
                        intent = new Intent(mContext, SupplierAuthenticationImgActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                    case 6:
                        //关联购买商
                        String extra1 = data.getData().getExtra();
                        intent = new Intent(mContext, SupplierMydealerDetailActivity.class);
                        intent.putExtra(SupplierMydealerDetailActivity.member_id, extra1);
                        mContext.startActivity(intent);
                        break;
                    case 7:
                        //订单详情
                        String extra = data.getData().getExtra();
                        intent = new Intent(mContext, SupplierOrderDetailActivity.class);
                        intent.putExtra(SupplierOrderDetailActivity.id, extra);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        getSupplierNoticeNet();
    }

    private void getSupplierNoticeNet() {
        // The token is read from SPUtils on every call, so a newly saved token is used by the next
        // request.
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getSupplierNotice("Bearer " + mSupplier_token, page),
                new SubscriberObserverProgress<SupplierNoticeBean>(mContext) {
                    @Override
                    public void onSuccess(SupplierNoticeBean bean) {
                        mLast_page = bean.getLast_page();
                        List<SupplierNoticeBean.DataBeanX> data = bean.getData();
                        // Results are appended, never replaced; refresh empties mData first so
                        // page 1 starts a fresh list.
                        mData.addAll(data);
                        mSupplierMessageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Undoes the load-more increment so the same page is requested again next
                        // time; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The generated binder calls this when the back button is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
