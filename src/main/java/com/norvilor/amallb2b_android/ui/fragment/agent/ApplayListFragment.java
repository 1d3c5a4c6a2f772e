/*
 * Lists requests from getShApplayList page by page and lets each row accept or reject its request
 * through displayAgentList. initView wires the adapter, doBusiness loads page 1, and
 * onLoadMoreRequested pages forward until totalPage. A successful accept or reject, and any event
 * tagged ShopAgentCallback, reset currentPage to 1 and reload, so the reply replaces the rows.
 * applayRecycle holds a view only between ButterKnife.bind and unbind.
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
import com.norvilor.amallb2b_android.adapter.ApplayListAdapter;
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

public class ApplayListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    RecyclerView applayRecycle;
    private String token;
    /**
     * Page sent by the next getDatas call; a non-empty reply overwrites it with the server's
     * current_page.
     */
    private int currentPage = 1;
    /**
     * Package-visible adapter; created in initView, and onLoadMoreRequested checks it for null.
     */
    ApplayListAdapter applayListAdapter;
    /**
     * last_page from the latest non-empty reply; it is 0 until then, so an early load-more ends
     * paging.
     */
    private int totalPage;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        applayRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        applayListAdapter = new ApplayListAdapter(R.layout.applay_sh_agent_layout, null);
        applayRecycle.setAdapter(applayListAdapter);
        applayListAdapter.setOnLoadMoreListener(this, applayRecycle);

        applayListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Finds which child was tapped by comparing the clicked view with the row's
                // agree_text and unagree_text views; a click on any other child does nothing.
                if (applayListAdapter.getViewByPosition(applayRecycle, position, R.id.agree_text) == view) {
                    String relation_id = applayListAdapter.getData().get(position).getRelation_id();
                    // Status 5 goes with agree_text and 6 with unagree_text; both send the row's
                    // relation_id.
                    displayAgentList(relation_id, 5);
                } else if (applayListAdapter.getViewByPosition(applayRecycle, position, R.id.unagree_text) == view) {
                    String relation_id = applayListAdapter.getData().get(position).getRelation_id();
                    displayAgentList(relation_id, 6);
                }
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
        return R.layout.applay_list_layout;
    }

    //获取申请代理列表
    public void getDatas() {
        HashMap<String, String> map = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("page", String.valueOf(currentPage));
        getNetData(mBBMApiStores.getShApplayList(map), new ApiCallback<ShopApplayListBean>(mActivity) {
            @Override
            public void onSuccess(ShopApplayListBean bean) {
                // Status codes 200 to 399 count as success; any other code is handled like a
                // failed page.
                if (bean.getStatus_code() >= 200 && bean.getStatus_code() < 400) {
                    if (bean.getData().getData().size() > 0) {
                        // Page 1 replaces the rows and later pages append; the page numbers are
                        // updated only after the data is placed.
                        if (currentPage == 1) {
                            applayListAdapter.setNewData(bean.getData().getData());
                        } else {
                            applayListAdapter.addData(bean.getData().getData());
                        }
                        currentPage = bean.getData().getCurrent_page();
                        totalPage = bean.getData().getLast_page();
                        applayListAdapter.loadMoreComplete();
                    } else {
                        // An empty page 1 shows the empty view; an empty later page stops loading.
                        if (currentPage == 1) {
                            setEmptyView();
                        } else {
                            applayListAdapter.loadMoreEnd(true);
                        }
                    }
                } else {
                    // Rolls the page back so the next load-more retries it, e.g. a rejected page 2
                    // leaves currentPage at 1 and the next scroll asks for 2 again.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    applayListAdapter.loadMoreFail();
                    showtoast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Same rollback as for a rejected status, so a network failure on page 2 is
                // retried as page 2.
                if (currentPage > 1) {
                    currentPage--;
                }
                applayListAdapter.loadMoreFail();
            }
        });
    }

    //处理代理申请：5 同意，6 拒绝
    public void displayAgentList(String relation_id, int status) {
        token = SPUtils.getInstance().getString("token");
        // relation_id and status are sent together as JSON encrypted by AesEncryptionUtil under
        // "key", with the token in plain form.
        HashMap<String, Object> map = new HashMap<>();
        map.put("relation_id", relation_id);
        map.put("status", status);
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> sendMap = new HashMap<>();
        sendMap.put("token", token);
        sendMap.put("key", data);
        getNetData(mBBMApiStores.displayShApplayList(sendMap), new ApiCallback<ShDisplayBean>(mActivity) {
            @Override
            public void onSuccess(ShDisplayBean bean) {
                if (bean.getStatus_code() >= 200 && bean.getStatus_code() < 400) {
                    // Reloading from page 1 refreshes the whole list so the handled request shows
                    // its new state or drops out.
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
        // Inflates with the list's parent only for layout parameters; setNewData(null) then clears
        // old rows so only the empty view remains.
        View view = getLayoutInflater().inflate(R.layout.empty_shagent_layout, (ViewGroup) applayRecycle.getParent(), false);
        applayListAdapter.setNewData(null);
        applayListAdapter.setEmptyView(view);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns applayRecycle, which initView and the click listener's getViewByPosition calls
        // need.
        ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls applayRecycle, so it may not be used after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances first and checks afterwards: at page 2 of 2 it becomes 3, 3 > 2, and paging
        // ends without a request.
        currentPage++;
        if (currentPage > totalPage) {
            if (applayListAdapter != null) {
                applayListAdapter.loadMoreEnd(true);
            }
        } else {
            getDatas();
        }
    }

    /**
     * Uses the same tag as AllAgentFragment, so one ShopAgentCallback event reloads both lists
     * from page 1.
     */
    @Subscriber(tag = "ShopAgentCallback")
    public void getOrderStatusCallback(EventPublicBean eventPublicBean) {
        currentPage = 1;
        getDatas();
    }
}
