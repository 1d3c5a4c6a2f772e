/*
 * Shows a paged list of PDF technical documents that can be filtered by one category and one
 * brand, chosen from two drop-down lists. Every load goes through getPdfIndexBean: it encrypts the
 * filter ids into a "key" parameter and sends it with the stored token and the page number. On
 * success it fills the category list (first page only), the brand list and the document list.
 * Refresh, load-more and filter clicks all reset or advance mPage. Refresh and filter clicks also
 * bump mListGeneration, so replies to requests sent before the reset are ignored. Tapping a
 * document opens a detail screen with that item.
 */
package com.norvilor.amallb2b_android.ui.activity.technicalinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.BandRecyclerAdapter;
import com.norvilor.amallb2b_android.adapter.CatRecyclerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PdfIndexBean;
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

public class TechnicalInformationActivity extends BaseActivity {

    private TechnicalInformationAdapter mTechnicalInformationAdapter;
    private CatRecyclerAdapter mCatRecyclerAdapter;
    private BandRecyclerAdapter mBandRecyclerAdapter;
    ImageView mTechBack;
    TextView mTechCollect;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mCatRecyclerView;
    RecyclerView mBandRecyclerView;
    TextView mAllTechName;
    ImageView mAllTechImage;
    LinearLayout mAllTechLl;
    TextView mAllBrandsName;
    ImageView mAllBrandsImage;
    LinearLayout mAllBrandsLl;
    /**
     * An empty string means no category filter, and the cate_id parameter is then left out of the
     * request.
     */
    private String mCateId = "";
    private String mBrandId = "";
    /**
     * The page to request, starting at 1; onSuccess overwrites it with the page the server
     * reports.
     */
    private int mPage = 1;
    /**
     * Compared against mPage to decide whether load-more may ask for another page.
     */
    private int mTotal;
    /**
     * Incremented whenever the list is cleared, so replies to requests sent earlier can tell they
     * are stale.
     */
    private int mListGeneration;
    /**
     * This same list object is handed to the adapter, so items added or cleared here show up after
     * a notify call.
     */
    private List<PdfIndexBean.DataBeanX.PdfBean.DataBean> mDatas;
    private List<PdfIndexBean.DataBeanX.BrandBean> mBrand = new ArrayList<>();
    private List<PdfIndexBean.DataBeanX.CateBean> mCate = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_technical_information;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        mSmartRefreshLayout.setVisibility(View.VISIBLE);

