/*
 * Shows a paged list of agency shops for the stored city code and lets the user open a shop, start
 * rapid procurement, or open the agency introduction. initView builds the adapter over the
 * activity's own list, loads page 1 and installs the refresh and load-more handlers.
 * getProxyShopList appends each returned page into that same list and notifies the adapter.
 * currentPage is shared state: load-more raises it before the request, a rejected or failed
 * request lowers it again, and refresh clears the list and resets it to 1. The view fields are
 * filled by ButterKnife.bind in onCreate.
 */
package com.norvilor.amallb2b_android.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AgentCenterShopAdapter;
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

public class AgentCenterShopActivity extends BaseActivity {

    /**
     * 1-based page index sent as the page parameter; it must match how many pages have been
     * appended to list.
     */
    private int currentPage = 1;

    RecyclerView rlvAgentShop;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Owned here and handed to the adapter by reference, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<ShopListBean.DataBean.RowsBean> list;
    private AgentCenterShopAdapter agentShopAdapter;
    private String isFrom;

    @Override
    protected int bindLayout() {
        return R.layout.activity_agent_shop;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("代理中心");
        setTitleSub("我的代理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AgentCenterShopActivity.this, MyAgentShopActivity.class));
            }
        });

        list = new ArrayList<>();
        agentShopAdapter = new AgentCenterShopAdapter(R.layout.item_agent_center_shop, list);
        rlvAgentShop.setLayoutManager(new LinearLayoutManager(this));
        rlvAgentShop.setAdapter(agentShopAdapter);

        //子控件点击事件
        agentShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When the clicked child is tv_rapid_procurement, findViewById returns that same
                // view, so this is the label tested below; it is read only in that case.
                TextView tvRapidProcurement = (TextView) view.findViewById(R.id.tv_rapid_procurement);
                switch (view.getId()) {
                    case R.id.ll_to_shop:
                        Intent shopIntent = new Intent(AgentCenterShopActivity.this, ShopDetailsActivity.class);
                        shopIntent.putExtra("shopId", list.get(position).getShid());
                        startActivity(shopIntent);
                        break;
                    case R.id.tv_rapid_procurement:
                        // The label text picks the target: the exact text matched here opens rapid
                        // procurement tagged as coming from the agent flow, and any other text
                        // opens the agency introduction.
                        if (tvRapidProcurement.getText().toString().trim().equals("快速采购")) {
                            Intent intent = new Intent(AgentCenterShopActivity.this, RapidProcurementActivity.class);
                            intent.putExtra("isFrom", "agent");
                            intent.putExtra("shopId", list.get(position).getShid());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(AgentCenterShopActivity.this, AgentIntroduceActivity.class);
                            intent.putExtra("shopId", list.get(position).getShid());
                            // sfdls is passed on as isAgent; AgentIntroduceActivity disables its
                            // apply button only when this equals "1".
                            intent.putExtra("isAgent", list.get(position).getSfdls());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        // First load of page 1, issued before the refresh listener is attached.
        getProxyShopList();

        // With auto load-more off, further pages load only when the user drags up past the end of
        // the list.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: while showing page 2, load-more requests page 3; if that fails, the
                // callback steps back to 2 so the next attempt asks for 3 again.
                currentPage++;
                getProxyShopList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and redrawn before the request, so it stays empty until page
                // 1 arrives and is appended by the callback.
                list.clear();
                agentShopAdapter.notifyDataSetChanged();
                currentPage = 1;
                getProxyShopList();
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void doBusiness(Context mContext) {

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

    /**
     * 代理商家列表
     */
    private void getProxyShopList() {
        HashMap<String, String> map = new HashMap<>();
        // domain_id is the city code read from SPUtils under the CITYCODE key.
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        map.put("page", "" + currentPage);
        // Fixed page size of 16 rows per request.
        map.put("size", "16");
        getNetData(mBBMApiStores.getProxyShopList(map), new ApiCallback<ShopListBean>(this, true, false) {
            @Override
            public void onSuccess(ShopListBean model) {
                if (model.isFlag()) {
                    // Rows are only ever appended here, so correct order depends on onRefresh
                    // clearing the list before page 1 is fetched again.
                    if (model.getData().getRows().size() > 0) {
                        list.addAll(model.getData().getRows());
                    }
                    // The empty view is set only when nothing at all has been loaded; an empty
                    // later page leaves the existing rows as they are.
                    if (list.size() == 0) {
                        agentShopAdapter.setEmptyView(AdapterUtils.getView(AgentCenterShopActivity.this, "还没有代理商~"));
                    }
                    agentShopAdapter.notifyDataSetChanged();
                    // Both finish calls run regardless of which gesture started the request,
                    // because this one method serves the first load, refresh and load-more.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } else {
                    // Undoes the load-more increment so the rejected page is retried next time;
                    // page 1 is never lowered below 1.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (currentPage > 1) {
                    currentPage--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // On failure the empty view is set even if earlier pages are still in list.
                agentShopAdapter.setEmptyView(AdapterUtils.getView(AgentCenterShopActivity.this, "还没有代理商~"));
            }
        });
    }
}
