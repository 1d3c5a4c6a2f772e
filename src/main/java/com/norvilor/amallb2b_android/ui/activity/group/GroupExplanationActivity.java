/*
 * Shows an explanation page in a WebView. initData takes the URL and title from the launching
 * intent, initView puts the title in the header, and doBusiness configures the web settings and
 * loads the URL. Links clicked inside the page are handled by the app rather than followed, and
 * tel: links become a phone dialog when the call permission is granted. Only the back button has
 * an effect in onViewClicked.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.view.PhoneDialog;

public class GroupExplanationActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    WebView mWebview;
    /**
     * Both come from intent extras in initData and are null if the launcher did not supply them.
     */
    private String mExplain_url;
    private String title;

    @Override
    protected void doBusiness(Context mContext) {

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.supportMultipleWindows(); //多窗口
        webSettings.setAllowContentAccess(true);//是否可访问Content Provider的资源
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);// 保存表单数据
        webSettings.setAllowFileAccess(false);//不允许读取本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        mWebview.setWebChromeClient(new WebChromeClient());
        mWebview.loadUrl(mExplain_url);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL stops the WebView from navigating to any clicked
                // link, so only tel: links do anything. The check uses contains, but the substring
                // drops the first four characters, so tel:123 gives 123.
                if (url.contains("tel:")) {
                    String phoneNum = url.substring(4, url.length());//tel

                    // Without CALL_PHONE, this click only requests the permission with request
                    // code 1 and shows no dialog. The user has to tap the link again after
                    // granting it.
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        new PhoneDialog(mActivity, phoneNum);
                        return true;
                    } else {
                        //请求权限 方法
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }

                }
                return true;
            }
        });
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        mExplain_url = intent.getStringExtra("explain_url");
        title = intent.getStringExtra("title");

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText(title);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_explanation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through the generated binder; the view fields
        // stay null until this returns.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Clicks on the title and option views are also routed here, but they fall through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
