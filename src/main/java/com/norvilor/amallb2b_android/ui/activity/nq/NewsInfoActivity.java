/*
 * Shows one news article. The list item passed in the intent under "data" supplies the id, title
 * and publish date, and the body is fetched by that id and rendered as HTML in a WebView. initView
 * needs mData from initData, and getnewsdetails needs the nId that initView sets. A null item or
 * id at either point breaks the chain.
 */
package com.norvilor.amallb2b_android.ui.activity.nq;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.nq.NewsBean;
import com.norvilor.amallb2b_android.bean.nq.NewsdetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.WebViewToH5;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 新闻详情
 */
public class NewsInfoActivity extends BaseActivity {
    ImageView mNewsdetail_back;
    ImageView mNewsdetail_shared;
    TextView mNewsdetail_title;
    TextView mNewsdetail_time;
    WebView mNewsdetail_web;
    /**
     * The list item from the calling screen; the intent must carry it, since initView dereferences
     * it without a check.
     */
    private NewsBean.DataBeanX.DataBean mData;
    /**
     * The article id copied from mData and sent as "nid" to the details request.
     */
    private String nId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_news_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mData = ((NewsBean.DataBeanX.DataBean) getIntent().getSerializableExtra("data"));
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        nId = mData.getNid();
        mNewsdetail_title.setText(mData.getTitle());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String uptime = mData.getUptime();
        // uptime is a decimal string of seconds. Integer.parseInt throws on empty or non-numeric
        // text. Multiplying by 1000L makes the product a long, so "1600000000" becomes
        // 1600000000000 ms without int overflow before it is formatted as yyyy-MM-dd.
        int v = Integer.parseInt(uptime);
        String time = sdf.format(new Date(v * 1000L));
        mNewsdetail_time.setText(time);
    }

    @Override
    protected void getDataNet() {
        getnewsdetails();
    }

    private void getnewsdetails() {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("nid", nId);
        // The body is {"nid": nId}, encrypted and sent as the single "key" parameter, with no
        // token.
        String params = JSONObject.toJSONString(mMap);

        String encrypt = AesEncryptionUtil.encrypt(params);
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", encrypt);

        getNetData(mBBMApiStores.newsdetails(map), new ApiCallback<NewsdetailsBean>(mActivity) {
            @Override
            public void onSuccess(NewsdetailsBean model) {
                int code = model.getStatus_code();
                if (code >= 200 && code < 400) {
                    List<NewsdetailsBean.DataBean> data = model.getData();
                    if (data.isEmpty()) {
                        return;
                    }
                    // Only the first element's content is shown. An empty list shows nothing.
                    String  showListBeans = data.get(0).getCon();
                    String data_text = WebViewToH5.replaceData(showListBeans);
                    // The style caps every image at the WebView's width and keeps its aspect
                    // ratio, so wide pictures do not force sideways scrolling.
                    String col = "<style>\n" +
                            "    img{\n" +
                            "         max-width:100%;\n" +
                            "         height:auto;\n" +
                            "       }\n" +
                            "     \n" +
                            "    </style>";
                    // The style block comes first so that it is in place before the article markup
                    // it applies to.
                    String html = col + data_text;
                    // With a null base URL the page resolves against about:blank, and the HTML is
                    // read as UTF-8 text.
                    mNewsdetail_web.loadDataWithBaseURL(null,html,"text/html","utf-8",null);
                } else {
                    // A status outside 200 to 399 shows the server message as a toast and also
                    // logs it, leaving the WebView empty.
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::"+model.getMessage());
                }
            }
            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both the back and shared clicks arrive here; only back closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shared:
                break;
            default:
                break;
        }
    }

    @Override
    protected void doBusiness(Context mContext) {

    }
}
