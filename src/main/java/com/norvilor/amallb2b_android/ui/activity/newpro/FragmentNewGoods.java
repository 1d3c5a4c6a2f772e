/*
 * Paged two-column grid of goods for one category. newInstance stores the layout id in the
 * arguments, setdata records the category id, and onCreate reads both back. initView wires the
 * RecyclerView and the refresh layout, and doBusiness sends the first request. mPage and mDatas
 * are shared by the refresh listener, the load-more listener and the response callback: each
 * accepted page is appended and advances mPage by one, while a refresh resets both before asking
 * again.
 */
package com.norvilor.amallb2b_android.ui.activity.newpro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.newgoods.NewGoodsRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.newgoods.NewGoodsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One tab page of NewProActivity: the new goods of one category, page by page (getNewGoods with
 * cate_id), like FragmentSellCakes does for the hot sellers.
 */
public class FragmentNewGoods extends BaseFragment {
    private int mLayoutRes;
    private int mCates_id;
    /**
     * The next page to request. It starts at 1 and moves only after a response with a goods list
     * is accepted.
     */
    private int mPage = 1;
    /**
     * The adapter holds this same list object, so it must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<NewGoodsBean.DataBeanX.GoodsBean.DataBean> mDatas = new ArrayList<>();
    private NewGoodsRecycleAdapter mAdapter;

    public static FragmentNewGoods newInstance(int res) {
        FragmentNewGoods fragment = new FragmentNewGoods();
        Bundle args = new Bundle();
        args.putInt("NewGoods", res);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the field directly and also writes the id into the arguments bundle, so onCreate of a
     * recreated fragment can read it back.
     */
    public void setdata(NewGoodsBean.DataBeanX.CatesBean catesBean) {
        mCates_id = catesBean.getId();
        if (getArguments() != null) {
            getArguments().putInt("cates_id", mCates_id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the default newgoods_page layout is used.
        mLayoutRes = getArguments() != null ? getArguments().getInt("NewGoods", R.layout.newgoods_page) : R.layout.newgoods_page;
        if (getArguments() != null) {
            // The current field value is the default here, so an id set by setdata before onCreate
            // is kept when the arguments lack cates_id.
            mCates_id = getArguments().getInt("cates_id", mCates_id);
        }
    }

    @Override
    public int bindLayout() {
        return mLayoutRes;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        mAdapter = new NewGoodsRecycleAdapter(R.layout.item_newgoods, mDatas);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setAdapter(mAdapter);
        SmartRefreshLayout refreshLayout = v.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener((OnRefreshListener) r -> {
            // A refresh starts over: the page goes back to 1, the list is emptied and the adapter
            // is told, and only then is page 1 requested.
            mPage = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            getNewGoods();
            // finishRefresh runs right after the request is sent, not when it answers, so the
            // spinner stops before the new goods appear.
            r.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) r -> {
            // Requests mPage, which the last accepted response already advanced, e.g. after page 1
            // arrived this asks for page 2.
            getNewGoods();
            r.finishLoadMore();
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        getNewGoods();
    }

    private void getNewGoods() {
        HashMap<String, String> data = new HashMap<>();
        // domain_id and cate_id go into a JSON object that is AES-encrypted into the key
        // parameter. token and page are sent as plain parameters.
        data.put("domain_id", SPUtils.getInstance().getString("city_id"));
        data.put("cate_id", mCates_id + "");
        HashMap<String, String> param = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        // An empty token is left out of the request entirely.
        if (!token.isEmpty()) param.put("token", token);
        param.put("key", AesEncryptionUtil.encrypt(JSONObject.toJSONString(data)));
        param.put("page", mPage + "");
        // Captures the page number at send time, so the callback can tell whether its reply is
        // still wanted.
        final int page = mPage;
        getNetData(mBBMApiStores.getNewGoods(param), new ApiCallback<NewGoodsBean>(mActivity) {
            @Override
            public void onSuccess(NewGoodsBean bean) {
                // Drops stale replies. If two load-mores both send page 2, the first accepted
                // reply moves mPage to 3, and the second (page 2 ≠ 3) is ignored instead of
                // appending duplicates. A reply arriving after a refresh reset is dropped the same
                // way.
                if (page != mPage) return;
                // Codes 200 through 399 count as success. Any other code shows the server's
                // message.
                if (bean.getStatus_code() >= 200 && bean.getStatus_code() < 400) {
                    NewGoodsBean.DataBeanX pageData = bean.getData();
                    // Every nested level is checked for null. A missing level leaves mPage
                    // unchanged, so the next load asks for the same page again. An empty but
                    // present list still advances it.
                    if (pageData != null && pageData.getGoods() != null && pageData.getGoods().getData() != null) {
                        mDatas.addAll(pageData.getGoods().getData());
                        mAdapter.notifyDataSetChanged();
                        mPage++;
                    }
                } else {
                    showtoast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged. mPage is unchanged, so the next load-more retries the
                // same page.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }
}
