/*
 * Shows a paged, pull-to-refresh list of goods fetched from the API, opens a detail screen for a
 * tapped item, and restyles the title bar as the content scrolls. initView sets up the adapter
 * over the shared rows list, loads the first page and registers refresh and load-more handlers.
 * getJjlGoodsList requests page currentPosition with 16 items and appends the result to rows.
 * Refresh resets currentPosition and rows, load-more advances the page only while rows holds fewer
 * than total items, and a failed load-more steps the page back.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.JJLGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.JJlGoodsListBean;
import com.norvilor.amallb2b_android.interface_.ScrollViewListener;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.MyNestScollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 聚集力全部商品
 */
public class JuJILiListActivity extends BaseActivity implements ScrollViewListener {
    RecyclerView rlvGoods;
    MyNestScollView nestScrollView;
    SmartRefreshLayout smartRefreshLayout;
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    @Override
    protected int bindLayout() {
        return R.layout.activity_jujili;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * One-based page number sent as "page"; incremented before a load-more request and reset to 1
     * on refresh.
     */
    private int currentPosition = 1;
    private JJLGoodsAdapter jjlGoodsAdapter;
    /**
     * Item count reported by the last successful response, compared with rows.size() to tell
     * whether more pages exist; while it is still 0, a load-more only closes the indicator.
     */
    private int total;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended, never
     * replaced, and changes appear after notifyDataSetChanged.
     */
    private List<JJlGoodsListBean.DataBean.RowsBean> rows = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        nestScrollView.setScrollViewListener(this);
        ImmUtils.setStatusBar(this, false, true);
        // Next pages load only on an explicit pull-up, not when the list end is reached.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        jjlGoodsAdapter = new JJLGoodsAdapter(R.layout.amall_home_gathered_force_recycler_item,rows);
        rlvGoods.setAdapter(jjlGoodsAdapter);
        rlvGoods.setLayoutManager(new LinearLayoutManager(JuJILiListActivity.this));
        jjlGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(JuJILiListActivity.this,JJLProDetailsActivity.class);
                // position is used directly as an index into rows, the adapter's backing list.
                intent.putExtra("goodsId",rows.get(position).getGoods_id());
                intent.putExtra("tgid",rows.get(position).getTgid());
                startActivity(intent);
            }
        });
        getJjlGoodsList();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载下一页
                if (rows.size() < total) {
                    currentPosition++;
                    getJjlGoodsList();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list and notifying before the request clears the screen at once;
                // page 1 then rebuilds it from the start.
                rows.clear();
                jjlGoodsAdapter.notifyDataSetChanged();
                currentPosition = 1;
                getJjlGoodsList();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the six view fields through the generated binder; they stay null until this runs.
        ButterKnife.bind(this);
    }
    /**
     * Reached through the binder's debounced listener; only the back image is handled, and it
     * closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_://返回
                finish();
                break;
        }
    }
    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // y is the vertical scroll offset; past 100 the bar turns opaque white with a dark title
        // and gray back icon, otherwise it is transparent with a white title and white icon.
        if (y > 100) {
            ImmUtils.setStatusBar(this, false, false);
            rlTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvTitle.setTextColor(Color.parseColor("#121416"));
            ivBack.setImageResource(R.mipmap.back_gray);
        } else {
            ImmUtils.setStatusBar(this, false, true);
            // The leading 00 alpha makes this background fully transparent.
            rlTitle.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            ivBack.setImageResource(R.mipmap.back_white);
        }
    }
    private void getJjlGoodsList() {
        HashMap map = new HashMap<>();
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        map.put("page",currentPosition+"");
        // Page size is fixed at 16, so page n covers items 16(n-1)+1 to 16n.
        map.put("size","16");
        getNetData(mBBMApiStores.getJjlGoodsList(map), new ApiCallback<JJlGoodsListBean>(JuJILiListActivity.this, false, false) {
            @Override
            public void onSuccess(JJlGoodsListBean result) {
                // When flag is false, total and rows are left unchanged and only the message is
                // shown; the indicators are still finished below.
                if(result.isFlag()){
                    total=result.getData().getTotal();
                    if(result.getData().getRows().size()>0){
                        rows.addAll(result.getData().getRows());
                    }
                }else {
                    showToast(result.getMessage());
                }
                // The empty view is set only when the list is still empty after this response,
                // such as a refresh returning no rows.
                if(rows.size()==0){
                    jjlGoodsAdapter.setEmptyView(AdapterUtils.getView(JuJILiListActivity.this,"暂无商品"));
                }
                jjlGoodsAdapter.notifyDataSetChanged();
                // Both indicators are stopped because the same request serves the initial load,
                // refresh and load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure, rows are kept as they are and a load-more page number is stepped
                // back so the next pull asks for it again. The indicators stop.
                if (currentPosition > 1) {
                    currentPosition--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }
}
