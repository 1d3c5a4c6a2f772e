/*
 * Shows a web page inside a WebView, passing the activity a URL, a title and a description through
 * bundle extras. initData reads the extras, and initView then configures the WebView and loads the
 * URL with an apptype=android query parameter added, so url must already be set when initView
 * runs. Tapped links are handed to UrlRoutingUtil instead of opening in the WebView. A chrome
 * client shows a progress dialog while a page loads and copies the page title into the header. The
 * share image shares the original URL, an "OfSureCallback" event logs the user out, and destroying
 * the screen posts "MessageReadCallback".
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.ui.activity.register.SellerJoinActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * H5界面
 */
public class BBMH5Activity extends BaseActivity {


    WebView h5Wv;

    ImageView mImagesBack;
    TextView mTextTitles;

    ImageView mGuizeImages;

    private MProgressDialog mProgressDialog;
    private String name;
    private String url;
    private String mSeo1;
    private String mSeo2;
    private boolean mIsshare = false;


    @Override
    protected void initData(Bundle bundle) {
        // getString returns null for a missing key; a missing "url" leaves url null, and initView
        // then fails at url.contains.
        name = bundle.getString("name");
        url = bundle.getString("url");
        // Seo1 and Seo2 become the title and description of the share built in onViewClicked.
        mSeo1 = bundle.getString("Seo1");
        mSeo2 = bundle.getString("Seo2");
        mIsshare = bundle.getBoolean("isshare");
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_bbmh5;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        WebSettings mWebSettings = h5Wv.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//是否可以执行js，默认为false
        mWebSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        mWebSettings.setLoadWithOverviewMode(true);//当加载的网页的容 大于webview的时候,进行缩放
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//如果开出现弹窗,同意弹
        mWebSettings.setLoadsImagesAutomatically(true);//是否自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAppCacheEnabled(true);//是否使用缓存
        mWebSettings.setDomStorageEnabled(true);//是否开启本地DOM存储
        mWebSettings.supportMultipleWindows();
        mWebSettings.setAllowContentAccess(true);
        //加载及渲染
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebSettings.setSavePassword(true);
        mWebSettings.setSaveFormData(true);// 保存表单数据
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setBuiltInZoomControls(true);

        h5Wv.setWebChromeClient(new MyWebChromeClient());
        // Returning true from shouldOverrideUrlLoading stops the WebView from navigating itself,
        // so every link the user taps goes to UrlRoutingUtil while the page stays where it is.
        h5Wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The routing object is constructed with the context and the tapped URL, and the
                // reference is not kept.
                new UrlRoutingUtil(mContext, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every finished page load, calls the JavaScript function of that name
                // defined by the loaded page.
                view.loadUrl("javascript:checkAppppppppp()");
            }
        });

        LogUtils.e("gu", "url:" + url);
        String newurl;
        if (url.contains("?")) {
            newurl = url + "&apptype=android";
        } else {
            newurl = url + "?apptype=android";
        }
        LogUtils.e("gu", "newurl:" + newurl);
        h5Wv.loadUrl(newurl);
    }

    @Override
    protected void getDataNet() {
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * onProgressChanged fires many times per load; values below 100 keep the dialog up, and
     * reaching 100 takes it down.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress < 100) {
                showDialog();
            } else {
                disDialog();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Replaces the header text with the page's own title each time the WebView reports
            // one.
            mTextTitles.setText(title);
        }
    }

    /**
     * The null check means repeated progress callbacks create and show only one dialog per load.
     */
    public void showDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mActivity).build();
            mProgressDialog.show();
        }
    }

    public void disDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the reference lets showDialog build a fresh dialog on the next page load.
            mProgressDialog = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Logs the "home_top_banner" analytics event on every resume, including when the user
        // returns from another screen.
        MobclickAgent.onEvent(mContext, "home_top_banner");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks back through the WebView's history and leaves the activity only
        // when that history is empty.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && h5Wv.canGoBack()) {

            h5Wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出登录
     */
    private void setlogout() {
        // Empties the stored token before posting "exitFinish" and opening SellerJoinActivity,
        // then finishes this screen.
        SPUtils.getInstance().put("token", "");
        EventBus.getDefault().post(new EventPublicBean(), "exitFinish");
        Intent intent = new Intent(mActivity, SellerJoinActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, whatever the reason the activity closes.
        EventBus.getDefault().post(new EventPublicBean(), "MessageReadCallback");
        super.onDestroy();
    }

    /**
     * Runs the logout sequence for any event posted with tag "OfSureCallback"; the event's
     * contents are ignored.
     */
    @Subscriber(tag = "OfSureCallback")
    public void setOfSureCallback(EventPublicBean mEventPublicBean) {
        setlogout();
    }

    /**
     * Called by the view binder for both the share image and the back image.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guize_images:
                // Shares url as read from the bundle, without the apptype parameter, with Seo1 as
                // the title and Seo2 as the description; a missing extra is passed on as null.
                new SharedUtils.Builder()
                        .setActivity(mActivity)//activity
                        .setOther(true)//其他分享
                        .setLinked(url)//url连接
                        .setDesc(mSeo2)//Desc描述
                        .setResId(R.mipmap.share_logo)//图片资源
                        .setTitle(mSeo1).setIsShowNQ(false)//title
                        .build();
                break;
            case R.id.images_back:
                // Same rule as the back key: step back in the web history if possible, otherwise
                // close the screen.
                if (h5Wv.canGoBack()) {
                    h5Wv.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
}
