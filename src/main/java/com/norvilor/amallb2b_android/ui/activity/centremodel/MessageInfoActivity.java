/*
 * Loads one message by id and shows it. The id is sent as AES-encrypted JSON with the stored
 * token. A status from 200 to 399 fills the title, time and description views and renders the HTML
 * content in a web view. The message's urls value, kept in dataBean, decides whether the go-to row
 * is shown, and a tap on that row sends it to UrlRoutingUtil. Links tapped inside the content go
 * to UrlRoutingUtil as well, and a progress dialog covers the load.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.MessageInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.norvilor.amallb2b_android.utils.WebViewToH5;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.HashMap;

public class MessageInfoActivity extends BaseActivity {
    BBMToolBar messageToolbar;
    TextView msgTitleText;
    TextView fromText;
    TextView timeText;
    WebView webview;
    TextView goToText;
    LinearLayout mGoToTextLayout;
    private String token;
    private String id;
    /**
     * Null until a successful response arrives; onViewClicked checks for that.
     */
    private MessageInfoBean.DataBean dataBean;
    private MProgressDialog mProgressDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_message_info;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // id comes from the bundle passed in; getDataNet sends it without checking.
        id = savedInstanceState.getString("id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        token = SPUtils.getInstance().getString("token");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new MessageInfoActivity.MyWebChromeClient());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the web view from following the link itself.
                new UrlRoutingUtil(mContext, url);
                return true;
            }
        });
        messageToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageInfoActivity.this.finish();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getDatas();
    }

    public void getDatas() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        String plaintext = JSONObject.toJSONString(params);
        String textpassword = AesEncryptionUtil.encrypt(plaintext);
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("token", token);
        requestMap.put("key", textpassword);
        getNetData(mBBMApiStores.getMessageInfo(requestMap), new ApiCallback<MessageInfoBean>(mActivity) {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(MessageInfoBean data) {
                LogUtils.e("gu", "model:" + data.getMessage());
                // Only 200 to 399 counts as success: 204 fills the views, while 404 or 500 shows
                // the server message as a toast.
                if ((data.getStatus_code() >= 200) && (data.getStatus_code() < 400)) {

                    msgTitleText.setText(data.getData().getTitle());
                    // create_time goes through TimeUtil.TimeStamp2Date before it is displayed.
                    timeText.setText(TimeUtil.TimeStamp2Date(data.getData().getCreate_time()));
                    fromText.setText(data.getData().getDesc());
                    String contentData = data.getData().getContent();
                    // Added in front of the content so that images wider than the view shrink to
                    // its width and keep their aspect ratio.
                    String htmlData = "<style>\n" +
                            "    img{\n" +
                            "         max-width:100%;\n" +
                            "         height:auto;\n" +
                            "       }\n" +
                            "     \n" +
                            "    </style>";
                    // The content passes through WebViewToH5.replaceData before the style is added
                    // in front.
                    String datas = WebViewToH5.replaceData(contentData);
                    // With a null base URL the page loads as about:blank, so relative links in the
                    // content have no site to resolve against.
                    webview.loadDataWithBaseURL(null, htmlData + datas, "text/html", "utf-8", null);
                    dataBean = data.getData();
                    // A null or empty urls value hides the row, and GONE also frees its space; any
                    // other value shows it.
                    if (dataBean.getUrls() == null || dataBean.getUrls().isEmpty()) {
                        mGoToTextLayout.setVisibility(View.GONE);
                    } else mGoToTextLayout.setVisibility(View.VISIBLE);
                } else {
                    showtoast(data.getMessage());
                }

            }
        });

    }

    public void onViewClicked() {
        // Ignores taps that come before data arrives or when the message has no urls.
        if (dataBean != null && dataBean.getUrls() != null && !dataBean.getUrls().isEmpty()) {
            String url = dataBean.getUrls();
            new UrlRoutingUtil(mContext, url);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Below 100 the dialog is shown if it is not already up; at 100 it is dismissed.
            if (newProgress < 100) {
                showDialog();
            } else {
                disDialog();
            }
        }
    }

    public void showDialog() {
        // Built and shown when none is up; dismissal clears the field, so it shows again.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mActivity)
                    .build();
            mProgressDialog.show();
        }
    }

    public void disDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still up if the activity is destroyed during a load.
        disDialog();
        super.onDestroy();
    }
}
