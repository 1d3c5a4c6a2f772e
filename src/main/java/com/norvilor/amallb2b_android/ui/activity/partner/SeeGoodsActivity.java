/*
 * Shows the commission goods of one order, chosen by the "orderSn" intent extra, as a paged list
 * of 16 items per page. currentPosition holds the page number: refresh clears the list and resets
 * it to 1, load-more increments it before the request, and a failed request steps it back. Each
 * successful page is appended to the shared list that the adapter displays. Tapping an item opens
 * GoodsDetailsActivity with that item's goodsId.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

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
import com.norvilor.amallb2b_android.adapter.SeeGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FindCommissionGoodsListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeeGoodsActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    RecyclerView rlvSeeGoods;
    SmartRefreshLayout smartRefreshLayout;
    private String userId;
    private SeeGoodsAdapter seeGoodsAdapter;
    /**
     * One-based page number sent as pageNum; for example, after two load-mores it is 3.
     */
    private int currentPosition = 1;
    List<FindCommissionGoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    private String orderSn;

    @Override
    protected int bindLayout() {
        return R.layout.activity_see_goods;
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
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, false, true);
        orderSn=getIntent().getStringExtra("orderSn");

        // The adapter gets this same list, so new pages appear through addAll followed by
        // notifyDataSetChanged.
        seeGoodsAdapter = new SeeGoodsAdapter(R.layout.item_my_partner_shop_goods, list);
        rlvSeeGoods.setLayoutManager(new LinearLayoutManager(this));
        rlvSeeGoods.setAdapter(seeGoodsAdapter);
        seeGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SeeGoodsActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", list.get(position).getGoodsId());
                startActivity(intent);
            }
        });
        // The first page is requested only after the adapter is attached, so its rows have a list
        // to land in.
        findCommissionGoodsItem();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request removes stale rows at once, so page 1
                // is not merged with earlier pages.
                list.clear();
                seeGoodsAdapter.notifyDataSetChanged();
                currentPosition = 1;
                findCommissionGoodsItem();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the failure callback can step it back; for
                // example, from page 2 a load-more asks for page 3.
                currentPosition = currentPosition + 1;
                findCommissionGoodsItem();
            }
        });

    }

    /**
     * 分页查询订单的佣金商品
     */
    public void findCommissionGoodsItem() {
        // All values are strings. With pageSize fixed at 16, page n covers items 16*(n-1)+1
        // through 16*n, so page 3 holds items 33 to 48.
        HashMap map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("pageNum", currentPosition + "");
        map.put("pageSize", "16");

        getNetData(mBBMApiStores.findCommissionGoodsItem(map), new ApiCallback<FindCommissionGoodsListBean>(mActivity, false) {
            @Override
            public void onSuccess(FindCommissionGoodsListBean goodsListBean) {
                if (goodsListBean.isFlag()) {
                    // An empty page adds nothing, so a load-more past the last page leaves the
                    // rows unchanged.
                    if (goodsListBean.getData().getList().size() > 0) {
                        list.addAll(goodsListBean.getData().getList());
                    }
                    // The empty view appears only when no page has produced a row so far.
                    if (list.size() == 0) {
                        seeGoodsAdapter.setEmptyView(AdapterUtils.getView(SeeGoodsActivity.this, "暂无数据"));
                    }
                    seeGoodsAdapter.notifyDataSetChanged();
                }
                // Both finish calls run whatever gesture started the request, so either a refresh
                // or a load-more is ended.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed load-more steps the page number back so the same page is requested again.
                if (currentPosition > 1) {
                    currentPosition = currentPosition - 1;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the back icon is routed here, and it closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
        }
    }
}
