/*
 * Shows the user's orders in a paged, pull-to-refresh list, optionally filtered by an order type
 * set through setdata. It confirms receipt of an order either from the adapter's confirmation
 * callback or from a ConfirmationCallback event. getDatas encrypts the city id and optional type
 * as JSON into the key parameter, sends it with the token and page, and appends the returned page
 * to datas, the list the adapter shows. Refresh, a confirmed receipt and the order-status,
 * pay-finish and city-change events each clear datas, go back to page 1 and fetch again. Load-more
 * advances one page while the server's last_page allows it.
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
import com.norvilor.amallb2b_android.adapter.BBMHyOrderAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.order.BBMOrderBean;
import com.norvilor.amallb2b_android.bean.order.ConfirmationListener;
import com.norvilor.amallb2b_android.bean.order.OrderCommBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class BBMHYOrderFragment extends BaseFragment implements ConfirmationListener {

    RecyclerView orderRecycle;

    SmartRefreshLayout mRefreshLayout;
    private String token;
    private String indentify;
    List<BBMOrderBean.DataBeanX.DataBean> datas;
    private BBMHyOrderAdapter bbmHyOrderAdapter;
    private int currentPage = 1;
    /**
     * Set from the response's last_page. It is zero until the first response, so load-more fetches
     * nothing before then.
     */
    private int totalPage;
    /**
     * The order type filter. The default of 0 means no type is sent, so orders of every type are
     * requested.
     */
    private int orderHint;
    private String cityId;



    @Override
    public int bindLayout() {
        return R.layout.bbm_order_layout;
    }

    @Override
    public void doBusiness(Context mContext) {

        // The initial load uses whatever orderHint setdata stored before this point.
        getDatas();


    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        token = SPUtils.getInstance().getString("token");
        indentify = SPUtils.getInstance().getString("identify");
        cityId = SPUtils.getInstance().getString("city_id");
        datas = new ArrayList<>();
        // The adapter keeps this same list object, so changes to datas appear after
        // notifyDataSetChanged.
        bbmHyOrderAdapter = new BBMHyOrderAdapter(R.layout.bbm_hy_order_layout, (ArrayList) datas);
        orderRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecycle.setAdapter(bbmHyOrderAdapter);

        // Inflated against the RecyclerView's parent for layout params but not attached to it; the
        // adapter shows it while datas is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_order_layout, (ViewGroup) orderRecycle.getParent(), false);
        bbmHyOrderAdapter.setEmptyView(emptyView);
        bbmHyOrderAdapter.setActivity(mActivity);
        // The adapter reports a confirmed receipt through setConfirmationListener below.
        bbmHyOrderAdapter.setConfirmationCallback(this);

        /**
         * 下拉刷新与加载更多
         */
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            /**
             * 加载更多
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page advances only while currentPage < totalPage. finishLoadMore runs in
                // both cases so the footer always stops.
                if (currentPage<totalPage){
                    // Example with totalPage 3: a load-more at page 2 fetches page 3, and a
                    // load-more at page 3 fetches nothing.
                    currentPage++;
                    getDatas();
                }
                refreshLayout.finishLoadMore();


            }

            /**
             * 下拉刷新
             * @param refreshLayout
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // The cleared list is redrawn only by the response's notifyDataSetChanged.
                // finishRefresh stops the header as soon as the request is sent.
                datas.clear();
                getDatas();
                refreshLayout.finishRefresh();


            }
        });




    }

    public void getDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("domain_id",cityId);
        // With orderHint 0 the type key is left out of the JSON entirely rather than sent as 0.
        if (orderHint != 0) {
            map.put("type", orderHint);
        }
        String jsonString = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        HashMap<String, String> map1 = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map1.put("token", token);
        map1.put("key", encrypt);
        map1.put("page", currentPage+"");
        getNetData(mBBMApiStores.getOderList(map1), new ApiCallback<BBMOrderBean>(mActivity,false) {
            @Override
            public void onSuccess(BBMOrderBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    BBMOrderBean.DataBeanX data = model.getData();
                    if (null != data) {
                        // The server's current_page and last_page replace the local values,
                        // keeping load-more within range.
                        currentPage = data.getCurrent_page();
                        totalPage = data.getLast_page();
                        List<BBMOrderBean.DataBeanX.DataBean> data1 = data.getData();

                        datas.addAll(data1);

                        bbmHyOrderAdapter.notifyDataSetChanged();
                    }
                    else {
                        // A success with no data object empties the list, so the empty view shows.
                        datas.clear();
                        bbmHyOrderAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(ApiException ex) {
                // A failed load-more step is taken back so the same page is tried next time; page
                // 1 stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    //确认收货
    public void setSureShouhuo(String order_id) {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        String jsonString = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("token", token);
        map1.put("key", encrypt);
        getNetData(mBBMApiStores.setConfirmSh(map1), new ApiCallback<OrderCommBean>(mActivity) {
            @Override
            public void onSuccess(OrderCommBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    ToastUtil.showToast("收货成功！");

                    // On success the list is rebuilt from page 1 so the order shows its new state.
                    datas.clear();
                    currentPage = 1;
                    getDatas();
                }else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * 设置订单类型
     *
     * @param orderHint
     */
    public void setdata(int orderHint) {
        // Only stores the filter and does not fetch; it must run before getDatas for the type to
        // be sent.
        this.orderHint = orderHint;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills orderRecycle and mRefreshLayout from the view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the view is destroyed.
        ButterKnife.unbind(this);
    }


    @Subscriber(tag = "OrderStatusCallback")
    public void getOrderStatusCallback(EventPublicBean bean) {
        // The event's content is not read; the list is rebuilt from page 1.
        datas.clear();
        currentPage = 1;
        getDatas();

    }

    @Subscriber(tag = "PayFinish")
    private void PayFinish(EventPublicBean bean) {
        datas.clear();
        currentPage = 1;
        getDatas();
    }

    @Subscriber(tag = "ConfirmationCallback")
    private void setConfirmationCallback(EventPublicBean bean) {
        // Reads the order id from the event and confirms receipt, the same path the adapter
        // callback takes.
        String orderId = bean.getOrderId();

        setSureShouhuo(orderId);
    }

    /**
     * 切换城市后，刷新数据
     * @param bean
     */
    @Subscriber(tag = "CityManagerFinish")
    private void CityManagerFinish(EventPublicBean bean) {

        // city_id is read again before the reload because getDatas sends the cityId field, which
        // is otherwise set only in initView.
        cityId = SPUtils.getInstance().getString("city_id");
        datas.clear();
        currentPage = 1;
        getDatas();
    }

    @Override
    public void setConfirmationListener(String order_id) {
        // Called by the adapter, which received this fragment through setConfirmationCallback.
        setSureShouhuo(order_id);
    }
}
