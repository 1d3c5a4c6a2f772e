/*
 * Shows a web page passed in by intent, sets the screen title from the page's title, and lets the
 * user share it. initData reads the page URL and a share link from the intent, and initView loads
 * the page and installs the clients. Each finished page load asks the page's own script for share
 * data and stores it in mShareBean for the share button. Back presses, from the key or the back
 * view, step through the web history before leaving the screen, and links the page opens are
 * handed to UrlRoutingUtil instead of loading in place.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.beichat.BeiChatPublicDataBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import com.norvilor.amallb2b_android.utils.CommenUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.norvilor.amallb2b_android.utils.webview.WebviewInitUtil;
import com.maning.mndialoglibrary.MProgressDialog;

public class DetailWebNqttActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    WebView mWebView;
    ImageView mShare;
    private String mMyurl;
    private TouTiaoContentDetailBean.ShareBean mShareBean;
    MProgressDialog mProgressDialog;
    private String mUserid;
    private String mUuid;
    private String mShare_url_nqtt;
    private BeiChatPublicDataBean mBeiChatPublicDataBean;
    /**
     * Intent extra keys. initData reads the url and share_url_nqtt extras under these names.
     */
    public static String url = "url";
    public static String uuid = "uuid";
    public static String share_url_nqtt = "share_url_nqtt";
    public static String sharedata = "sharedata";

    @Override
    protected int bindLayout() {
        return R.layout.activity_job_home_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mMyurl = getIntent().getStringExtra(url);
        mShare_url_nqtt = getIntent().getStringExtra(share_url_nqtt);

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        WebviewInitUtil.init(mWebView);
        mUuid = SPUtils.getInstance().getString("uuid");
        // The dialog is built and shown only when none exists yet, and onPageFinished dismisses it
        // once loading ends.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mContext).build();
            mProgressDialog.show();
        }
        mWebView.loadUrl(mMyurl + "&apptype=android");
        LogUtils.e("gu:", mMyurl);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (title != null) {
                    mTitle.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });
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
                // This runs after every page finish, so the share data follows the page currently
                // shown. evaluateJavascript hands back the function's result JSON-encoded, which
                // is why the callback decodes it twice. A parse failure is swallowed, which leaves
                // the previous mShareBean, or null, in place.
                mWebView.evaluateJavascript("javascript:getShareCircleData()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.e("javascript:getShareCircleData=", value);
                        if (value != null) {
                            String v2 = null;
                            try {
                                // the page returns the share data as an escaped JSON string
                                Object decoded = JSON.parse(value);
                                // Example: "\"{\\\"title\\\":\\\"a\\\"}\"" is decoded to the
                                // string {"title":"a"}. A value that is not a string is used as is.
                                v2 = decoded instanceof String ? (String) decoded : value;
                                mShareBean = JSON.parseObject(v2, TouTiaoContentDetailBean.ShareBean.class);
                            } catch (Exception exception) {
                            }
                        }
                    }
                });
                // The page is told whether the package is installed as a bare number, so the call
                // becomes opennqttApp(1) when it is installed and opennqttApp(0) when it is not.
                String isbbm = "0";
                boolean isInstall = CommenUtil.checkPackInfo(mActivity, "com.norvilor.warmtopline");
                if (isInstall) {
                    isbbm = "1";
                } else {
                    isbbm = "0";
                }
                LogUtils.e("isbbm:", isbbm);
                view.loadUrl("javascript:opennqttApp(" + isbbm + ")");
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself. Each link the page
                // navigates to goes to UrlRoutingUtil instead, including ordinary in-page links.
                new UrlRoutingUtil(mContext, url);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the WebView history first, and falls through to the
        // superclass handling only when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields through the generated ViewBinder once the superclass has created
        // the activity.
        ButterKnife.bind(this);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (mWebView.canGoBack()) {
                    mWebView.goBack(); //goBack()表示返回WebView的上一页面
                    return;
                }
                finish();
                break;
            case R.id.share:
                // Until a page has returned share data that parses, a share tap does nothing. The
                // shared link is the share_url_nqtt extra, not the URL being viewed.
                if (mShareBean == null) {
                    return;
                }
                new SharedUtils.Builder().setActivity(mActivity).setOther(true).setLinked(mShare_url_nqtt)
                        .setDesc(mShareBean.getDesc())
                        .setImageurl(mShareBean.getImage())
                        .setTitle(mShareBean.getTitle())
                        .setIsShowNQ(false)
                        .build();
                break;
        }
    }
}
