/*
 * Shows the user's collected goods as a paged list with pull-to-refresh and load-more. initView
 * builds the adapter over the datas list and registers the listeners, and doBusiness asks for the
 * first page. The network callback in collectGoods appends to datas and advances mPage, and the
 * refresh listener clears datas and resets mPage, so these methods all share that state. Each
 * request sends the token, the page and an AES-encrypted JSON key holding the city id.
 */
package com.norvilor.amallb2b_android.ui.fragment.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.collect.CollectGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.collect.CollectGoodsBean;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.collect.CollectActivity;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏宝贝页面
 */

public class CollectGoodsFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    private CollectActivity mActivity;
    /**
     * Items received so far, in page order; it is appended to by collectGoods and emptied on
     * refresh, each time followed by notifyDataSetChanged.
     */
    List<DataBean> datas;
    private CollectGoodsAdapter mCollectGoodsAdapter;
    /**
     * Next page to request, starting at 1; it rises only when a reply is accepted, so it also
     * tells stale replies apart.
     */
    private int mPage = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_collectgoodsfragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mActivity = (CollectActivity) getActivity();
        datas = new ArrayList<>();
        // The adapter gets this fragment and the activity along with the item layout and the list.
        mCollectGoodsAdapter = new CollectGoodsAdapter(R.layout.collectgoodsrecycler_list, datas, this, mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mCollectGoodsAdapter);
        // The empty layout is shown by the adapter while the list has no items.
        View mHeaderView = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mCollectGoodsAdapter.setEmptyView(mHeaderView);
        mCollectGoodsAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mCollectGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter at the clicked position, and its goods id goes
                // to the detail screen; concatenation with "" would turn a null id into the text
                // "null".
                DataBean dataBean = (DataBean) adapter.getItem(position);
                String goods_id = dataBean.getGoods_id();
                Intent intent = new Intent(mActivity, ProDetailActivity.class);
                intent.putExtra("goods_id", goods_id+"");
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying first empties the screen at once; resetting mPage to 1
                // then makes any reply still pending for a later page fail the page check.
                datas.clear();
                mCollectGoodsAdapter.notifyDataSetChanged();
                mPage = 1;
                collectGoods();

                // Called right after the request starts, so the refresh indicator stops before the
                // reply comes back.
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A load-more sent while another is pending carries the same page: with mPage at 2
                // both ask for page 2, the first reply appends and sets mPage to 3, and the second
                // fails the page check and is dropped.
                collectGoods();

                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
       collectGoods();
    }

    private void collectGoods() {
        // Both values come from the stored preferences under the keys "token" and "city_id".
        String token = SPUtils.getInstance().getString("token");
        String cityid = SPUtils.getInstance().getString("city_id");

        // Only the city id goes inside the encrypted key, as {"domain_id": cityid}; token and page
        // are sent in plain form.
        Map<String, String> parma0 = new HashMap<>();
        parma0.put("domain_id", cityid);

        String jsonString = JSONObject.toJSONString(parma0);
        String s = AesEncryptionUtil.encrypt(jsonString);
        LogUtils.e("encrypt:" + s);

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", s);
        // The page is captured now so the callback can compare it with mPage when the reply
        // arrives.
        final int page = mPage;
        params.put("page", page + "");
        getNetData(mBBMApiStores.collectGoods(params), new ApiCallback<CollectGoodsBean>(mActivity) {
            @Override
            public void onSuccess(CollectGoodsBean model) {
                int status_code = model.getStatus_code();
                // A code below 200 or from 400 up, such as 404, counts as an error; its message is
                // shown and neither the list nor the page changes.
                if (status_code < 200 || status_code >= 400) {
                    String message = model.getMessage();
                    showtoast(message);
                } else {
                    CollectGoodsBean.DataBeanX data = model.getData();
                    // A reply for a page other than the one now expected is stale and is dropped.
                    if (data != null && page == mPage) {
                        List<DataBean> dataList = data.getData();
                        datas.addAll(dataList);
                        mCollectGoodsAdapter.notifyDataSetChanged();
                        // Advancing only here means a reply for page 1 moves the next request to
                        // page 2.
                        mPage = mPage + 1;
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request is only logged; mPage stays the same, so the next load-more
                // asks for the same page again.
                LogUtils.e("ApiException:"+e.getDisplayMessage());
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

}
