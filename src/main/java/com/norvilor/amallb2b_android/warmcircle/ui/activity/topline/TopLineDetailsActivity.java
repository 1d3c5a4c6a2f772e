/*
 * Shows one topline news item: its header, its HTML body in a WebView, and three tabs listing
 * forwards, comments and likes. getDatas fetches the item by newsId and is the single refresh
 * path; it runs from initView, after a login event, and after every successful comment, like or
 * delete. The first successful response builds the tab fragments through initComments, and later
 * responses push the new lists into those same fragments. Every request is built the same way:
 * parameters as a JSON map, passed through AesEncryptionUtil.encrypt into "key", and sent with the
 * stored token. Taps reach onViewClicked, which sends logged-out users to login for most actions.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.topline;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.CommentDialog;
import com.norvilor.amallb2b_android.view.TopLineWebView;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.CommentsBean;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.TopLineDetailsBean;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiSystemTranslate;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.WmUserHomeActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.topline.CommentFragment;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.topline.PraiseFragment;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.topline.TransmitTopLineFragment;
import com.norvilor.amallb2b_android.warmcircle.view.CommentViewPage;
import com.norvilor.amallb2b_android.warmcircle.view.LikeView;
import com.norvilor.amallb2b_android.warmcircle.view.PhotoDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Also serves as the CommentFragment callback target for reply, comment-like and delete taps; each
 * of those callbacks checks the login first through getToken.
 */
public class TopLineDetailsActivity extends BaseActivity implements CommentFragment.CommentsUserClickListener {

    /**
     * Filled by the ViewBinder from activity_top_line_details; a missing id or a wrong view type
     * makes binding fail rather than leave a field null.
     */
    @Bind(R.id.bbm_toolbar)
    BBMToolBar bbmToolbar;
    @Bind(R.id.autho_name_text)
    TextView authoNameText;
    @Bind(R.id.play_time_text)
    TextView playTimeText;
    @Bind(R.id.attention_text)
    TextView attentionText;
    @Bind(R.id.details_webview)
    TopLineWebView detailsWebview;
    @Bind(R.id.sendgifts_num_text)
    TextView sendgiftsNumText;
    @Bind(R.id.top_scroller)
    ScrollView topScroller;
    @Bind(R.id.autho_image)
    ImageView authoImage;
    @Bind(R.id.news_title_text)
    TextView newsTitleText;
    @Bind(R.id.write_text)
    TextView writeText;
    @Bind(R.id.emojy_image)
    ImageView emojyImage;
    @Bind(R.id.message_image)
    ImageView messageImage;
    @Bind(R.id.zan_image)
    ImageView zanImage;
    @Bind(R.id.trans_image)
    ImageView transImage;
    @Bind(R.id.comments_linear)
    LinearLayout commentsLinear;
    @Bind(R.id.contain_linear)
    LinearLayout containLinear;
    @Bind(R.id.user_home_relative)
    RelativeLayout userHomeRelative;
    @Bind(R.id.viewpage)
    CommentViewPage viewpage;
    @Bind(R.id.newstype_text)
    TextView newstypeText;
    @Bind(R.id.newsbrw_text)
    TextView newsbrwText;
    @Bind(R.id.cancel_topline_text)
    TextView cancelToplineText;

    /**
     * Created once in initComments and null until the first successful load; the refresh branch in
     * getDatas only reaches them after isFristLoading has been cleared.
     */
    private CommentFragment commentFragment;
    private TransmitTopLineFragment transmitTopLineFragment;
    private PraiseFragment praiseFragment;
    private LikeView likeView;
    /**
     * Last body HTML handed to initWebView, kept before its empty-paragraph rewrite.
     */
    private String webInfo;
    private String newsId, userId;
    private String token;
    /**
     * Null until a load with a 200–399 status arrives; the click cases that read it check for null
     * first.
     */
    private TopLineDetailsBean.DataBeanX.DetailsBean detailsBean;
    /**
     * Replaced by the lists of each successful response rather than updated in place.
     */
    private List<CommentsBean.DataBean> dataBeanList = new ArrayList<>();
    private List<TopLineDetailsBean.DataBeanX.ZanListBean> zanListBeanList = new ArrayList<>();
    private List<TopLineDetailsBean.DataBeanX.ZfListBean> zfListBeanList = new ArrayList<>();
    /**
     * Tab labels in pager order: 0 forwards, 1 comments, 2 likes, each followed by its count, e.g.
     * "评论 12".
     */
    private String[] titles = new String[3];
    /**
     * Page fragments in the same order as titles; filled once, since initComments runs once.
     */
    private List<BaseFragment> bbmList = new ArrayList<BaseFragment>();
    private BBMPagerAdapter bbmPagerAdapter;
    /**
     * Only cleared by the first load with a 200–399 status, so a 403 or error reply leaves it set
     * and the next success still builds the tabs.
     */
    private boolean isFristLoading = true;

