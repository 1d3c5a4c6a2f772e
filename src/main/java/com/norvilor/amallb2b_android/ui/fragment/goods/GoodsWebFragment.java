/*
 * Renders an HTML string in a WebView. The one-argument constructor keeps the goods id and also
 * puts it in the fragment arguments, so initData can read it back after the system recreates the
 * fragment. setDate is the entry point: it configures the WebView, loads the given HTML, and
 * installs clients whose progress callback shows or hides the base class's dialog. The webView
 * field is filled only by the view binder, so setDate needs the layout to be bound first.
 */
package com.norvilor.amallb2b_android.ui.fragment.goods;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFramgent;

/**
 * 图文详情
 */
public class GoodsWebFragment extends BaseFramgent {

    WebView webView;
    private String goodsId;

    public GoodsWebFragment(String goodsId) {
        this.goodsId = goodsId;
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        setArguments(args);
    }

    /**
     * Used by the system when it recreates the fragment. goodsId is read back from the arguments in
     * initData.
     */
    public GoodsWebFragment() {
    }

    /**
     * The cache is cleared and switched off first, so nothing kept from an earlier load is reused
     * for this HTML.
     */
    public void setDate(String html) {
        //设置缓存模式
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //将图片调整大小
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);

        // Loads the string itself as the page, declared as UTF-8 text/html, with no base URL and
        // no history URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        //覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页用WebView打开
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * 获取网页标题和加载进度
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Any progress below 100 shows the dialog, and 100 hides it; for example, 30 and then
            // 70 call showDialog twice, and 100 calls disDialog.
            if (newProgress < 100) {
                showDialog();
            } else {
                disDialog();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void getReloadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {

    }

    @Override
    public void initData(Bundle bundle) {
        // BaseFramgent passes the arguments here.
        if (bundle != null) {
            // With no bundle, goodsId keeps whatever the constructor set.
            goodsId = bundle.getString("goodsId");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_goods_web;
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
