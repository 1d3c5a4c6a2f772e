/*
 * Bottom-sheet popup that shows one top-level comment with its replies and lets the user reply,
 * like that comment, and like or collect the content it belongs to. On creation it binds the
 * views, sets the like and collect icons from the flags passed in, wires the click listeners, and
 * requests the comment detail. The response fills the header from the top comment, stores its
 * topline and content ids for later requests, and appends the replies to the list backing the
 * adapter. Every write goes through a network call, and the flags, counts and icons change only in
 * that call's success callback, so they follow the last confirmed server state.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao.TouTiaoDetailCommentAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoCommentDetailBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoCommentPublicBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.CommentDialog;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiSystemTranslate;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoCommentPopup extends BottomPopupView implements View.OnClickListener {

    private final Context mContext;
    RecyclerView recyclerView;
    private ImageView mZan_image;
    private ImageView mPraise_iamge;
    /**
     * Reply rows shown by the adapter; filled only by addAll in the detail callback, so it must be
     * cleared before any reload or rows would repeat.
     */
    private List<TouTiaoCommentPublicBean> mCommentdata;
    private TextView mName;
    private TextView mPraise_text;
    private TextView mContent;
    private TextView mTime_commentnum;
    /**
     * Top comment from the latest detail response; it stays null until the first response arrives,
     * which is why the write-button reply returns early on null.
     */
    private TouTiaoCommentPublicBean mItem;
    private CircleImageView mCircleImageView;
    private TouTiaoDetailCommentAdapter mShangQuanDetailCommentAdapter;
    private final String mcomment_id;
    /**
     * Copied from the top comment on each detail response and sent with every reply and content
     * action; until then it holds the int default 0.
     */
    private int mTopline_id;
    private final BaseActivity mActivity;
    private String mUuid;
    private int mContent_id;
    /**
     * 0 means not liked and any other value means liked; the collect flag below uses the same
     * convention.
     */
    private int mIs_star;
    private ImageView mMessage_image;
    private int mIs_collect;
    private final String mAvatariamge;
    private final String mNicknametext;

    public TouTiaoCommentPopup(Context context, String comment_id, BaseActivity mActivity, int star, int collect, String avatar, String nickname) {
        super(context);
        mContext = context;
        mcomment_id = comment_id;
        this.mActivity = mActivity;
        mIs_star = star;
        mIs_collect = collect;
        mAvatariamge = avatar;
        mNicknametext = nickname;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Cached once for the detail request, while the click handlers read "uuid" from
        // preferences again at click time.
        mUuid = SPUtils.getInstance().getString("uuid");

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ImageView close = (ImageView) findViewById(R.id.close);
        TextView write_text = (TextView) findViewById(R.id.write_text);
        ImageView emojy_image = (ImageView) findViewById(R.id.emojy_image);
        mMessage_image = (ImageView) findViewById(R.id.message_image);
        mZan_image = (ImageView) findViewById(R.id.zan_image);
        ImageView trans_image = (ImageView) findViewById(R.id.trans_image);

        // Set from the constructor flags rather than from the detail response, so these icons are
        // right before any network reply.
        if (mIs_star == 0) {
            mZan_image.setImageResource(R.mipmap.news_zan);
        } else {
            mZan_image.setImageResource(R.mipmap.press_news_zan);
        }

        if (mIs_collect == 0) {
            mMessage_image.setImageResource(R.mipmap.image_comment_star);
        } else {
            mMessage_image.setImageResource(R.mipmap.image_comment_star_y);
        }

        write_text.setOnClickListener(this);
        emojy_image.setOnClickListener(this);
        close.setOnClickListener(this);
        mMessage_image.setOnClickListener(this);
        mZan_image.setOnClickListener(this);
        trans_image.setOnClickListener(this);

        mCircleImageView = (CircleImageView) findViewById(R.id.circleImageView);
        mName = (TextView) findViewById(R.id.name);
        mPraise_iamge = (ImageView) findViewById(R.id.praise_iamge);
        mPraise_text = (TextView) findViewById(R.id.praise_text);
        mContent = (TextView) findViewById(R.id.content);
        mTime_commentnum = (TextView) findViewById(R.id.time_commentnum);

        // List and adapter are built before the detail request below, so its success callback
        // always has a list to append into.
        mCommentdata = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mShangQuanDetailCommentAdapter = new TouTiaoDetailCommentAdapter(mCommentdata);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mShangQuanDetailCommentAdapter);

        // Only clicks on a row's time_commentnum child are handled; they open a reply dialog aimed
        // at that row.
        mShangQuanDetailCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.time_commentnum:
                        TouTiaoCommentPublicBean item = (TouTiaoCommentPublicBean) adapter.getItem(position);
                        CommentDialog topDialog = new CommentDialog(recyclerView, "优质评论将会被优先展示", new CommentDialog.SendListener() {
                            @Override
                            public void sendComment(String inputText) {
                                // Reads the tapped row's bean, captured at click time, so the
                                // quote still comes from that row even if the list is cleared
                                // later.
                                String comment_text = item.getComment_content();

                                //只引用被回复评论中第一个@之前的内容
                                if (comment_text.contains("@")) {
                                    // For "hi@Bob yo" split gives ["hi", "Bob yo"], so "hi" is
                                    // quoted; for "@x" the first element is ""; for "@" alone
                                    // split drops the trailing empties and returns an empty array,
                                    // hence the length check.
                                    String[] split = comment_text.split("@");
                                    comment_text = split.length > 0 ? split[0] : "";
                                }
                                String myuuid = SPUtils.getInstance().getString("uuid");
                                // The reply is still posted under mcomment_id, the top comment,
                                // not the tapped row's id; with input "ok", nickname "Ann" and
                                // quote "hi" the text becomes "ok  @Ann    hi".
                                getCommentComment(myuuid, mcomment_id, mTopline_id + "", mContent_id + "", EmoJiSystemTranslate.getString( inputText + "  @" + item.getNickname() + "    " + comment_text));
                            }
                        });
                        topDialog.show(mActivity.getSupportFragmentManager(), "comment");
                        break;

                }
            }
        });

        // Runs on every onCreate and fills both the header and the reply list.
        getCommentDetail(mcomment_id);

    }

    private void getCommentDetail(String mcomment_id) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCommentDetail(mcomment_id, mUuid), new SubscriberObserverProgress<TouTiaoCommentDetailBean>(mContext) {
            @Override
            public void onSuccess(TouTiaoCommentDetailBean bean) {
                // Replies for the list and the top comment for the header come from the same
                // response.
                List<TouTiaoCommentPublicBean> comment = bean.getComment();
                mItem = bean.getTop_comment();
                mTopline_id = mItem.getTopline_id();
                mContent_id = mItem.getContent_id();

                Glide.with(mContext).load(mItem.getAvatar()).into(mCircleImageView);

                if (mItem.getIs_star() == 0) {
                    mPraise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_n);
                } else {
                    mPraise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_y);
                }

                // A count of 0 shows the text label instead of the number; 3 shows "3".
                if (mItem.getStar() == 0) {
                    mPraise_text.setText("赞");
                } else {
                    mPraise_text.setText(mItem.getStar() + "");
                }

                mName.setText(mItem.getNickname());
                mContent.setText(mItem.getComment_content());
                // Any count that is not positive falls to the second branch and shows 0; for
                // example -2 gives "… · 0回复" while 5 gives "… · 5回复".
                if (mItem.getComment() > 0) {
                    mTime_commentnum.setText(TimeUtil.getTimeAgo(mItem.getTimes()) + " · " + mItem.getComment() + "回复");
                } else {
                    mTime_commentnum.setText(TimeUtil.getTimeAgo(mItem.getTimes()) + " · " + 0 + "回复");
                }

                // A fresh listener replaces the earlier one on every detail response; it reads
                // mItem when clicked, so it picks add or remove from the latest like state.
                mPraise_iamge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String myuuid = SPUtils.getInstance().getString("uuid");
                            if (mItem.getIs_star() == 0) {
                                //点赞评论
                                getCommentStarAdd(myuuid, mItem.getId() + "");
                            } else {
                                //取消点赞评论
                                getCommentStarDel(myuuid, mItem.getId() + "");
                            }
                    }

                    private void getCommentStarDel(String myuuid, String comment_id) {
                        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCommentStarDel(myuuid, comment_id), new SubscriberObserverProgress<BaseModel>(mContext) {
                            @Override
                            public void onSuccess(BaseModel model) {
                                ToastUtil.showToast(model.getMessage());
                                // The flag and the count are updated locally after the server
                                // confirms, with no refetch; a count of 1 drops to 0 and the label
                                // text comes back.
                                mItem.setIs_star(0);
                                mItem.setStar(mItem.getStar() - 1);
                                mPraise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_n);
                                mPraise_text.setText(mItem.getStar() == 0 ? "赞" : mItem.getStar() + "");
                                // Notifies the adapter after the header change; this has no effect
                                // on the header views, which sit outside the RecyclerView.
                                mShangQuanDetailCommentAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
                    }

                    private void getCommentStarAdd(String myuuid, String comment_id) {
                        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCommentStarAdd(myuuid, comment_id), new SubscriberObserverProgress<BaseModel>(mContext) {
                            @Override
                            public void onSuccess(BaseModel model) {
                                ToastUtil.showToast(model.getMessage());
                                // Mirror of the remove path: sets the flag to 1 and adds one, so 0
                                // likes becomes "1".
                                mItem.setIs_star(1);
                                mItem.setStar(mItem.getStar() + 1);
                                mPraise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_y);
                                mPraise_text.setText(mItem.getStar() == 0 ? "赞" : mItem.getStar() + "");
                                mShangQuanDetailCommentAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
                    }
                });

                // Appends only after the header is filled; a reply clears the list before calling
                // here again, so a reload does not add the rows twice.
                mCommentdata.addAll(comment);
                mShangQuanDetailCommentAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    //最大高度为Window的85%
    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height, for example 1700 px on a 2000 px window; the
        // float result is truncated by the int cast.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }


    @Override
    public void onClick(View view) {
        // Read once per click and captured by the dialog listener, so a reply sent later uses the
        // value present at the time of the click.
        String myuuid = SPUtils.getInstance().getString("uuid");
        switch (view.getId()) {
            // Both the text field and the emoji icon open the same reply dialog, which is aimed at
            // the top comment.
            case R.id.write_text:
            case R.id.emojy_image:
                CommentDialog topDialog = new CommentDialog(recyclerView, "优质评论将会被优先展示", new CommentDialog.SendListener() {
                    @Override
                    public void sendComment(String inputText) {
                        // A send before the detail has loaded is dropped, because the quote needs
                        // the top comment's nickname and text.
                        if (mItem == null) {
                            return;
                        }
                        getCommentComment(myuuid, mcomment_id, mTopline_id + "", mContent_id + "", EmoJiSystemTranslate.getString( inputText + "  @" + mItem.getNickname() + "    " + mItem.getComment_content()));
                    }
                });
                topDialog.show(mActivity.getSupportFragmentManager(), "comment");
                break;

            // The close icon and trans_image both just dismiss the sheet.
            case R.id.close:
                dismiss();
                break;
            case R.id.trans_image:
                dismiss();
                break;
            case R.id.zan_image:
                // The current flag decides whether the add or the remove endpoint is called; the
                // flag flips only when that call succeeds.
                if (mIs_star == 0) {
                    //点赞
                    getContentStarAdd(myuuid, "" + mContent_id);
                } else {
                    //取消点赞
                    getContentStarDel(myuuid, "" + mContent_id);
                }
                break;
            case R.id.message_image:
                if (mIs_collect == 0) {
                    // Collecting also sends the avatar and nickname given to the constructor,
                    // while removing sends only the user and content ids.
                    getContentCollectAdd(myuuid, "" + mContent_id, mAvatariamge, mNicknametext);
                } else {
                    getContentCollectDel(myuuid, "" + mContent_id);
                }
                break;
        }
    }

    /**
     * Both callers pass mcomment_id as comment_id, so after a successful post the same comment
     * thread is reloaded.
     */
    private void getCommentComment(String myuuid, String comment_id, String topline_id, String content_id, String comment_content) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCommentComment(myuuid, comment_id, topline_id, content_id, comment_content), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtil.showToast(model.getMessage());
                // Clearing and notifying first empties the list right away and keeps the addAll in
                // the detail callback from duplicating rows.
                mCommentdata.clear();
                mShangQuanDetailCommentAdapter.notifyDataSetChanged();
                getCommentDetail(comment_id);
            }

            // A failed post leaves the list and the dialog input unchanged, because this callback
            // is empty.
            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    private void getContentStarAdd(String myuuid, String content_id) {
        // Content actions build their progress subscriber from the activity, while comment actions
        // use the popup's context.
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentStarAdd(myuuid, content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtil.showToast(model.getMessage());
                // The flag must flip here so that the next tap on the like icon calls the remove
                // endpoint.
                mIs_star = 1;
                mZan_image.setImageResource(R.mipmap.press_news_zan);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    private void getContentStarDel(String myuuid, String content_id) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentStarDel(myuuid, content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtil.showToast(model.getMessage());
                // Resets the flag to 0 so that the next tap likes the content again.
                mIs_star = 0;
                mZan_image.setImageResource(R.mipmap.news_zan);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    private void getContentCollectAdd(String myuuid, String content_id, String avatar, String nickname) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentCollectAdd(myuuid, content_id, avatar, nickname), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtil.showToast(model.getMessage());
                // Sets collect to 1 so that the next tap on message_image calls the remove
                // endpoint.
                mIs_collect = 1;
                mMessage_image.setImageResource(R.mipmap.image_comment_star_y);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    private void getContentCollectDel(String myuuid, String content_id) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentCollectDel(myuuid, content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtil.showToast(model.getMessage());
                // Back to 0, so the next tap collects the content again.
                mIs_collect = 0;
                mMessage_image.setImageResource(R.mipmap.image_comment_star);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every id that onCreate looks up.
        return R.layout.toutiaocomment_bottom_popup;
    }

    /**
     * Empty override, so nothing here resets the list, the flags or the pending requests when the
     * sheet closes.
     */
    @Override
    protected void onDismiss() {
    }
}
