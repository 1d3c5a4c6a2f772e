/*
 * Lists, page by page, the codes issued under one ticket, mtid, optionally narrowed by type. The
 * two-argument constructor stores both values in the arguments, and initData reads them back.
 * getTicketCode, called first from doBusiness and then from the refresh layout's listeners,
 * therefore sees them even after the system recreates the fragment. Each successful page is
 * appended to mDatas, the adapter's list, and sets mPage and mLast_page from the server.
 * onLoadMore only asks for another page while mPage is below mLast_page.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.TicketCodeGetBean;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferentialCodeManageFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Empty means no type filter: getTicketCode then leaves type out of the encrypted parameters.
     */
    private String type = "";
    private String mtid;
    /**
     * Page to request next. Each success overwrites it with the server's current_page, and
     * onFailure steps it back after a failed load-more.
     */
    private int mPage = 1;
    /**
     * 0 until the first response, so a load-more requests nothing before then.
     */
    private int mLast_page;
    private List<TicketCodeGetBean.DataBeanX.DataBean> mDatas;
    private PreferentialCodeManageAdapter mPreferentialCodeManageAdapter;

    /**
     * Used by the system when it recreates the fragment.
     */
    public PreferentialCodeManageFragment() {
    }

    /**
     * Both values are kept in the arguments, from which initData reads them back, also in a
     * fragment the system recreates. type must not be null, because getTicketCode calls isEmpty on
     * it.
     */
    public PreferentialCodeManageFragment(String type, String mtid) {
        this.type = type;
        this.mtid = mtid;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("mtid", mtid);
        setArguments(args);
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_preferentialcodemanage;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mDatas = new ArrayList<>();
        mPreferentialCodeManageAdapter = new PreferentialCodeManageAdapter(mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mPreferentialCodeManageAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_preferentialcode, null, false);
        mPreferentialCodeManageAdapter.setEmptyView(emptyView);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPage 1 and mLast_page 2, page 2 is requested; at page 2 nothing more is
                // asked for.
                if (mPage < mLast_page) {
                    mPage++;
                    getTicketCode();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // Cleared before the request so the fresh page 1 is not appended after the old
                // rows.
                mDatas.clear();
                mPreferentialCodeManageAdapter.notifyDataSetChanged();
                getTicketCode();
                refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getString("type");
        mtid = getArguments().getString("mtid");
    }

    @Override
    public void doBusiness(Context mContext) {
        getTicketCode();
    }

    /**
     * Sends the token, the encrypted JSON parameters and the page as separate arguments, and the
     * encrypted key is sent even when type is empty. With mtid "7" and type "1", the JSON holds
     * t_id "7" and type "1"; with type "" it holds only t_id.
     */
    private void getTicketCode() {
        String token = SPUtils.getInstance().getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("t_id", mtid);
        if (!type.isEmpty()) {
            map.put("type", type);
        }
        String params = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(params);

        getNetData(mBBMApiStores.getTicketCodeData(token, encrypt, mPage), new ApiCallback<TicketCodeGetBean>(mActivity) {
            @Override
            public void onSuccess(TicketCodeGetBean model) {
                // Any status from 200 to 399 counts as success, a wider range than
                // PreferentialCodeFragment accepts.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    TicketCodeGetBean.DataBeanX data = model.getData();
                    mPage = data.getCurrent_page();
                    mLast_page = data.getLast_page();
                    List<TicketCodeGetBean.DataBeanX.DataBean> list = data.getData();
                    mDatas.addAll(list);
                    mPreferentialCodeManageAdapter.notifyDataSetChanged();
                } else {
                    // Shows the server message; the list and the page numbers stay as they were.
                    showtoast(model.getMessage());
                }
            }

            // Failures are not shown to the user and leave the list as it was. A failed load-more
            // steps the page back, so the next load-more asks for the same page again.
            @Override
            public void onFailure(ApiException e) {
                if (mPage > 1) {
                    mPage--;
                }
            }
        });


    }

}
