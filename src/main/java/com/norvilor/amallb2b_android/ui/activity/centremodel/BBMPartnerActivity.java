/*
 * Hosts a partner application web page in a WebView and routes certain links back into native
 * screens. initView loads the partner address with the stored token appended. It installs a
 * WebViewClient that turns matching URLs into activity starts or EventBus posts, and a
 * WebChromeClient that shows a progress dialog while pages load. Toolbar back and the hardware
 * back key both step back through web history before leaving the activity.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public class BBMPartnerActivity extends BaseActivity {


    /**
     * These strings are matched with contains against each URL the page navigates to; smrz is a
     * custom-scheme link.
     */
    public static String sytq = "https://www.shop.example/doc";
    public static String partner = "https://www.shop.example/home/applyTeam?token=";
    public static String zbsy = "https://www.shop.example/home/index";
    public static String smrz = "bbmshop://certification";
    BBMToolBar partnerToolbar;
    WebView webview;
    private String token;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        partnerToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.loadUrl(partner + token);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains(sytq)) {
                    Intent intent = new Intent(mActivity, InvaiteFriendsActivity.class);
                    startActivity(intent);
                    EventBus.getDefault().post(new EventPublicBean(), "InViatePeopleListener");
                    finish();
                } else if (url.contains(zbsy)) {
                    EventBus.getDefault().post(new EventPublicBean(), "InViatePeopleListener");
                    finish();

                } else if (url.contains(smrz)) {
                    startActivity(new Intent(mActivity, RealNameActivity.class));
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bbmpartner;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records an analytics event each time the screen comes to the foreground.
        MobclickAgent.onEvent(mContext, "bbmpartner");
    }

    private MProgressDialog mProgressDialog;

    public void showDialog() {
        // The dialog is created and shown only while the field is null. Later calls do nothing
        // until disDialog clears it.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mActivity).build();
            mProgressDialog.show();
        }
    }

    /**
     * 隐藏dialog
     */
    public void disDialog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page while there is one; only at the first page does the
        // default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {  //表示按返回键 时的操作
            webview.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog left open by an unfinished load before the activity goes away.
        disDialog();
        super.onDestroy();
    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress below 100 calls showDialog, which creates at most one dialog, and reaching
            // 100 dismisses it. A burst of progress updates therefore shows one dialog per load.
            if (newProgress < 100) {
                showDialog();
            } else {
                disDialog();
            }
        }
    }


}
