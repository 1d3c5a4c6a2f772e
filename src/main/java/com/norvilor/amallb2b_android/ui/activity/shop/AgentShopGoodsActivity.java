/*
 * Shows a two-column, paged grid of goods for one shop, taking its id and name from the Intent.
 * getDataNet loads page 1. Pull-to-refresh clears the list, bumps mRefreshSeq and resets to page
 * 1, while load-more advances mPage before fetching. Each request captures its page and sequence,
 * so responses issued before a refresh are ignored and a failed load-more rolls the page counter
 * back. Tapping an item opens ProDetailActivity and closes this screen.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import com.norvilor.amallb2b_android.bean.shop.AgentShopGoodsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentShopGoodsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    private String mShopid;
    private int mPage = 1;
    /**
     * Generation counter that refresh increments, letting callbacks tell whether their request
     * predates the latest refresh.
     */
    private int mRefreshSeq;
    List<PublicGoodsBean> agentShopGoodslist;
    private PublicGoodsAdapter mAgentShopGoodsAdapter;
    private String mShopname;


    @Override
    protected int bindLayout() {
        return R.layout.activity_agent_shop_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mShopid = intent.getStringExtra("shopid");
        mShopname = intent.getStringExtra("shopname");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText(mShopname);
        agentShopGoodslist = new ArrayList<>();
        mAgentShopGoodsAdapter = new PublicGoodsAdapter(agentShopGoodslist);
        // Two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.setAdapter(mAgentShopGoodsAdapter);
        mAgentShopGoodsAdapter.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears and redraws at once, so the grid empties while the page-1 request is in
                // flight.
                agentShopGoodslist.clear();
                mAgentShopGoodsAdapter.notifyDataSetChanged();
                mRefreshSeq++;
                mPage = 1;
                getAgentShopGoods();
                // The refresh indicator is stopped right after the request is dispatched, not when
                // its response arrives.
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. For example, 2 becomes 3, and onFailure
                // may undo it.
                mPage += 1;
                getAgentShopGoods();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getAgentShopGoods();
    }

    private void getAgentShopGoods() {
        // Only the shop id is encrypted into "key". Token and page go as plain query entries.
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("shop_id", mShopid);
        String strData = JSONObject.toJSONString(bodyMap);
        String encrypt = AesEncryptionUtil.encrypt(strData);
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", SPUtils.getInstance().getString("token"));
        hashMap.put("key", encrypt);
        hashMap.put("page", mPage + "");
        // Snapshots taken now, so the callback can compare them with the fields after other
        // requests have changed them.
        final int page = mPage;
        final int seq = mRefreshSeq;
        getNetData(mBBMApiStores.getAgentShopGoods(hashMap), new ApiCallback<AgentShopGoodsBean>(mActivity) {
            @Override
            public void onSuccess(AgentShopGoodsBean model) {
                // Drops stale replies. For example, if a load-more for page 3 is sent at seq 0 and
                // a refresh then makes seq 1, the late page-3 reply is ignored instead of being
                // appended to the fresh list.
                if (seq != mRefreshSeq) {
                    return;
                }
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    List<PublicGoodsBean> data = model.getData().getData();
                    agentShopGoodslist.addAll(data);
                    mAgentShopGoodsAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
                // Rolls back only when no refresh and no later load-more has happened since, and
                // never for page 1. For example, if page 3 fails while mPage is still 3, it
                // becomes 2, so the next load-more asks for page 3 again.
                if (seq == mRefreshSeq && page > 1 && page == mPage) {
                    mPage -= 1;
                }
            }
        });
    }


    public void onViewClicked() {
        finish();
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is passed on by its goods id only, under ProDetailActivity's GoodsId key.
        PublicGoodsBean entity = (PublicGoodsBean) adapter.getItem(position);
        Intent intent = new Intent(mActivity, ProDetailActivity.class);
        intent.putExtra(ProDetailActivity.GoodsId, entity.getGoods_id());
        startActivity(intent);
        // Closes this list after launching the detail screen, so going back from the details does
        // not return here.
        finish();
    }

}
