/*
 * Shows the page named by the "url" intent extra in a web view with JavaScript on, after adding
 * apptype=android to its query. Links the page follows go to UrlRoutingUtil instead of loading in
 * place. Each finished page gets three script calls: one with no result, one whose JSON result
 * fills mBeiChatPublicDataBean, and one telling the page whether a given package is installed. The
 * inner chrome client shows a progress dialog while loading and copies the page title into mTitle.
 * Back steps through web history before closing, and closing posts a "MessageReadCallback" event
 * on the default EventBus.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.my.MessageInfoBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.beichat.BeiChatPublicDataBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.CommenUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class MessageH5Activity extends BaseActivity {


    /**
     * Set by the ViewBinder from onCreate, and set to null again by its unbind.
     */
    WebView webPageView;
    TextView mTitle;
    private String token;
    /**
     * mUrl comes from the intent and must be non-null, because initView calls contains on it; id
     * decides whether getDataNet sends a request.
     */
    private String url, mUrl, id;
    private MProgressDialog mProgressDialog;
    private BeiChatPublicDataBean mBeiChatPublicDataBean;

    @Override
    protected int bindLayout() {
        return R.layout.activity_message_h5;
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("url");
        LogUtils.e("gu:", "mUrl:" + mUrl);
        // id is read from the bundle passed in, not from the intent.
        id = savedInstanceState.getString("id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        token = SPUtils.getInstance().getString("token");
        // JavaScript is needed for the javascript: calls in onPageFinished; the next setting lets
        // page scripts open windows without a user gesture.
        webPageView.getSettings().setJavaScriptEnabled(true);
        webPageView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webPageView.setWebChromeClient(new MessageH5Activity.MyWebChromeClient());
        webPageView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from loading the link itself, so links the
                // page follows are handled by UrlRoutingUtil.
                new UrlRoutingUtil(mContext, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This loads a javascript: URL to run the page function, so no result comes back.
                view.loadUrl("javascript:checkAppppppppp()");
                // The result arrives later on the main thread, after onPageFinished has returned,
                // so the bean is not yet set when opennqttApp is called below.
                webPageView.evaluateJavascript("javascript:getjobchatinfo()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.e("javascript:getjobchatinfo=", value);
                        // The result arrives as a JSON-encoded string, so `"{\"a\":1}"` is
                        // unwrapped to `{"a":1}` before parsing. The JSON parser decodes the
                        // escapes, so those inside string values are kept.
                        if (value != null) {
                            Object raw = JSON.parse(value);
                            if (raw instanceof String) {
                                value = (String) raw;
                            }
                            mBeiChatPublicDataBean = JSON.parseObject(value, BeiChatPublicDataBean.class);
                        }
                    }
                });
                // The flag is "1" when CommenUtil.checkPackInfo reports the package, else "0".
                String isbbm = "";
                if (CommenUtil.checkPackInfo(mActivity, "com.norvilor.warmtopline")) {
                    isbbm = "1";
                } else {
                    isbbm = "0";
                }
                LogUtils.e("isbbm:", isbbm);
                // The flag goes in unquoted, so the page receives a number: a reported package
                // gives javascript:opennqttApp(1).
                view.loadUrl("javascript:opennqttApp(" + isbbm + ")");
            }
        });
        String newUrl = "";
        // A URL that already has a query takes "&": "a/b?x=1" becomes "a/b?x=1&apptype=android",
        // while "a/b" becomes "a/b?apptype=android".
        if (mUrl.contains("?")) {
            newUrl = mUrl + "&apptype=android";
        } else {
            newUrl = mUrl + "?apptype=android";
        }
        webPageView.loadUrl(newUrl);
        LogUtils.e("newurl:" + newUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewBinder fills webPageView and mTitle here; initView and the chrome client use
        // them.
        ButterKnife.bind(this);
    }

    public void showDialog() {
        // The dialog is built and shown when none is up; disDialog clears the field, so later
        // progress below 100 shows it again.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mActivity)
                    .build();
            mProgressDialog.show();
        }
    }

    /**
     * Dismisses the dialog and clears the field, so a call with no dialog up does nothing and the
     * next showDialog builds a new one.
     */
    public void disDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Updates below 100 ask for the dialog, so at 30 and 60 it is shown once; at 100 it is
            // dismissed.
            if (newProgress < 100) {
                showDialog();
            } else {
                disDialog();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            mTitle.setText(title);
        }
    }

    @Override
    protected void getDataNet() {
        // A null or empty id skips the request.
        if (id != null && !id.isEmpty()) {
            getDatas();
        }

    }

    /**
     * Sends the id as AES-encrypted JSON of the form {"id": value} under "key", with the token
     * under "token"; the token is read again from SPUtils here.
     */
    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        String plaintext = JSONObject.toJSONString(params);
        String textpassword = AesEncryptionUtil.encrypt(plaintext);

        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("token", token);
        requestMap.put("key", textpassword);
        getNetData(mBBMApiStores.getMessageInfo(requestMap), new ApiCallback<MessageInfoBean>(mActivity) {
            @Override

            public void onSuccess(MessageInfoBean model) {

            }

            @Override
            public void onFailure(ApiException e) {
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves one page back in web history while there is one; with no history it falls
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webPageView.canGoBack()) {
            webPageView.goBack();
            return true;

        }

        return super.onKeyDown(keyCode, event);

    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The event is posted with the "MessageReadCallback" tag, so only subscribers registered
        // for that tag receive it.
        EventBus.getDefault().post(new EventPublicBean(), "MessageReadCallback");
        // Dismisses a dialog that is still up when the activity is destroyed during a load.
        disDialog();
        super.onDestroy();
    }
}
