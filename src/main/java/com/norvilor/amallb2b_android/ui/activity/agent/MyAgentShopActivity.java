/*
 * Shows the user's agent shops as a paged list with pull-to-refresh and load-more. initView hands
 * the adapter a list the activity keeps, and getUserProxyShopList appends each returned page to
 * that same list, so the adapter and the click handlers read the same rows. currentPage is shared
 * between the refresh listener and the network callbacks: refresh resets it to 1 after clearing
 * the list, load-more advances it before the request, and a failed or rejected request steps it
 * back. Tapping a row opens shop details, and the rapid procurement button opens the procurement
 * screen with isFrom set to "agent".
 */
package com.norvilor.amallb2b_android.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AgentShopAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.rapid.RapidProcurementActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAgentShopActivity extends BaseActivity {

    RecyclerView rlvAgentShop;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One-based page number sent with each request. It never drops below 1, because the callbacks
     * only decrement it when it is above 1.
     */
    private int currentPage = 1;

    private List<ShopListBean.DataBean.RowsBean> list;
    private AgentShopAdapter agentShopAdapter;
    private String isFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_agent_shop;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("我的代理");

        list = new ArrayList<>();
        // The adapter is given this list object itself, so later addAll and clear calls on list
        // change what it shows once it is notified.
        agentShopAdapter = new AgentShopAdapter(R.layout.item_agent_shop, list);
        rlvAgentShop.setLayoutManager(new LinearLayoutManager(this));
        rlvAgentShop.setAdapter(agentShopAdapter);
        // Shown in place of rows while list is empty, for example before the first page arrives or
        // when the account has no agent shops.
        agentShopAdapter.setEmptyView(AdapterUtils.getView(this, "您还不是代理商~"));

        agentShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the rapid procurement view reacts; clicks on other child views of the row
                // are ignored.
                if (view.getId()==R.id.tv_rapid_procurement){
                    Intent intent = new Intent(mContext, RapidProcurementActivity.class);
                    intent.putExtra("isFrom","agent");
                    intent.putExtra("shopId",list.get(position).getShid());
                    mContext.startActivity(intent);
                }
            }
        });

        agentShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(MyAgentShopActivity.this, ShopDetailsActivity.class);
                intent.putExtra("shopId",list.get(position).getShid());
                startActivity(intent);
            }
        });


        getUserProxyShopList();

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so the callback can undo it. For
                // example, a load-more from page 2 asks for page 3, and on failure currentPage
                // goes back to 2.
                currentPage++;
                getUserProxyShopList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the reset empties the screen, so the fresh first
                // page replaces the old rows instead of being appended to them.
                list.clear();
                agentShopAdapter.notifyDataSetChanged();
                currentPage = 1;
                getUserProxyShopList();
            }
        });
    }


    /**
     * 获取我的代理商店铺列表
     */
    private void getUserProxyShopList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id",SPUtils.getInstance().getString("CITYCODE"));
        map.put("page", currentPage + "");
        // Fixed page size of 16 rows. Page and size are sent as strings in the query map, together
        // with the city code read from SPUtils.
        map.put("size", "16");
        getNetData(mBBMApiStores.getUserProxyShopList(map), new ApiCallback<ShopListBean>(this,false,false) {
            @Override
            public void onSuccess(ShopListBean data) {
                if (data.isFlag()) {
                    // An empty page adds nothing but still falls through to notify the adapter and
                    // stop both indicators.
                    if (data.getData().getRows().size() > 0) {
                        list.addAll(data.getData().getRows());
                    }
                    agentShopAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } else {
                    showToast(data.getMessage());
                    // A rejected load-more rolls the page back, so the next attempt requests the
                    // same page again. On page 1 the value stays unchanged.
                    if (currentPage > 1) currentPage--;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                // On failure the indicators stop and a failed load-more steps currentPage back.
                // The list keeps its current rows.
                if (currentPage > 1) currentPage--;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }
}
