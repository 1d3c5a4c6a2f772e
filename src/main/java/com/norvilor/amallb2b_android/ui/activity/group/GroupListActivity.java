/*
 * Shows a paged list of group items loaded from the server, with four sort buttons,
 * pull-to-refresh and load-more. initView wires an adapter over the shared datas list and the
 * listeners; getDataNet makes the first request, and getGroupList encrypts the city id and sort
 * order into a "key" parameter and appends each reply to datas. Every sort tap or refresh clears
 * datas and restarts at page 1, and mLoadGeneration makes late replies from an earlier page-1 load
 * be ignored. Tapping a row opens GroupProDetailActivity for that row's group_id.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.group.GroupListBean;
import com.norvilor.amallb2b_android.bean.group.GroupListBean.DataBeanX.DataBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.group.adapter.GroupListRecycleAdapter;
import com.norvilor.amallb2b_android.ui.activity.grouppurchase.MyGroupPurchaseList;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupListActivity extends BaseActivity {
    ImageView mBack;
    RadioButton mRadioButtonOne;
    RadioButton mRadioButtonTwo;
    RadioButton mRadioButtonThree;
    RadioButton mRadioButtonFour;
    RadioGroup mRadioGroup;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    ImageView mAdd;
    /**
     * One-based page of the current list: raised by load-more, reset to 1 by refresh and sort
     * taps, lowered again when a request fails.
     */
    private int page = 1;

    private GroupListRecycleAdapter mGroupListAdapter;
    private List<DataBean> datas;
    /**
     * Sort code sent to the server, "0" to "4"; it is kept so refresh and load-more ask for the
     * same order as the last sort tap.
     */
    private String order = "0";
    /**
     * Compared with page in load-more: no request is made once page exceeds it.
     */
    private int mTotal = 0;//总数
    /**
     * Flips on each tap of the fourth button to alternate between order "3" and "4".
     */
    private boolean isup = true;
    /**
     * Raised by every page-1 request, so replies to earlier loads are ignored.
     */
    private int mLoadGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(mContext, "home_group_list");

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The first button is checked to match the initial order "0"; RadioGroup.check does not
        // trigger the click listener, so no extra request is made here.
        mRadioGroup.check(R.id.radioButtonOne);
        datas = new ArrayList<>();
        datas.clear();
        // The adapter shares the datas list itself, so clearing or appending datas and then
        // calling notifyDataSetChanged is how the list on screen changes.
        mGroupListAdapter = new GroupListRecycleAdapter(R.layout.grouplist_item, datas);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mGroupListAdapter);
        // The empty view shows while datas is empty, including between a clear and the reply that
        // refills it.
        View mEmptyView = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mGroupListAdapter.setEmptyView(mEmptyView);
        mGroupListAdapter.openLoadAnimation(3);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request matters because getGroupList appends; finishRefresh
                // runs right away, so the spinner stops before the reply arrives.
                datas.clear();
                mGroupListAdapter.notifyDataSetChanged();
                page = 1;
                getGroupList(order, page);
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // page is raised even when no request follows: with mTotal 3 and page 3, a pull
                // makes page 4, 4 > 3 skips the request, and page stays 4 until a refresh or sort
                // tap resets it.
                page = page + 1;
                if (page <= mTotal) {
                    getGroupList(order, page);
                }
                refreshLayout.finishLoadMore();
            }
        });
        mGroupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's DataBean comes from the adapter at the tapped position; its int
                // group_id is passed to the detail screen as a string extra.
                DataBean dataBean = (DataBean) adapter.getItem(position);
                int group_id = dataBean.getGroup_id();
                Intent intent = new Intent(mActivity, GroupProDetailActivity.class);
                intent.putExtra("group_id", group_id+"");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getDataNet() {
        getGroupList(order, page);
    }


    /**
     * The page parameter shadows the field; the request body is the JSON {domain_id, order}
     * encrypted with AesEncryptionUtil and sent as "key" next to the plain page number, with
     * domain_id taken from the "city_id" preference.
     */
    private void getGroupList(String order, int page) {
        //加密处理
        String domain_id = SPUtils.getInstance().getString("city_id");
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("domain_id", domain_id);
        dataMap.put("order", order);
        String jsonString = JSONObject.toJSONString(dataMap);
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        LogUtils.e("encrypt:" + encrypt);
        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("key", encrypt);
        params.put("page", page + "");
        // Page-1 loads start a new generation, later pages reuse the current one: a sort tap moves
        // it from 1 to 2, a slow reply tagged 1 is then dropped, and a load-more for page 2 is
        // tagged 2 and still accepted.
        final int generation = page == 1 ? ++mLoadGeneration : mLoadGeneration;

        getNetData(mBBMApiStores.groupList(params), new ApiCallback<GroupListBean>(mActivity) {
            @Override
            public void onSuccess(GroupListBean model) {
                // A stale reply must not append to a list that a newer page-1 load has already
                // cleared.
                if (generation != mLoadGeneration) {
                    return;
                }
                int status_code = model.getStatus_code();
                // Status codes 200 to 399 count as success; anything else only shows the server's
                // message and leaves datas unchanged.
                if (status_code >= 200 && status_code < 400) {
                    // mTotal is replaced by each accepted reply, so the load-more limit follows
                    // the latest server answer.
                    mTotal = model.getData().getTotal();
                    List<DataBean> data = model.getData().getData();
                    datas.addAll(data);
                    mGroupListAdapter.notifyDataSetChanged();
                } else {
                    GroupListActivity.this.showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (generation != mLoadGeneration) {
                    return;
                }
                // The field, not the shadowing parameter, is rolled back so the next load-more
                // asks for the same page again; it never drops below 1.
                if (GroupListActivity.this.page > 1) {
                    GroupListActivity.this.page--;
                }
                // A null e (server error) has already been shown by ApiCallback.
                if (e != null) {
                    GroupListActivity.this.showtoast(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * One handler for every bound view; ids without a case here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                startActivity(new Intent(mContext, MyGroupPurchaseList.class));
                break;
            case R.id.back:
                finish();
                break;
            // Each sort button clears the list, resets page to 1, stores its order for later
            // refresh and load-more, then loads page 1 with that order.
            case R.id.radioButtonOne:
                datas.clear();
                mGroupListAdapter.notifyDataSetChanged();
                page = 1;
                order = "0";
                getGroupList("0", 1);
                break;
            case R.id.radioButtonTwo:
                datas.clear();
                mGroupListAdapter.notifyDataSetChanged();
                page = 1;
                order = "1";
                getGroupList("1", 1);
                break;
            case R.id.radioButtonThree:
                datas.clear();
                mGroupListAdapter.notifyDataSetChanged();
                page = 1;
                order = "2";
                getGroupList("2", 1);
                break;
            case R.id.radioButtonFour:
                datas.clear();
                mGroupListAdapter.notifyDataSetChanged();
                page = 1;
                // Alternates on each tap: the first tap sets order "3" and changes the label, the
                // next sets "4" with the other label, and so on.
                if (isup) {
                    mRadioButtonFour.setText("价格升序");
                    isup = false;
                    order = "3";
                } else {
                    if (!isup) {
                        isup = true;
                        mRadioButtonFour.setText("价格降序");
                        order = "4";
                    }
                }
                getGroupList(order, page);
                break;
        }
    }


}
