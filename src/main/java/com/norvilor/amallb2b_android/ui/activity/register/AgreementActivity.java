/*
 * Shows one of two agreement pages in an in-app web view, chosen by the "type" extra of the
 * launching intent. initData stores that extra in mType. initView then sets up the web view, picks
 * the title and the page from mType, and keeps link navigation inside the view. initView reads
 * mType, so initData must run first. The back image closes the screen through onViewClicked.
 */
package com.norvilor.amallb2b_android.ui.activity.register;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/**
 * 协议页面
 */
public class AgreementActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    WebView mWebView;

    /**
     * "0" selects the member registration page and "1" the merchant entry page. Any other value
     * loads no page.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mType = getIntent().getStringExtra("type");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // setUseWideViewPort方法设置webview推荐使用的窗口，setLoadWithOverviewMode方法是设置webview加载的页面的模式。


        webSettings.setDisplayZoomControls(false); //隐藏webview缩放按钮
        webSettings.setJavaScriptEnabled(true); // 是否允许执行js 设置为true 即允许
        webSettings.setAllowFileAccess(true); // 允许访问文件数据
        // Together with setDisplayZoomControls(false) above, this allows pinch zoom without
        // showing the zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // The value is checked against "0" first, then "1". Any other value leaves the title text
        // and the web view as they are.
        if (mType.equals("0")) { //会员
            mTitle.setText("示例商城会员注册协议");
            mWebView.loadUrl("https://www.shop.example/home/apphelpdetail/38");
        } else if (mType.equals("1")) {
            mTitle.setText("示例商城商户入驻协议");
            mWebView.loadUrl("https://www.shop.example/home/apphelpdetail/36");
        }
        //链接在当前 webview 内打开
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Called by the debounced back-image listener set in AgreementActivity$$ViewBinder.
     */
    public void onViewClicked() {
        finish();
    }
}
