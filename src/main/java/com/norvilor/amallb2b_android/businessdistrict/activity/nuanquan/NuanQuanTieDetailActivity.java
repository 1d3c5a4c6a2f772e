/*
 * Shows one circle post: the post id comes from the launching intent, and a single detail response
 * fills the header, the HTML body in a WebView, the cover images, the comments, the counters and
 * the follow and like state. The same fetch runs on first load, on pull-to-refresh and after a
 * comment is posted, each time refilling the comment list in place and notifying its adapter. When
 * the response carries a positive last_time, a Handler ticks once a second, counting counttime up
 * and mLast_time down on a circular progress view. Reaching zero, or leaving early through the
 * back icon or back key, reports counttime to the server; an early leave finishes the activity
 * only once that report succeeds. Clicks from bound views all land in onViewClicked, which sends
 * users without a stored token to the login screen before they follow, like, comment or open the
 * circle.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanDetailCommentAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanDetailImageAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCirclePostDetailBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCommentBean;
import com.norvilor.amallb2b_android.businessdistrict.pop.NuanQuanCommentPopup;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 暖圈帖子详情
 */
public class NuanQuanTieDetailActivity extends BaseActivity {

    MyWebView mWebView;
    ImageView mBack;
    TextView mTitle;
    TextView mOption;

    /**
     * Intent extra key that callers use to pass the post id; its value is the text post_id.
     */
    public static String post_id = "post_id";
    /**
     * Id of the post shown, as a String; it is sent unchanged in every request and in the share
     * link.
     */
    private String mPost_id;
    TextView mTopTitle;
    CircleImageView mAvatar;
    TextView mNickname;
    TextView mTimes;
    ImageView mGuanzhuIamge;
    TextView mRead;
    ImageView mImageZan;
    ImageView mImageShare;
    RecyclerView mCommentrecyclerView;

    /**
     * Backing list owned by the comment adapter; it is cleared and refilled rather than replaced,
     * so the adapter keeps seeing the same list object.
     */
    private List<NuanQuanCommentBean> mData;

    private NuanQuanDetailCommentAdapter mNuanQuanDetailCommentAdapter;

    /**
     * Current user's uuid, read once in initView and used as the user in every request this screen
     * sends.
     */
    private String mMyuuid;

    private int mIs_attention; //是否关注
    /**
     * Poster's user id, kept for the follow and unfollow requests.
     */
    private int mTie_user_id;

    NestedScrollView mTopScroller;

    private int mIs_star;//是否点赞

    SmartRefreshLayout mSmartRefreshLayout;
    TextView mWriteText;
    ImageView mEmojyImage;
    ImageView mMessageImage;
    ImageView mZanImage;
    ImageView mTransImage;
    LinearLayout mCommentsLinear;
    LinearLayout mContainLinear;

    /**
     * Null until the first detail load succeeds; sharing does nothing while it is null.
     */
    private NuanQuanCirclePostDetailBean.ShareBean mShare;
    TextView mCounttime;
    CircularProgressView mCircularProgressView;
    RelativeLayout mTime_relativeLayout;
    /**
     * Seconds left on the reading countdown. It is set from each detail response, decremented per
     * tick, and the back handlers use it to decide whether a read report is still due.
     */
    private int mLast_time = 0;
    /**
     * Seconds counted so far; this is the value sent in the read report. It is never reset, so
     * after a refresh that restarts the countdown it keeps adding to the earlier total.
     */
    private int counttime = 0;
    private Handler mTimehandler;
    /**
     * Kept in a field so the pending tick can be removed by reference before a new countdown
     * starts or when leaving.
     */
    private Runnable mRunnable;

