/*
 * Shows a paged list of examine records fetched from the server, with pull-to-refresh and
 * load-more. initView creates the shared mDatas list and the adapter that renders it. getDataNet
 * loads the current page, refresh clears the list and reloads page 1, and load-more asks for the
 * next page while pagenum is below the last page the server reported. Each accepted response
 * appends its rows to mDatas and records the server's current and last page numbers. mRefreshCount
 * acts as a generation number, so a response that arrives after a later refresh is ignored.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.business.ShopExamineBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordsMoreAvtivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecordsMoreRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    private String token;
    /**
     * One-based page number; it is replaced by the server's current_page on each accepted
     * response.
     */
    private int pagenum = 1;
    private List<ShopExamineBean.DataBeanX.DataBean> mDatas;
    private String mToken;
    private RecordsMoreRecycleAdapter mRecordsMoreRecycleAdapter;
    /**
     * Stays 0 until the first response arrives, so load-more requests nothing before then.
     */
    private int mLast_page;
    private int mRefreshCount;

    @Override
    protected int bindLayout() {
        return R.layout.activity_records_more_avtivity;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("审核记录");

        mToken = SPUtils.getInstance().getString("token");

        mDatas = new ArrayList<>();
        mRecordsMoreRecycleAdapter = new RecordsMoreRecycleAdapter(R.layout.online_opening_records_item, mDatas);
        mRecordsMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordsMoreRecyclerView.setAdapter(mRecordsMoreRecycleAdapter);


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Example: after page 2 of 3 has arrived, pagenum 2 is below 3, so page "3" is
                // requested; once page 3 is in, nothing more is asked for.
                if (pagenum < mLast_page) {
                    pagenum = pagenum + 1;
                    String page = pagenum + "";
                    getShopExamine(page);
                }
                // Called straight away rather than when the response comes, so the footer stops
                // spinning even when no page is requested.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mDatas.clear();
                mRecordsMoreRecycleAdapter.notifyDataSetChanged();
                // Bumping the generation makes onSuccess drop any response to a request sent
                // before this refresh, so old pages cannot be appended after the clear.
                mRefreshCount++;
                pagenum = 1;
                String page = pagenum + "";
                getShopExamine(page);

                refreshLayout.finishRefresh();
            }
        });


    }

    @Override
    protected void getDataNet() {

        String page = pagenum + "";
        getShopExamine(page);

    }

    private void getShopExamine(String page) {

        token = SPUtils.getInstance().getString("token");

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        // Captured for the callbacks, which compare them with the fields as they stand when the
        // response arrives.
        final String requestedPage = page;
        final int refreshCount = mRefreshCount;


        getNetData(mBBMApiStores.getShopExamine(map), new ApiCallback<ShopExamineBean>(mActivity) {
            @Override
            public void onSuccess(ShopExamineBean shopExamineBean) {
                if (refreshCount != mRefreshCount) {
                    return;
                }
                ShopExamineBean.DataBeanX data = shopExamineBean.getData();
                // The server's page numbers overwrite the local counter, keeping load-more in step
                // with what was actually returned.
                pagenum = data.getCurrent_page();
                mLast_page = data.getLast_page();
                List<ShopExamineBean.DataBeanX.DataBean> datas = data.getData();

                if (datas != null && datas.size() > 0) {
                    mDatas.addAll(datas);
                    mRecordsMoreRecycleAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(ApiException e) {

                // Failures are logged, and the page counter steps back so the failed page is requested again.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
                // Example: load-more raised pagenum from 2 to 3 and page 3 failed, so pagenum
                // drops back to 2. It is left alone if a refresh or another response changed it in
                // the meantime.
                if (refreshCount == mRefreshCount && requestedPage.equals(pagenum + "")) {
                    pagenum = pagenum - 1;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and the back-button listener through the generated binder.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {

        finish();
    }
}
