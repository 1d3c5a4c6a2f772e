/*
 * Shows a web page whose address is fetched from the server. initView wires the back icon to
 * finish, configures the WebView and then calls openUserUrl. When the reply's flag is true, the
 * returned data is loaded as the URL and the two clients are attached. The chrome client keeps the
 * activity's loading dialog up while page progress is below 100.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;

public class EBookH5Activity extends BaseActivity {
    private WebView webView;
    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_h5;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        webView = (WebView) findViewById(R.id.webView);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back_);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSettings = webView.getSettings();
        // Renders page text at 220 percent of its normal size.
        webSettings.setTextZoom(220);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with overview mode, the page uses its own viewport width and is zoomed out to
        // fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        openUserUrl();

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    private void openUserUrl (){
        getNetData(mBBMApiStores.openUserUrl("protocol"), new ApiCallback<PublicBean>(this,false,false) {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(PublicBean publicBean) {
                // When the flag is false, or the request fails, nothing is loaded and the WebView
                // stays empty.
                if (publicBean.isFlag()){
                    webView.loadUrl(publicBean.getData());
                    webView.setWebViewClient(new MyWebViewClient());
                    webView.setWebChromeClient(new MyWebChromeClient());
                }
            }
        });
    }


    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Every progress report below 100 calls showActivityDialog again. Only a report of 100
            // dismisses it.
            if (newProgress < 100) {
                showActivityDialog();
            } else {
                disActivityDialog();
            }
        }

        @Override
        public void onReceivedTitle(WebView webView1, String s) {
            super.onReceivedTitle(webView1, s);
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
