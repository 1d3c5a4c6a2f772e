/*
 * Shows a paged, pull-to-refresh list of group purchases for one type, with an optional text
 * search, and hands the tapped item back to the host activity as its result. initView reads stored
 * session values, sets up the search key, the item click and the refresh/load-more listeners, then
 * loads the first page. getFormationgroup sends the type and any search text as encrypted JSON,
 * along with the stored token and mPage. On success it appends the returned page to mDatas, the
 * list shared with the adapter, and records the current and last page numbers. Search and refresh
 * reset to page 1 and clear the list first, while load-more moves forward only while pages remain.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ChooseGroupPurchaseRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.FormationgroupBean;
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

public class ChooseGroupPurchaseFragment extends BaseFragment {


    // Views are bound by ChooseGroupPurchaseFragment$$ViewBinder
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    EditText mSearch;
    LinearLayout mSearchLayout;

    private ChooseGroupPurchaseRecycleAdapter mChooseGroupPurchaseRecycleAdapter;
    private int mCurrent = 1;
    /**
     * Last page number from the latest successful response. It starts at 0, so load-more requests
     * nothing until the first page has arrived.
     */
    private int mTotal;
    /**
     * The adapter holds this same list, so it is cleared and appended in place, never replaced.
     */
    private List<FormationgroupBean.DataBeanX.DataBean> mDatas;
    private String indentify, city_id, city_name;
    private String searchtext = "";
    private String grouptype = "2";
    private String mType;
    /**
     * Page sent with the next request. A successful response overwrites it with the server's
     * current page.
     */
    private int mPage = 1;

    /**
     * type must be non-null, because initView calls equals on it. It is sent as the "type"
     * parameter, and "3" hides the search bar.
     */
    public ChooseGroupPurchaseFragment(String type) {
       mType = type;
    }

    @Override
    public int bindLayout() {
        return R.layout.choosegrouppurchasefragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        indentify = SPUtils.getInstance().getString("identify");
        city_id = SPUtils.getInstance().getString("city_id");
        city_name = SPUtils.getInstance().getString("city_name");
        if(mType.equals("3")){
            mSearchLayout.setVisibility(View.GONE);
        }else {
            mSearchLayout.setVisibility(View.VISIBLE);
        }


        //搜索
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //清空mDatas集合
                    mDatas.clear();
                    mPage = 1;
                    getFormationgroup();
                }
                return false;
            }
        });



        mDatas = new ArrayList<>();
        mChooseGroupPurchaseRecycleAdapter = new ChooseGroupPurchaseRecycleAdapter(mDatas);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mChooseGroupPurchaseRecycleAdapter);

        // The adapter displays this layout whenever the list has no items.
        View emptyView = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mChooseGroupPurchaseRecycleAdapter.setEmptyView(emptyView);


        mChooseGroupPurchaseRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item goes back under "dataitem" with result code 101, so its class must be
                // Serializable or Parcelable for putExtra to accept it.
                FormationgroupBean.DataBeanX.DataBean dataBean =
                        (FormationgroupBean.DataBeanX.DataBean) adapter.getItem(position);

                Intent i = new Intent();
                i.putExtra("dataitem",dataBean);
                mActivity.setResult(101,i);
                mActivity.finish();
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mPage 2 and mTotal 3, page 3 is requested, and at page 3 nothing
                // more is fetched. finishLoadMore runs right away, not when the response arrives.
                if (mPage < mTotal) {
                    mPage++;
                    getFormationgroup();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 with an empty list makes the refreshed page replace the old
                // items instead of adding to them.
                mPage = 1;
                mDatas.clear();
                getFormationgroup();
                refreshLayout.finishRefresh();
            }
        });

        getFormationgroup();

    }

    private void getFormationgroup() {


        HashMap<String, Object> params = new HashMap<>();
        params.put("type", mType);
        // When the box is empty, only type is sent.
        if(!mSearch.getText().toString().isEmpty()){
            params.put("search", mSearch.getText().toString());
        }
        // The map is turned into JSON and then encrypted. That string, the token and mPage make up
        // the request.
        String param = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(param);
        LogUtils.e("encrypt:" + encrypt);
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getFormationgroup(token, encrypt,mPage), new ApiCallback<FormationgroupBean>(mActivity) {
            @Override
            public void onSuccess(FormationgroupBean model) {

                int status_code = model.getStatus_code();
                // Any code from 200 to 204 counts as success. Any other code shows the server's
                // message as a toast, and the list is left as it was.
                if (status_code >= 200 && status_code <= 204) {
                    FormationgroupBean.DataBeanX data = model.getData();

                    //当前页码，总页数
                    mPage = data.getCurrent_page();
                    mTotal = data.getLast_page();

                    List<FormationgroupBean.DataBeanX.DataBean> mList = data.getData();
                    // This always appends. Callers that want a fresh list clear mDatas before
                    // requesting.
                    mDatas.addAll(mList);
                    mChooseGroupPurchaseRecycleAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request is only logged, and the list is left unchanged.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });


    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs the ViewBinder against the view built by the base class, filling the four view
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields through the binder's unbind once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


}
