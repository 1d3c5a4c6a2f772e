/*
 * Hosts the points shop web page and passes its payment step to a native password popup. initView
 * prepares the web view, shows a progress dialog, loads the shop page for the stored user id and
 * installs two clients. The chrome client copies each page title into the header. The view client
 * dismisses the dialog when a page finishes and intercepts navigation: a URL carrying the payment
 * marker opens the password popup, whose callback hands the typed password back to the page
 * through a JavaScript call, and any other URL is loaded in place. Back handling walks web history
 * before closing.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.webview.WebviewInitUtil;
import com.norvilor.amallb2b_android.view.PasswordPopupWindows;
import com.maning.mndialoglibrary.MProgressDialog;

/**
 * 积分-积分商城
 */

public class MyPointsShopWebActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    WebView mWebView;
    private String mUuid;
    MProgressDialog mProgressDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        WebviewInitUtil.init(mWebView);
        //用户id
        mUuid = SPUtils.getInstance().getString("uuid");
        // The dialog is built and shown only when none exists yet.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mContext).build();
            mProgressDialog.show();
        }
        mWebView.loadUrl("https://api.shop.example/h5/shop/shoping.html?user_id="+mUuid);
        LogUtils.e("dev:","https://api.shop.example/h5/shop/shoping.html?user_id="+mUuid);
        // No title is set in initView; the header text comes from the loaded page's title through
        // MyWebChromeClient.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Matching uses contains, so the marker may appear anywhere in the URL, including
                // after other text or with query values appended.
                if (url.contains("bbmshop://points_shop/a_pay")) {
                    LogUtils.e("dev:","url="+url);
                    final PasswordPopupWindows  passwordPopupWindows = new PasswordPopupWindows(mActivity);
                    passwordPopupWindows.showPopWindow(view);
                    passwordPopupWindows.setMyPasswordCallback(new PasswordPopupWindows.MyPasswordCallback() {
                        @Override
                        public void myPassword(String passwordStr) {
                            // Runs the page's ApayPassword function with the password as a
                            // single-quoted string argument; for input 123456 the loaded URL is
                            // javascript:ApayPassword('123456').
                            String urlStr = "javascript:ApayPassword('"+passwordStr+"')";
                            view.loadUrl(urlStr);
                            passwordPopupWindows.dismiss();
                        }
                    });
                }else {
                    view.loadUrl(url);
                }
                // Returning true in both branches means the web view never navigates on its own:
                // other URLs are loaded explicitly, and a payment-marker URL is never loaded at
                // all.
                return true;
            }

        });
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout's views into the fields through the matching view binder, which also
        // hooks the back widget to onViewClicked.
        ButterKnife.bind(this);

    }

    public void onViewClicked() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class JavaScriptInterface {
        Context context;

        public JavaScriptInterface(Context c) {
            context = c;
        }
        @JavascriptInterface
        public void showToast(String a) {
        }
    }
    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            mTitle.setText(title);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_points_shop_web;
    }


}
