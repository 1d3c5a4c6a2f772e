/*
 * Shows the user's collected PDF entries as a paged list with pull-to-refresh and load-more.
 * getDataNet loads the first page. onRefresh resets to page 1 and clears the list, and onLoadMore
 * requests the next page while mPage is below mTotal. Each response overwrites mPage and mTotal
 * from the server and appends its items, which are first marked as collected. Tapping an item
 * opens TechnicalInformationDetailActivity with that item.
 */
package com.norvilor.amallb2b_android.ui.activity.technicalinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PdfEnshrineListBean;
import com.norvilor.amallb2b_android.bean.PdfIndexBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TechnicalCollectActivity extends BaseActivity {
    ImageView mBack;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    private List<PdfIndexBean.DataBeanX.PdfBean.DataBean> mDatas;
    private TechnicalInformationAdapter mTechnicalInformationAdapter;
    /**
     * Page to request, starting at 1 and overwritten by current_page from each successful
     * response.
     */
    private int mPage = 1;
    /**
     * Upper bound checked against mPage in onLoadMore; it stays 0 until the first response, so
     * load-more requests nothing before then.
     */
    private int mTotal;

    @Override
    protected int bindLayout() {
        return R.layout.activity_technical_collect;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        mDatas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTechnicalInformationAdapter = new TechnicalInformationAdapter(mDatas);
        mRecyclerView.setAdapter(mTechnicalInformationAdapter);
        View inflate = View.inflate(mContext, R.layout.public_empty_layout, null);
        // The adapter shows this layout while mDatas is empty.
        mTechnicalInformationAdapter.setEmptyView(inflate);
        mTechnicalInformationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PdfIndexBean.DataBeanX.PdfBean.DataBean item = (PdfIndexBean.DataBeanX.PdfBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, TechnicalInformationDetailActivity.class);
                // The detail screen receives the item under the key "item".
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with mPage 2 and mTotal 3, page 3 is requested; with mPage 3, no
                // request is made.
                if (mPage < mTotal) {
                    mPage++;
                    getPdfEnshrineListBean();
                }
                // The spinner is closed at once, without waiting for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the list cleared before the request, so page 1 replaces
                // the old rows instead of adding to them.
                mPage = 1;
                mDatas.clear();
                mTechnicalInformationAdapter.notifyDataSetChanged();
                getPdfEnshrineListBean();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        getPdfEnshrineListBean();
    }

    private void getPdfEnshrineListBean() {
        String string = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getPdfEnshrineList(string, mPage), new ApiCallback<PdfEnshrineListBean>(mActivity) {
            @Override
            public void onSuccess(PdfEnshrineListBean model) {
                int statusCode = model.getStatus_code();
                // Only 200 to 204 counts as success here; other codes show the server message.
                if (statusCode >= 200 && statusCode <= 204) {
                    PdfEnshrineListBean.DataBeanX data = model.getData();
                    mPage = data.getCurrent_page();
                    mTotal = data.getTotal();
                    List<PdfIndexBean.DataBeanX.PdfBean.DataBean> data1 = data.getData();
                    for (PdfIndexBean.DataBeanX.PdfBean.DataBean dataBean : data1) {
                        // Every entry in this list is marked "1" before display, since it comes
                        // from the collection list.
                        dataBean.setIs_enshrine("1");
                    }
                    // The rows are appended, so the pages accumulate in order.
                    mDatas.addAll(data1);
                    mTechnicalInformationAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
                // A failed load-more is undone, so a failed page 3 leaves mPage at 2 and the next
                // load-more asks for page 3 again. Page 1 is never decremented.
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }


    /**
     * The binder wires this method to the back view, so it only closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
