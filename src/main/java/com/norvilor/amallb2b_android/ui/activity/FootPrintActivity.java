/*
 * Shows the user's browsing history ("my footprint") as a paged list with pull-to-refresh and
 * load-more. initView builds the adapter over the shared datas list and hooks up the refresh and
 * load-more listeners, and getDataNet starts the first fetch. getfootprint encrypts the city id,
 * sends it together with the token and the current page, and on a 2xx/3xx status appends the
 * returned items and advances mpage. Tapping an item opens ProDetailActivity with that item's
 * goods_id and closes this screen.
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.FootPrintBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的足迹
 */
public class FootPrintActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;


    private FootPrintRecycleAdapter mFootPrintRecycleAdapter;
    /**
     * The adapter is built on this same list, so addAll or clear followed by notifyDataSetChanged
     * is what changes the display.
     */
    List<FootPrintBean.DataBeanX.DataBean> datas;

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_foot_print;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("我的足迹");
        datas = new ArrayList<>();
        datas.clear();
        mFootPrintRecycleAdapter = new FootPrintRecycleAdapter(R.layout.footprint_item, datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mFootPrintRecycleAdapter);
        // The adapter shows this layout while datas is empty, for example before the first
        // response arrives or after a refresh clears the list.
        View EmptyView = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mFootPrintRecycleAdapter.setEmptyView(EmptyView);
        mFootPrintRecycleAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the list and resets to page 1 before fetching; finishRefresh runs
                // right away rather than when the response comes back.
                datas.clear();
                mFootPrintRecycleAdapter.notifyDataSetChanged();
                mpage = 1;
                getfootprint();
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for page mpage, which already points at the next page because each
                // successful response increments it.
                getfootprint();
                refreshLayout.finishLoadMore();
            }
        });
        mFootPrintRecycleAdapter.setOnItemClickListener(this);
    }

    /**
     * Next page to request. It starts at 1, is incremented only after a successful response with
     * data, and is reset to 1 by refresh. For example, the first load asks for page 1 (mpage
     * becomes 2), a load-more asks for page 2 (mpage becomes 3), and a failed request leaves mpage
     * as it is, so the next try asks for the same page again.
     */
    private int mpage = 1;

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        getfootprint();
    }

    private void getfootprint() {
        String cityId = SPUtils.getInstance().getString("city_id");
        HashMap<String, String> footprintmap = new HashMap<>();
        footprintmap.put("domain_id", cityId);
        // Only domain_id goes into the encrypted "key" value; token and page travel as plain
        // parameters next to it.
        String keyString = JSONObject.toJSONString(footprintmap);
        String encrypt = AesEncryptionUtil.encrypt(keyString);
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("key", encrypt);
        map.put("page", mpage + "");

        getNetData(mBBMApiStores.getfootprint(map), new ApiCallback<FootPrintBean>(mActivity) {
            @Override
            public void onSuccess(FootPrintBean bean) {
                int status_code = bean.getStatus_code();
                // Any status from 200 to 399 counts as success; for example, 404 or 500 shows the
                // server's message as a toast and leaves the list and the page unchanged.
                if (status_code >= 200 && status_code < 400) {
                    FootPrintBean.DataBeanX dataBeanX = bean.getData();
                    if(dataBeanX!=null) {
                        List<FootPrintBean.DataBeanX.DataBean> data = dataBeanX.getData();
                        // Appends rather than replaces, which is what builds up the pages; a null
                        // inner list makes addAll throw.
                        datas.addAll(data);
                        mFootPrintRecycleAdapter.notifyDataSetChanged();
                        mpage++;
                    }
                } else {
                    showtoast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException mcode) {
                // Failures are only logged: the user sees no message and mpage does not move.
                LogUtils.e("ApiException:" + mcode.getDisplayMessage());
            }
        });
    }

    public void onViewClicked(View view) {
        int vid = view.getId();
        // Only the back button is handled; the option button falls through.
        if (vid == R.id.back) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item is read from the adapter's data at that position and passed on as the
        // "goods_id" string extra.
        String goods_id = ((FootPrintBean.DataBeanX.DataBean) adapter.getItem(position)).getGoods_id();
        Intent mIntent = new Intent(mActivity, ProDetailActivity.class);
        mIntent.putExtra("goods_id", goods_id + "");
        startActivity(mIntent);
        // This screen finishes after opening the detail page, so pressing back there does not
        // return to this list.
        finish();
    }

    public class FootPrintRecycleAdapter extends BaseQuickAdapter<FootPrintBean.DataBeanX.DataBean, BaseViewHolder> {


        public FootPrintRecycleAdapter(int layoutResId, List<FootPrintBean.DataBeanX.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FootPrintBean.DataBeanX.DataBean item) {
            String create_time = item.getCreate_time();
            String thumb_img = item.getThumb_img();
            ImageView goods_image = helper.getView(R.id.goods_image);
            Glide.with(mContext).load(thumb_img).into(goods_image);
            helper.setText(R.id.goods_time, TimeUtil.TimeStamp3Date(create_time))
                    .setText(R.id.goods_title, item.getGoods_name())
                    .setText(R.id.goods_price, "¥" + item.getPrice());
        }
    }
}
