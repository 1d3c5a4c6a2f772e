/*
 * Shows a two-column grid of goods whose ids and screen title come in as Intent extras, and routes
 * taps on a goods cell to GoodsDetailsActivity. initView reads the extras, starts the first load,
 * enables pull-to-refresh, and builds an adapter over a list it shares with the rest of the class.
 * getAppointGoodsList sends the ids along with a stored city code. On a successful response it
 * copies each returned item into the row type the adapter holds and replaces the list contents in
 * place. Success and failure both end the refresh indicator.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ShopGoodsRecyclerViewAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.bean.ShopGoodsListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopAdvertisedGoodsListActivity extends BaseActivity {

    /**
     * These two fields are filled by the generated ViewBinder through ButterKnife.bind, so they
     * are package-private and stay null until binding has run.
     */
    RecyclerView rlvGoodsList;
    SmartRefreshLayout smartRefreshLayout;
    private ShopGoodsRecyclerViewAdapter shopGoodsRecyclerViewAdapter;
    /**
     * The adapter holds this same list. getAppointGoodsList clears and refills it in place, and
     * the click handler indexes into it by adapter position.
     */
    private ArrayList<ShopAllGoodsListBean.DataBean.RowsBean> list;
    /**
     * Copied from Intent extras in initView; goodsId becomes the goodsIdStr request parameter.
     */
    private String goodsId;
    private String shopId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills rlvGoodsList and smartRefreshLayout from this activity's views through the
        // generated ViewBinder.
        ButterKnife.bind(this);
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_advertised_goods_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

        // A missing extra comes back as null, and HashMap accepts null, so a null goodsId is sent
        // as a null parameter value.
        goodsId = getIntent().getStringExtra("goodsId");
        shopId = getIntent().getStringExtra("shopId");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        getAppointGoodsList();
        // Only pull-to-refresh is active, because the whole result arrives in one request and is
        // never paged.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each refresh resends the same ids and city code and replaces the list with the
                // latest response.
                getAppointGoodsList();
            }
        });
        list = new ArrayList<>();
        // Because the adapter keeps this list, refilling the list and calling notifyDataSetChanged
        // updates the grid without handing over a new list.
        shopGoodsRecyclerViewAdapter = new ShopGoodsRecyclerViewAdapter(R.layout.item_goods_list, list);
        rlvGoodsList.setNestedScrollingEnabled(false);
        // With two columns, ten goods fill five rows.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);

        rlvGoodsList.setLayoutManager(manager);
        rlvGoodsList.setAdapter(shopGoodsRecyclerViewAdapter);
        // The adapter shows this view whenever the list is empty, including after a successful
        // response with no items.
        shopGoodsRecyclerViewAdapter.setEmptyView(AdapterUtils.getView(this, "还没有商品哦~"));
        shopGoodsRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only taps on the ll_goods child open the details screen, passing the
                    // goods_id of the row at the tapped position; position 3 is the fourth item in
                    // the list.
                    case R.id.ll_goods:
                        Intent intent = new Intent(ShopAdvertisedGoodsListActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("goodsId", list.get(position).getGoods_id());
                        startActivity(intent);
                        break;
                    default:
                        break;

                }

            }
        });
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    private void getAppointGoodsList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsIdStr", goodsId);
        // The city code is read from SPUtils under the key CITYCODE.
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));


        getNetData(mBBMApiStores.getAppointGoodsList(map), new ApiCallback<ShopGoodsListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopGoodsListBean bean) {
                // When the flag is false the list is left as it was, but the refresh indicator is
                // still finished below.
                if (bean.isFlag()) {

                    // The list is cleared before the size check, so an empty data array empties
                    // the grid and shows the empty view.
                    list.clear();
                    if (bean.getData().size() != 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // Each response item is converted into the RowsBean type the list
                            // holds by copying eight fields; no other RowsBean field is set here.
                            ShopAllGoodsListBean.DataBean.RowsBean rowsBean = new ShopAllGoodsListBean.DataBean.RowsBean();
                            rowsBean.setGoods_id(bean.getData().get(i).getGoods_id());
                            rowsBean.setSpmc(bean.getData().get(i).getSpmc());
                            rowsBean.setJg(bean.getData().get(i).getJg());
                            rowsBean.setSctp(bean.getData().get(i).getSctp());
                            rowsBean.setSfyhsp(bean.getData().get(i).getSfyhsp()
                            );

                            rowsBean.setSfcxsp(bean.getData().get(i).getSfcxsp());
                            rowsBean.setSfflsp(bean.getData().get(i).getSfflsp());
                            rowsBean.setJgbq(bean.getData().get(i).getJgbq());

                            list.add(rowsBean);
                        }
                    }
                    // A single full notify after the loop redraws every cell, whether three items
                    // came back or none.
                    shopGoodsRecyclerViewAdapter.notifyDataSetChanged();

                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the list keeps its previous items and only the refresh indicator is
                // stopped.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }


}
