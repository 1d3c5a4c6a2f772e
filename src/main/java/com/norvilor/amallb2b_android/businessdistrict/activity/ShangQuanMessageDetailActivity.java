/*
 * Shows one notification passed in by intent: its title, description, time and HTML body come from
 * a serialized MessageBBmBean.DataBean, and a detail button opens the notification's link through
 * UrlRoutingUtil. initView reads every value from mData, which initData fills from the item extra,
 * so that extra must be present.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.MessageBBmBean;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.norvilor.amallb2b_android.utils.webview.WebviewInitUtil;

public class ShangQuanMessageDetailActivity extends BaseActivity {
    TextView mTitle;
    TextView mContent;
    TextView mTime;
    WebView mWebView;
    TextView mDetail;
    ImageView mBack;
    TextView mOption;
    TextView mMessageTitle;
    private MessageBBmBean.DataBean mData;
    private String mUrls;
    /**
     * Intent extra key under which callers put the MessageBBmBean.DataBean to show.
     */
    public static String item = "item";


    @Override
    protected int bindLayout() {
        return R.layout.activity_shang_quan_message_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mData = (MessageBBmBean.DataBean) getIntent().getSerializableExtra(item);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText("通知详情");
        mMessageTitle.setText(mData.getTitle());
        mContent.setText(mData.getDesc());
        mTime.setText(mData.getCreate_time());

        mUrls = mData.getUrls();
        // An empty link hides the detail button, so no route is offered. getUrls must not return
        // null here, because isEmpty is called on it.
        if (mUrls.isEmpty()) {
            mDetail.setVisibility(View.GONE);
        }
        WebviewInitUtil.init(mWebView);
        // loadDataWithBaseURL takes the content as is, so '%' and '#' in it are not read as
        // escapes.
        mWebView.loadDataWithBaseURL(null, mData.getContent(), "text/html", "UTF-8", null);


    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.detail:
                // The link is checked again on tap, so the routing step is skipped for an empty
                // link even if the button is reached.
                if (!mUrls.isEmpty()) {
                    new UrlRoutingUtil(mContext, mUrls);
                }
                break;

        }
    }

}
