/*
 * Lists one order type's group orders page by page with pull-to-refresh, using the type code
 * handed in through setdata. initView connects the adapter to the shared datas list and the two
 * refresh-layout listeners, and doBusiness requests the first page. getDatas encrypts the city id
 * and type, sends them with the token and page, and appends each accepted page to datas. The
 * loadGeneration counter discards replies from a load that a newer page-1 request superseded.
 * Events for order status, payment and city changes empty the list and start again from page 1.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.group.GroupOrderListBean;
import com.norvilor.amallb2b_android.bean.order.ConfirmationListener;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.group.adapter.GroupBBMShOrderAdapter;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class GroupBBMSHOrderFragment extends BaseFragment implements ConfirmationListener {
    /**
     * Filled by the ViewBinder in onCreateView and cleared in onDestroyView.
     */
    RecyclerView orderRecycle;
    SmartRefreshLayout mRefreshLayout;
    private GroupBBMShOrderAdapter bbmHyOrderAdapter;
    /**
     * Type code sent encrypted as "type"; each tab of the parent pager sets its own through
     * setdata.
     */
    private int orderHint=0;
    /**
     * Handed to the adapter when it is built and then changed in place; pages are appended to it
     * and it is emptied on each reload.
     */
    List<GroupOrderListBean.DataBeanX.DataBean> datas;
    private String token;
    /**
     * One-based page to ask for next; each accepted reply replaces it with the server's
     * current_page.
     */
    private int currentPage = 1;
    /**
     * Server's last page, zero before any reply, so load-more sends no request until a first page
     * has arrived.
     */
    private int totalPage = 0;
    /**
     * Advanced each time page 1 is requested; replies from an older load are ignored.
     */
    private int loadGeneration = 0;
    private String indentify;
    /**
     * Sent as domain_id; taken from stored city_id in initView and again on a CityManagerFinish
     * event.
     */
    private String cityId;

    @Override
    public int bindLayout() {
        return R.layout.bbm_order_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        indentify = SPUtils.getInstance().getString("identify");
        cityId = SPUtils.getInstance().getString("city_id");
        datas=new ArrayList<>();
        bbmHyOrderAdapter=new GroupBBMShOrderAdapter(R.layout.group_bbm_hy_order_layout,datas);
        orderRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecycle.setAdapter(bbmHyOrderAdapter);
        bbmHyOrderAdapter.setActivity(mActivity);
        // Placeholder layout the adapter shows when there are no rows.
        View view = getLayoutInflater().inflate(R.layout.empty_order_layout, null, false);
        bbmHyOrderAdapter.setEmptyView(view);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and resetting the page first means getDatas starts a new generation for
                // this reload.
                datas.clear();
                bbmHyOrderAdapter.notifyDataSetChanged();
                currentPage = 1;
                getDatas();
                // The refresh indicator ends immediately, not when the reply arrives.
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves on first and a request is sent only within the known last
                // page; at totalPage 2, pulling at page 2 makes it 3 and sends nothing.
                currentPage++;
                if (currentPage <= totalPage) {
                    getDatas();
                }
                mRefreshLayout.finishLoadMore();

            }
        });
    }

    public void setdata(int orderHint){
        this.orderHint=orderHint;
    }

    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }

    /**
     * 获取当前类型的订单列表（按页加载）
     */
    public void getDatas() {
        // Page-1 requests alone begin a new generation; later pages keep the current one so their
        // replies are accepted.
        if (currentPage == 1) {
            loadGeneration++;
        }
        // Each request keeps its own copy to compare in the callback. Example: page 2 is sent
        // under generation 1, a refresh moves the counter to 2, and the late page-2 reply sees 1
        // != 2 and is skipped.
        final int generation = loadGeneration;
        // Read afresh on each call, so a token saved after initView is used.
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("domain_id", cityId);
        hashMap.put("type", orderHint);
        // domain_id and type are sent only inside the encrypted JSON under "key"; token and page
        // stay in plain text.
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("token",token);
        hashMap1.put("key", encrypt);
        hashMap1.put("page",""+currentPage);
        getNetData(mBBMApiStores.groupOrderList(hashMap1), new ApiCallback<GroupOrderListBean>(mActivity,false) {
            @Override
            public void onSuccess(GroupOrderListBean groupOrderListBean) {
                if (generation != loadGeneration) {
                    return;
                }
                // A code from 200 up to 399 is treated as success; other codes just log the
                // message, and rows and paging stay unchanged.
                if (groupOrderListBean.getStatus_code() >= 200 && groupOrderListBean.getStatus_code() < 400) {
                    GroupOrderListBean.DataBeanX data = groupOrderListBean.getData();
                    // Paging is taken from the reply, not from the page requested.
                    currentPage=data.getCurrent_page();
                    totalPage=data.getLast_page();
                    // Rows are added only while current_page does not exceed last_page;
                    // current_page 1 with last_page 0 adds nothing, so the placeholder remains.
                    if(currentPage<=totalPage) {
                        List<GroupOrderListBean.DataBeanX.DataBean> data1 = data.getData();
                        datas.addAll(data1);
                        bbmHyOrderAdapter.notifyDataSetChanged();

                    }

                } else {
                    LogUtils.e(groupOrderListBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // The displayed rows are left as they are; the failed page is asked for again next time.
                LogUtils.e(e.getDisplayMessage());
                // Only a current-generation failure past page 1 steps the page back, so a failed
                // page 2 returns currentPage to 1; stale replies and page 1 leave it unchanged.
                if (generation == loadGeneration && currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }
    /**
     * Empties the rows and gives the adapter a newly inflated placeholder, using the list's parent
     * only for layout parameters and without attaching the view.
     */
    public void setEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_order_layout, (ViewGroup) orderRecycle.getParent(), false);
        datas.clear();
        bbmHyOrderAdapter.setNewData(datas);
        bbmHyOrderAdapter.setEmptyView(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // orderRecycle and mRefreshLayout receive their views here.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound view fields are cleared; the list and adapter remain.
        ButterKnife.unbind(this);
    }
    @Subscriber(tag = "OrderStatusCallback")
    public void getOrderStatusCallback(EventPublicBean bean) {
        // datas does not exist before initView, so an earlier event skips the clearing.
        if (datas != null) {
            datas.clear();
            bbmHyOrderAdapter.notifyDataSetChanged();
        }
        // Page 1 makes getDatas begin a new generation, so pending replies for the old list are
        // discarded.
        currentPage = 1;
        getDatas();
    }

    @Subscriber(tag = "PayFinish")
    private void PayFinish(EventPublicBean bean) {
        if (datas != null) {
            datas.clear();
            bbmHyOrderAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        getDatas();
    }

    @Subscriber(tag = "CityManagerFinish")
    private void CityManagerFinish(EventPublicBean publicBean) {
        // The new city id is read before reloading so the request uses it as domain_id.
        cityId = SPUtils.getInstance().getString("city_id");
        if (datas != null) {
            datas.clear();
            bbmHyOrderAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        getDatas();
    }

    @Subscriber(tag = "ConfirmationCallback")
    private void setConfirmationCallback(EventPublicBean publicBean) {
    }

    @Override
    public void setConfirmationListener(String id) {
    }
}
