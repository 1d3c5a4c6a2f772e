package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.simple.eventbus.EventBus;

/**
 * 我的组建团购web
 */
public class GroupPurchaseWebActivity extends BaseActivity {
    ImageView mBack;
    RelativeLayout mLayoutLine;
    WebView mWebView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_purchase_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View fragmentRootView) {
        String url = "https://www.tradehub.example/wap/formationGroup/" + SPUtils.getInstance().getString("identify");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//将图片调整到自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);//禁止出现缩放工具
        settings.setAppCacheEnabled(true);//设置H5的缓存打开，默认关闭
        settings.setDomStorageEnabled(true);//很多网页需要本地缓存，那么也要开启它的DOM storage API的支持。
        settings.supportMultipleWindows();
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  // 支持自动适配
        settings.setSavePassword(true);//保存密码
        settings.setSaveFormData(true);//保存表单数据
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);//支持缩放

        mWebView.setWebChromeClient(new WebChromeClient());
        // The first page is loaded directly through loadUrl, which does not pass through
        // shouldOverrideUrlLoading.
        mWebView.loadUrl(url);
        // Later navigations started from the page reach this client.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps the WebView on its current page. Only the
                // tuanApply address triggers an action; all other links do nothing.
                if (url.equals("bbmshop://tuanApply")) {
                    startActivity(new Intent(mContext, GroupPurchaseNowActivity.class));
                    finish();
                }
                return true;
            }
        });
    }

    @Override
    protected void getDataNet() {

    }

    public void onViewClicked() {
        // Subscribers to the tag "groupPurchaseWebfinish" get the event before this screen closes.
        EventBus.getDefault().post(new EventPublicBean(), "groupPurchaseWebfinish");
        finish();
    }
}