        mDatas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTechnicalInformationAdapter = new TechnicalInformationAdapter(mDatas);
        mRecyclerView.setAdapter(mTechnicalInformationAdapter);
        // The adapter shows this layout in place of rows while mDatas is empty.
        View emptyView = View.inflate(mContext, R.layout.public_empty_layout, null);
        mTechnicalInformationAdapter.setEmptyView(emptyView);
        mTechnicalInformationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's item is a document row; it is sent to the detail screen as the
                // "item" extra.
                PdfIndexBean.DataBeanX.PdfBean.DataBean item = (PdfIndexBean.DataBeanX.PdfBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, TechnicalInformationDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: mPage 1 and mTotal 3 moves to page 2 and requests it; once mPage
                // reaches mTotal, load-more does nothing.
                if (mPage < mTotal) {
                    mPage++;
                    getPdfIndexBean();
                }
                // Called at once rather than after the reply arrives, so the footer closes while
                // the request may still be running.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and bumping the generation before the request makes any
                // in-flight reply for the old list get dropped in onSuccess.
                mDatas.clear();
                mTechnicalInformationAdapter.notifyDataSetChanged();
                mListGeneration++;
                mPage = 1;
                getPdfIndexBean();
                refreshLayout.finishRefresh();
            }
        });
        //分类
        mCatRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCatRecyclerAdapter = new CatRecyclerAdapter(mCate);
        mCatRecyclerView.setAdapter(mCatRecyclerAdapter);
        mCatRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the entry that onSuccess inserts first; picking it resets the
                // header to its closed styling.
                if (position == 0) {
                    mAllTechName.setTextColor(getResources().getColor(R.color.color333333));
                    mAllTechImage.setImageResource(R.mipmap.tech_triangular);
                }
                PdfIndexBean.DataBeanX.CateBean item = (PdfIndexBean.DataBeanX.CateBean) adapter.getItem(position);
                mAllTechName.setText(item.getCat_name());
                // Converts the chosen id to a string; an empty result removes the category filter
                // in getPdfIndexBean.
                mCateId = item.getCate_id() + "";
                mCatRecyclerView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mBandRecyclerView.setVisibility(View.GONE);

                // A new filter starts a fresh list from page 1, using the same reset steps as a
                // pull-to-refresh.
                mDatas.clear();
                mTechnicalInformationAdapter.notifyDataSetChanged();
                mListGeneration++;
                mPage = 1;
                getPdfIndexBean();
            }
        });

        //品牌
        mBandRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBandRecyclerAdapter = new BandRecyclerAdapter(mBrand);
        mBandRecyclerView.setAdapter(mBandRecyclerAdapter);
        mBandRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    mAllBrandsName.setTextColor(getResources().getColor(R.color.color333333));
                    mAllBrandsImage.setImageResource(R.mipmap.tech_triangular);
                }
                PdfIndexBean.DataBeanX.BrandBean item = (PdfIndexBean.DataBeanX.BrandBean) adapter.getItem(position);
                // Brand rows that have no brand name (such as the entry inserted first) take their
                // label from cat_name and their id from getId instead.
                if (item.getBrand_name() != null && !item.getBrand_name().isEmpty()) {
                    mAllBrandsName.setText(item.getBrand_name());
                    mBrandId = item.getBrand_id() + "";
                } else {
                    mAllBrandsName.setText(item.getCat_name());
                    mBrandId = item.getId() + "";
                }
                mCatRecyclerView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mBandRecyclerView.setVisibility(View.GONE);

                mDatas.clear();
                mTechnicalInformationAdapter.notifyDataSetChanged();
                mListGeneration++;
                mPage = 1;
                getPdfIndexBean();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getPdfIndexBean();
    }

    private void getPdfIndexBean() {
        Map<String, String> params = new HashMap<>();
        // Only non-empty filters are sent, so with neither set the encrypted payload is the JSON
        // of an empty map.
        if (!mCateId.isEmpty()) {
            params.put("cate_id", mCateId);
        }
        if (!mBrandId.isEmpty()) {
            params.put("brand_id", mBrandId);
        }
        //参数转json
        String jsonString = JSONObject.toJSONString(params);
        //加密
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        LogUtils.e("encrypt:" + encrypt);
        //加密结束
        String token = SPUtils.getInstance().getString("token");
        Map<String, String> mTokenMap = new HashMap<>();
        mTokenMap.put("key", encrypt);
        mTokenMap.put("token", token);
        mTokenMap.put("page", mPage + "");
        // Snapshot of the generation and page at send time, used by both callbacks to judge
        // whether the reply still applies.
        final int generation = mListGeneration;
        final int requestPage = mPage;
        getNetData(mBBMApiStores.getPdfIndex(mTokenMap), new ApiCallback<PdfIndexBean>(mActivity) {
            @Override
            public void onSuccess(PdfIndexBean model) {
                // A refresh or filter change happened after this request was sent, so its data
                // belongs to an older list and is discarded.
                if (generation != mListGeneration) {
                    return;
                }
                int status_code = model.getStatus_code();
                // Any status from 200 to 204 counts as success; any other code shows the server
                // message as a toast.
                if (status_code >= 200 && status_code <= 204) {
                    PdfIndexBean.DataBeanX data = model.getData();
                    // Checks the page number at reply time, so the category list is rebuilt only
                    // when page 1 is being loaded.
                    if (mPage == 1) {
                        mCate.clear();
                        mCate.add(new PdfIndexBean.DataBeanX.CateBean("", "全部分类"));
                        mCate.addAll(data.getCate());
                        mCatRecyclerAdapter.notifyDataSetChanged();
                    }
                    // The brand list is rebuilt on every successful page, with an "all brands"
                    // entry at index 0.
                    mBrand.clear();
                    mBrand.add(new PdfIndexBean.DataBeanX.BrandBean("", "全部品牌"));
                    mBrand.addAll(data.getBrand());
                    mBandRecyclerAdapter.notifyDataSetChanged();
                    PdfIndexBean.DataBeanX.PdfBean pdf = data.getPdf();
                    // Takes the page number from the server, so the next load-more increments from
                    // what was actually returned.
                    mPage = pdf.getCurrent_page();
                    mTotal = pdf.getTotal();
                    List<PdfIndexBean.DataBeanX.PdfBean.DataBean> dataX = pdf.getData();

                    // Appends rather than replaces, so pages build up until a refresh or filter
                    // change clears mDatas.
                    mDatas.addAll(dataX);
                    mTechnicalInformationAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
                // Rolls back the page advanced by load-more only if nothing has changed since
                // sending, so a later load-more asks for the failed page again. Example: mPage
                // goes from 2 to 3, the request fails, and mPage returns to 2.
                if (generation == mListGeneration && mPage == requestPage && requestPage > 1) {
                    mPage = requestPage - 1;
                }
            }
        });
    }

    /**
     * Invoked by the view binder for the back, collect and two filter-header views; ids not listed
     * fall through without effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tech_back:
                finish();
                break;
            case R.id.tech_collect:
                startActivity(new Intent(mContext, TechnicalCollectActivity.class));
                break;
            case R.id.all_tech_ll:
                mBandRecyclerView.setVisibility(View.GONE);
                // Toggles the category drop-down and hides the brand one, so at most one list is
                // open; red text and a red arrow mark the open state. A list that is INVISIBLE
                // matches neither branch and stays as it is.
                int visibility = mCatRecyclerView.getVisibility();
                if (visibility == View.GONE) {
                    mCatRecyclerView.setVisibility(View.VISIBLE);
                    mAllTechName.setTextColor(getResources().getColor(R.color.colorf23030));
                    mAllTechImage.setImageResource(R.mipmap.tech_triangular_red);
                } else if (visibility == View.VISIBLE) {
                    mCatRecyclerView.setVisibility(View.GONE);
                    mAllTechName.setTextColor(getResources().getColor(R.color.color333333));
                    mAllTechImage.setImageResource(R.mipmap.tech_triangular);
                }

                break;
            case R.id.all_brands_ll:
                // Mirror of the category case: hides the category list and toggles the brand list
                // with the same colour and arrow changes.
                mCatRecyclerView.setVisibility(View.GONE);
                int visibility1 = mBandRecyclerView.getVisibility();
                if (visibility1 == View.GONE) {
                    mBandRecyclerView.setVisibility(View.VISIBLE);
                    mAllBrandsName.setTextColor(getResources().getColor(R.color.colorf23030));
                    mAllBrandsImage.setImageResource(R.mipmap.tech_triangular_red);
                } else if (visibility1 == View.VISIBLE) {
                    mBandRecyclerView.setVisibility(View.GONE);
                    mAllBrandsName.setTextColor(getResources().getColor(R.color.color333333));
                    mAllBrandsImage.setImageResource(R.mipmap.tech_triangular);
                }
                break;
        }
    }

}
