/*
 * Hosts a web page in a WebView and turns certain links in it into native screens. initView shows
 * a progress dialog, configures the WebView, and installs a client that hides the dialog when a
 * page finishes and intercepts every navigation. bbmshop links open the pay-password, license
 * upload or real-name screens, a path ending in home/welfare reloads that page with the saved
 * token, and any other URL loads in the same view. onResume loads the welfare page with the token
 * each time the screen comes to the foreground.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.maning.mndialoglibrary.MProgressDialog;

public class MemberOnlineOpeningActivity extends BaseActivity {

    ImageView mBack;
    WebView mWebView;
    MProgressDialog mProgressDialog;


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The null check keeps a single dialog per activity; onPageFinished dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mContext)
                    .build();
            mProgressDialog.show();
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); //javascript是否开启
        webSettings.setUseWideViewPort(true); //页面宽充满屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //是否显示放大缩小按钮
        webSettings.setDisplayZoomControls(false); //不显示放大缩小按钮

        // Clearing the cache first means LOAD_CACHE_ELSE_NETWORK finds nothing cached and fetches
        // from the network.
        mWebView.clearCache(true);                              //清除缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);   //设置缓存的模式
        webSettings.setAllowFileAccess(true);               //允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //JS执行开开窗口
        webSettings.setLoadsImagesAutomatically(true);      //设置自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8"); //编码格式

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //当网页全部加载完成时
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }

            // Every branch returns true, so the WebView never follows a link on its own; each
            // navigation either starts an activity or is reloaded through loadUrl.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching uses contains, so these markers are found anywhere in the URL; the
                // checks run in this order and the first match wins.
                if (url.contains("bbmshop://safepaypwd")) {
                    startActivity(new Intent(mActivity, SetPayPassActivity.class));
                    return true;
                } else if (url.contains("bbmshop://licence?type=0")) {
                    Intent intent = new Intent(mContext, UploadLicenseAvtivity.class);
                    // type=0 and type=1 start the same activity but send different values under
                    // the license extra.
                    intent.putExtra("license", "member_license");
                    startActivity(intent);
                    return true;
                } else if (url.contains("bbmshop://licence?type=1")) {
                    Intent intent = new Intent(mContext, UploadLicenseAvtivity.class);
                    intent.putExtra("license", "member_authorization");
                    startActivity(intent);
                    return true;
                }else if (url.contains("bbmshop://certification")){
                    startActivity(new Intent(mActivity, RealNameActivity.class));
                    return true;
                }else if (String.valueOf(Uri.parse(url).getPath()).endsWith("home/welfare")){
                    String token=SPUtils.getInstance().getString("token");
                    LogUtils.e("gu:home/welfare11111:","https://www.shopfront.example/home/welfare");
                    mWebView.clearCache(true);
                    // The page is requested with the saved token as a query parameter, not at the
                    // exact URL the page asked for.
                    mWebView.loadUrl("https://www.shopfront.example/home/welfare?token="+token);
                    return true;
                }else {
                    LogUtils.e("gu:home/welfare22222:",url);
                    view.loadUrl(url);
                    return true;
                }
            }
        });
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_member_online_opening;
    }


    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is read fresh here, so a token saved while another screen was open is used on
        // the next load.
        String token=SPUtils.getInstance().getString("token");
        LogUtils.e("gu:","https://www.shopfront.example/home/welfare");
        mWebView.clearCache(true);
        mWebView.loadUrl("https://www.shopfront.example/home/welfare?token="+token);
    }
}
