/*
 * Shows one coupon's details and the paged list of goods it applies to, fetched by the coupon id
 * tId passed in at start. initView builds the adapter over mFitGoodsdata and wires refresh and
 * paging. getDataNet makes the first getDatas call, and its success path, displayDatas, fills the
 * header texts, appends the page of goods and stores the server's page counters. Refresh clears
 * the list and restarts at page 1, while load-more advances mPage only while it is below
 * totalPage; the listeners and the network callback share mPage, totalPage and mFitGoodsdata.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.FitGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.property.CpouponInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponInfoActivity extends BaseActivity {
    BBMToolBar couponToolbar;
    TextView shopNameText;
    TextView tiaojianText;
    TextView youxiaoDateText;
    TextView numText;
    TextView gotoUseText;
    RecyclerView fitRecycle;
    TextView fitMuchtypeText;
    SmartRefreshLayout mSmartRefreshLayout;

    private String token;
    private String domainId;
    private String tId;
    /**
     * Backing list owned by fitGoodsAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be swapped for a new list.
     */
    private List<CpouponInfoBean.DataBeanX.DataBean> mFitGoodsdata;
    private FitGoodsAdapter fitGoodsAdapter;

    /**
     * Last page number reported by the server. It is 0 until the first response, so load-more does
     * nothing before then because mPage (1) is not below it.
     */
    private int totalPage;
    private int currentPage = 1;
    private int mPage = 1;

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Coupon id passed as the first argument of getCouponInfo; the incoming bundle must carry
        // it under "Tid".
        tId = savedInstanceState.getString("Tid");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        domainId = SPUtils.getInstance().getString("city_id");
        mFitGoodsdata = new ArrayList<>();
        fitGoodsAdapter = new FitGoodsAdapter(R.layout.fit_goods_layout, mFitGoodsdata);
        fitRecycle.setLayoutManager(new LinearLayoutManager(this));
        fitRecycle.setAdapter(fitGoodsAdapter);
        couponToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponInfoActivity.this.finish();
            }
        });
        fitGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ProDetailActivity.class);
                Bundle bundle = new Bundle();
                // Reads the tapped goods from the adapter's own data, so the position matches what
                // is on screen.
                bundle.putString("goods_id", fitGoodsAdapter.getData().get(position).getGoods_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With totalPage 3, nothing is requested at mPage 3; at mPage 2 it becomes 3 and
                // page 3 is fetched and appended. finishLoadMore runs at once, not when the
                // response arrives.
                if (mPage < totalPage) {
                    mPage++;
                    getDatas();
                }
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied before the request, so it stays empty while page 1 loads;
                // displayDatas then appends to the empty list.
                mPage = 1;
                mFitGoodsdata.clear();
                fitGoodsAdapter.notifyDataSetChanged();
                getDatas();
                refreshlayout.finishRefresh();
            }
        });


    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_coupon_info;
    }

    @Override
    protected void getDataNet() {
        getDatas();
    }

    public void getDatas() {
        // The token is re-read from preferences on each call rather than reusing the value read in
        // initView.
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("domain_id", domainId);
        // Only domain_id goes into the encrypted key payload; token and page travel unencrypted in
        // the same map.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(requestData));
        LogUtils.e(key);
        HashMap<String, String> commMap = new HashMap<>();
        commMap.put("token", token);
        commMap.put("key", key);
        commMap.put("page", mPage + "");
        getNetData(mBBMApiStores.getCouponInfo(tId, commMap), new ApiCallback<CpouponInfoBean>(this) {
            @Override
            public void onSuccess(CpouponInfoBean model) {
                // Any status from 200 to 399 counts as success. Otherwise the server message is
                // toasted and the list is left unchanged.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    displayDatas(model);
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Undoes the increment made by onLoadMore, so a retry asks for the same page
                // again; page 1 is never lowered.
                if (mPage > 1) {
                    mPage--;
                }
                fitGoodsAdapter.loadMoreFail();
            }
        });

    }

    public void displayDatas(CpouponInfoBean model) {
        CpouponInfoBean.DataBeanX.TicketBean ticketBean = model.getData().getTicket();
        shopNameText.setText(ticketBean.getCompany());
        // The header fields come from the ticket object. Dates pass through
        // TimeUtil.TimeStamp3Date and are joined with a tilde, and the amount is prefixed with a
        // yuan sign.
        tiaojianText.setText("满"+ticketBean.getCondition()+"元可用");
        youxiaoDateText.setText(TimeUtil.TimeStamp3Date(ticketBean.getStart_time())+"~"+TimeUtil.TimeStamp3Date(ticketBean.getEnd_time()));
        numText.setText("¥ "+ticketBean.getT_price());
        // Type "0" selects the store-wide label; any other value shows the partial-goods label.
        if (ticketBean.getType().equals("0")){
            fitMuchtypeText.setText("全店通用");
        }else {
            fitMuchtypeText.setText("部分商品");
        }
        List<CpouponInfoBean.DataBeanX.DataBean> goodsDatas = model.getData().getData();
        // Appending rather than replacing is what makes load-more accumulate pages; refresh relies
        // on its earlier clear.
        mFitGoodsdata.addAll(goodsDatas);
        fitGoodsAdapter.notifyDataSetChanged();
        // The page counters come from the response and override the locally incremented mPage.
        mPage = model.getData().getCurrent_page();
        totalPage = model.getData().getLast_page();
    }
}
