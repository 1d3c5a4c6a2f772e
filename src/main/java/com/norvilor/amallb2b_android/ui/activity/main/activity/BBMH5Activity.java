/*
 * Shows a web page in a WebView and exposes a JavaScript bridge named Native_API. The page URL and
 * title come from the intent. Through the bridge the page opens native screens and starts
 * partner-invitation sharing. When a token is saved, initView fetches the user, and only after
 * that succeeds does it fetch the partner share config; both results are kept for building share
 * content later. Each share call from the bridge first requests a registration code, and its
 * callback then opens either a social share board or a QR-code invitation dialog. The fields code,
 * data, shareImagesBean and isPass carry state between these asynchronous callbacks and the board
 * listener.
 */
package com.norvilor.amallb2b_android.ui.activity.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PartnerMarketingBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShareImagesBean;
import com.norvilor.amallb2b_android.bean.UserInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.ui.activity.partner.MyPartnerCommissionActivity;
import com.norvilor.amallb2b_android.ui.activity.partner.MyPartnerInvitationActivity;
import com.norvilor.amallb2b_android.ui.activity.user.BuyVipActivity;
import com.norvilor.amallb2b_android.utils.BBMHomeGoToClass;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ZxingUtils;
import com.norvilor.amallb2b_android.view.MyCenterMaterialDialog;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.simple.eventbus.Subscriber;

public class BBMH5Activity extends BaseActivity {
    WebView webView;
    /**
     * url and title are read from intent extras in initView. code is the registration code from
     * findRegCode and is appended to every invitation link. money is set when the marketing config
     * loads.
     */
    private String url, title, code, money;
    /**
     * Logged-in user, null until getUserInfo succeeds; while it is null the share board ignores
     * the platform buttons.
     */
    private UserInfoBean.DataBean data;
    /**
     * Share texts and images from findShareImages, null until that call succeeds; like data, it
     * gates platform sharing.
     */
    private ShareImagesBean.Data shareImagesBean;
    /**
     * Set by the bridge before each board-based share: true from goToInviteDue and false from
     * share, while faceToInvitation leaves it unchanged. When true, the WeChat mini-program path
     * points to the register_vip page even if regionDirector is not 2.
     */
    private boolean isPass = false;
    private int regionDirector;
    /** The page being shown, set in onPageStarted; the JS bridge reads it off the main thread. */
    private volatile String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns webView through the generated BBMH5Activity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.acitivity_bbm_h5;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // User info, and after it the share config, are only requested when a token is saved.
        // Without a token, data stays null, so platform buttons on the share board do nothing,
        // though the copy button still works.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token")))
            getUserInfo();
        setTitle(title);
        //初始化H5活动
        WebSettings setting = webView.getSettings();// 获得设置属性
        webView.clearCache(true);//清理缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存:
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadsImagesAutomatically(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setUseWideViewPort(true);//支持HTML的viewport meta tag
        setting.setLoadWithOverviewMode(true);//设置webview加载的页面的模式，也设置为true
        setting.setJavaScriptEnabled(true);//启用JavaScript
        // Only methods of the bridge object annotated with @JavascriptInterface are callable from
        // the page. The object is registered before loadUrl so that the page being loaded can see
        // Native_API.
        webView.addJavascriptInterface(new MJavascriptInterface(this), "Native_API");
        webView.loadUrl(url);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }


    @Override
    protected void getDataReload() {

    }


    /**
     * 页面跳转监听
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each started load overwrites pageUrl, so getToken checks the most recently started
            // page, not necessarily the URL first loaded from the intent.
            pageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


    /**
     * 供H5调用的JS接口
     */
    private class MJavascriptInterface {

        private Context context;

        public MJavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void buyVip(String packageId) {
            Intent intent = new Intent(BBMH5Activity.this, BuyVipActivity.class);
            // packageId from the page is passed unchanged as the packageId extra to
            // BuyVipActivity.
            intent.putExtra("packageId", packageId);
            startActivity(intent);
        }

        @android.webkit.JavascriptInterface
        public String getToken() {
            // Only pages on the app's own H5 host get the login token.
            if (pageUrl == null || !TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(ApiUrlBase.H5).getHost()))
                return "";
            // Only the host parts of the two URLs are compared. A matching page gets the saved
            // token and machine joined by one comma; for example, token t1 and machine m1 give
            // "t1,m1". Other pages get an empty string, and so does a call made before any page
            // has started.
            return SPUtils.getInstance().getString("token") + "," + SPUtils.getInstance().getString("machine");
        }


        @android.webkit.JavascriptInterface
        public void goToPartnerRules() {
            // Delegates to BBMHomeGoToClass with the partner-rule URL and the title 合伙人规则.
            BBMHomeGoToClass.goToH5Activity(BBMH5Activity.this, ApiUrlBase.partnerRule, "合伙人规则");
        }

