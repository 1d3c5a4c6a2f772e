/*
 * Shows the detail of one headline item whose id arrives as an intent extra. getDataNet asks for
 * the item detail and its comment list. The detail response chooses a video or article layout,
 * fills author, like, favorite and follow state, fills one related list chosen by with_type, and
 * starts a per-second countdown from last_time. When that countdown reaches zero, or the user
 * leaves while it is still running, postcontentread reports the seconds counted. Taps arrive
 * through onViewClicked; follow, like, favorite, comment and report need a stored token, and each
 * toggle flips its flag only after the server succeeds.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.HomeNuanTongZhanAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao.RandArticlesAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao.TouTiaoDetailCommentAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao.TouTiaoDetailGoodsAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao.TouTiaoDetailJobAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao.TouTiaoshopAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoCommentPublicBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.businessdistrict.pop.TouTiaoCommentPopup;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.norvilor.amallb2b_android.utils.webview.WebviewInitUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.CircularProgressView;
import com.norvilor.amallb2b_android.view.CommentDialog;
import com.norvilor.amallb2b_android.view.MyWebView;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiSystemTranslate;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条详情 公共
 */
public class TouTiaoPublicDetailActivity extends BaseActivity {


    /**
     * These view fields are filled by the ViewBinder's bind and set back to null by its unbind.
     * They are package-private so that binder can assign them directly.
     */
    RecyclerView mCommentRecyclerView;
    MyWebView mWebView;
    RecyclerView mGoodsRecyclerView;
    RecyclerView mRandArticlesRecyclerView;
    RecyclerView mNuantongzhanRv;
    RecyclerView mShopRecyclerView;
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    CircleImageView mAvatar;
    TextView mNickname;
    TextView mTimes;
    ImageView mGuanzhuIamge;
    TextView mTopTitle;
    TextView mRead;
    ImageView mImageZan;
    ImageView mZanImage;
    ImageView mMessageImage;
    NestedScrollView mTopScroller;
    SmartRefreshLayout mSmartRefreshLayout;
    JZVideoPlayerStandard mVideoplayer;
    TextView mVideoplayerCount;
    LinearLayout mVideoplayerLl;
    LinearLayout mWebViewLl;
    RecyclerView mJobRecyclerView;
    TextView mCounttime;
    CircularProgressView mCircularProgressView;
    RelativeLayout mTime_relativeLayout;
    LinearLayout mArticleLinearLayout;
    ImageView mVideoplayerLlBack;
    /**
     * Intent extra key that callers and initData share; the value stored under it is the content
     * id string.
     */
    public static String content_id = "content_id";
    private String mContent_id;

    /**
     * Seconds the countdown runnable has actually ticked. It starts at 0 and grows by one per
     * tick, and it is the value postcontentread sends, whether the countdown ran out or the user
     * left early.
     */
    private int counttime = 0;

    /**
     * Each related-content list is created once in initView and handed to its adapter. Later
     * updates change the same list object and call notifyDataSetChanged rather than replacing it.
     */
    private List<TouTiaoContentDetailBean.WithDataBean> mGoodsdata;
    private TouTiaoDetailGoodsAdapter mTouTiaoDetailGoodsAdapter;
    private List<TouTiaoContentDetailBean.WithDataBean> mShopdata;
    private TouTiaoshopAdapter mTouTiaoshopAdapter;
    private List<TouTiaoContentDetailBean.WithDataBean> mJobdata;
    private TouTiaoDetailJobAdapter mTouTiaoDetailJobAdapter;
    private List<TouTiaoContentDetailBean.WithDataBean> mNuanquanzhandata;
    private HomeNuanTongZhanAdapter mHomeNuanTongZhanAdapter;