    @Bind(R.id.share_text)
    TextView shareText;
    @Bind(R.id.comments_text)
    TextView commentsText;
    @Bind(R.id.praise_text)
    TextView praiseText;
    @Bind(R.id.redline_view)
    View redlineView;
    @Bind(R.id.ft_details_linear)
    LinearLayout ftDetailsLinear;

    @Override
    protected int bindLayout() {
        return R.layout.activity_top_line_details;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The item id comes from the "id" extra and is the id that every article-level request
        // uses.
        newsId = bundle.getString("id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Stored login values; an empty token means logged out, and getDatas rereads the token on
        // its own.
        token = SPUtils.getInstance().getString("token");
        userId = SPUtils.getInstance().getString("userid");
        getDatas();

        bbmToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {


    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume records the "topline_details" analytics event, so returning from login or
        // the gift page counts again.
        MobclickAgent.onEvent(mContext, "topline_details");
    }

    /**
     * Requests the item details and redraws the page from the reply. It can run repeatedly: every
     * call rewrites the header, reloads the WebView and refreshes the tab lists.
     */
    public void getDatas() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("id", newsId);


        // The id travels only inside "key": for newsId "42" the JSON {"id":"42"} is what
        // AesEncryptionUtil.encrypt receives.
        String content = JSONObject.toJSONString(hashMap);
        String info = AesEncryptionUtil.encrypt(content);
        HashMap<String, String> map = new HashMap<String, String>();

        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", info);

        getNetData(
                mBBMApiStores.getTopNewsDetails(
                        map
                ),
                new ApiCallback<TopLineDetailsBean>(mActivity) {
                    @Override
                    public void onSuccess(final TopLineDetailsBean topLineDetailsBean) {
                        // Status 403 only reveals the cancelled-item notice and fills nothing
                        // else. A status from 200 to 399 fills the page, and anything else, e.g.
                        // 500, shows the server message as a toast.
                        if (topLineDetailsBean.getStatus_code() == 403) {
                            cancelToplineText.setVisibility(View.VISIBLE);
                        } else if (topLineDetailsBean.getStatus_code() >= 200 && topLineDetailsBean.getStatus_code() < 400) {
                            detailsBean = topLineDetailsBean.getData().getDetails();
                            zanListBeanList = topLineDetailsBean.getData().getZan_list();
                            zfListBeanList = topLineDetailsBean.getData().getZf_list();
                            dataBeanList = topLineDetailsBean.getData().getComments().getData();

                            newsTitleText.setText(detailsBean.getTitle());
                            authoNameText.setText(detailsBean.getPoster_name());
                            playTimeText.setText(detailsBean.getUpdate_time());

                            // The viewer's own item hides the follow button; the styling below is
                            // still applied to the hidden view.
                            if (userId.equals(detailsBean.getPoster_id())) {
                                attentionText.setVisibility(View.GONE);

                            }

                            // These two labels also hold state: setAttention reads the current
                            // text back to decide which way to toggle, so these literals must
                            // match the ones there.
                            if (detailsBean.getIs_attention() == 0) {
                                attentionText.setText("关注");
                                attentionText.setTextColor(Color.parseColor("#F23030"));
                                attentionText.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_f23030);

                            } else {
                                attentionText.setText("取消关注");
                                attentionText.setTextColor(Color.parseColor("#666670"));
                                attentionText.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_9999ac);
                            }

                            // Only is_zan == 1 counts as liked here; onFailure in setZan uses the
                            // same test to restore the icon.
                            if (detailsBean.getIs_zan() == 1) {
                                zanImage.setImageResource(R.mipmap.press_news_zan);
                            } else {
                                zanImage.setImageResource(R.mipmap.news_zan);
                            }


                            // money_num is concatenated as returned, e.g. "5" gives "已有5人打赏".
                            sendgiftsNumText.setText("已有" + detailsBean.getMoney_num() + "人打赏");
                            GlideUtils.loadingGoodsImages(mActivity, detailsBean.getHead_pic(), authoImage);
                            // The body is reloaded on every refresh, so a new comment or like also
                            // re-renders the article and runs onPageFinished again.
                            initWebView(detailsBean.getContent());

                            // The first success builds the fragments and pager; later ones reuse
                            // them, which relies on initComments having run.
                            if (isFristLoading) {
                                isFristLoading = false;
                                initComments();
                            } else {
                                commentFragment.initListView(dataBeanList);
                                transmitTopLineFragment.transmitAdapter.setNewData(zfListBeanList);
                                praiseFragment.praiseAdapter.setNewData(zanListBeanList);
                                // Same label format as in initComments; both places must change
                                // together.
                                titles[0] = "转发 " + detailsBean.getZf_num();
                                titles[1] = "评论 " + detailsBean.getComment_num();
                                titles[2] = "赞 " + detailsBean.getZan();
                                shareText.setText(titles[0]);
                                commentsText.setText(titles[1]);
                                praiseText.setText(titles[2]);
                            }

                        } else {
                            showtoast(topLineDetailsBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }
                });
    }

    /**
     * Configures the WebView and loads the body as an HTML string. JavaScript is needed by the
     * injected image-click script and the photoJs bridge. Network images stay blocked during the
     * load and are released in onPageFinished.
     */
    private void initWebView(String info) {
        webInfo = info;
        WebSettings webSettings = detailsWebview.getSettings();
        webSettings.setJavaScriptEnabled(true); //允许使用js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(true);
        // Empty paragraphs are shrunk to 1px so blank lines in the body take almost no height.
        // Only the exact text "<p><br/></p>" matches, so "<p><br></p>" is left as it is.
        String html = webInfo.replace("<p><br/></p>", "<p style=\"font-size:1px;margin-top:1px;line-height:1px;\"><br/></p>");
        // With a null base URL, relative links and image paths in the body have no page address to
        // resolve against.
        detailsWebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // Exposes PhotoJS to page scripts as window.photoJs, the name the injected click script
        // calls.
        detailsWebview.addJavascriptInterface(new PhotoJS(), "photoJs");
        detailsWebview.setWebViewClient(new MyWebViewClient());
    }

    /**
     * Runs once the body has loaded: it unblocks images, wires image taps, then shows the footer
     * with category and view count. It reads detailsBean, which onSuccess sets before calling
     * initWebView.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            view.getSettings().setBlockNetworkImage(false);
            // Injection waits for page finish so that every img element already exists when the
            // script collects them.
            addImageClickListener(detailsWebview);

            ftDetailsLinear.setVisibility(View.VISIBLE);
            sendgiftsNumText.setVisibility(View.VISIBLE);

            newstypeText.setText(detailsBean.getCat_name());
            newsbrwText.setText("浏览量 " + detailsBean.getRead());
            newstypeText.setVisibility(View.VISIBLE);
            newsbrwText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The script gathers the src of every img into one array, then gives each img an onclick that
     * passes that array and its own src to photoJs.openImage.
     */
    private void addImageClickListener(WebView webView) {
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var array=new Array(); for(var j=0;j<objs.length;j++){ array[j]=objs[j].src;}for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.photoJs.openImage(array,this.src);      }  }})()");
    }

    /**
     * Bridge object for the page: openImage finds the index of the tapped image by comparing src
     * strings and opens PhotoDialog at that index.
     */
    public class PhotoJS {
        @JavascriptInterface
        public void openImage(String[] imgs, String currentImg) {
            for (int i = 0; i < imgs.length; i++) {
                final int finalI = i;
                // Every matching index is handled, so a src that appears twice in the body opens
                // two dialogs, one for each position.
                if (imgs[i].equals(currentImg)) {
                    // Bridge methods are called on a WebView background thread, not the UI thread,
                    // so the dialog is created through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PhotoDialog photoDialog = new PhotoDialog(mActivity, imgs, finalI);
                        }
                    });
                }
            }
        }
    }

    /**
     * Central click handler for all eleven bound buttons, told apart by view id.
     */
    @OnClick({R.id.sendgifts_num_text, R.id.attention_text, R.id.emojy_image, R.id.write_text, R.id.zan_image, R.id.user_home_relative, R.id.message_image, R.id.trans_image, R.id.share_text, R.id.comments_text, R.id.praise_text})
    public void onViewClicked(View view) {
        token = SPUtils.getInstance().getString("token");
        // Logged-out users are sent to login for everything except scrolling to the comments,
        // sharing and switching tabs; those five ids pass through.
        if (token.isEmpty() && view.getId() != R.id.message_image && view.getId() != R.id.trans_image && view.getId() != R.id.share_text && view.getId() != R.id.comments_text && view.getId() != R.id.praise_text) {
            toLogin();
            return;
        }

        switch (view.getId()) {
            case R.id.attention_text:
                // detailsBean is null until a successful load, so the actions that need it do
                // nothing before then.
                if (detailsBean == null) break;
                setAttention();
                break;
            case R.id.sendgifts_num_text:
                if (detailsBean == null) break;
                sendGifts();
                break;
            case R.id.message_image:
                // Scrolls so that the page's top edge reaches the reward label's bottom edge,
                // bringing the area below it into view.
                topScroller.smoothScrollTo(sendgiftsNumText.getLeft(), sendgiftsNumText.getBottom());
                break;
            case R.id.trans_image:
                if (detailsBean == null) break;
                // Shares the item's link, cover image and title; the value passed as authoId is
                // newsId.
                new SharedUtils.Builder().setActivity(mActivity).setLinked(detailsBean.getLink()).setDesc("暖通头条，一网打尽").setImageurl(detailsBean.getMastermap()).setTitle("【暖通头条】" + detailsBean.getTitle()).setAuthoName(detailsBean.getPoster_name()).setAuthoDesc(detailsBean.getTitle()).setAuthoId(newsId).setSelectJK(1).build();
                break;
            case R.id.zan_image:
                if (detailsBean == null) break;
                // showAddZan only animates when the item is not yet liked, but setZan is sent
                // either way. Type 0 marks the article itself, while comment likes use type 1.
                showAddZan(view, detailsBean.getIs_zan() == 0 ? false : true);
                setZan(newsId, 0);
                break;
            case R.id.emojy_image:
            case R.id.write_text:
                // Both buttons open the same dialog. Type "0" with newsId targets the article,
                // whereas replies pass the user's id and type instead.
                showCommentDialog(newsId, "0");
                break;
            case R.id.user_home_relative:
                if (detailsBean == null) break;
                gotoUserHome(detailsBean.getPoster_id(), detailsBean.getPoster_type());
                break;
            case R.id.share_text:
                // Paging is skipped until the pager holds its three pages, which only happens
                // after initComments; the underline still moves.
                if (viewpage.getChildCount() == 3) {
                    viewpage.setCurrentItem(0);
                }
                setScrollUnderLine(shareText);
                break;
            case R.id.comments_text:
                if (viewpage.getChildCount() == 3) {
                    viewpage.setCurrentItem(1);
                }
                setScrollUnderLine(commentsText);
                break;
            case R.id.praise_text:
                if (viewpage.getChildCount() == 3) {
                    viewpage.setCurrentItem(2);
                }
                setScrollUnderLine(praiseText);
                break;
        }
    }

    /**
     * Gives immediate like feedback before the request. Nothing happens when is_zan is true.
     * Otherwise the LikeView animation, created once and reused, plays over the view and its icon
     * switches to pressed: an ImageView gets the large icon, and any other view is treated as a
     * TextView and gets the small icon on its left.
     */
    public void showAddZan(View view, boolean is_zan) {
        if (!is_zan) {
            if (likeView == null) likeView = new LikeView(mActivity);
            likeView.show(view);


            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.mipmap.press_news_zan);
            } else {
                Drawable press_zan = getResources().getDrawable(R.mipmap.press_zam_small);
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its natural size first.
                press_zan.setBounds(0, 0, press_zan.getMinimumWidth(), press_zan.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(press_zan, null, null, null);
            }
        }
    }

    /**
     * Rereads the stored token, opens login when it is empty and returns whether the user is
     * logged in.
     */
    public boolean getToken() {
        token = SPUtils.getInstance().getString("token");
        if (token.isEmpty()) {
            toLogin();
            return false;
        }
        return true;
    }

    public void toLogin() {
        startActivity(new Intent(mActivity, LoginActivity.class));
    }

    /**
     * Opens the gift page with the poster's name and avatar; "authoId" carries newsId, not the
     * poster id.
     */
    public void sendGifts() {
        Intent intent = new Intent(mActivity, GiveGiftsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("authoName", detailsBean.getPoster_name());
        bundle.putString("authoId", newsId);
        bundle.putString("authoImage", detailsBean.getHead_pic());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void gotoUserHome(String userid, String usertype) {
        Intent intent = new Intent(mActivity, WmUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userid);
        bundle.putString("userType", usertype);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Reply from the comment list: the comment dialog opens with the target user's id and type in
     * place of newsId and "0".
     */
    @Override
    public void replyUserListener(String userid, String usertype) {
        if (getToken()) {
            showCommentDialog(userid, usertype);
        }
    }

    /**
     * Like on a comment: the same pressed icon as the article like, then setZan with type 1, so a
     * failure redraws the comment list.
     */
    @Override
    public void clickZanUserListener(String id, boolean is_zan, View view) {
        if (getToken()) {
            showAddZan(view, is_zan);
            setZan(id, 1);
        }
    }

    /**
     * Delete asks for confirmation first; the request itself is sent from setDeleteDialog.
     */
    @Override
    public void deleteTopLineListener(String id) {
        if (getToken()) {
            setDeleteDialog(id);
        }
    }


    /**
     * Opens the comment dialog attached to topScroller. The typed text goes through
     * EmoJiSystemTranslate.getString before sending, with the id and type captured from this call.
     */
    private void showCommentDialog(String id, String type) {
        CommentDialog commentDialog = new CommentDialog(topScroller, "优质评论将会被优先展示", new CommentDialog.SendListener() {
            @Override
            public void sendComment(String inputText) {
                sendComments(id, EmoJiSystemTranslate.getString(inputText), type);
            }
        });
        commentDialog.show(getSupportFragmentManager(), "comment");
    }

    /**
     * Posts a comment or reply; on a 200–399 status the whole page reloads through getDatas so the
     * new comment and counts appear.
     */
    public void sendComments(String id, String content, String type) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("id", id);
        hashMap.put("type", "" + type);
        hashMap.put("con", content);

        String info = JSONObject.toJSONString(hashMap);
        String key = AesEncryptionUtil.encrypt(info);
        HashMap<String, String> map = new HashMap<String, String>();

        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);

        getNetData(
                mBBMApiStores.setSendComments(
                        map
                ),
                new ApiCallback<PublicBean>(mActivity, false) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                            getDatas();
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * Sends a like for the article (type 0) or a comment (type 1). Success reloads the page. Any
     * other status only shows a toast, and the pressed icon stays until the next load.
     */
    public void setZan(String id, int type) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("id", id);
        hashMap.put("type", "" + type);

        String info = JSONObject.toJSONString(hashMap);
        String key = AesEncryptionUtil.encrypt(info);
        HashMap<String, String> map = new HashMap<String, String>();

        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);

        getNetData(
                mBBMApiStores.setZan(
                        map
                ),
                new ApiCallback<PublicBean>(mActivity, false) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                            getDatas();
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The liked icon was set before the request; it goes back to the last load.
                        if (type == 0) {
                            zanImage.setImageResource(detailsBean.getIs_zan() == 1 ? R.mipmap.press_news_zan : R.mipmap.news_zan);
                        } else {
                            // For comment likes the list is redrawn from its adapter's data, which
                            // drops the pressed icon set by showAddZan.
                            commentFragment.topLineDetailsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Deletes the comment with the given id; only setDeleteDialog calls it, always with type 1,
     * and success reloads the page.
     */
    public void deleteTopLine(String id, int type) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("id", id);
        hashMap.put("type", "" + type);

        String info = JSONObject.toJSONString(hashMap);
        String key = AesEncryptionUtil.encrypt(info);
        HashMap<String, String> map = new HashMap<String, String>();

        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);

        getNetData(
                mBBMApiStores.deleteTopLine(
                        map
                ),
                new ApiCallback<PublicBean>(mActivity, false) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                            getDatas();
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * Follows or unfollows the poster identified by poster id and type. The request carries no
     * direction: on success the label flips by reading its current text, and a label matching
     * neither literal changes nothing.
     */
    public void setAttention() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userid", detailsBean.getPoster_id());
        hashMap.put("usertype", detailsBean.getPoster_type());

        String info = JSONObject.toJSONString(hashMap);
        String key = AesEncryptionUtil.encrypt(info);
        HashMap<String, String> map = new HashMap<String, String>();

        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);

        getNetData(
                mBBMApiStores.setAttention(
                        map
                ),
                new ApiCallback<PublicBean>(mActivity, false) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                            String info = attentionText.getText().toString();
                            if (info.equals("关注")) {
                                attentionText.setText("取消关注");
                                attentionText.setTextColor(Color.parseColor("#666670"));
                                attentionText.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_9999ac);
                                showtoast("关注成功");
                            } else if (info.equals("取消关注")) {
                                attentionText.setText("关注");
                                attentionText.setTextColor(Color.parseColor("#F23030"));
                                attentionText.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_f23030);
                                showtoast("已取消关注");
                            }
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * Confirmation before deleting a comment. The negative button is recoloured after show()
     * because AlertDialog.getButton returns null until the dialog is shown.
     */
    public void setDeleteDialog(String id) {
        new AlertDialog.Builder(mActivity).setTitle("提示").setMessage("确认删除此评论吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteTopLine(id, 1);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show().getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_1C2F49));
    }

    /**
     * After a login, the stored token and user id are reread and the page reloads so the follow,
     * like and own-item states match the new user.
     */
    @Subscriber(tag = "LoginFinish")
    public void getLoginInfo(EventPublicBean bean) {
        token = SPUtils.getInstance().getString("token");
        userId = SPUtils.getInstance().getString("userid");
        getDatas();
    }

    /**
     * The count is the last-loaded money_num plus one, e.g. "5" shows "已有6人打赏", and parseInt
     * throws if money_num is not an integer. A second event before the next reload shows the same
     * number again.
     */
    @Subscriber(tag = "SendGiftsSuccess")
    public void getSendGifts(EventPublicBean bean) {
        sendgiftsNumText.setText("已有" + (Integer.parseInt(detailsBean.getMoney_num()) + 1) + "人打赏");

    }


    /**
     * Slides the red underline under the given tab and highlights that tab. len centres the line:
     * tab x 200, width 120 and line width 40 give 200 + 60 - 20 = 240.
     */
    public void setScrollUnderLine(TextView textView) {
        int x = (textView.getRight() - textView.getLeft()) / 2;
        int x1 = redlineView.getWidth();
        float len = textView.getX() + x - x1 / 2;
        // The animation starts from the line's current x and runs once for 300 ms.
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(
                redlineView,
                "translationX",
                redlineView.getX(),
                len);
        mObjectAnimator.setDuration(300);
        mObjectAnimator.setRepeatCount(0);
        mObjectAnimator.start();

        // All three tabs are reset to grey first, then the chosen one turns red, so exactly one
        // tab is highlighted.
        shareText.setTextColor(getResources().getColor(R.color.color666670));
        commentsText.setTextColor(getResources().getColor(R.color.color666670));
        praiseText.setTextColor(getResources().getColor(R.color.color666670));
        textView.setTextColor(getResources().getColor(R.color.colorf23030));
    }

    /**
     * Builds the three tab fragments once, in the order forward, comment, like. This is also the
     * order of titles and of the page indices used in onViewClicked.
     */
    private void initComments() {
        titles[0] = "转发 " + detailsBean.getZf_num();
        titles[1] = "评论 " + detailsBean.getComment_num();
        titles[2] = "赞 " + detailsBean.getZan();

        shareText.setText(titles[0]);
        commentsText.setText(titles[1]);
        praiseText.setText(titles[2]);

        transmitTopLineFragment = new TransmitTopLineFragment();
        transmitTopLineFragment.updateDatas(zfListBeanList);

        commentFragment = new CommentFragment();
        commentFragment.updateDatas(dataBeanList,
                newsId);
        commentFragment.setUserClickListener(this);
        praiseFragment = new PraiseFragment();
        praiseFragment.updateDatas(zanListBeanList);
        bbmList.add(transmitTopLineFragment);
        bbmList.add(commentFragment);
        bbmList.add(praiseFragment);

        bbmPagerAdapter = new BBMPagerAdapter(getSupportFragmentManager());
        // An offscreen limit of 3 keeps all pages attached, which the childCount == 3 checks in
        // onViewClicked rely on.
        viewpage.setOffscreenPageLimit(titles.length);
        viewpage.setAdapter(bbmPagerAdapter);
        // The page opens on the comments tab.
        viewpage.setCurrentItem(1);

        // Deferred by 300 ms because setScrollUnderLine reads widths and positions, which are zero
        // until the views have been laid out.
        redlineView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setScrollUnderLine(commentsText);
            }
        }, 300);


    }

    /**
     * Serves the fixed fragment list and titles by position; getCount follows bbmList, so it is 0
     * until initComments fills it.
     */
    private class BBMPagerAdapter extends FragmentPagerAdapter {
        public BBMPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return bbmList.get(position);
        }

        @Override
        public int getCount() {
            return bbmList.size();
        }
    }


}
