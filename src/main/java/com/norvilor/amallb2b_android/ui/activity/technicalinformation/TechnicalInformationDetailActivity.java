/*
 * Shows one technical-information item that is passed in the launching intent. The item's name
 * becomes the title, its HTML content is shown in a WebView, and the collect icon shows whether
 * the item is favourited. initView reads mData, so it relies on initData having already loaded it.
 * Tapping collect sends an encrypted add or delete request chosen by mIs_enshrine. A 2xx reply
 * flips the icon and that flag, so the next tap goes the other way. Share builds a link from the
 * item's id.
 */
package com.norvilor.amallb2b_android.ui.activity.technicalinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PdfEnshrineAddBean;
import com.norvilor.amallb2b_android.bean.PdfIndexBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SharedUtils;

import java.util.HashMap;

public class TechnicalInformationDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.collect)
    ImageView mCollect;
    @Bind(R.id.share)
    ImageView mShare;
    @Bind(R.id.webview)
    WebView mWebview;
    @Bind(R.id.title)
    TextView mTitle;
    /**
     * Comes from the intent and supplies the title, HTML content, id and share texts.
     */
    private PdfIndexBean.DataBeanX.PdfBean.DataBean mData;
    /**
     * "0" means not collected and "1" means collected. With any other value the icon stays at the
     * layout default and tapping collect does nothing.
     */
    private String mIs_enshrine;

    @Override
    protected int bindLayout() {
        return R.layout.activity_technical_information_detail;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The "item" extra must hold a serializable object of exactly this type, or the cast
        // fails.
        mData = (PdfIndexBean.DataBeanX.PdfBean.DataBean) intent.getSerializableExtra("item");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText(mData.getPdf_name());
        mIs_enshrine = mData.getIs_enshrine();
        // Sets the starting icon from the server-supplied flag so that it matches the first
        // request a tap will send.
        if (mIs_enshrine.equals("0")) {
            mCollect.setImageResource(R.mipmap.collect_no);
        } else if (mIs_enshrine.equals("1")) {
            mCollect.setImageResource(R.mipmap.collect_yes);
        }
        //获取WebSettings 对象
        WebSettings webSettings = mWebview.getSettings();
        //设置WebView 属性，能够执行Javascript 脚本
        webSettings.setJavaScriptEnabled(true);
        //将图片调整到适合WebView 的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        //设置应用程序缓存 API 是否可用
        webSettings.setAppCacheEnabled(true);
        //设置DOM storage API 是否可用
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        //允许访问 Content Provider 内容
        webSettings.setAllowContentAccess(true);
        //设置布局算法为 NARROW_COLUMNS
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);  //显示放大缩小
        mWebview.setWebChromeClient(new WebChromeClient());
        // Renders the item's app_content string directly as UTF-8 HTML instead of loading a URL.
        mWebview.loadDataWithBaseURL(null, mData.getApp_content(), "text/html", "UTF-8", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the @OnClick handler through the generated ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @OnClick({R.id.back, R.id.collect, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.collect:
                // The request is chosen from the current local flag, which the success callbacks
                // update. This makes repeated taps alternate between add and delete.
                if (mIs_enshrine.equals("0")) {
                    getPdfEnshrineAdd();
                }else if (mIs_enshrine.equals("1")){
                    getPdfEnshrinesub();
                }
                break;
            case R.id.share:
                // The share link is a fixed path with the item id appended. Its description and
                // title come from the item's own share fields.
                new SharedUtils.Builder()
                        .setActivity(mActivity)
                        .setOther(true)
                        .setLinked("https://www.tradeportal.example/wap/technical/wapdetail/"+mData.getId())
                        .setDesc(mData.getApp_share_content())
                        .setResId(R.mipmap.share_logo)
                        .setTitle(mData.getApp_share_title())
                        .setIsShowNQ(false)
                        .build();
                break;
        }
    }

    /**
     * Removes the favourite. The body {"pdf_id":"<id>"} is built as JSON, encrypted by
     * AesEncryptionUtil and sent together with the stored login token. For example, id 42 becomes
     * {"pdf_id":"42"} before encryption.
     */
    private void getPdfEnshrinesub() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pdf_id", mData.getId() + "");
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        LogUtils.e("encrypt:" + encrypt);
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getPdfEnshrineDel(token, encrypt), new ApiCallback<PdfEnshrineAddBean>(mActivity) {
            @Override
            public void onSuccess(PdfEnshrineAddBean model) {
                int status_code = model.getStatus_code();
                // Only status codes 200 through 204 count as success. Any other code still shows
                // the server message but keeps the icon and flag as they were, so the next tap
                // sends the same delete again.
                if (status_code >= 200 && status_code <= 204) {
                    mCollect.setImageResource(R.mipmap.collect_no);
                    mIs_enshrine = "0";
                }
                showtoast(model.getMessage());
            }

            @Override
            public void onFailure(ApiException e) {
                // On a transport or API error the state is left unchanged, and the error is both
                // shown and logged.
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }


    /**
     * Mirror of getPdfEnshrinesub: it sends the same encrypted pdf_id body to the add endpoint
     * instead.
     */
    private void getPdfEnshrineAdd() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pdf_id", mData.getId() + "");
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        LogUtils.e("encrypt:" + encrypt);
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getPdfEnshrineAdd(token, encrypt), new ApiCallback<PdfEnshrineAddBean>(mActivity) {
            @Override
            public void onSuccess(PdfEnshrineAddBean model) {
                int status_code = model.getStatus_code();
                // On success the item is marked collected, so the next collect tap will send a
                // delete.
                if (status_code >= 200 && status_code <= 204) {
                    mCollect.setImageResource(R.mipmap.collect_yes);
                    mIs_enshrine = "1";
                }
                showtoast(model.getMessage());
            }

            @Override
            public void onFailure(ApiException e) {
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }
}
