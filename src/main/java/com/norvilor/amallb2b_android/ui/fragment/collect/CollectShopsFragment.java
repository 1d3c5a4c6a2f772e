/*
 * Shows the user's collected shops as a paged list with pull-to-refresh and load-more.
 * onCreateView binds the view fields with ButterKnife, initView builds the adapter and registers
 * the listeners, and doBusiness asks for the first page. getcollectShop's callback appends to
 * mCollectShopsDatas and advances mPage, and refresh clears that list and resets mPage to 1. Each
 * request sends only the token and the page number.
 */
package com.norvilor.amallb2b_android.ui.fragment.collect;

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
import com.norvilor.amallb2b_android.adapter.collect.CollectShopsRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.collect.CollectShopBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.collect.CollectActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏店铺页面
 */

public class CollectShopsFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    private CollectActivity mActivity;
    /**
     * Shops received so far, in page order; it is appended to by the callback and emptied on
     * refresh.
     */
    List<CollectShopBean.DataBeanX.DataBean> mCollectShopsDatas;
    private CollectShopsRecycleAdapter mCollectShopsRecycleAdapter;
    /**
     * Next page to request, starting at 1; a reply is kept only if its page still equals this
     * value.
     */
    private int mPage = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_collectshopsfragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mActivity = (CollectActivity) getActivity();

        //适配器
        mCollectShopsDatas = new ArrayList<>();
        // The adapter gets the item layout, the shared list and the activity.
        mCollectShopsRecycleAdapter = new CollectShopsRecycleAdapter(R.layout.collectshops_item, mCollectShopsDatas, mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mCollectShopsRecycleAdapter);
        // The adapter shows this layout in place of rows while the list is empty.
        View mHeaderView2 = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mCollectShopsRecycleAdapter.setEmptyView(mHeaderView2);
        mCollectShopsRecycleAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mCollectShopsRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectShopBean.DataBeanX.DataBean dataBean = (CollectShopBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, ShopActivity.class);
                // The shop id is turned into text by concatenation and passed to the shop screen.
                intent.putExtra("shop_id", "" + dataBean.getShop_id());
                startActivity(intent);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Emptying the list and resetting mPage to 1 means a pending reply for, say, page
                // 3 fails the check 3 == 1 and is dropped.
                mCollectShopsDatas.clear();
                mCollectShopsRecycleAdapter.notifyDataSetChanged();
                mPage = 1;
                getcollectShop();

                // The indicator is finished as soon as the request starts, not when its reply
                // arrives.
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses the current mPage; two quick load-mores both ask for the same page, and
                // only the first reply to arrive is kept.
                getcollectShop();

                refreshlayout.finishLoadMore();
            }
        });

    }


    @Override
    public void doBusiness(Context mContext) {
        getcollectShop();
    }

    /**
     * There is no status-code check here. A reply with non-null data for the page still expected
     * is appended and advances the page.
     */
    private void getcollectShop() {
        // The page is captured here so the callback can tell whether its reply is still the one
        // expected.
        final int page = mPage;
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("page", page + "");
        getNetData(mBBMApiStores.getcollectShop(params), new ApiCallback<CollectShopBean>(mActivity) {
            @Override
            public void onSuccess(CollectShopBean model) {
                CollectShopBean.DataBeanX data = model.getData();
                // With mPage at 2, a reply for page 2 is appended and moves mPage to 3; a later
                // reply also for page 2 fails this check.
                if (data != null && page == mPage) {
                    List<CollectShopBean.DataBeanX.DataBean> dataList = data.getData();
                    mCollectShopsDatas.addAll(dataList);
                    mCollectShopsRecycleAdapter.notifyDataSetChanged();
                    mPage = mPage + 1;
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged, and mPage is left as it was for a retry through
                // load-more.
                LogUtils.e("ApiException:"+e.getDisplayMessage());
            }
        });

    }


    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; ButterKnife.bind then fills mRecyclerView and
        // mRefreshLayout from it through the generated binder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown sets both view fields to null.
        ButterKnife.unbind(this);
    }
}
