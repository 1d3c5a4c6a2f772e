/*
 * Shows a task-center web page in a WebView for the user whose "uuid" is stored in SPUtils, and
 * turns special share links into a native share dialog. initView loads the page and shows a
 * progress dialog until the page finishes. It also installs a client that handles every navigation
 * itself. For share links the client asks the page for share data through JavaScript, parses the
 * result into mShareBean and passes it to SharedUtils; it loads any other link in the same
 * WebView. The back view and the back key both step back through the WebView history before
 * leaving the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.norvilor.amallb2b_android.utils.webview.WebviewInitUtil;
import com.maning.mndialoglibrary.MProgressDialog;

public class MyMissionControlActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    WebView mWebView;
    MProgressDialog mProgressDialog;

    private String mUuid;
    /**
     * Holds the share data parsed in the JavaScript callback, which reads it straight away to
     * build the share dialog.
     */
    private TouTiaoContentDetailBean.ShareBean mShareBean;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        WebviewInitUtil.init(mWebView);
        mUuid = SPUtils.getInstance().getString("uuid");
        // The dialog is built and shown once; onPageFinished dismisses this same instance after
        // each page load.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mContext).build();
            mProgressDialog.show();
        }
        mWebView.loadUrl("https://api.shop.example/h5/taskcenter.html?user_id=" + mUuid);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title follows the page's own title after every load, including pages reached
                // through links.
                mTitle.setText(view.getTitle());
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                SPUtils.getInstance().getString("uuid");
                // Only URLs containing this marker count as share requests.
                if (url.contains("bbmshop://share?html=")) {
                    LogUtils.e("gu:", "url=====" + url);
                    final String[] split = url.split("\\?");
                    // ask the page for the share data, then open the share dialog with it
                    mWebView.evaluateJavascript("javascript:getShareCircleData()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.e("javascript:value=", value);
                            if (value != null) {
                                // evaluateJavascript hands back the result JSON-encoded, so an
                                // object sent as a string arrives quoted with escaped quotes.
                                // Decoding that string leaves object JSON for fastjson; a value
                                // that is not a string is used as is.
                                Object decoded = JSON.parse(value);
                                String replace = decoded instanceof String ? (String) decoded : value;
                                mShareBean = JSON.parseObject(replace, TouTiaoContentDetailBean.ShareBean.class);
                            }
                            // The share dialog is built only when share data has been parsed.
                            if (mShareBean != null) {
                                new SharedUtils
                                        .Builder()
                                        .setActivity(mActivity)
                                        .setLinked(ApiUrlBase.share_invite_help + split[2])
                                        .setDesc(mShareBean.getDesc())
                                        .setImageurl(mShareBean.getImage())
                                        .setTitle(mShareBean.getTitle())
                                        .build();
                            }
                        }
                    });
                } else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from loading the URL on its own, so the else
                // branch loads ordinary links explicitly.
                return true;
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_mission_control;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Called from the bound back view. It steps back in the page history if it can, and otherwise
     * closes the screen.
     */
    public void onViewClicked() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the WebView has history. Otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
