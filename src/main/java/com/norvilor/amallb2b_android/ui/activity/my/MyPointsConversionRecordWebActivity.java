/*
 * Shows the user's points redemption records as a web page. initView sets the header text,
 * prepares the web view, shows a progress dialog and loads the record page with the stored user id
 * as a query value. The WebViewClient then dismisses the dialog once a page finishes. The back
 * widget and the hardware back key both step back through web history first, and only leave the
 * screen when there is no history left.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.webview.WebviewInitUtil;
import com.maning.mndialoglibrary.MProgressDialog;

/**
 * 积分-兑换记录
 */

public class MyPointsConversionRecordWebActivity extends BaseActivity {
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
        mTitle.setText("兑换记录");

        WebviewInitUtil.init(mWebView);
        //用户id
        mUuid = SPUtils.getInstance().getString("uuid");
        // The null check creates and shows the dialog only on the first pass, so a repeated
        // initView reuses the existing dialog without showing it again.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mContext).build();
            mProgressDialog.show();
        }
        // The id is appended as it is; for a stored id of 42 the query becomes user_id=42.
        mWebView.loadUrl("https://api.shop.example/h5/shop/record.html?user_id="+mUuid);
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this web view
                // rather than handing it to another app.
                view.loadUrl(url);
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
        // Consumes the back key while there is web history; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected int bindLayout() {
        return R.layout.activity_my_points_conversion_record_web;
    }


}
