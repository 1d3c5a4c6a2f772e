/*
 * Shows the partner-program introduction page in a WebView and drives one apply button whose text,
 * background and enabled state mirror the user's application status. initView starts the status
 * query, then configures and loads the page, and the chrome client shows a loading dialog until
 * progress reaches 100. Tapping the button posts an application. An event tagged
 * "refreshPartnerInfo" re-runs the status query, so the button can change state again after the
 * screen has opened.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PartnerInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.ui.activity.user.BuyVipActivity;

import org.simple.eventbus.Subscriber;

public class PartnerIntroduceActivity extends BaseActivity {

    /**
     * Filled by the view binder and set back to null by its unbind.
     */
    WebView webView;
    TextView tvSure;
    private int partnerCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_partner_introduce;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The status request is sent here, and only its callback changes tvSure; the WebView setup
        // below does not depend on it.
        setTitle("合伙人申请");
        getPartnerInfo();
        WebSettings settings = webView.getSettings();
        // Single-column layout together with wide viewport and overview mode fits the page to the
        // screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//让JavaScript可以自动打开windows
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        // The page address comes from ApiUrlBase.partner.
        webView.loadUrl(ApiUrlBase.partner);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    /**
     * Installing a WebViewClient keeps link navigation inside this WebView instead of handing URLs
     * to an external browser; page-finished events are passed through unchanged.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Reached through the binder's debounced listener; only tv_sure sends an application, with
     * isClick true so that the user gets feedback.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                partnerApply(true);
                break;
            default:
                break;
        }
    }

    /**
     * Ties the BaseActivity loading dialog to page progress: for example, a report of 40 keeps the
     * dialog shown, and a report of 100 closes it.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // 加载未完成时显示加载框，完成后关闭
            if (progress < 100) {
                showActivityDialog();
            }else{
                disActivityDialog();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 申请合伙人
     */

    private void partnerApply(boolean isClick) {
        // isClick separates a user tap from a silent check. With true, each outcome shows a toast.
        // With false, only a flagged result updates the button, and failures are ignored.
        getNetData(mBBMApiStores.partnerApply(), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (isClick) {
                    // A flagged result puts the button into the submitted state and disables it,
                    // so further taps send no second request.
                    if (baseBean.isFlag()) {
                        showToast("提交成功");
                        tvSure.setText("申请已提交，请等待审核");
                        tvSure.setBackgroundResource(R.drawable.shape_apply_now_no);
                        tvSure.setTextColor(Color.parseColor("#ffffff"));
                        tvSure.setEnabled(false);
                    } else {
                        showToast(baseBean.getMessage());
                        // After the toast, code 50016 also opens BuyVipActivity; other failure
                        // codes only show the message.
                        if (baseBean.getCode() == 50016) {
                            startActivity(new Intent(PartnerIntroduceActivity.this, BuyVipActivity.class));
                        }
                    }
                }else {
                    if (baseBean.isFlag()) {
                        tvSure.setText("申请已提交，请等待审核");
                        tvSure.setBackgroundResource(R.drawable.shape_apply_now_no);
                        tvSure.setTextColor(Color.parseColor("#ffffff"));
                        tvSure.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (isClick) {
                    showToast("提交失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Asks for the application status and sets the button from the returned code. 50017 restores
     * the enabled apply button and 50018 shows the disabled submitted state. Any other code or a
     * network failure leaves the button as it is.
     */
    private void getPartnerInfo() {
        getNetData(mBBMApiStores.partnerFind(), new ApiCallback<PartnerInfoBean>(this, false, false) {
            @Override
            public void onSuccess(PartnerInfoBean baseBean) {
                if (baseBean.getCode() == 50017) {
                    tvSure.setText("立即申请");
                    tvSure.setBackgroundResource(R.drawable.shape_apply_now);
                    tvSure.setTextColor(Color.parseColor("#E61C46"));
                    tvSure.setEnabled(true);
                } else if (baseBean.getCode() == 50018) {
                    tvSure.setText("申请已提交，请等待审核");
                    tvSure.setBackgroundResource(R.drawable.shape_apply_now_no);
                    tvSure.setTextColor(Color.parseColor("#ffffff"));
                    tvSure.setEnabled(false);
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }



    /**
     * 接收刷新合伙人信息
     */
    @Subscriber(tag = "refreshPartnerInfo")
    private void selectMain(BaseBean baseBean) {
        // Runs for bus events tagged refreshPartnerInfo; the event payload is ignored and the
        // status is fetched again.
        getPartnerInfo();

    }
}
