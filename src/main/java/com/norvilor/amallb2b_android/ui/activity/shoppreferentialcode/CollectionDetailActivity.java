/*
 * Shows the records for one ticket id passed in the intent. initData reads the id, initView builds
 * the adapter over mDatas, and getDataNet sends one encrypted request whose page of results is
 * appended to mDatas. The response handler uses mDatas and the adapter, so initView must have run
 * before a reply arrives. Pull-to-refresh and load-more gestures only end their indicators, and
 * the back button finishes the activity.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.UseTicketCodeBean;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.UseTicketCodeBean.DataBeanX;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionDetailActivity extends BaseActivity {
    ImageView mBack;

    /**
     * Intent extra key; callers must store the ticket id under this key for initData to find it.
     */
    public static String t_id = "tid";

    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    private String mTid;
    /**
     * Sent as the page number and overwritten with the server's current_page after each successful
     * reply.
     */
    private int mPage = 1;
    private int mLast_page;
    private CollectionDetailAdapter mCollectionDetailAdapter;
    private List<DataBeanX.DataBean> mDatas;

    @Override
    protected void initData(Bundle bundle) {
        mTid = getIntent().getStringExtra(t_id);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_collection_detail;
    }

    @Override
    public void initView(Bundle bundle, View rootView) {
        mDatas = new ArrayList<>();
        mCollectionDetailAdapter = new CollectionDetailAdapter(mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mCollectionDetailAdapter);

        // The adapter shows this view whenever mDatas is empty, including before the first reply.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_preferentialcode, null, false);
        mCollectionDetailAdapter.setEmptyView(emptyView);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both handlers end their indicator at once without requesting data.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getuseTicketCode();
    }

    private void getuseTicketCode() {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("t_id", mTid);
        // The id map is serialized to JSON, e.g. {"t_id":"abc"} when mTid is abc, then encrypted;
        // only this ciphertext, the stored token and mPage go to the server.
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        getNetData(mBBMApiStores.getuseTicketCode(token, data, mPage), new ApiCallback<UseTicketCodeBean>(this) {
            @Override
            public void onSuccess(UseTicketCodeBean model) {
                // Any status from 200 to 399 counts as success, so 200 and 302 load data while 400
                // or 500 shows the server message as a toast.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    DataBeanX dataBeanX = model.getData();
                    mPage = dataBeanX.getCurrent_page();
                    mLast_page = dataBeanX.getLast_page();
                    List<DataBeanX.DataBean> data = dataBeanX.getData();
                    // Appends rather than replaces, so a second successful call adds its rows
                    // after the existing ones.
                    mDatas.addAll(data);
                    mCollectionDetailAdapter.notifyDataSetChanged();
                } else showtoast(model.getMessage());
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mBack, mRecyclerView and mSmartRefreshLayout from the current layout and hooks up
        // the back tap; those fields stay null until this call.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        finish();
    }
}