    /**
     * Backing list owned by the image adapter, refilled in place like mData.
     */
    private List<NuanQuanCirclePostDetailBean.PostCoversBean> mImageData;
    RecyclerView mImageRecyclerView;
    private NuanQuanDetailImageAdapter mNuanQuanDetailImageAdapter;
    TextView mCircleName;
    TextView mUserCount;
    LinearLayout mGotonuanqunaLl;
    /**
     * Circle id from the last detail response; it stays 0 until a load succeeds.
     */
    private int mCircle_id;
    TextView mComment;
    TextView mStar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Null if the intent lacks the extra; the requests then carry a null post id.
        mPost_id = getIntent().getStringExtra(post_id);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mMyuuid = SPUtils.getInstance().getString("uuid");
        mTitle.setText("帖子详情");
        // INVISIBLE rather than GONE, so the icon keeps its space in the row.
        mMessageImage.setVisibility(View.INVISIBLE);
        WebviewInitUtil.init(mWebView);

        //初始化帖子评论
        mData = new ArrayList<>();
        mCommentrecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanQuanDetailCommentAdapter = new NuanQuanDetailCommentAdapter(mData);
        mCommentrecyclerView.setAdapter(mNuanQuanDetailCommentAdapter);
        // Only child views registered by the adapter trigger this; only time_commentnum is
        // handled, and other ids are ignored.
        mNuanQuanDetailCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NuanQuanCommentBean nuanQuanCommentBean = (NuanQuanCommentBean) adapter.getItem(position);
                final int commment_id = nuanQuanCommentBean.getId();

