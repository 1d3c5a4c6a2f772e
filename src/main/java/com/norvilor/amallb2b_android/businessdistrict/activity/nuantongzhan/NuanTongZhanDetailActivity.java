/*
 * Shows one exhibition's details, looked up by the show_id extra the caller passes in. initData
 * reads the id, initView sets the title and prepares the WebView, and getDataNet fetches the
 * detail. The reply fills the banner, text views and HTML, and stores the share data and the
 * signup flag. The share and sure buttons act on that stored state, so taps before the reply
 * arrives do nothing, and a failed fetch closes the screen.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanShowDetail;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.BannerInitUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.norvilor.amallb2b_android.utils.webview.WebviewInitUtil;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Function:暖通展详情
 */
public class NuanTongZhanDetailActivity extends BaseActivity {

    /**
     * Intent extra key; callers put the exhibition id under this name.
     */
    public static String show_id = "show_id";

    ImageView mBack;
    TextView mTitle;
    ImageView mShare;
    Banner mBanner;
    TextView mSure;
    TextView mShowTitle;
    TextView mFee;
    TextView mTime;
    TextView mArea;
    WebView mDetail;

    private String mShow_id, mUuid;
    private NuanTongZhanShowDetail mDatabean;
    /**
     * Stays null until the detail reply arrives.
     */
    private String mIs_start;  //0:不可报名  1:可报名
    private String mShow_title;
    private TouTiaoContentDetailBean.ShareBean mSharebean;


    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_tong_zhan_detail;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //接收值
        Intent intent = getIntent();
        mShow_id = intent.getStringExtra(show_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("展会详情");
        mUuid = SPUtils.getInstance().getString("uuid");

        //webview富文本初始化
        WebviewInitUtil.init(mDetail);
    }


    @Override
    protected void getDataNet() {
        //展会详情
        getShowDetail(mShow_id, mUuid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // mSharebean is set only by the detail reply, so share does nothing until then.
                if (mSharebean == null) break;
                new SharedUtils.Builder()
                        .setActivity(mActivity)
                        .setDesc(mSharebean.getDesc())
                        .setImageurl(mSharebean.getImage())
                        .setTitle(mSharebean.getTitle())
                        .build();
                break;
            case R.id.sure:
                // The constant is compared first, so a null flag before any reply falls through
                // both branches. Any value other than "0" or "1" also does nothing.
                if ("0".equals(mIs_start)) {
                    ToastUtil.showToast("报名已结束!");
                } else if ("1".equals(mIs_start)) {
                    Intent i_getvalue = new Intent(mContext, NuanTongZhanEnrollActivity.class);
                    // Passes the same show id on to the signup screen under that screen's own
                    // extra key.
                    i_getvalue.putExtra(NuanTongZhanEnrollActivity.show_id, mShow_id);
                    startActivity(i_getvalue);
                }
                break;
        }
    }

    /**
     * 展会详情
     * show_id:
     * uuid:
     */
    private void getShowDetail(String show_id, String uuid) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getShowDetail(show_id, uuid), new SubscriberObserverProgress<NuanTongZhanShowDetail>(mContext) {
            @Override
            public void onSuccess(NuanTongZhanShowDetail dataBean) {
                mDatabean = dataBean;
                mIs_start = dataBean.getIs_start();
                // Only "0" and "1" change the button text; other values keep whatever text the
                // layout set.
                if (mIs_start.equals("0")) {
                    mSure.setText("报名结束");
                } else if (mIs_start.equals("1")) {
                    mSure.setText("报名");
                }

                // The banner is set up here, once for each successful reply, rather than in
                // initView.
                BannerInitUtil.init(mBanner);
                List<String> show_banner = dataBean.getShow_banner();
                mBanner.update(show_banner);
                mShow_title = dataBean.getShow_title();
                mSharebean = dataBean.getShare();
                mShowTitle.setText(mShow_title);
                // A fee of exactly zero shows as free; any other value is printed as the number
                // followed by 元.
                if (dataBean.getFee() == 0f) {
                    mFee.setText("免费");
                } else {
                    mFee.setText(dataBean.getFee() + "元");
                }
                // Keeps the first ten characters of the start and end values, joined by 至.
                mTime.setText(dataBean.getStart_at().substring(0, 10) + "至" + dataBean.getOver_at().substring(0, 10));
                mArea.setText(dataBean.getArea() + dataBean.getAddress());

                //webview
                String htmlStr = dataBean.getDetail();
                // Empty paragraphs are restyled to a 1px font size, top margin and line height, so
                // blank lines in the rich text take almost no space.
                String cssDimenRawStr = htmlStr.replace("<p><br/></p>", "<p style=\"font-size:1px;margin-top:1px;line-height:1px;\"><br/></p>");

                // Renders the HTML string directly as utf-8 text/html with no base URL.
                mDetail.loadDataWithBaseURL(null, cssDimenRawStr, "text/html", "utf-8", null);
            }

            @Override
            public void onFail(Throwable e) {
                // A failed detail request closes the screen instead of leaving it empty.
                finish();
            }
        });
    }
}
