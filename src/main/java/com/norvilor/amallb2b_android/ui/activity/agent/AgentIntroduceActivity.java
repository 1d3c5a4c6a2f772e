/*
 * Shows the agency introduction page in a WebView and leads on to the agency application for one
 * shop. The shop id and agent flag come from the launching Intent: the flag can disable the
 * confirm button, and the shop id goes both to ApplyAgentActivity and to the page through the
 * Native_API JavaScript bridge. A chrome client shows a loading dialog while the page loads. The
 * finish subscriber closes this screen when the finishAgentIntroduce tag is posted, which
 * ApplyAgentActivity does after a successful application.
 */
package com.norvilor.amallb2b_android.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.simple.eventbus.Subscriber;

public class AgentIntroduceActivity extends BaseActivity {


    WebView webView;
    TextView tvSure;
    private String shopId;
    private String isAgent;

    @Override
    protected int bindLayout() {
        return R.layout.activity_agent_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("代理介绍");
        shopId = getIntent().getStringExtra("shopId");
        isAgent = getIntent().getStringExtra("isAgent");
        // Only the exact string "1" counts as already being an agent; null or any other value
        // leaves the button enabled.
        if ("1".equals(isAgent)) {
            tvSure.setEnabled(false);
            tvSure.setBackgroundColor(Color.parseColor("#999999"));
            tvSure.setText("您已是该店铺代理商");
        }
        webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        webView.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        WebSettings webSettings = webView.getSettings();
        //设置能够解析JavaScript
        webSettings.setJavaScriptEnabled(true);
        //支持js调用
        webView.addJavascriptInterface(new AgentIntroduceActivity.MJavascriptInterface(this), "Native_API");
        webSettings.setSupportZoom(true);//支持缩放，默认为true
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件
        webSettings.setUseWideViewPort(true);//当加载的图片很大的情况下，会居中显示，如果调用，则设置图片相对与屏幕的宽
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

        webView.loadUrl(ApiUrlBase.agentApply);

        webView.setWebViewClient(new AgentIntroduceActivity.MyWebViewClient());
        webView.setWebChromeClient(new AgentIntroduceActivity.MyWebChromeClient());
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only tv_sure is handled; shopId is passed on unchanged, including null when the Intent
     * carried none.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                Intent intent = new Intent(this, ApplyAgentActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
        }
    }

    /**
     * EventBus matches this method by its tag, and the PublicBean argument is unused; the inner
     * finish() is the no-argument Activity method, not a recursive call.
     */
    @Subscriber(tag = "finishAgentIntroduce")
    private void finish(PublicBean publicBean) {
        finish();
    }

    private class MJavascriptInterface {

        private Context context;

        public MJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public String getToken() {
            // Joins the stored token and the current shopId with one comma, e.g. token "abc" and
            // shop "42" give "abc,42"; a null shopId produces the text null after the comma.
            return SPUtils.getInstance().getString("token") + "," + shopId;
        }
    }

    /**
     * Installing any WebViewClient keeps link navigation inside this WebView instead of passing
     * URLs to another app.
     */
    public static class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);

        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, final int i) {
            // Progress runs from 0 to 100; every update below 100 calls showActivityDialog and
            // reaching 100 dismisses it.
            if (i < 100) {
                showActivityDialog();
            } else {
                disActivityDialog();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
}