        @android.webkit.JavascriptInterface
        public void goToHistoryInvitation() {
            startActivity(new Intent(BBMH5Activity.this, MyPartnerInvitationActivity.class));
        }

        @android.webkit.JavascriptInterface
        public void goToWithdrawal() {
            startActivity(new Intent(BBMH5Activity.this, MyPartnerCommissionActivity.class));
        }

        @android.webkit.JavascriptInterface
        public void share() {
            // share and goToInviteDue both end at the share board and differ only in isPass. The
            // flag must be set here, before findRegCode, because the board listener reads it later
            // when a platform is tapped.
            isPass = false;
            findRegCode(false);
        }

        @android.webkit.JavascriptInterface
        public void goToInviteDue() {
            isPass = true;
            findRegCode(false);
        }

        @android.webkit.JavascriptInterface
        public void faceToInvitation() {
            // Asks for the QR-code dialog instead of the share board; isPass is not touched.
            findRegCode(true);
        }
    }


    /**
     * 辅助WebView处理Javascript的对话框，网站图标，网站标题等等。
     */
    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The loading dialog is requested on every progress update below 100 and dismissed
            // once progress reaches 100.
            if (newProgress < 100) {
                showActivityDialog();
            } else {
                disActivityDialog();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }


    @Subscriber(tag = "activity_bbmh5")
    private void finish(BaseBean eventBase) {
        finish();
    }


    /**
     * 查询用户信息
     */
    private void getUserInfo() {
        // Chains to findShareImages only when the response flag is set, so shareImagesBean is
        // never requested unless data was just set. A failure or a false flag leaves both fields
        // null.
        getNetData(mBBMApiStores.findUser(), new ApiCallback<UserInfoBean>(this, true, false) {
            @Override
            public void onSuccess(UserInfoBean model) {
                if (model.isFlag()) {
                    data = model.getData();
                    findShareImages();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 合伙人配置
     */
    private void findShareImages() {
        getNetData(mBBMApiStores.partnerSharePageFind(), new ApiCallback<ShareImagesBean>(this, true, false) {
            @Override
            public void onSuccess(ShareImagesBean model) {
                if (model.isFlag()) {
                    // On a false flag the server message is shown and shareImagesBean keeps its
                    // previous value.
                    shareImagesBean = model.getData();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 合伙人营销配置
     */
    private void partnerMarketingPageFind() {
        getNetData(mBBMApiStores.partnerMarketingPageFind(), new ApiCallback<PartnerMarketingBean>(this, false, false) {
            @Override
            public void onSuccess(PartnerMarketingBean model) {
                if (model.isFlag()) {
                    money = model.getData().getMoney();
                    // 内容
                    Bitmap qrCode = ZxingUtils.Create2DCode(ApiUrlBase.partnerInvitation + "?code=" + code, 400, 400);
                    // Inflated without a parent because MyCenterMaterialDialog receives it through
                    // setView.
                    View contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_invitation, null);
                    ImageView iv_qrcode = contentView.findViewById(R.id.iv_qrcode);
                    RelativeLayout rl_save = contentView.findViewById(R.id.rl_save);
                    TextView tv_money = contentView.findViewById(R.id.tv_money);
                    LinearLayout ll_save = contentView.findViewById(R.id.ll_save);
                    iv_qrcode.setImageBitmap(qrCode);
                    // The amount shown comes from getVoucherToFriends, not from the money field
                    // stored above.
                    tv_money.setText(model.getData().getVoucherToFriends());
                    // 弹出窗口
                    final MyCenterMaterialDialog mMaterialDialog = new MyCenterMaterialDialog(mActivity).setView(contentView);
                    mMaterialDialog.setBackgroundResource(R.color.color0000);
                    mMaterialDialog.setCanceledOnTouchOutside(true);
                    mMaterialDialog.show();
                    ll_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the rl_save area is rendered to a bitmap and saved to the
                            // gallery, and then the dialog closes. Touching outside also closes
                            // the dialog, without saving.
                            Bitmap viewBitmap = BitmapUtils.getViewBitmap(rl_save);
                            BitmapUtils.saveImageToGallery(BBMH5Activity.this, viewBitmap);
                            mMaterialDialog.dismiss();
                        }
                    });
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 获取合伙人数据code
     */
    private void findRegCode(boolean isFacetoFace) {
        // Every bridge share action requests a fresh code, and code is overwritten before any link
        // is built. The board, the copy button and the dialog therefore all use the code from the
        // latest reply.
        getNetData(mBBMApiStores.findRegCode(), new ApiCallback<PublicBean>(this, false, false) {

            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    code = model.getData();
                    // isFacetoFace selects the QR dialog. Otherwise a board opens with WeChat,
                    // WeChat Moments, QQ and Sina Weibo plus a custom button whose keyword 复制 is
                    // what shareBoardlistener matches to recognise it.
                    if (isFacetoFace) {
                        partnerMarketingPageFind();
                    } else {
                        new ShareAction(BBMH5Activity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                                .addButton("复制", "复制", "code_copy", "code_copy")
                                .setShareboardclickCallback(shareBoardlistener)
                                .setCallback(shareListener)
                                .open();
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 分享
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // The custom button arrives with a null SHARE_MEDIA, so it is told apart by its
            // keyword. It copies the invitation link, for example partnerInvitation + "?code=ABC",
            // and needs neither data nor shareImagesBean.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("复制")) {
                    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setPrimaryClip(ClipData.newPlainText("bbm", ApiUrlBase.partnerInvitation + "?code=" + code));
                    ToastUtils.show("已复制到粘贴板");
                }
            } else {
                // Platform shares need both the user and the share config; if either has not
                // loaded yet, the tap is silently dropped.
                if (data == null || shareImagesBean == null) {
                    return;
                }
                // WeChat friends get a mini-program card, while Moments and every other platform
                // get a web link. In each branch a regionDirector of 2 selects the Director
                // variants of image, title and subheading.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    String url = ApiUrlBase.partnerInvitation + "?code=" + code;
                    UMMin umMini = new UMMin(url);
                    String imageDirector = data.getRegionDirector() == 2 ? shareImagesBean.getImageDirector() : shareImagesBean.getImage();
                    umMini.setThumb(new UMImage(BBMH5Activity.this, imageDirector));
                    String title = data.getRegionDirector() == 2 ? shareImagesBean.getTitleDirector() : shareImagesBean.getTitle();
                    umMini.setTitle(title);
                    String subheadingDirector = data.getRegionDirector() == 2 ? shareImagesBean.getSubheadingDirector() : shareImagesBean.getSubheading();
                    umMini.setDescription(subheadingDirector);
                    // String concatenation binds tighter than ?:, so userId appears only in the
                    // second path. For example, with regionDirector 1, isPass false, id 7 and code
                    // ABC the result is
                    // package/pages/partner/partnerInvite/index?userId=7&inviteCode=ABC. With
                    // regionDirector 2 or isPass true it is the register_vip path followed by ABC.
                    String mPath = data.getRegionDirector() == 2 || isPass ? "pages/register_before/second/register_vip/index?inviteCode=" : "package/pages/partner/partnerInvite/index?userId=" + data.getId() + "&inviteCode=";
                    umMini.setPath(mPath + code);
                    umMini.setUserName("gh_placeholder");
                    new ShareAction(BBMH5Activity.this).withMedia(umMini).setPlatform(share_media).setCallback(shareListener).share();
                } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    String url = ApiUrlBase.partnerInvitation + "?code=" + code;
                    UMWeb umWeb = new UMWeb(url);
                    String title = data.getRegionDirector() == 2 ? shareImagesBean.getTitleDirector() : shareImagesBean.getTitle();
                    umWeb.setTitle(title);
                    String imagePYQDirector = data.getRegionDirector() == 2 ? shareImagesBean.getImagePYQDirector() : shareImagesBean.getImagePYQ();
                    umWeb.setThumb(new UMImage(BBMH5Activity.this, imagePYQDirector));
                    String subheadingDirector = data.getRegionDirector() == 2 ? shareImagesBean.getSubheadingDirector() : shareImagesBean.getSubheading();
                    umWeb.setDescription(subheadingDirector);
                    new ShareAction(BBMH5Activity.this).setPlatform(share_media).setCallback(shareListener).withMedia(umWeb).share();
                } else {
                    String url = ApiUrlBase.partnerInvitation + "?code=" + code;
                    UMWeb umWeb = new UMWeb(url);
                    String title = data.getRegionDirector() == 2 ? shareImagesBean.getTitleDirector() : shareImagesBean.getTitle();
                    umWeb.setTitle(title);
                    String imageDirector = data.getRegionDirector() == 2 ? shareImagesBean.getImageDirector() : shareImagesBean.getImage();
                    umWeb.setThumb(new UMImage(BBMH5Activity.this, imageDirector));
                    String subheadingDirector = data.getRegionDirector() == 2 ? shareImagesBean.getSubheadingDirector() : shareImagesBean.getSubheading();
                    umWeb.setDescription(subheadingDirector);
                    new ShareAction(BBMH5Activity.this).setPlatform(share_media).setCallback(shareListener).withMedia(umWeb).share();
                }
            }
        }
    };

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only errors are reported; start, result and cancel are ignored. The toast shows the
            // failure prefix followed by the throwable's message.
            ToastUtils.show("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
