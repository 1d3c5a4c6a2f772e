/*
 * Lists the goods a given user buys often, taking the user id from the launching intent's "userId"
 * extra. initView sends the request, attaches the adapter to the shared list, opens
 * GoodsDetailsActivity with the tapped item's goodsId, and lets pull-to-refresh repeat the
 * request. Each flagged response replaces the whole list. There is no paging, so load-more is
 * turned off. The back icon finishes the activity.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PartnerOftenBuyGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PartnerOfenBuyGoodsListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartnerOftenBuyGoodsActivity extends BaseActivity {
    RecyclerView rlvOfenBuyGoods;
    SmartRefreshLayout smartRefreshLayout;
    ImageView ivBack;
    private String userId;
    private PartnerOftenBuyGoodsAdapter myOftenBuyGoodsAdapter;
    /**
     * The adapter displays this same list, so the callbacks change it in place and then notify the
     * adapter rather than handing it a new list.
     */
    private List<PartnerOfenBuyGoodsListBean.DataBean> list = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_partner_often_buygoods;
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, false, true);
        userId=getIntent().getStringExtra("userId");
        findOftenGoodsByUserId();
        myOftenBuyGoodsAdapter = new PartnerOftenBuyGoodsAdapter(R.layout.item_partner_ofen_shop_goods, list);
        rlvOfenBuyGoods.setLayoutManager(new LinearLayoutManager(this));
        rlvOfenBuyGoods.setAdapter(myOftenBuyGoodsAdapter);
        myOftenBuyGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PartnerOftenBuyGoodsActivity.this, GoodsDetailsActivity.class);
                // position indexes list directly because the adapter renders that same list.
                intent.putExtra("goodsId", list.get(position).getGoodsId());
                startActivity(intent);
            }
        });
        // Load-more stays off because the request carries no page parameter and returns the full
        // set.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                findOftenGoodsByUserId();
            }
        });
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
        }
    }
    /**
     * userId is the only query parameter; if the extra was absent, null is put into the map.
     */
    public void findOftenGoodsByUserId() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        getNetData(mBBMApiStores.findOftenGoodsByUserId(map), new ApiCallback<PartnerOfenBuyGoodsListBean>(mActivity, false) {
            @Override
            public void onSuccess(PartnerOfenBuyGoodsListBean goodsListBean) {
                // Only a flagged response replaces the items; an unflagged one leaves the previous
                // rows in place.
                if (goodsListBean.isFlag()) {
                    list.clear();
                    list.addAll(goodsListBean.getData());
                    myOftenBuyGoodsAdapter.notifyDataSetChanged();
                }
                // Checked on every successful reply, so the empty view appears whenever no rows
                // are loaded, even after an unflagged reply.
                if (list.size() == 0) {
                    myOftenBuyGoodsAdapter.setEmptyView(AdapterUtils.getView(PartnerOftenBuyGoodsActivity.this,"暂无常购商品"));
                }
                // Ends the refresh in both branches, so a pull-to-refresh does not stay spinning.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
                // Passing false tells the refresh layout that the refresh failed.
                smartRefreshLayout.finishRefresh(false);
            }
        });
    }
}
