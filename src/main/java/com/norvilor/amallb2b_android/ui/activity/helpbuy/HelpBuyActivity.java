/*
 * Lists the user's purchase plans page by page, and shows a web guide instead when a page comes
 * back empty. Each request sends the stored token and mPage to getbuyplanlist. A successful
 * response sets mPage and mLast_page from the server and appends rows to mHelpBuydata, the
 * adapter's list. Pull-to-refresh and the HelpBuyAdd event reset to page 1 and clear the rows
 * first; load-more asks for the next page until the last. Tapping a row's child view opens
 * BuyPlanDetailActivity, and the add button or the guide's add link opens HelpBuyAddActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HelpBuyActivity extends BaseActivity {

    ImageView mBack;
    ImageView mHelp;
    TextView mAdd;
    WebView mWebView;
    RecyclerView mRecyclerView;
    LinearLayout mLinearLayout;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page to request next: it starts at 1, load-more and failures step it up or down, and a
     * successful response overwrites it with the server's current_page.
     */
    private int mPage = 1;
    private List<BuyPlanListBean.DataBeanX.DataBean> mHelpBuydata;
    private HelpBuyListAdapter mHelpBuyListAdapter;
    /**
     * Stays 0 until the first successful response, so load-more fetches nothing before then.
     */
    private int mLast_page;

    @Override
    protected int bindLayout() {
        return R.layout.activity_help_buy;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle arg0) {

    }

    @Override
    protected boolean useEventBus() {
        // Turned on because onEvent below, which reloads the list after a plan is added, relies on
        // EventBus delivery.
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        WebSettings settings = mWebView.getSettings();
        // JavaScript is enabled for the guide page that is loaded into mWebView when the list is
        // empty.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // 和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);

        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setDomStorageEnabled(true);//DOM Storage

        settings.supportMultipleWindows();
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);   //支持内容重新布局：可能的话使所有列的宽度不超过屏幕宽度
        settings.setSavePassword(true);  //设置保存密码
        settings.setSaveFormData(true); //保存表单数据
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setBuiltInZoomControls(true); //支持缩放

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在加载之前实现跳转，可以根据url来进行判断
                if (url.contains("bbmshop://helpbuy/add")) {
                    startActivity(new Intent(mActivity, HelpBuyAddActivity.class));
                }
                return true;
            }
        });

        mHelpBuydata = new ArrayList<>();
        mHelpBuyListAdapter = new HelpBuyListAdapter(mHelpBuydata);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mHelpBuyListAdapter);
        // This listener fires for child views that the adapter registers for clicks, not for taps
        // on the row itself.
        mHelpBuyListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BuyPlanListBean.DataBeanX.DataBean item = (BuyPlanListBean.DataBeanX.DataBean) adapter.getItem(position);
                int id = item.getId();
                Intent intent = new Intent(mActivity, BuyPlanDetailActivity.class);
                // The int id becomes a String, for example 42 becomes "42", because
                // BuyPlanDetailActivity reads it with getStringExtra under the key in
                // BuyPlanDetailActivity.id.
                intent.putExtra(BuyPlanDetailActivity.id, "" + id);
                startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPage 2 and mLast_page 3, page 3 is requested; at mPage 3 nothing is
                // fetched. The load-more indicator is closed either way, without waiting for the
                // response.
                if (mPage < mLast_page) {
                    mPage++;
                    getbuyplanlistdata();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset and clear come before the fetch because onSuccess appends; without the
                // clear, page 1 rows would appear twice.
                mPage = 1;
                mHelpBuydata.clear();
                getbuyplanlistdata();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        //获取采购列表
        getbuyplanlistdata();
    }

    private void getbuyplanlistdata() {
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getbuyplanlist(token, mPage), new ApiCallback<BuyPlanListBean>(mActivity) {

            @Override
            public void onSuccess(BuyPlanListBean buyPlanListBean) {
                if (buyPlanListBean.getStatus_code() >= 200 && buyPlanListBean.getStatus_code() < 400) {
                    BuyPlanListBean.DataBeanX data = buyPlanListBean.getData();
                    // Taking the page numbers from the server keeps mPage in step with the page
                    // that was actually returned.
                    mPage = data.getCurrent_page();
                    mLast_page = data.getLast_page();
                    // A null or empty page hides the list and loads the guide page instead; this
                    // happens for any page number, not only the first.
                    if (data.getData() != null && data.getData().size() != 0) {
                        if (data.getData() != null&&data.getData().size()>0) {
                            mWebView.setVisibility(View.GONE);
                            mSmartRefreshLayout.setVisibility(View.VISIBLE);
                            List<BuyPlanListBean.DataBeanX.DataBean> datas = data.getData();
                            mHelpBuydata.addAll(datas);
                            mHelpBuyListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mWebView.setVisibility(View.VISIBLE);
                        mWebView.loadUrl("https://www.store.example/home/helpcenter/buyplanGuide");
                        mSmartRefreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    showtoast(buyPlanListBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // This undoes the increment from onLoadMore. For example, a failed request for
                // page 3 sets mPage back to 2, so the next load-more asks for page 3 again, while
                // page 1 stays at 1.
                if (mPage > 1) {
                    mPage--;
                }
                mHelpBuyListAdapter.notifyDataSetChanged();
                // ApiCallback passes null after its own "服务器异常" toast.
                if (e != null) {
                    showtoast(e.getDisplayMessage());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        // Back, help and add all reach this switch from the generated binder, and the view id
        // picks the action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.help:
                // Opens the help page in BBMH5Activity, passing its label and address as extras
                // with isshare set to false.
                Intent intent = new Intent(mActivity, BBMH5Activity.class);
                intent.putExtra("name", "帮我购说明");
                intent.putExtra("url", "https://www.store.example/home/helpcenter/buyplan");
                intent.putExtra("Seo1", "帮我购说明");
                intent.putExtra("Seo2", "帮我购说明");
                intent.putExtra("isshare", false);
                startActivity(intent);
                break;
            case R.id.add:
                startActivity(new Intent(mActivity, HelpBuyAddActivity.class));
                break;
        }
    }
    //EventBus回调
    @Override
    protected void onEvent(Event event) {
        // Only Event.HelpBuyAdd reloads from page 1; all other codes are ignored.
        if (event.getCode()==Event.HelpBuyAdd) {
            //获取采购列表
            mPage = 1;
            // The list is cleared before fetching because onSuccess appends to it.
            mHelpBuydata.clear();
            getbuyplanlistdata();
        }
    }
}
