/*
 * Shows one of three paged commission lists in a pull-to-refresh list, chosen by the "args" string
 * in the fragment's arguments. Modes "1" and "3" fill listIn through the same adapter class, with
 * different row layouts and endpoints. Mode "2" fills listJiangli through a reward adapter.
 * initView picks the adapter and makes the first request, then routes each pull-down to a refresh
 * and each pull-up to the next page of the same endpoint. The three loaders share pageNum and the
 * refresh layout, and only mode "1" reacts to row taps.
 */
package com.norvilor.amallb2b_android.ui.fragment.partner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyOrderAdapter;
import com.norvilor.amallb2b_android.adapter.MyPartnerYongJinNewAdapter;
import com.norvilor.amallb2b_android.adapter.MyPartnerYongJinNewFirstAdapter;
import com.norvilor.amallb2b_android.adapter.MyPartnerYongJinNewJLAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.CommissionListBean;
import com.norvilor.amallb2b_android.bean.CommissionReward;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.partner.SeeGoodsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCommissionFramgent extends BaseFramgent{

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rlvIn;

    private int currentPosition  = 1;
    private List<OrderFindAppListBean.DataBean.ListBean> list = new ArrayList<>();
    private boolean hasStarted = false;
    private LinearLayoutManager myLinearLayoutManager;
    private MyPartnerYongJinNewAdapter myPartnerYongJinAdapter;
    private MyPartnerYongJinNewJLAdapter myPartnerYongJinJLAdapter;
    private MyPartnerYongJinNewFirstAdapter myPartnerYongJinFirstAdapter;
    private MyOrderAdapter myOrderAdapter;
    private MyDialog myDialog;
    /**
     * Rows for modes "1" and "3", handed to myPartnerYongJinAdapter when it is created; a refresh
     * clears it and each further page is appended.
     */
    List<CommissionListBean.DataBean.ListBean> listIn = new ArrayList<>();
    /**
     * Rows for mode "2", handed to myPartnerYongJinJLAdapter in the same way.
     */
    List<CommissionReward.Data.ListBean> listJiangli = new ArrayList<>();
    /**
     * Page last requested by the loader for this fragment's mode: 1 after a refresh, raised by one
     * before each load-more request and lowered again if that request fails.
     */
    private int pageNum = 1;
    private boolean hasNextPage = true;
    /**
     * The "args" argument, interned in initView so that the == comparisons with string literals
     * below match by content.
     */
    private String value;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_commission;
    }

    @Override
    public void getReloadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        value = getArguments().getString("args");
        // Interning yields the same instance as an equal literal, which is what makes each value
        // == "1" test below true for a matching string; a non-interned equal string would match no
        // mode.
        if (value != null) value = value.intern();
        // Load more runs only on an explicit pull-up, not automatically near the list's end, and
        // newly loaded content is scrolled into view.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // Modes "1" and "3" share one adapter class: "1" uses the commission row layout and "3"
        // the reward row layout, and the mode string is passed along too. For any other value no
        // adapter is created or set.
        if (value == "1" || value == "3") {
            myPartnerYongJinAdapter = new MyPartnerYongJinNewAdapter(value == "1" ? R.layout.item_new_my_partner_yongjin : R.layout.item_new_my_partner_jiangli, listIn,value);
        }else if (value == "2"){
            myPartnerYongJinJLAdapter = new MyPartnerYongJinNewJLAdapter(R.layout.item_new_my_partner_jiangli,listJiangli);
        }
        rlvIn.setLayoutManager(new LinearLayoutManager(getContext()));
        if (value == "1" || value == "3") {
            rlvIn.setAdapter(myPartnerYongJinAdapter);
        }else if (value == "2"){
            rlvIn.setAdapter(myPartnerYongJinJLAdapter);
        }
        // Row buttons are wired only for mode "1", where position indexes listIn, the list this
        // adapter shows.
        if (value == "1"){
            myPartnerYongJinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_tel:
                            // ACTION_DIAL opens the dialer with the row's number filled in; it
                            // does not place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listIn.get(position).getMobile()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            break;
                        case R.id.tv_see_goods:
                            // SeeGoodsActivity receives the row's order number under the "orderSn"
                            // extra.
                            Intent intent2 = new Intent(getContext(), SeeGoodsActivity.class);
                            intent2.putExtra("orderSn", listIn.get(position).getOrderSn());
                            startActivity(intent2);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        // The first load is a refresh, so page 1 is requested and the list is cleared before it is
        // filled.
        if (value == "1"){
            findCommission(true);
        }else if (value == "2"){
            findCommissionReward(true);
        }else if (value == "3"){
            findCommissionFirst(true);
        }

        // Pull-down reloads the first page of the mode's endpoint and pull-up asks for the next
        // one. A mode outside "1" to "3" still gets this listener, which then calls nothing.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (value == "1"){
                    findCommission(true);
                }else if (value == "2"){
                    findCommissionReward(true);
                }else if (value == "3"){
                    findCommissionFirst(true);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (value == "1"){
                    findCommission(false);
                }else if (value == "2"){
                    findCommissionReward(false);
                }else if (value == "3"){
                    findCommissionFirst(false);
                }
            }
        });

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Requests one page of 16 commission rows for mode "1" and merges it into listIn. Example:
     * after page 2 has loaded, a pull-up sets pageNum to 3 and sends "3"; if that request fails,
     * pageNum goes back to 2, so the next pull-up asks for page 3 again.
     */
    public void findCommission(final boolean isRefresh){
        if (isRefresh) pageNum = 1;
        else pageNum++;

        final HashMap<String, String> param = new HashMap<>();
        param.put("term", "");
        param.put("pageNum", "" + pageNum);
        param.put("pageSize", "16");
        getNetData(mBBMApiStores.findCommission(param), new ApiCallbackForFragment<CommissionListBean>(this, true) {

            @Override
            public void onSuccess(CommissionListBean commissionListBean) {
                // Only a response with its flag set changes the list; the indicators close either way.
                if (commissionListBean.isFlag()) {
                    if (isRefresh)
                        listIn.clear();

                    // An empty page adds nothing but still counts as a page. The empty view is set
                    // only when the whole list is empty, for example after a refresh that returns
                    // zero rows.
                    if(commissionListBean.getData().getList().size() > 0){
                        listIn.addAll(commissionListBean.getData().getList());
                    }
                    if (listIn.size() == 0) {
                        myPartnerYongJinAdapter.setEmptyView(AdapterUtils.getView(getContext(),"暂无数据"));
                    }
                    myPartnerYongJinAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // Pull-up stays enabled only while the response reports a further page; the
                    // next successful response decides it again.
                    smartRefreshLayout.setEnableLoadMore(commissionListBean.getData().isHasNextPage());
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed refresh leaves pageNum at 1, while a failed load-more undoes its
                // increment so the same page is requested next time.
                if (!isRefresh) pageNum--;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Same paging as findCommission, but against the first-commission endpoint for mode "3",
     * filling listIn through the same adapter.
     */
    public void findCommissionFirst(final boolean isRefresh){
        if (isRefresh) pageNum = 1;
        else pageNum++;

        final HashMap<String, String> param = new HashMap<>();
        param.put("term", "");
        param.put("pageNum", "" + pageNum);
        param.put("pageSize", "16");
        getNetData(mBBMApiStores.findCommissionFirst(param), new ApiCallbackForFragment<CommissionListBean>(this, true) {

            @Override
            public void onSuccess(CommissionListBean commissionListBean) {
                // Rows change only when the flag is set; otherwise the indicators are closed and
                // the current list is kept.
                if (commissionListBean.isFlag()) {
                    if (isRefresh)
                        listIn.clear();

                    if(commissionListBean.getData().getList().size() > 0){
                        listIn.addAll(commissionListBean.getData().getList());
                    }
                    if (listIn.size() == 0) {
                        myPartnerYongJinAdapter.setEmptyView(AdapterUtils.getView(getContext(),"暂无数据"));
                    }
                    myPartnerYongJinAdapter.notifyDataSetChanged();

                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.setEnableLoadMore(commissionListBean.getData().isHasNextPage());
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (!isRefresh) pageNum--;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Reward loader for mode "2": same paging and page size, but rows go to listJiangli and are
     * shown by the reward adapter.
     */
    public void findCommissionReward(final boolean isRefresh){
        if (isRefresh) pageNum = 1;
        else pageNum++;

        final HashMap<String, String> param = new HashMap<>();
        param.put("term", "");
        param.put("pageNum", "" + pageNum);
        param.put("pageSize", "16");
        getNetData(mBBMApiStores.findCommissionReward(param), new ApiCallbackForFragment<CommissionReward>(this, true) {

            @Override
            public void onSuccess(CommissionReward commissionReward) {
                if (commissionReward.isFlag()) {
                    if (isRefresh)
                        listJiangli.clear();

                    if(commissionReward.getData().getList().size() > 0){
                        listJiangli.addAll(commissionReward.getData().getList());
                    }
                    if (listJiangli.size() == 0) {
                        myPartnerYongJinJLAdapter.setEmptyView(AdapterUtils.getView(getContext(),"暂无数据"));
                    }
                    myPartnerYongJinJLAdapter.notifyDataSetChanged();

                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // As in the other loaders, hasNextPage from the response decides whether
                    // pull-up stays available.
                    smartRefreshLayout.setEnableLoadMore(commissionReward.getData().isHasNextPage());
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Undoing the page advance lets a later pull-up retry the page that failed.
                if (!isRefresh) pageNum--;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

}
