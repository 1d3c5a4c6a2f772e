/*
 * Shows one order type's group orders as a paged, pull-to-refresh list, with the type code given
 * through setdata before loading starts. initView connects the adapter to the shared datas list
 * and installs the refresh and load-more listeners, and doBusiness asks for the first page.
 * getDatas sends the city id and type encrypted, with the token and page alongside, then appends
 * each accepted page to datas. The loadGeneration counter drops replies from a load that a later
 * page-1 request replaced. Order status, payment and city change events clear the list and reload
 * from page 1.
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
import com.norvilor.amallb2b_android.ui.activity.group.adapter.GroupBBMHyOrderAdapter;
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

public class GroupBBMHYOrderFragment extends BaseFragment implements ConfirmationListener {
    /**
     * Set by the ViewBinder in onCreateView and set back to null in onDestroyView.
     */
    RecyclerView orderRecycle;
    SmartRefreshLayout mRefreshLayout;
    private GroupBBMHyOrderAdapter bbmHyOrderAdapter;
    /**
     * Type code sent inside the encrypted payload as "type"; the parent pager assigns one per tab
     * through setdata.
     */
    private int orderHint=0;
    /**
     * One-based page to request next; the server's current_page overwrites it after each accepted
     * reply.
     */
    private int currentPage = 1;
    /**
     * Last page the server reported; it stays zero until the first reply, so a load-more pull
     * before then sends nothing.
     */
    private int totalPage = 0;
    /**
     * Advanced each time page 1 is requested; replies from an older load are ignored.
     */
    private int loadGeneration = 0;
    private String token;
    /**
     * Passed to the adapter at construction and changed in place afterwards: rows are appended
     * page by page and cleared on every reload.
     */
    List<GroupOrderListBean.DataBeanX.DataBean> datas;
    private String indentify;
    /**
     * Sent as domain_id; read in initView and read again when a CityManagerFinish event arrives.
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
        bbmHyOrderAdapter=new GroupBBMHyOrderAdapter(R.layout.group_bbm_hy_order_layout,datas);
        orderRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecycle.setAdapter(bbmHyOrderAdapter);
        bbmHyOrderAdapter.setActivity(mActivity);
        // Placeholder layout given to the adapter for the state with no rows.
        View view = getLayoutInflater().inflate(R.layout.empty_order_layout, null, false);
        bbmHyOrderAdapter.setEmptyView(view);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared and the page reset before the request, so getDatas sees page
                // 1 and opens a new generation.
                datas.clear();
                bbmHyOrderAdapter.notifyDataSetChanged();
                currentPage = 1;
                getDatas();
                // The refresh indicator is stopped at once, without waiting for the reply.
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced first and the request goes out only while it is within the
                // last known page; with totalPage 3, a pull at page 3 makes it 4 and nothing is
                // sent.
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
        // Only a page-1 request starts a new generation; later pages reuse the current one, so
        // their replies still count.
        if (currentPage == 1) {
            loadGeneration++;
        }
        // Captured for each request so the callback can tell whether a newer page-1 load began in
        // the meantime. Example: page 3 goes out under generation 2, the user refreshes and it
        // becomes 3, and the page-3 reply sees 2 != 3 and returns.
        final int generation = loadGeneration;
        // The token is read again on every call, so a value stored after initView is the one sent.
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("domain_id", cityId);
        hashMap.put("type", orderHint);
        // domain_id and type travel only inside the encrypted JSON under "key"; token and page go
        // as plain fields.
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
                // Codes from 200 to 399 count as success; any other code only logs the message and
                // leaves the rows and paging as they are.
                if (groupOrderListBean.getStatus_code() >= 200 && groupOrderListBean.getStatus_code() < 400) {
                    GroupOrderListBean.DataBeanX data = groupOrderListBean.getData();
                    // Paging follows the numbers in the reply, not the page that was requested.
                    currentPage=data.getCurrent_page();
                    totalPage=data.getLast_page();
                    // Rows are appended only while current_page is within last_page; a reply with
                    // current_page 1 and last_page 0 adds nothing, and the placeholder stays.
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
                // The list keeps its current rows; the failed page is asked for again next time.
                LogUtils.e(e.getDisplayMessage());
                // Only a failure in the current generation beyond page 1 takes back the load-more
                // step, so a failed page 3 leaves currentPage at 2; stale replies and page 1 leave
                // it unchanged.
                if (generation == loadGeneration && currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }
    /**
     * Clears the rows and hands the adapter a freshly inflated placeholder; inflating against the
     * list's parent supplies layout parameters without attaching the view.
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
        // This is the point where orderRecycle and mRefreshLayout are filled from the inflated
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the bound view fields; the list and adapter fields stay.
        ButterKnife.unbind(this);
    }
    @Subscriber(tag = "OrderStatusCallback")
    public void getOrderStatusCallback(EventPublicBean bean) {
        // datas is null until initView creates it, so the check skips clearing if the event comes
        // earlier.
        if (datas != null) {
            datas.clear();
            bbmHyOrderAdapter.notifyDataSetChanged();
        }
        // Resetting to page 1 makes getDatas open a new generation, so replies still in flight for
        // the old list are ignored.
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
        // The city id is read again before reloading, so the new request carries the newly chosen
        // domain_id.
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
