/*
 * Shows a paged list of goods the user buys often. Each request fetches 16 rows for the city code
 * held in SPUtils. initView sets up the adapter and the refresh/load-more layout and requests page
 * 1. Pull-to-refresh and the "refreshAppData" event both empty the list and start again at page 1.
 * Load-more asks for the next page only while fewer rows are held than the server reported in
 * total. Each response appends its rows to oftenBuyList and notifies the adapter, which was built
 * with that list.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyOftenBuyGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyOftenBuyGoodsActivity extends BaseActivity {

    RecyclerView rlvMyOfenBuyGoods;
    SmartRefreshLayout smartRefreshLayout;
    private MyOftenBuyGoodsAdapter myOftenBuyGoodsAdapter;
    /**
     * One-based page number sent as "page". onLoadMore raises it, refresh resets it to 1, and
     * onFailure lowers it again.
     */
    private int currentPosition = 1;
    /**
     * Rows from every loaded page in display order. The adapter is constructed with this list and
     * notified after each change to it.
     */
    private List<MyCollectionListBean.DataBean.RowsBean> oftenBuyList = new ArrayList<>();
    /**
     * Total row count from the last successful response. onLoadMore compares it with the rows held
     * to decide whether another page exists.
     */
    private int total;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_ofen_buy_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("常购商品");
        myOftenBuyGoodsAdapter = new MyOftenBuyGoodsAdapter(R.layout.item_my_ofen_shop_goods, oftenBuyList);
        rlvMyOfenBuyGoods.setLayoutManager(new LinearLayoutManager(this));
        rlvMyOfenBuyGoods.setAdapter(myOftenBuyGoodsAdapter);
        myOftenBuyGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyOftenBuyGoodsActivity.this, GoodsDetailsActivity.class);
                // The click position indexes oftenBuyList directly, and the row's goods_id is
                // passed under the key "goodsId".
                intent.putExtra("goodsId", oftenBuyList.get(position).getGoods_id());
                startActivity(intent);
            }
        });

        getOftenBuyGoodsList();

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with total 40 and pages of 16, page 1 leaves 16 < 40 so page 2 is
                // requested, and page 2 leaves 32 < 40 so page 3 is requested. Page 3 brings the
                // list to 40, so the next load-more only stops the spinner.
                if (oftenBuyList.size() < total) {
                    currentPosition++;
                    getOftenBuyGoodsList();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before resetting the page, so page
                // 1 is not appended after the old rows.
                oftenBuyList.clear();
                myOftenBuyGoodsAdapter.notifyDataSetChanged();
                currentPosition = 1;
                getOftenBuyGoodsList();
            }
        });
    }

    /**
     * Same reset as onRefresh, run when an EventBus event tagged "refreshAppData" is posted.
     */
    @Subscriber(tag = "refreshAppData")
    private void refreshAppData(PublicBean bean) {
        oftenBuyList.clear();
        myOftenBuyGoodsAdapter.notifyDataSetChanged();
        currentPosition = 1;
        getOftenBuyGoodsList();
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getOftenBuyGoodsList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", currentPosition + "");
        map.put("size", 16 + "");
        // Concatenating with "" turns the stored city code into the string value that the map
        // needs.
        map.put("domain_id", "" + SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.getOftenBuyGoodsList(map), new ApiCallback<MyCollectionListBean>(MyOftenBuyGoodsActivity.this, true, false) {
            @Override
            public void onSuccess(MyCollectionListBean data) {
                // A false flag leaves the list and total unchanged and shows the server's message.
                if (data.isFlag()) {
                    total = data.getData().getTotal();
                    if (data.getData().getRows().size() > 0) {
                        oftenBuyList.addAll(data.getData().getRows());
                    }
                    myOftenBuyGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(data.getMessage());
                }
                // The empty-state view is set only when no rows are held after this response, on
                // both success and failure.
                if (oftenBuyList.size() == 0) {
                    myOftenBuyGoodsAdapter.setEmptyView(AdapterUtils.getView(MyOftenBuyGoodsActivity.this, "您还没有购买过商品哦"));
                }
                // Both finish calls are made because the same request serves refresh and
                // load-more, and either spinner may be running.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                // This undoes the increment from onLoadMore so the next load-more asks for the
                // same page again. Page 1 never drops below 1.
                if (currentPosition > 1) {
                    currentPosition--;
                }
                if (oftenBuyList.size() == 0) {
                    myOftenBuyGoodsAdapter.setEmptyView(AdapterUtils.getView(MyOftenBuyGoodsActivity.this, "您还没有购买过商品哦"));
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {
    }
}
