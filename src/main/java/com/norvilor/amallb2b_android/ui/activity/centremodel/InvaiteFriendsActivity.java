/*
 * Shows a web page loaded from the partner prefix plus the stored token and intercepts the links
 * clicked inside it. A link that contains the yqh text triggers an applyinfo request, and its
 * title and content feed a share sheet for that link. Any other link loads in the same WebView.
 * Back, from the toolbar or the hardware key, steps through page history before it closes the
 * activity. Load progress drives one progress dialog, and onResume records an analytics event each
 * time the screen returns to the front.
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

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.ApplyInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.payrelative.YjinActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.analytics.MobclickAgent;

public class InvaiteFriendsActivity extends BaseActivity {
    /**
     * Prefix of the page address; initView appends the stored token directly after it.
     */
    public static String partner = "https://www.shop-portal.example/home/TeamRank?token=";
    /**
     * Matched by substring, so any clicked URL that contains this text, for example with a query
     * string added, takes the share path instead of loading.
     */
    public static String yqh = "https://www.shop-portal.example/home/applyBook";
    BBMToolBar inviateToolbar;
    WebView webview;
    private String token, ispartner;
    /**
     * Null whenever no dialog is showing; showDialog and disDialog rely on that as their only
     * state.
     */
    private MProgressDialog mProgressDialog;

    @Override
    protected void initData(Bundle extras) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        token = SPUtils.getInstance().getString("token");
        // Kept as a string here and turned into an int only when the right toolbar text is tapped.
        ispartner = SPUtils.getInstance().getString("is_parter");

        inviateToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
        inviateToolbar.setRightText(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, YjinActivity.class);
                // Passes the flag to YjinActivity as an int extra under the same key it was read
                // from, then finishes this screen.
                intent.putExtra("is_parter", Integer.parseInt(ispartner));
                startActivity(intent);
                finish();
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.loadUrl(partner + token);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                if (url.contains(yqh)) {
                    // Reads the token again at click time instead of reusing the field filled in
                    // initView.
                    String token = SPUtils.getInstance().getString("token");
                    getNetData(mBBMApiStores.applyinfo(token), new ApiCallback<ApplyInfoBean>(mActivity) {
                        @Override
                        public void onSuccess(ApplyInfoBean model) {
                            int status_code = model.getStatus_code();
                            // Any code from 200 to 204 counts as success. For example, 201 builds
                            // the share, while 400 shows the server message as a toast and logs
                            // it.
                            if (status_code >= 200 && status_code <= 204) {
                                ApplyInfoBean.DataBean data = model.getData();
                                String title = data.getTitle();
                                String content = data.getContent();
                                // The clicked url itself becomes the shared link, and the fetched
                                // title and content become its text.
                                new SharedUtils.Builder()
                                        .setActivity(mActivity)
                                        .setOther(true)
                                        .setLinked(url)
                                        .setDesc(content)
                                        .setResId(R.mipmap.share_logo)
                                        .setTitle(title)
                                        .build();
                            } else {
                                showtoast(model.getMessage());
                                LogUtils.e("model.getMessage::"+model.getMessage());
                            }

                        }

                        @Override
                        public void onFailure(ApiException e) {
                            LogUtils.e("ApiException:"+e.getDisplayMessage());
                        }
                    });
                } else {
                    view.loadUrl(url);
                }
                // Returning true tells the WebView that the app has handled the URL, so other
                // links load only through the explicit loadUrl above.
                return true;
            }
        });

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_invaite_friends;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Called many times during one load. Because showDialog ignores repeats while a dialog
            // exists, progress 10, 40 and 80 open a single dialog and 100 closes it.
            if (newProgress < 100) {
                showDialog();
            } else {
                disDialog();
            }
        }
    }

    public void showDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mActivity)
                    .build();
            mProgressDialog.show();
        }

    }

    public void disDialog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes the back key only while the page has history; otherwise the default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(mContext, "invaitefriends");
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still on screen so it does not outlive the activity's window.
        disDialog();
        super.onDestroy();
    }
}
