/*
 * Shows a paged list of agent shops for the stored token, and opens ShopActivity with a row's
 * shop_id when a child view of that row is tapped. getDatas sends the token and currentPage to
 * getHyAgentShop. Its callback either replaces the adapter data (page 1) or appends to it (later
 * pages), then records the server's current and last page numbers. onLoadMoreRequested advances
 * currentPage and calls getDatas again until the last page is passed. The views are bound by
 * ButterKnife in onCreateView and released in onDestroyView.
 */
package com.norvilor.amallb2b_android.ui.fragment.agent;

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
import com.norvilor.amallb2b_android.adapter.ToAgentAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.my.HyAgentShopBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

public class ToAgentFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Assigned by the generated binder during onCreateView and set back to null in onDestroyView.
     */
    RecyclerView toRecycle;
    private ToAgentAdapter agentAdapter;
    /**
     * Page number sent with each request. It starts at 1, is incremented before a load-more
     * request, is stepped back on a failed later page, and is replaced by the server's
     * current_page on success.
     */
    private int currentPage = 1;
    /**
     * Last page reported by the server. It stays 0 until the first successful response, so a
     * load-more before then ends the list at once (page 2 > 0).
     */
    private int totalPage;
    private String token;

    @Override
    public int bindLayout() {
        return R.layout.to_agent_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");

        // 核心布局
        toRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter starts with no data; rows arrive only through getDatas.
        agentAdapter = new ToAgentAdapter(R.layout.agent_shop_layout, null);
        agentAdapter.getLabel(0);
        toRecycle.setAdapter(agentAdapter);
        // Makes this fragment the load-more listener, so reaching the list end calls
        // onLoadMoreRequested.
        agentAdapter.setOnLoadMoreListener(this,toRecycle);

        agentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ShopActivity.class);
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data list, so the shop_id matches
                // whatever row is shown there now.
                bundle.putString("shop_id",agentAdapter.getData().get(position).getShop_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }

    public void getDatas(){
        // The token is read again on every request rather than reusing the value from initView.
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", String.valueOf(currentPage));
        getNetData(mBBMApiStores.getHyAgentShop(map), new ApiCallback<HyAgentShopBean>(mActivity) {
            @Override
            public void onSuccess(HyAgentShopBean hyAgentShopBean) {
                // Only status codes from 200 to 399 count as success; anything else shows the
                // server message.
                if(hyAgentShopBean.getStatus_code() >= 200 && hyAgentShopBean.getStatus_code()<400){
                    if(hyAgentShopBean.getData().getData().size() > 0){
                        // Page 1 replaces the list, which also covers a fresh first load. Later
                        // pages append and then close the load-more spinner.
                        if(currentPage == 1){
                            agentAdapter.setNewData(hyAgentShopBean.getData().getData());
                        }else{
                            agentAdapter.addData(hyAgentShopBean.getData().getData());
                            agentAdapter.loadMoreComplete();
                        }
                        currentPage = hyAgentShopBean.getData().getCurrent_page();
                        totalPage = hyAgentShopBean.getData().getLast_page();
                    }else{
                        // An empty first page shows the empty layout. An empty later page marks
                        // the list as ended.
                        if (currentPage == 1) {
                            setEmptyView();
                        }else{
                            agentAdapter.loadMoreEnd(false);
                        }
                    }
                }else{
                    showtoast(hyAgentShopBean.getMessage());
                    // Stepping back only above page 1 means a retried load-more asks for the same
                    // page again. For example, a failed page 3 sets currentPage back to 2, and the
                    // next scroll requests 3.
                    if(currentPage > 1){
                        currentPage--;
                        agentAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(currentPage > 1){
                    currentPage--;
                    agentAdapter.loadMoreFail();
                }
            }
        });
    }

    public void setEmptyView(){
        // The RecyclerView's parent is passed so the layout gets its params, but attachToRoot is
        // false because the adapter owns the empty view.
        View view = getLayoutInflater().inflate(R.layout.empty_order_layout, (ViewGroup)toRecycle.getParent(), false);
        // Clears any rows first so only the empty view is shown.
        agentAdapter.setNewData(null);
        agentAdapter.setEmptyView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets toRecycle back to null through the generated binder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // currentPage is incremented before the check, so it compares the page about to be
        // requested. With totalPage 3, a scroll from page 3 gives 4 > 3 and ends loading without a
        // request.
        currentPage++;
        if(currentPage > totalPage){
            if(agentAdapter!=null){
                agentAdapter.loadMoreEnd(false);
            }
        }else{
            getDatas();
        }
    }
}
