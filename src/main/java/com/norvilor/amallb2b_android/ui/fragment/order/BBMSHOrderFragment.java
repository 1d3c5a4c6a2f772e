/*
 * Shows a paged list of orders for the stored city in a pull-to-refresh RecyclerView, optionally
 * filtered by an order type set through setdata. initView reads the stored values and wires the
 * adapter over the shared datas list, and doBusiness issues the first request. Every fetch goes
 * through getDatas, which appends the server's page to datas and takes currentPage and totalPage
 * from the reply. Pull-to-refresh and both event subscribers reset to page 1 and clear datas
 * before fetching again. Load-more moves to the next page only while pages remain.
 */
package com.norvilor.amallb2b_android.ui.fragment.order;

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
import com.norvilor.amallb2b_android.adapter.BBMShOrderAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.order.BBMOrderBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class BBMSHOrderFragment extends BaseFragment {
    SmartRefreshLayout mRefreshLayout;
    RecyclerView orderRecycle;
    private BBMShOrderAdapter bbmShOrderAdapter;
    /**
     * The page number is 1-based and sent in the page header, and each successful reply overwrites
     * it with the server's current_page.
     */
    private int currentPage = 1;
    /**
     * Holds the server's last_page; it stays 0 until the first reply, so load-more does nothing
     * before then.
     */
    private int totalPage;
    List<BBMOrderBean.DataBeanX.DataBean> datas;
    /**
     * The type filter from setdata; 0 leaves the type key out of the request.
     */
    private int orderHint;
    private String token;
    private String indentify;
    private String cityId;

    @Override
    public int bindLayout() {
        return R.layout.bbm_order_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        indentify = SPUtils.getInstance().getString("identify");
        cityId = SPUtils.getInstance().getString("city_id");
        datas = new ArrayList<>();
        bbmShOrderAdapter = new BBMShOrderAdapter(R.layout.bbm_sh_order_layout, datas);
        orderRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecycle.setAdapter(bbmShOrderAdapter);
        bbmShOrderAdapter.setActivity(mActivity);
        //缺省页
        View emptyView = getLayoutInflater().inflate(R.layout.empty_order_layout, (ViewGroup) orderRecycle.getParent(), false);
        bbmShOrderAdapter.setEmptyView(emptyView);

        //刷新
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: on page 2 of 3 this requests page 3, and on page 3 of 3 no request is
                // made. The load-more indicator is closed right away in both cases, not when the
                // reply arrives.
                if (currentPage < totalPage) {
                    currentPage++;
                    getDatas();
                }
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // The list is cleared first because getDatas appends rather than replaces.
                datas.clear();
                getDatas();
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public void getDatas() {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("domain_id", cityId);
        // With orderHint 2 the JSON carries domain_id and type 2; with 0 it carries only
        // domain_id.
        if (orderHint != 0){
            parmas.put("type",orderHint);
        }
        // The filter travels AES-encrypted in the key header, while the page number goes as plain
        // text.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(parmas));
        HashMap<String, String> headers = new HashMap<>();
        // The token is re-read on every call, so a newly stored token is used without rebuilding
        // the fragment.
        token = SPUtils.getInstance().getString("token");
        headers.put("token", token);
        headers.put("key", key);
        headers.put("page", String.valueOf(currentPage));
        getNetData(mBBMApiStores.getOderList(headers), new ApiCallback<BBMOrderBean>(mActivity,false) {
            @Override
            public void onSuccess(BBMOrderBean model) {
                int statusCode = model.getStatus_code();
                // Replies outside 200–399 are dropped without touching the list or the page
                // counters.
                if (statusCode<200||statusCode>=400) {
                    return;
                }
                BBMOrderBean.DataBeanX dataBeanX = model.getData();
                if (dataBeanX != null) {
                    currentPage = dataBeanX.getCurrent_page();
                    totalPage = dataBeanX.getLast_page();
                    List<BBMOrderBean.DataBeanX.DataBean> dataBeans = dataBeanX.getData();
                    // Rows are appended, not replaced, so callers that want a fresh list must
                    // clear datas before calling.
                    datas.addAll(dataBeans);
                    bbmShOrderAdapter.notifyDataSetChanged();
                }else {
                    // A reply without a data object empties the list.
                    datas.clear();
                    bbmShOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // This undoes the increment made by onLoadMore, so a retry asks for the same page
                // again; page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    public void setdata(int type) {
        orderHint = type;
    }

    @Subscriber(tag = "OrderStatusCallback")
    public void getOrderStatusCallback(EventPublicBean eventPublicBean) {
        datas.clear();
        currentPage = 1;
        getDatas();
        // Notifying right after the clear empties the list on screen before the new reply arrives.
        bbmShOrderAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "CityManagerFinish")
    private void CityManagerFinish(EventPublicBean eventPublicBean){
        // The city is re-read before fetching because getDatas sends this field as domain_id.
        cityId = SPUtils.getInstance().getString("city_id");
        datas.clear();
        currentPage = 1;
        getDatas();
        bbmShOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
