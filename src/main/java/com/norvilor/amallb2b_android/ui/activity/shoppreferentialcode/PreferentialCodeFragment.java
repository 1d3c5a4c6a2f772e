/*
 * Lists, page by page, the ticket codes the server returns for one is_issue value. newInstance
 * puts the type in the arguments, and onCreate reads it back into mType. initView wires the
 * adapter to the mDatas list and sets up the refresh layout, and doBusiness requests the first
 * page. Every load goes through getTicketCodeList, which appends the returned rows to mDatas and
 * copies the server's current and last page into mPage and mLast_page; onLoadMore checks those two
 * before asking for another page. Tapping an item child opens the detail activity with that item.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of ticket codes filtered by the "type" argument. It reloads from page 1 on
 * pull-to-refresh and on Event.AddPreferentialCode and Event.NewTicketCode.
 */
public class PreferentialCodeFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Page to request next; each successful response overwrites it with the server's current_page.
     */
    private int mPage = 1;
    /**
     * Starts at 0, so a load-more before the first response finds 1 < 0 false and requests
     * nothing.
     */
    private int mLast_page;
    private List<TicketCodeListBean.DataBeanX.DataBean> mDatas;
    private PreferentialCodeAdapter mPreferentialCodeAdapter;

    /**
     * Sent as is_issue; an empty value leaves key out of the request. It must not be null, since
     * getTicketCodeList calls isEmpty on it.
     */
    String mType = "";

    public static final PreferentialCodeFragment newInstance(String type) {
        PreferentialCodeFragment fragment = new PreferentialCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments lets a fragment that the system recreates through the
        // no-argument path get its type back.
        mType = getArguments().getString("type");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_preferentialcode;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mDatas = new ArrayList<>();
        mPreferentialCodeAdapter = new PreferentialCodeAdapter(mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mPreferentialCodeAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_preferentialcode, null, false);
        mPreferentialCodeAdapter.setEmptyView(emptyView);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with mPage 2 and mLast_page 3, page 3 is requested; once mPage
                // reaches 3, further load-mores request nothing.
                if (mPage < mLast_page) {
                    mPage++;
                    getTicketCodeList();
                }
                // Called right away, so the spinner stops before the request answers; the rows
                // appear when onSuccess notifies the adapter.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // Emptied before the request so that the fresh page 1 replaces the old rows
                // instead of being appended after them.
                mDatas.clear();
                mPreferentialCodeAdapter.notifyDataSetChanged();
                getTicketCodeList();
                refreshLayout.finishRefresh();
            }
        });
        mPreferentialCodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TicketCodeListBean.DataBeanX.DataBean dataBean = (TicketCodeListBean.DataBeanX.DataBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, MyPreferentialCodeDetailActivity.class);
                // putExtra has no Object overload, so DataBean must be Serializable or Parcelable
                // for this line to compile.
                intent.putExtra(MyPreferentialCodeDetailActivity.t_id, dataBean);
                startActivity(intent);
            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEvent(Event event) {
        if (event.getCode() == Event.AddPreferentialCode || event.getCode() == Event.NewTicketCode){
            // Same reset as onRefresh, with no refresh layout to finish.
            mPage = 1;
            mDatas.clear();
            mPreferentialCodeAdapter.notifyDataSetChanged();
            getTicketCodeList();
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        getTicketCodeList();
    }

    /**
     * Builds the request for page mPage. The JSON {"is_issue": mType} is AES-encrypted and sent as
     * key only when mType is not empty, together with the stored token and the page as a decimal
     * string. With mType "1" and mPage 2, the map holds token, key and page "2"; with mType "" it
     * holds only token and page.
     */
    private void getTicketCodeList() {
        Map<String, String> map = new HashMap<>();
        map.put("is_issue", mType);
        String params = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(params);
        LogUtils.e("encrypt:" + encrypt);
        String token = SPUtils.getInstance().getString("token");
        Map<String, String> datas = new HashMap<>();
        datas.put("token", token);
        if (!mType.isEmpty()) {
            datas.put("key", encrypt);
        }
        datas.put("page", mPage + "");
        getNetData(mBBMApiStores.getTicketCodeList(datas), new ApiCallback<TicketCodeListBean>(mActivity) {
            @Override
            public void onSuccess(TicketCodeListBean model) {
                int status_code = model.getStatus_code();
                // Only status codes 200 to 204 count as success; any other code shows the server
                // message and leaves the list as it was.
                if (status_code >= 200 && status_code <= 204) {
                    TicketCodeListBean.DataBeanX data = model.getData();
                    // Taken from the server, so the next load-more counts on from the page the
                    // server says it sent.
                    mPage = data.getCurrent_page();
                    mLast_page = data.getLast_page();
                    List<TicketCodeListBean.DataBeanX.DataBean> list = data.getData();
                    mDatas.addAll(list);
                    mPreferentialCodeAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Shows the error message; mDatas is not touched.
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());

            }
        });
    }

}