    private RandArticlesAdapter mRandArticlesAdapter;
    private List<TouTiaoItemPublicBean> mRandArticlesdata;
    private TouTiaoDetailCommentAdapter mShangQuanDetailCommentAdapter;
    private List<TouTiaoCommentPublicBean> mCommentdata;
    /**
     * Null until the detail request succeeds; getcontenttranspond does nothing while it is null.
     */
    private TouTiaoContentDetailBean.ShareBean mShare;
    private String mMyuuid;
    private int mUser_id;
    private String mAvatariamge;
    private String mNicknametext;
    /**
     * Server flags of 0 or 1, as is mIs_attention. The click handlers choose add or remove from
     * them, and only the success callbacks flip them, so a failed request leaves both the flag and
     * its icon unchanged.
     */
    private int mIs_star;
    private int mIs_collect;
    /**
     * A value of 1 selects the video layout and the video share link; any other value is handled
     * as an article.
     */
    private int mType;
    private String mTop_title;
    private int mIs_attention;
    private Handler mTimehandler;
    /**
     * Seconds left on the countdown. It also steers leaving the screen: while it is positive, back
     * reports counttime before closing; otherwise the screen finishes directly.
     */
    private int mLast_time=0;
    /**
     * Nothing assigns this after its declaration, so the first comment load appends without
     * clearing the list or scrolling.
     */
    private boolean iscommentbottom = false;
    /**
     * The countdown step. It is set to null when the countdown ends or when closehandler stops it.
     */
    private Runnable mRunnable;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that value is then sent by
        // every request that uses mContent_id.
        mContent_id = getIntent().getStringExtra(content_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        //获取本地保存uuid
        mMyuuid = SPUtils.getInstance().getString("uuid");
        mTitle.setText("头条详情");

        // Prepares mWebView before getContentDetail loads article HTML into it.
        WebviewInitUtil.init(mWebView);
        // 头条商城
        mShopdata = new ArrayList<>();
        // Each list below follows the same pattern: a vertical LinearLayoutManager, an empty
        // backing list, and an adapter over that list.
        mShopRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mTouTiaoshopAdapter = new TouTiaoshopAdapter(mShopdata);
        mShopRecyclerView.setAdapter(mTouTiaoshopAdapter);

        // 暖通展
        mNuanquanzhandata = new ArrayList<>();
        mNuantongzhanRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mHomeNuanTongZhanAdapter = new HomeNuanTongZhanAdapter(mNuanquanzhandata);
        mNuantongzhanRv.setAdapter(mHomeNuanTongZhanAdapter);

        mJobdata = new ArrayList<>();
        mJobRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTouTiaoDetailJobAdapter = new TouTiaoDetailJobAdapter(mJobdata);
        mJobRecyclerView.setAdapter(mTouTiaoDetailJobAdapter);

        mGoodsdata = new ArrayList<>();
        mGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTouTiaoDetailGoodsAdapter = new TouTiaoDetailGoodsAdapter(mGoodsdata);
        mGoodsRecyclerView.setAdapter(mTouTiaoDetailGoodsAdapter);
        // 热门文章
        mRandArticlesdata = new ArrayList<>();
        mRandArticlesRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRandArticlesAdapter = new RandArticlesAdapter(mRandArticlesdata);
        mRandArticlesRecyclerView.setAdapter(mRandArticlesAdapter);

        // 热门留言列表
        mCommentdata = new ArrayList<>();
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mShangQuanDetailCommentAdapter = new TouTiaoDetailCommentAdapter(mCommentdata);
        mCommentRecyclerView.setAdapter(mShangQuanDetailCommentAdapter);

        // Only taps on the time_commentnum child react. The popup receives the tapped comment's id
        // as a string, plus the article's current like and favorite flags and the author's avatar
        // and nickname.
        mShangQuanDetailCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoCommentPublicBean item = (TouTiaoCommentPublicBean) adapter.getItem(position);
                // This local shadows the static extra key; here it holds the tapped comment's id.
                final int content_id = item.getId();
                if(view.getId()==R.id.time_commentnum){//点击評論图片
                    // moveUpToKeyboard(false) keeps the popup in place when the keyboard opens.
                    XPopup.Builder builder = new XPopup.Builder(mContext).moveUpToKeyboard(false);
                    builder.asCustom(new TouTiaoCommentPopup(mContext,""+content_id,mActivity,mIs_star,mIs_collect,mAvatariamge,mNicknametext)).show();
                }
            }
        });
        // Both callbacks end the gesture at once and load nothing, so pull-to-refresh and
        // load-more only play their animation.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    protected void getDataNet() {
        getContentDetail();
        // Passes false, so this first page of comments is appended without clearing the list or
        // scrolling.
        getCommentIndex(iscommentbottom);
    }
    //头条详情 热门留言列表
    private void getCommentIndex(final boolean iscommenttop) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCommentIndex(mContent_id,mMyuuid), new SubscriberObserverProgress<List<TouTiaoCommentPublicBean>>(mActivity) {
            @Override
            public void onSuccess(List<TouTiaoCommentPublicBean> commentbean) {
                if (iscommenttop) {
                    mCommentdata.clear();
                }
                mCommentdata.addAll(commentbean);
                mShangQuanDetailCommentAdapter.notifyDataSetChanged();
                if(iscommenttop){
                    mTopScroller.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            }
            @Override
            public void onFail(Throwable e) {

            }
        });
    }


    //头条详情
    private void getContentDetail() {

        String city_id = SPUtils.getInstance().getString("city_id");
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getContentDetail(mMyuuid,city_id,mContent_id), new SubscriberObserverProgress<TouTiaoContentDetailBean>(mContext) {
            @Override
            public void onSuccess(TouTiaoContentDetailBean contentdetail) {

                // All display state comes from this one response. The values that later clicks
                // need, such as share data, author id, avatar, nickname, flags and type, are
                // copied into fields here.
                TouTiaoItemPublicBean content = contentdetail.getContent();
                mShare = contentdetail.getShare();
                mUser_id = content.getUser_id();
                mAvatariamge=content.getAvatar();
                mNicknametext=content.getNickname();
                mIs_star = contentdetail.getIs_star();
                mIs_collect = contentdetail.getIs_collect();//收藏
                mType = content.getType();


                // In video mode the article block is hidden, the player block is shown, and the
                // read count is shown as a play count.
                if (mType == 1) {//视频
                    mArticleLinearLayout.setVisibility(View.GONE);
                    mVideoplayerCount.setVisibility(View.VISIBLE);

                    WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels;
                    ViewGroup.LayoutParams layoutParams = mVideoplayer.getLayoutParams();
                    // Gives a 16:9 height from the screen width using integer math. For example, a
                    // width of 1080 px gives 1080 * 9 / 16 = 9720 / 16 = 607.5, which truncates to
                    // 607 px.
                    layoutParams.height = width * 9 / 16;
                    mVideoplayer.setLayoutParams(layoutParams);

                    List<String> video_cover = content.getCover();
                    // Only the first cover image becomes the thumbnail. A null or empty list skips
                    // the Glide load.
                    if (video_cover!=null&&video_cover.size()>0){
                        Glide.with(mContext).load(video_cover.get(0)).into(mVideoplayer.thumbImageView);
                    }

                    mVideoplayerLl.setVisibility(View.VISIBLE);
                    mWebViewLl.setVisibility(View.GONE);

                    // Playback starts as soon as the detail loads. onPause releases all players,
                    // which stops it when the screen leaves the foreground.
                    mVideoplayer.setUp(content.getVideo(),0);

                    mVideoplayer.startVideo();

                    // A count of 0 hides the counter instead of showing "0次播放".
                    if (content.getRead()==0) {
                        mVideoplayerCount.setVisibility(View.GONE);
                    } else {
                        mVideoplayerCount.setText(content.getRead()+"次播放");
                    }



                } else {
                    mArticleLinearLayout.setVisibility(View.VISIBLE);
                    mVideoplayerLl.setVisibility(View.GONE);
                    mWebViewLl.setVisibility(View.VISIBLE);

                    // The body is wrapped by WebviewInitUtil.getHtmlData and loaded with a null
                    // base URL as UTF-8 text/html.
                    mWebView.loadDataWithBaseURL(null, WebviewInitUtil.getHtmlData(content.getContent()), "text/html", "utf-8", null);

                    if (content.getRead()==0) {
                        mRead.setVisibility(View.GONE);
                    } else {
                        mRead.setText(content.getRead()+"阅读");
                    }

                }

                mTop_title = content.getTop_title();
                mTopTitle.setText(mTop_title);
                // 头像昵称
                GlideUtils.loadingGoodsImages(mContext, mAvatariamge, mAvatar);
                mNickname.setText(mNicknametext);
                mTimes.setText(TimeUtil.getTimeAgo(content.getTimes()));
                mIs_attention = contentdetail.getIs_attention();
                // A value of 1 shows the followed icon and any other value the unfollowed one. The
                // same value is kept in mIs_attention for the follow toggle.
                if (contentdetail.getIs_attention() == 1) {//关注
                    mGuanzhuIamge.setImageResource(R.mipmap.image_guanzhu_detail_y);
                } else {
                    mGuanzhuIamge.setImageResource(R.mipmap.image_guanzhu_no);
                }


                // mIs_star drives both like icons, mImageZan and mZanImage. They are switched
                // together here and in the like callbacks.
                if (mIs_star == 0) {//点赞
                    mImageZan.setImageResource(R.mipmap.image_zan);
                    mZanImage.setImageResource(R.mipmap.news_zan);
                } else {
                    mImageZan.setImageResource(R.mipmap.image_zan_yes);
                    mZanImage.setImageResource(R.mipmap.press_news_zan);
                }


                if (mIs_collect == 0) {//收藏
                    mMessageImage.setImageResource(R.mipmap.image_comment_star);
                } else {
                    mMessageImage.setImageResource(R.mipmap.image_comment_star_y);
                }

               //热门
                List<TouTiaoItemPublicBean> rand = contentdetail.getRand();
                // Hot articles are cleared before adding, so a second successful detail load
                // replaces them rather than duplicating them.
                mRandArticlesdata.clear();
                mRandArticlesdata.addAll(rand);
                mRandArticlesAdapter.notifyDataSetChanged();
                //关联内容
                String with_type = contentdetail.getWith_type();
                List<TouTiaoContentDetailBean.WithDataBean> with_data = contentdetail.getWith_data();
                // with_type picks which one of the four related lists receives with_data: "0",
                // "3", "1" or "2". Any other value leaves all four lists untouched.
                if (with_type.equals("0")) { //商品
                    mGoodsdata.addAll(with_data);
                    mTouTiaoDetailGoodsAdapter.notifyDataSetChanged();
                } else if (with_type.equals("3")) {//商圈
                    mShopdata.addAll(with_data);
                    mTouTiaoshopAdapter.notifyDataSetChanged();

                } else if (with_type.equals("1")) {//暖通展
                    mNuanquanzhandata.addAll(with_data);
                    mHomeNuanTongZhanAdapter.notifyDataSetChanged();

                } else if (with_type.equals("2")) {//职位
                    mJobdata.addAll(with_data);
                    mTouTiaoDetailJobAdapter.notifyDataSetChanged();
                }
                //计时
                mLast_time = contentdetail.getLast_time();
                LogUtils.e("gu","mLast_time="+mLast_time);
                if (mLast_time>0){
                    mCircularProgressView.setMaxProgress(mLast_time);

                    mTime_relativeLayout.setVisibility(View.VISIBLE);
                    mTimehandler = new Handler();
                    // Trace with last_time 3: the ticks at 1 s, 2 s and 3 s give counttime 1, 2, 3
                    // and show 2s, 1s, 0s. The tick at 4 s finds mLast_time at 0, hides the timer,
                    // and reports counttime 3 through postcontentread(false), which shows the
                    // server message instead of closing.
                    mRunnable =  new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("gu","counttime="+counttime);
                            LogUtils.e("gu","mCircularProgressView.getProgress()="+mCircularProgressView.getProgress());
                            if (mLast_time>0){
                                counttime++;
                                mLast_time--;
                                mCircularProgressView.setProgress(mLast_time);
                                mCounttime.setText(mLast_time+ "s");
                                // The runnable re-posts itself, so it keeps running only while
                                // mLast_time stays positive, or until closehandler or onDestroy
                                // removes it.
                                mTimehandler.postDelayed(this,1000);
                            }else {
                                mTime_relativeLayout.setVisibility(View.GONE);
                                if (mTimehandler != null) {
                                    mTimehandler.removeCallbacks(mRunnable);
                                }
                                if (mRunnable != null) {
                                    mRunnable = null;
                                }
                                postcontentread(false);
                            }
                        } };

                    mTimehandler.postDelayed(mRunnable, 1000);
                }else {
                    // mLast_time is not positive here, so back finishes the screen without
                    // reporting.
                    mTime_relativeLayout.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFail(Throwable e) {
                // Without a detail there is nothing to show, so a failed request closes the
                // screen.
                finish();
            }
        });


    }

    /**
     * Reports counttime seconds for this content. With isfinishdetail true, the screen closes once
     * the server answers with success. With false, it only shows the server's message. onFail does
     * nothing, so on failure the screen stays open.
     */
    private void postcontentread(final boolean isfinishdetail) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().postcontentread(mMyuuid,mContent_id,counttime), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel bean) {
                if (isfinishdetail){
                    finish();
                }else {
                    ToastUtil.showToast(bean.getMessage());
                }

            }
            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    public void onViewClicked(View view) {
        //获取本地保存uuid
        String myuuid = SPUtils.getInstance().getString("uuid");
        // An empty token counts as logged out. The protected actions below then open LoginActivity
        // and show a toast instead of calling the server.
        String token_number = SPUtils.getInstance().getString("token");
        switch (view.getId()) {
            case R.id.back:
            case R.id.videoplayer_ll_back:
                // While the countdown runs, leaving first reports the partial counttime, and
                // finishing waits for that report to succeed.
                if(mLast_time>0){
                    closehandler(true);
                }else{
                    finish();
                }

                break;
            case R.id.guanzhu_iamge://关注
                if (token_number.isEmpty()) {
                    Intent intentlogin = new Intent(mContext, LoginActivity.class);
                    startActivity(intentlogin);
                    ToastUtil.showToast("您还未登录");
                } else {
                    // The author's user id is sent as a one-element list. mIs_attention and the
                    // icon flip only in onSuccess.
                    if (mIs_attention == 1) {//0取消关注 1关注
                        List<String> list = new ArrayList<>();
                        list.add(mUser_id + "");
                        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getAttentionDel(myuuid, list), new SubscriberObserverProgress<BaseModel>(mContext) {
                            @Override
                            public void onSuccess(BaseModel dismoodBean) {
                                ToastUtil.showToast(dismoodBean.getMessage());
                                mIs_attention = 0;
                                mGuanzhuIamge.setImageResource(R.mipmap.image_guanzhu_no);
                            }
                            @Override
                            public void onFail(Throwable e) {


                            }
                        });

                    } else {
                        List<String> list = new ArrayList<>();
                        list.add(mUser_id + "");
                        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getAttentionAdd(myuuid, list), new SubscriberObserverProgress<BaseModel>(mContext) {
                            @Override
                            public void onSuccess(BaseModel bean) {
                                ToastUtil.showToast(bean.getMessage());
                                mGuanzhuIamge.setImageResource(R.mipmap.image_guanzhu_detail_y);
                                mIs_attention = 1;
                            }
                            @Override
                            public void onFail(Throwable e) {


                            }
                        });

                    }
                }
                break;
            case R.id.image_share:
            case R.id.trans_image:
                //发圈转发 分享
                String link;
                // The share link takes the video base URL when mType is 1 and the article base URL
                // otherwise. For example, content id 42 and uuid u1 append "id=42&user_id=u1" to
                // the chosen base URL.
                if (mType==1){//视频
                     link = ApiUrlBase.share_video_web  + "id=" + mContent_id + "&user_id=" + mMyuuid;
                }else {
                     link = ApiUrlBase.share_article_web  + "id=" + mContent_id + "&user_id=" + mMyuuid;
                }
                getcontenttranspond(link);
                break;
            case R.id.image_zan://点赞
            case R.id.zan_image://点赞
                if (token_number.isEmpty()) {
                     Intent intentlogin=new Intent(mContext, LoginActivity.class);
                     startActivity(intentlogin);
                     ToastUtil.showToast("您还未登录");
                } else {
                    // Like or unlike is chosen from the flag as last confirmed by the server, not
                    // from the icon.
                    if (mIs_star == 0) {
                        getContentStarAdd(myuuid, mContent_id);//头条详情点赞
                    } else {
                        getContentStarDel(myuuid, mContent_id);//头条详情取消点赞
                    }
                }
                break;
            case R.id.message_image://收藏
                if (token_number.isEmpty()) {
                    Intent intentlogin=new Intent(mContext, LoginActivity.class);
                    startActivity(intentlogin);
                    ToastUtil.showToast("您还未登录");
                } else {
                    if (mIs_collect == 0) {
                        getContentCollectAdd(myuuid,mContent_id,mAvatariamge,mNicknametext);//头条详情收藏
                    } else {
                        getContentCollectDel(myuuid,mContent_id);//头条详情取消收藏
                    }
                }
                break;
            case R.id.emojy_image://评论
            case R.id.write_text://评论
                if (token_number.isEmpty()) {
                    Intent intentlogin=new Intent(mContext, LoginActivity.class);
                    startActivity(intentlogin);
                    ToastUtil.showToast("您还未登录");
                } else {
                    // The comment dialog opens for the whole article, with replied_id "0" and the
                    // author's user id.
                    showCommentDialog(myuuid,mContent_id,mUser_id, "0");
                }
                break;
            case R.id.reporting:
                if (token_number.isEmpty()) {
                    Intent intentlogin=new Intent(mContext, LoginActivity.class);
                    startActivity(intentlogin);
                    ToastUtil.showToast("您还未登录");
                } else {
                    // The report screen receives the same content id through its own extra key.
                    Intent intent = new Intent(mContext, TouTiaoReportActivity.class);
                    intent.putExtra(TouTiaoReportActivity.content_id, mContent_id);
                    startActivity(intent);
                }
                break;
        }
    }
    //    头条分享 转发
    private void getcontenttranspond(String mLinked) {

        // Sharing needs the title, description and image from the detail response, so it does
        // nothing until that response has arrived.
        if (mShare == null) {
            return;
        }
        new SharedUtils.Builder().setActivity(mActivity)
                .setOther(true)
                .setLinked(mLinked)
                .setDesc(mShare.getDesc())
                .setImageurl(mShare.getImage())
                .setTitle(mShare.getTitle())
                .build();

    }

    private void showCommentDialog(final String myuuid,
                                   final String mContent_id,
                                   final int mUser_id,
                                   final String replied_id) {

        // The dialog is given mTopScroller. Its text passes through EmoJiSystemTranslate.getString
        // before it is sent.
        CommentDialog dialog = new CommentDialog(mTopScroller, "优质评论将会被优先展示", new CommentDialog.SendListener() {
            @Override
            public void sendComment(String s) {
                String string = EmoJiSystemTranslate.getString(s);
                sendComments(myuuid, mContent_id, mUser_id + "", string, replied_id);
            }
        });
        dialog.show(getSupportFragmentManager(), "comment");
    }
    //    头条详情 发表评论
    public void sendComments(String myuuid, String mContent_id, String user_id, String content, final String replied_id) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCommentContent(myuuid, mContent_id, user_id, content), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtil.showToast(model.getMessage());
                // With true, getCommentIndex replaces the list and scrolls to the end once the
                // refreshed comments arrive.
                getCommentIndex(true);
            }
            @Override
            public void onFail(Throwable e) {

            }
        });

    }
    //    头条详情取消收藏
    private void getContentCollectDel(String myuuid, String content_id) {
        // A successful un-favorite sets mIs_collect to 0 and restores the empty star; a failure
        // changes neither.
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentCollectDel(myuuid, content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {

            @Override
            public void onSuccess(BaseModel bean) {
                ToastUtil.showToast(bean.getMessage());
                mIs_collect = 0;
                mMessageImage.setImageResource(R.mipmap.image_comment_star);
            }
            @Override
            public void onFail(Throwable e) {


            }
        });

    }
    //    头条详情收藏
    private void getContentCollectAdd(String myuuid, String content_id,String avatar,String nickname) {
        // The author's avatar and nickname are sent along with the content id. Success sets
        // mIs_collect to 1 and shows the filled star.
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentCollectAdd(myuuid, content_id,avatar,nickname), new SubscriberObserverProgress<BaseModel>(mActivity) {

            @Override
            public void onSuccess(BaseModel bean) {
                ToastUtil.showToast(bean.getMessage());
                mIs_collect = 1;
                mMessageImage.setImageResource(R.mipmap.image_comment_star_y);
            }
            @Override
            public void onFail(Throwable e) {


            }
        });

    }

    /**
     * Success sets mIs_star to 0 and resets both like icons; a failure leaves them as they were.
     */
    private void getContentStarDel(String myuuid, String content_id) {
        //取消点赞
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentStarDel(myuuid, content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtil.showToast(model.getMessage());
                mIs_star = 0;
                mImageZan.setImageResource(R.mipmap.image_zan);
                mZanImage.setImageResource(R.mipmap.news_zan);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * Success sets mIs_star to 1 and switches both like icons to their pressed images.
     */
    private void getContentStarAdd(String myuuid, String content_id) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentStarAdd(myuuid, content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtil.showToast(model.getMessage());
                mIs_star = 1;
                mImageZan.setImageResource(R.mipmap.image_zan_yes);
                mZanImage.setImageResource(R.mipmap.press_news_zan);
            }
            @Override
            public void onFail(Throwable e) {


            }
        });

    }
    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The video player handles back first. Otherwise back goes through the same
        // report-or-finish choice as the back icon, and super.onKeyDown runs only when finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK){//点击了返回键
            if (JZVideoPlayer.backPress()) {
                return true;
            }
            // Returning true stops the key from finishing the screen here, because closehandler
            // finishes it later when the report succeeds.
            if(mLast_time>0){
                closehandler(true);
                return true;
            }else{
                finish();
            }

            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops the countdown before reporting, so no further tick can change counttime or send a
     * second report. The argument goes straight to postcontentread.
     */
    private void closehandler(boolean isfinishdetail) {
        if (mTimehandler != null) {
            mTimehandler.removeCallbacks(mRunnable);
        }
        if (mRunnable != null) {
            mRunnable = null;
        }
        postcontentread(isfinishdetail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates the generated $$ViewBinder for this class and runs its bind,
        // which fills every view field and click listener from the activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Lets the video player handle back first; the activity closes only when the player does
        // not use it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every JZ player when the screen leaves the foreground, so the video
        // started in getContentDetail does not keep playing.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        if (mTimehandler != null) {
            // A null token removes every pending callback and message on the handler, so no
            // countdown tick touches views after destruction.
            mTimehandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    protected int bindLayout() {
        // This is the layout whose ids the ViewBinder looks up.
        return R.layout.activity_tou_tiao_public_detail;
    }

    @Override
    protected void doBusiness(Context mContext) {


    }

}