                switch (view.getId()) {
                    case R.id.time_commentnum:
                        // moveUpToKeyboard(false) keeps the popup from shifting when the keyboard
                        // opens. The comment id goes in as a String; the post's like state is
                        // passed as it stands at the moment of the click.
                        new XPopup.Builder(mContext)
                                .moveUpToKeyboard(false)
                                .asCustom(new NuanQuanCommentPopup(mContext, commment_id + "", mActivity, mIs_star, nuanQuanCommentBean))
                                .show();
                        break;
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No paging: load-more just ends its spinner at once.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // onSuccess replaces the comments in mData once the reload answers.
                getCirclePostDetail(mPost_id, false);
                // Runs right after the request is issued, so the spinner stops before the new data
                // arrives.
                refreshLayout.finishRefresh();
            }
        });

        //初始化帖子图片
        mImageData = new ArrayList<>();
        mImageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanQuanDetailImageAdapter = new NuanQuanDetailImageAdapter(mImageData);
        mImageRecyclerView.setAdapter(mNuanQuanDetailImageAdapter);
    }

    @Override
    protected void getDataNet() {
        // First load, without scrolling.
        getCirclePostDetail(mPost_id, false);
    }

    /**
     * Loads the post and fills the whole page. The comments in mData are replaced by the
     * response's. Passing true for isstaetscrool scrolls to the bottom afterwards, which is used
     * after posting a comment.
     */
    private void getCirclePostDetail(String mPost_id, final boolean isstaetscrool) {
        // Logged on every load; a null uuid is logged as is.
        LogUtils.e("uuid", mMyuuid);
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCirclePostDetail(mMyuuid, mPost_id)
                , new SubscriberObserverProgress<NuanQuanCirclePostDetailBean>(mContext) {
                    @Override
                    public void onSuccess(NuanQuanCirclePostDetailBean model) {
                        // getPost_comment must return a list, empty when there are no comments,
                        // since it is passed straight to addAll.
                        List<NuanQuanCommentBean> post_comment = model.getPost_comment();
                        mData.clear();
                        mData.addAll(post_comment);
                        mNuanQuanDetailCommentAdapter.notifyDataSetChanged();

                        mCircle_id = model.getCircle_id();
                        mCircleName.setText(model.getCircle_name());
                        // Shown as the count followed by a fixed suffix, e.g. 12 gives 12人已加入圈子.
                        mUserCount.setText(model.getUser_count() + "人已加入圈子");
                        mComment.setText("评论 " + model.getComment());
                        mStar.setText("点赞 " + model.getStar());

                        mTie_user_id = model.getUser_id();
                        String content = model.getPost_desc();
                        // Shrinks empty paragraphs to 1px text, margin and line height so blank
                        // lines in the HTML body take almost no height. post_desc must not be
                        // null, since replace is called on it directly.
                        content = content.replace("<p><br/></p>", "<p style=\"font-size:1px;margin-top:1px;line-height:1px;\"><br/></p>");
                        // Loads the HTML with no base URL, so the body must use absolute links and
                        // image addresses.
                        mWebView.loadDataWithBaseURL(null, content, "text/html",
                                "utf-8", null);

                        // A count of 0 hides the line instead of showing "0阅读+". A nonzero
                        // count shows it again.
                        if (model.getRead() == 0) {
                            mRead.setVisibility(View.GONE);
                        } else {
                            mRead.setVisibility(View.VISIBLE);
                            mRead.setText(model.getRead() + "阅读+");
                        }

                        mTopTitle.setText(model.getPost_title());
                        GlideUtils.loadingGoodsImages(mContext, model.getAvatar(), mAvatar);
                        mNickname.setText(model.getNickname());
                        mTimes.setText(TimeUtil.getTimeAgo(model.getCreated_at()));

                        // Any value other than 1 counts as not followed.
                        mIs_attention = model.getIs_attention();
                        if (mIs_attention == 1) {
                            mGuanzhuIamge.setImageResource(R.mipmap.image_guanzhu_detail_y);
                        } else {
                            mGuanzhuIamge.setImageResource(R.mipmap.image_guanzhu_no);
                        }

                        // 0 means not liked; any other value shows both like icons in their liked
                        // state.
                        mIs_star = model.getIs_star();
                        if (mIs_star == 0) {
                            mImageZan.setImageResource(R.mipmap.image_zan);
                            mZanImage.setImageResource(R.mipmap.news_zan);
                        } else {
                            mImageZan.setImageResource(R.mipmap.image_zan_yes);
                            mZanImage.setImageResource(R.mipmap.press_news_zan);
                        }

                        // Covers are replaced only when the response has at least one; a null or
                        // empty list leaves the earlier images showing.
                        if (model.getPost_covers() != null && model.getPost_covers().size() > 0) {
                            List<NuanQuanCirclePostDetailBean.PostCoversBean> post_covers = model.getPost_covers();
                            mImageData.clear();
                            mImageData.addAll(post_covers);
                            mNuanQuanDetailImageAdapter.notifyDataSetChanged();
                        }


                        mShare = model.getShare();

                        mLast_time = model.getLast_time();
                        LogUtils.e("gu", "mLast_time=" + mLast_time);
                        // A zero or negative value hides the countdown row and starts no timer.
                        if (mLast_time > 0) {
                            mCircularProgressView.setMaxProgress(mLast_time);
                            mTime_relativeLayout.setVisibility(View.VISIBLE);
                            // Removes any countdown left from an earlier load before the reference
                            // is overwritten, so a refresh never leaves two runnables ticking.
                            if (mTimehandler != null) {
                                mTimehandler.removeCallbacks(mRunnable);
                            }
                            mTimehandler = new Handler();
                            mRunnable = new Runnable() {
                                public void run() {
                                    LogUtils.e("gu", "counttime=" + counttime);
                                    // Trace with last_time 3: ticks one to three leave counttime
                                    // at 1, 2, 3 and show 2s, 1s, 0s; the fourth tick finds 0 and
                                    // takes the else branch, which reports 3 seconds.
                                    if (mLast_time > 0) {
                                        counttime++;
                                        mLast_time--;
                                        mCircularProgressView.setProgress(mLast_time);
                                        mCounttime.setText(mLast_time + "s");
                                        mTimehandler.postDelayed(this, 1000);
                                    } else {
                                        //做结束的相关逻辑
                                        mTime_relativeLayout.setVisibility(View.GONE);
                                        // By the time this branch runs mLast_time is 0, so
                                        // closehandler only stops the handler here and the
                                        // read report is sent directly.
                                        closehandler(false);
                                        postcontentread(false);
                                    }
                                }
                            };
                            // The first tick fires one second after the load; each later tick
                            // schedules the next.
                            mTimehandler.postDelayed(mRunnable, 1000);
                        } else {
                            mTime_relativeLayout.setVisibility(View.GONE);
                        }
                        // Set only by the reload after a comment is sent.
                        if (isstaetscrool) {
                            mTopScroller.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_tie_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 绑定 butterKnife
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Single click entry for every view wired by the binder, dispatched by view id.
     */
    public void onViewClicked(View view) {
        // Read on each click, so logging in on another screen takes effect here without a reload.
        // An empty token means not logged in.
        String token = SPUtils.getInstance().getString("token");
        switch (view.getId()) {
            case R.id.back:
                // Same rule as the back key in onKeyDown.
                if (mLast_time > 0) {
                    closehandler(true);
                } else {
                    finish();
                }
                break;
            case R.id.write_text:
            case R.id.emojy_image:

                if (token.isEmpty()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    ToastUtil.showToast("您还未登录");

                } else {
                    showCommentDialog(mMyuuid, mPost_id);
                }
                break;
            case R.id.gotonuanquna_ll:

                if (token.isEmpty()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    ToastUtil.showToast("您还未登录");

                } else {
                    // Opens the circle detail, passing the circle id as a String under that
                    // activity's own key.
                    Intent gotodetail = new Intent(mContext, NuanQuanDetailActivity.class);
                    gotodetail.putExtra(NuanQuanDetailActivity.circle_id, mCircle_id + "");
                    mContext.startActivity(gotodetail);
                }
                break;
            case R.id.guanzhu_iamge:

                if (token.isEmpty()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    ToastUtil.showToast("您还未登录");

                } else {
                    // Following and unfollowing are separate endpoints, each given a one-item list
                    // holding the poster's id; the local state and icon change only on success.
                    if (mIs_attention == 1) {
                        String myuuid = SPUtils.getInstance().getString("uuid");
                        List<String> user_ids = new ArrayList<>();
                        user_ids.add(mTie_user_id + "");
                        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getAttentionDel(myuuid,user_ids)
                                , new SubscriberObserverProgress<BaseModel>(mContext) {
                                    @Override
                                    public void onSuccess(BaseModel model) {
                                        ToastUtil.showToast(model.getMessage());
                                        mIs_attention = 0;
                                        mGuanzhuIamge.setImageResource(R.mipmap.image_guanzhu_no);

                                    }

                                    @Override
                                    public void onFail(Throwable e) {

                                    }
                                });
                    } else {
                        String myuuid = SPUtils.getInstance().getString("uuid");
                        List<String> user_ids = new ArrayList<>();
                        user_ids.add(mTie_user_id + "");
                        // On success mirrors the unfollow branch with the opposite state.
                        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getAttentionAdd(myuuid,user_ids)
                                , new SubscriberObserverProgress<BaseModel>(mContext) {
                                    @Override
                                    public void onSuccess(BaseModel model) {
                                        ToastUtil.showToast(model.getMessage());
                                        mIs_attention = 1;
                                        mGuanzhuIamge.setImageResource(R.mipmap.image_guanzhu_detail_y);


                                    }

                                    @Override
                                    public void onFail(Throwable e) {

                                    }
                                });
                    }
                }
                break;
            case R.id.zan_image:
            case R.id.image_zan:

                if (token.isEmpty()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    ToastUtil.showToast("您还未登录");

                } else {
                    // Both branches make the same call; the passed value only decides how
                    // getCirclePostStars flips the local state once the call succeeds.
                    if (mIs_star == 0) {
                        getCirclePostStars(mMyuuid, mPost_id, mIs_star);
                    } else {
                        getCirclePostStars(mMyuuid, mPost_id, mIs_star);
                    }
                }
                break;
            case R.id.trans_image:
            case R.id.image_share:
                // Both share icons use the same handler.
                getcircleShare();
                break;
            default:
                break;
        }

    }

    /**
     * Opens the share sheet built from the share data of the last detail load. The link is the
     * share base URL followed by the post id and the current user's uuid as query values.
     */
    private void getcircleShare() {
        if (mShare == null) {
            return;
        }
        new SharedUtils.Builder()
                .setActivity(mActivity)
                .setOther(true)
                .setLinked(ApiUrlBase.share_nuanquantie_web + "post_id=" + mPost_id + "&user_id=" + mMyuuid)
                .setDesc(mShare.getDesc())
                .setTitle(mShare.getTitle())
                .setImageurl(mShare.getImage())
                .build();
    }

    /**
     * Shows a comment input anchored to mTopScroller and, on send, posts the text as a comment on
     * the post and then reloads the page scrolled to the bottom.
     */
    private void showCommentDialog(String mMyuuid, String mPost_id) {

        // 显示自定义评论框
        CommentDialog commentDialog = new CommentDialog(mTopScroller, "优质评论将会被优先展示", new CommentDialog.SendListener() {
            @Override
            public void sendComment(String inputText) {
                // The parameters shadow the fields of the same names, and these locals copy them.
                String myuuid = mMyuuid;
                String post_id = mPost_id;//评论的帖子 id

                // The input text is passed through EmoJiSystemTranslate.getString before it is
                // sent.
                ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCirclePostComment(myuuid,
                        post_id,
                        EmoJiSystemTranslate.getString(inputText),
                        "0")
                        , new SubscriberObserverProgress<BaseModel>(mActivity) {
                            @Override
                            public void onSuccess(BaseModel model) {
                                ToastUtil.showToast(model.getMessage());
                                // The reload replaces the comments, then scrolls to the bottom
                                // of the page.
                                getCirclePostDetail(mPost_id,true);

                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });

            }
        });
        // Registered under the tag comment with this activity's fragment manager.
        commentDialog.show(getSupportFragmentManager(), "comment");

    }


    /**
     * Sends the same request to like and to unlike. The mIs_star parameter is the state at click
     * time and decides which way the local state flips on success; the field of the same name is
     * reached through NuanQuanTieDetailActivity.this.
     */
    private void getCirclePostStars(String myuuid, String mPost_id, final int mIs_star) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCirclePostStars(myuuid,
                mPost_id)
                , new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        ToastUtil.showToast(model.getMessage());
                        // A value other than 0 or 1 leaves the state and icons unchanged.
                        if (mIs_star == 0) {
                            //点赞成功

                            NuanQuanTieDetailActivity.this.mIs_star = 1;
                            mImageZan.setImageResource(R.mipmap.image_zan_yes);
                            mZanImage.setImageResource(R.mipmap.press_news_zan);

                        } else if (mIs_star == 1) {
                            //取消点赞
                            NuanQuanTieDetailActivity.this.mIs_star = 0;
                            mImageZan.setImageResource(R.mipmap.image_zan);
                            mZanImage.setImageResource(R.mipmap.news_zan);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Stops the countdown and, only while seconds remain, sends the read report; with isfinish
     * true the activity closes once that report succeeds. When no seconds remain nothing is sent
     * and the activity stays open.
     */
    private void closehandler(final boolean isfinish) {
        if (mTimehandler != null) {
            mTimehandler.removeCallbacks(mRunnable);//手动结束
        }
        // Dropping the reference means a later removeCallbacks(mRunnable) removes nothing, so the
        // countdown must be stopped by the line above.
        if (mRunnable != null) {
            mRunnable = null;
        }
        //一旦关闭当前界面则执行该方法
        if (mLast_time > 0) {
            // On a failed report onFail does nothing, so the activity stays open even when
            // isfinish is true.
            postcontentread(isfinish);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here rather than in onBackPressed, and it follows the same rule
        // as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截返回键自定义处理
            if (mLast_time > 0) {
                closehandler(true);
            } else {
                finish();
            }
            // Consumes the event in both branches, so the default back handling never runs for
            // this key.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears every pending post on this handler so no tick touches views after the activity is
        // gone.
        if (mTimehandler != null) {
            mTimehandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Reports the post id, the user and counttime seconds to the read endpoint; finish is called
     * only on success and only when isfinish is true.
     */
    private void postcontentread(final boolean isfinish) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().postcirclereadPostIntegral(mPost_id, mMyuuid, counttime)
                , new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // With isfinish false, as when the countdown runs out, the page stays open
                        // after the report.
                        if (isfinish) {
                            finish();
                        }


                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }
}
