/*
 * Shows the user's own coupons, and the type string picks the source. With "1" the list loads
 * through getUserShyhqList, and with any other value through getUserPtyhqList. initView sets up
 * the RecyclerView and adapter and runs the first load, and pull-to-refresh repeats the same
 * choice. Both loaders refill the shared list in place, set an empty-list message and stop the
 * refresh animation. For type "1", a child click opens the shop that owns the tapped coupon.
 */
package com.norvilor.amallb2b_android.ui.fragment.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.CouponsAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.CouponsBean;
import com.norvilor.amallb2b_android.bean.MyCouponsListBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponsFramgent extends BaseFramgent {

    RecyclerView rlvCoupons;
    SmartRefreshLayout smartRefreshLayout;
    private CouponsAdapter couponsAdapter;
    /**
     * The adapter holds this same list, so loaders clear and refill it rather than replacing it.
     */
    private List<MyCouponsListBean.DataBean> list;
    /**
     * type is compared with "1" using equals in click, load and refresh handling, so it must be
     * non-null by the time initView runs.
     */
    private String type;
    /**
     * Starts false and becomes true on the first pull, with no code setting it back. Only
     * getUserPtyhqList passes it to its callback.
     */
    private boolean isRefresh = false;

    public CouponsFramgent(String type){
        this.type = type;
        Bundle args = new Bundle();
        // Besides the field, type is kept in the arguments bundle under "type".
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Used by the system when it recreates the fragment. type is read back from the arguments in
     * initData.
     */
    public CouponsFramgent() {
    }

    private CouponsBean.Coupons coupons;

    @Override
    public void initView(Bundle savedInstanceState,View view) {
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        //设置预加载
        manager.setInitialPrefetchItemCount(10);
        rlvCoupons.setHasFixedSize(true);
        rlvCoupons.setNestedScrollingEnabled(false); //禁用嵌套滑动
        // Keeps up to 200 off-screen item views in the cache, and the custom pool below holds at
        // most 20 recycled views of view type 0.
        rlvCoupons.setItemViewCacheSize(200);
        rlvCoupons.setFocusable(false);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 20);
        rlvCoupons.setRecycledViewPool(viewPool);
        rlvCoupons.setLayoutManager(manager);
        // The adapter also receives type, so it can render the two kinds of coupon differently.
        couponsAdapter = new CouponsAdapter(R.layout.item_coupons, list,type);
        rlvCoupons.setAdapter(couponsAdapter);

        couponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (type.equals("1")){
                    Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                    // Uses the shid of the first entry in the tapped item's yhqList, so that list
                    // must not be empty for a type "1" item.
                    intent.putExtra("shopId",list.get(position).getYhqList().get(0).getShid());
                    startActivity(intent);
                }
            }
        });

        // The same type check picks the loader here and in the refresh listener below.
        if (type.equals("1")){
            getUserShyhqList();
        }else {
            getUserPtyhqList();
        }
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                if (type.equals("1")){
                    getUserShyhqList();
                }else {
                    getUserPtyhqList();
                }

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_coupons;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // BaseFramgent passes the arguments here.
        if (savedInstanceState != null) {
            // type is replaced only when a bundle is given; otherwise the value set by the
            // constructor stays.
            type = savedInstanceState.getString("type");
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void getReloadData() {

    }

    /**
     * 我的优惠券列表(店铺优惠券)
     */
    private void getUserShyhqList() {
        // This loader always passes true as the callback's second flag, whereas getUserPtyhqList
        // passes isRefresh.
        getNetData(mBBMApiStores.getUserShyhqList(), new ApiCallbackForFragment<MyCouponsListBean>(this,true,false) {
            @Override
            public void onSuccess(MyCouponsListBean result) {
                if (result.isFlag()) {
                    list.clear();
                    list.addAll(result.getData());
                    couponsAdapter.notifyDataSetChanged();
                } else {
                    showToast(result.getMessage());
                }
                // The empty message depends on type: "1" shows the text about 优惠券 (coupons), and
                // any other value shows the text about 抵用券 (vouchers).
                if (list.size() == 0){
                    if (type.equals("1")){
                        couponsAdapter.setEmptyView(AdapterUtils.getView(getContext(),"暂时没有优惠券，快去领券中心领取吧~"));
                    }else {
                        couponsAdapter.setEmptyView(AdapterUtils.getView(getContext(),"暂时没有抵用券，快去领券中心领取吧~"));
                    }
                }
                // finishRefresh runs on both success and failure, so a pull never leaves the
                // indicator spinning.
                smartRefreshLayout.finishRefresh();
            }
            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 我的优惠券列表(平台优惠券)
     */
    private void getUserPtyhqList() {
        // The second flag is false on the first load and true after any pull-to-refresh.
        getNetData(mBBMApiStores.getUserPtyhqList(), new ApiCallbackForFragment<MyCouponsListBean>(this,isRefresh,false) {
            @Override
            public void onSuccess(MyCouponsListBean result) {
                if (result.isFlag()) {
                    list.clear();
                    list.addAll(result.getData());
                    couponsAdapter.notifyDataSetChanged();
                } else {
                    showToast(result.getMessage());
                }
                if (list.size() == 0){
                    if (type.equals("1")){
                        couponsAdapter.setEmptyView(AdapterUtils.getView(getContext(),"暂时没有优惠券，快去领券中心领取吧~"));
                    }else {
                        couponsAdapter.setEmptyView(AdapterUtils.getView(getContext(),"暂时没有抵用券，快去领券中心领取吧~"));
                    }
                }
                smartRefreshLayout.finishRefresh();
            }
            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
