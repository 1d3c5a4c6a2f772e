/*
 * Lists the user's membership packages, all returned by one findUserSuit request with no paging.
 * The list reloads on every onResume and on pull-to-refresh. A title action opens the H5 purchase
 * page. Tapping a row opens MyVipActivity. The row's action button acts on its current text: one
 * label opens BuyVipActivity, the renewal label fetches the package price and asks for
 * confirmation before PayActivity with business type "12", and any other text goes straight to
 * PayActivity with business type "10".
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyVipListAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FindSuitPackageByIdBean;
import com.norvilor.amallb2b_android.bean.MyVipListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.BBMHomeGoToClass;
import com.norvilor.amallb2b_android.utils.TextViewCommom;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyVipListActivity extends BaseActivity {

    RecyclerView rlvMyVipList;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in initView and passed to the adapter. Every reload clears it and refills it from
     * the response.
     */
    private List<MyVipListBean.DataBean> list;
    private MyVipListAdapter myVipListAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_vip_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("我的会员");
        setTitleSub("开新会员", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BBMHomeGoToClass.goToH5Activity(MyVipListActivity.this, ApiUrlBase.buy_vip, "开通会员");
            }
        });
        list = new ArrayList<>();
        myVipListAdapter = new MyVipListAdapter(R.layout.item_my_vip_list, list);
        // The empty view is set once here, so it shows whenever the list has no rows, including
        // while a reload is in flight.
        myVipListAdapter.setEmptyView(AdapterUtils.getView(this, "您还没有购买会员哦"));
        rlvMyVipList.setLayoutManager(new LinearLayoutManager(this));
        rlvMyVipList.setAdapter(myVipListAdapter);
        // Load-more is off because findUserSuit returns every package at once. Only
        // pull-to-refresh applies.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared before the request so the old rows are not shown while it loads.
                list.clear();
                myVipListAdapter.notifyDataSetChanged();
                findUserSuit();
            }
        });

        myVipListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks reported by the adapter are told apart by view id. The row
                // container opens details and tv_sure runs the action.
                switch (view.getId()) {
                    case R.id.ll_my_vip_list:
                        Intent inItem = new Intent(MyVipListActivity.this, MyVipActivity.class);
                        // Ids are turned into strings with "" + because MyVipActivity receives
                        // them as string extras.
                        inItem.putExtra("id", "" + list.get(position).getId());
                        inItem.putExtra("suitPackageId", "" + list.get(position).getPackageId());
                        inItem.putExtra("isFromHomeMy", false);
                        inItem.putExtra("orderSn", list.get(position).getOrderSn());
                        startActivity(inItem);
                        break;
                    case R.id.tv_sure:
                        TextView tvSure = view.findViewById(R.id.tv_sure);
                        // The action is chosen from the button's displayed text, so these literals
                        // must match exactly the labels the adapter sets. trim ignores surrounding
                        // spaces.
                        if (tvSure.getText().toString().trim().equals("重新申请")) {
                            Intent in = new Intent(MyVipListActivity.this, BuyVipActivity.class);
                            in.putExtra("id", "" + list.get(position).getId());
                            in.putExtra("packageId", "" + list.get(position).getPackageId());
                            startActivity(in);
                        } else if (tvSure.getText().toString().trim().equals("续约")) {
                            // A row without an order number gets a toast instead of a price
                            // lookup, since renewal payment needs the order number.
                            if (list.get(position).getOrderSn() != null) {
                                findSuitPackageById(list.get(position).getPackageId(), list.get(position).getOrderSn() + "");
                            } else {
                                showToast("订单不存在");
                            }
                        } else {
                            // Any label other than the two above falls through to direct payment
                            // of the existing order, again only if it has an order number.
                            if (list.get(position).getOrderSn() != null) {
                                Intent intent = new Intent(MyVipListActivity.this, PayActivity.class);
                                intent.putExtra("orderNum", list.get(position).getOrderSn() + "");
                                // Business type "10" marks a plain order payment. The renewal path
                                // passes "12" for the same order number.
                                intent.putExtra("BusinessType", "10");
                                startActivity(intent);
                            } else {
                                showToast("订单不存在");
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads each time the activity returns to the foreground, such as after
        // PayActivity or BuyVipActivity, so changed statuses appear.
        list.clear();
        myVipListAdapter.notifyDataSetChanged();
        findUserSuit();
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void findUserSuit() {
        // The request body comes from an empty RequestBuilder, so no parameters are sent.
        getNetData(mBBMApiStores.findUserSuit(RequestBuilder.create().build()), new ApiCallback<MyVipListBean>(this, true, false) {
            @Override
            public void onSuccess(MyVipListBean data) {
                if (data.isFlag()) {
                    // Clearing again before addAll keeps the list equal to the latest response
                    // even if rows arrived between the request and this callback.
                    list.clear();
                    list.addAll(data.getData());
                    myVipListAdapter.notifyDataSetChanged();
                }
                // The refresh spinner stops on both paths. A false flag leaves the list as it was
                // cleared before the request.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * id is the package id used to look up the price. orderSn is held by the dialog's confirm
     * handler for the payment screen.
     */
    private void findSuitPackageById(String id, String orderSn) {
        getNetData(mBBMApiStores.findSuitPackageById(id), new ApiCallback<FindSuitPackageByIdBean>(this, false, false) {
            @Override
            public void onSuccess(FindSuitPackageByIdBean data) {
                if (data.isFlag()) {
                    SimpleDateFormat formatterTimeOne = new SimpleDateFormat("yyyy年MM月dd日");
                    // renewal end date: 365 days from now
                    long year = 365L * 24 * 60 * 60 * 1000;
                    // The end date is counted from the current time on this device, not from any
                    // date in the response.
                    Long sTime = year + System.currentTimeMillis();
                    String endDate = formatterTimeOne.format(sTime);
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                    spanBuilder.append("本次续约至");
                    // The date and the price are each appended with a new TextViewCommom span and
                    // flags 0. The connecting text has no span.
                    spanBuilder.append(endDate, new TextViewCommom(), 0);
                    spanBuilder.append("，续约费用为");
                    spanBuilder.append(" ¥" + data.getData().getSuitPrice(), new TextViewCommom(), 0);
                    spanBuilder.append(" 是否确定续约？");
                    MyDialog dialog = new MyDialog.Builder(MyVipListActivity.this)
                            .setTitle("")
                            .setSpannableMessage(spanBuilder)
                            .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming closes the dialog and opens PayActivity for the
                                    // same order, with business type "12" marking a renewal.
                                    dialog.dismiss();
                                    Intent intent = new Intent(MyVipListActivity.this, PayActivity.class);
                                    intent.putExtra("orderNum", orderSn);
                                    intent.putExtra("BusinessType", "12");
                                    startActivity(intent);
                                }
                            })
                            .setCancelButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }

            // On failure this callback does nothing, so no dialog appears and the list is
            // untouched.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {
    }
}
