/*
 * Shows a paged list fetched from getShAgentList and lets a row's child click cancel that row's
 * relation. initView sets up the RecyclerView and adapter, doBusiness loads the first page, and
 * onLoadMoreRequested advances currentPage against totalPage before calling getDatas again.
 * getDatas, cancelAgent and the tagged event handler share currentPage: the last two reset it to 1
 * so the next reply replaces the rows instead of appending to them. allRecycle holds a view only
 * between ButterKnife.bind in onCreateView and unbind in onDestroyView.
 */
package com.norvilor.amallb2b_android.ui.fragment.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AllAgentAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.my.ShDisplayBean;
import com.norvilor.amallb2b_android.bean.my.ShopApplayListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class AllAgentFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Package-visible so the ViewBinder can assign it; null outside the bind/unbind window.
     */
    RecyclerView allRecycle;
    private AllAgentAdapter allAgentAdapter;
    private String token;
    /**
     * Page sent by the next getDatas call, starting at 1; a non-empty reply overwrites it with the
     * server's current_page.
     */
    private int currentPage = 1;
    /**
     * last_page from the most recent non-empty reply; it stays 0 before any data arrives, so an
     * early load-more goes 1→2, finds 2 > 0 and ends paging without a request.
     */
    private int totalPage;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        allRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no rows; getDatas fills it through setNewData or addData.
        allAgentAdapter = new AllAgentAdapter(R.layout.sh_agent_list_layout, null);
        allRecycle.setAdapter(allAgentAdapter);
        // Makes reaching the list end call onLoadMoreRequested on this fragment.
        allAgentAdapter.setOnLoadMoreListener(this, allRecycle);

        allAgentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click cancels the clicked row's relation, whichever child view was
                // tapped.
                cancelAgent(allAgentAdapter.getData().get(position).getRelation_id());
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

    @Override
    public int bindLayout() {
        return R.layout.all_agent_layout;
    }

    /**
     * Reads the token afresh on each call and requests currentPage; page 1 replaces the adapter's
     * rows, later pages are appended.
     */
    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", String.valueOf(currentPage));
        getNetData(mBBMApiStores.getShAgentList(map), new ApiCallback<ShopApplayListBean>(mActivity) {
            @Override
            public void onSuccess(ShopApplayListBean bean) {
                // Status codes 200 to 399 count as success; any other code is handled like a
                // failed page.
                if (bean.getStatus_code() >= 200 && bean.getStatus_code() < 400) {
                    if (bean.getData().getData().size() > 0) {
                        if (currentPage == 1) {
                            allAgentAdapter.setNewData(bean.getData().getData());
                        } else {
                            allAgentAdapter.addData(bean.getData().getData());
                        }
                        // The server's page numbers become the paging state, so
                        // onLoadMoreRequested compares against what the server reported.
                        currentPage =  bean.getData().getCurrent_page();
                        totalPage = bean.getData().getLast_page();
                        allAgentAdapter.loadMoreComplete();
                    } else {
                        // An empty page 1 means there are no records and shows the empty view; an
                        // empty later page stops further loading.
                        if (currentPage == 1) {
                            setEmptyView();
                        } else {
                            allAgentAdapter.loadMoreEnd(true);
                        }
                    }
                } else {
                    // Rolls the page back so the next load-more asks for the same page again, e.g.
                    // a rejected page 3 leaves currentPage at 2 and the next scroll retries 3;
                    // page 1 is never lowered.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    allAgentAdapter.loadMoreFail();
                    showtoast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Same rollback as for a rejected status, so a network failure on page 3 is
                // retried as page 3.
                if (currentPage > 1) {
                    currentPage--;
                }
                allAgentAdapter.loadMoreFail();
            }
        });
    }

    //取消代理
    public void cancelAgent(String relation_id) {
        // relation_id is sent as JSON encrypted by AesEncryptionUtil under "key", with the token
        // alongside in plain form.
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> map = new HashMap<>();
        map.put("relation_id", relation_id);
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> sendMap = new HashMap<>();
        sendMap.put("token", token);
        sendMap.put("key", data);
        getNetData(mBBMApiStores.cancelAgentList(sendMap), new ApiCallback<ShDisplayBean>(mActivity) {
            @Override
            public void onSuccess(ShDisplayBean bean) {
                if (bean.getStatus_code() >= 200 && bean.getStatus_code() < 400) {
                    // Reloading from page 1 replaces the whole list, so the cancelled row
                    // disappears.
                    currentPage = 1;
                    getDatas();
                } else {
                    showtoast(bean.getMessage());
                }
            }

            // A failed request leaves the list as it is and shows no message.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void setEmptyView() {
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // adapter hosts the empty view.
        View view = getLayoutInflater().inflate(R.layout.empty_shagent_layout, (ViewGroup) allRecycle.getParent(), false);
        // Clears any rows left from earlier pages so only the empty view is shown.
        allAgentAdapter.setNewData(null);
        allAgentAdapter.setEmptyView(view);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns allRecycle from the returned view; initView depends on it being non-null.
        ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls allRecycle, so nothing may touch it after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances first and checks afterwards: with totalPage 2 and currentPage 2, it becomes 3,
        // 3 > 2, and paging ends without a request.
        currentPage++;
        if (currentPage > totalPage) {
            if (allAgentAdapter != null) {
                allAgentAdapter.loadMoreEnd(true);

            }
        } else {
            getDatas();
        }
    }

    /**
     * Runs for events tagged ShopAgentCallback, the same tag ApplayListFragment uses, and reloads
     * from page 1 so the reply replaces the current rows.
     */
    @Subscriber(tag = "ShopAgentCallback")
    public void getOrderStatusCallback(EventPublicBean eventPublicBean) {
        currentPage = 1;
        getDatas();
    }
}
