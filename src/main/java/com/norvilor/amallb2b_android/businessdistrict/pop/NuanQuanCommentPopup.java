/*
 * Builds the header from the passed-in bean in onCreate, then requests the reply list and adds it
 * to mCommentdata, which the adapter reads directly. Each user action goes through its own request
 * helper. The post like flag mIs_star, the bean's comment like flag and their icons change only
 * inside success callbacks, so a failed request leaves the screen as it was. Posting a reply
 * clears the list and requests it again with the same mcomment_id. onCreate must run before any
 * click arrives, since the handlers use the views and ids it assigns.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanDetailCommentAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCommentBean;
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
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet showing one comment (mItem) above its replies, which are fetched by mcomment_id.
 * From here the user can reply to the comment, like the comment and like the post.
 */
public class NuanQuanCommentPopup extends BottomPopupView implements View.OnClickListener{

    private final Context mContext;
    private final String mcomment_id;
    private final BaseActivity mActivity;
    /**
     * Post like state: 0 means not liked, and any other value counts as liked for both the icon
     * and the zan_image click. It is set only after a like or unlike request succeeds.
     */
    private  int mIs_star;
    private TextView mPraise_text;
    RecyclerView recyclerView;
    private ImageView mZan_image;
    private CircleImageView mCircleImageView;
    private TextView mName;
    private ImageView mPraise_iamge;
    private TextView mContent;
    private TextView mTime_commentnum;
    /**
     * The same list instance is handed to the adapter in onCreate and is changed in place with
     * addAll and clear. Replacing it with a new list would cut the adapter off from later updates.
     */
    private List<NuanQuanCommentBean>  mCommentdata;
    private NuanQuanDetailCommentAdapter mNuanQuanDetailCommentAdapter;
    /**
     * This is the same object the caller passed in, so the comment like flag and count written
     * here after a successful request are visible to the caller too.
     */
    NuanQuanCommentBean mItem;
    private int mPost_id;
    private int mPid;
    private int mTopline_id;
    private int mContent_id;
    private ImageView mMessage_image;
    /**
     * Set to 1 after a collect request succeeds and to 0 after an uncollect succeeds.
     */
    private int mIs_collect;
    private int mId;

    /**
     * Only stores the arguments, because the views don't exist until onCreate. isStar is the
     * post's current like flag, and item must be non-null since onCreate reads it without a check.
     */
    public NuanQuanCommentPopup(@NonNull Context context, String comment_id, BaseActivity activity, int isStar, NuanQuanCommentBean item) {
        super(context);
        this.mContext=context;
        this.mcomment_id=comment_id;
        this.mActivity=activity;
        this.mIs_star=isStar;
        this.mItem=item;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.toutiaocomment_bottom_popup;
    }


    /**
     * Binds the views, wires the clicks, fills the header from mItem and then starts the reply
     * request. The adapter gets mCommentdata while it is still empty, and the request's success
     * fills it later.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView=findViewById(R.id.recyclerView);
        ImageView close=findViewById(R.id.close);
        TextView write_text=findViewById(R.id.write_text);
        ImageView emojy_image=findViewById(R.id.emojy_image);
        mMessage_image=findViewById(R.id.message_image);
        mMessage_image.setVisibility(View.GONE);
        mZan_image=findViewById(R.id.zan_image);
        ImageView trans_image=findViewById(R.id.trans_image);

        mCircleImageView=findViewById(R.id.circleImageView);
        mName=findViewById(R.id.name);
        mPraise_iamge=findViewById(R.id.praise_iamge);
        mPraise_text=findViewById(R.id.praise_text);
        mContent=findViewById(R.id.content);
        mTime_commentnum=findViewById(R.id.time_commentnum);
        // These buttons all go to onClick(View), which dispatches by view id. The comment like
        // icon gets its own listener further down.
        write_text.setOnClickListener(this);
        emojy_image.setOnClickListener(this);
        close.setOnClickListener(this);
        mMessage_image.setOnClickListener(this);
        mZan_image.setOnClickListener(this);
        trans_image.setOnClickListener(this);
        mCommentdata = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanQuanDetailCommentAdapter = new NuanQuanDetailCommentAdapter(mCommentdata);
        recyclerView.setAdapter(mNuanQuanDetailCommentAdapter);

        // Any nonzero isStar shows the pressed like icon.
        if(mIs_star==0){
            mZan_image.setImageResource(R.mipmap.news_zan);
        }else{
            mZan_image.setImageResource(R.mipmap.press_news_zan);
        }
        // mPost_id and mId are kept for replies, where they are sent as topline_id and pid.
        // mPost_id is also the post the like button likes.
        mPost_id = mItem.getPost_id();
        mPid = mItem.getPid();
        mId = mItem.getId();
        Glide.with(mContext).load(mItem.getAvatar()).into(mCircleImageView);
        if(mItem.getIs_comment_star()==0){
            mPraise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_n);
        }else{
            mPraise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_y);
        }
          // A zero count shows the fixed label instead of the digit 0. For example, star 3 shows
          // "3".
          if(mItem.getStar()==0){
              mPraise_text.setText("赞");
          }else{
              mPraise_text.setText(""+mItem.getStar());
          }
        mName.setText(mItem.getNickname());
        mContent.setText(mItem.getComment_content());
        // The count appears only when it is positive. For example, 2 replies gives "<time ago> ·
        // 2回复", while 0 gives only the time and the label.
        if(mItem.getComment_count()>0){
            mTime_commentnum.setText(TimeUtil.getTimeAgo(mItem.getCreated_at())+" · "+mItem.getComment_count()+"回复");

        }else {
            mTime_commentnum.setText(TimeUtil.getTimeAgo(mItem.getCreated_at())+" · "+"回复");
        }

        mPraise_iamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, so after a successful toggle the next tap sends
                // the updated value.
                getCommentStarAdd(SPUtils.getInstance().getString("uuid"),""+mItem.getId(),mItem.getIs_comment_star());
            }
        });
        // Started last, so the header is already filled while the replies load.
        getCircleCommentDetail(mcomment_id);

    }
    /**
     * Appends the server's replies to the shared list without clearing it first, so any reload
     * must clear beforehand, as getCommentComment does. onFail does nothing, which leaves the list
     * as it was.
     */
    private void getCircleCommentDetail(String comment_id) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCircleCommentDetail(comment_id), new SubscriberObserverProgress<List<NuanQuanCommentBean>>(mContext) {

            @Override
            public void onSuccess(List<NuanQuanCommentBean> nuanQuanCommentBeans) {

                mCommentdata.addAll(nuanQuanCommentBeans);
                mNuanQuanDetailCommentAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * The local flag flips only after the server succeeds: 0 becomes 1 and 1 becomes 0, and the
     * like count follows. Any other value leaves the flag, icon and count unchanged.
     */
    private void getCommentStarAdd(String uuid, String comment_id, int is_comment_star) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCircleCommentStars(uuid,comment_id), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel s) {
                ToastUtil.showToast(s.getMessage());
                if(is_comment_star==0){
                    mItem.setIs_comment_star(1);
                    mItem.setStar(mItem.getStar()+1);
                    mPraise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_y);
                }else if(is_comment_star==1){
                    mItem.setIs_comment_star(0);
                    mItem.setStar(mItem.getStar()-1);
                    mPraise_iamge.setImageResource(R.mipmap.image_guanzhu_praise_n);
                }
                // Recomputed for both directions. For example, a count of 1 that is unliked drops
                // to 0 and shows the label again.
                mPraise_text.setText(mItem.getStar()==0 ? "赞" : ""+mItem.getStar());

            }
            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    protected void onShow() {
        super.onShow();
    }

    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height. For example, a 2000 px window gives at most
        // 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public void onClick(View v) {
        // Read once per click; only the reply branch and the post like branch use it.
        String myuuid = SPUtils.getInstance().getString("uuid");

        switch (v.getId()){
            case R.id.close:
                dismiss();
                break;
            case R.id.write_text:
            case R.id.emojy_image:
                // The dialog is anchored to recyclerView and shows the given hint. Its send
                // callback runs inputText through EmoJiSystemTranslate.getString, then posts the
                // reply with the header's post id and comment id.
                final CommentDialog commentDialog = new CommentDialog(recyclerView, "优质评论将会被优先展示"
                        , new CommentDialog.SendListener() {
                    @Override
                    public void sendComment(String inputText) {
                        getCommentComment(myuuid,""+mPost_id,EmoJiSystemTranslate.getString(inputText),""+mId);
                    }

                });
                // Shown through mActivity's fragment manager under the tag "comment".
                commentDialog.show(mActivity.getSupportFragmentManager(), "comment");

                break;

            case R.id.zan_image:
                // mIs_star picks which helper runs, and so which state and icon are applied once
                // the request succeeds.
                if (mIs_star == 0) {
                    getContentStarAdd(myuuid,""+mPost_id);
                }else{
                    getContentStarDel(myuuid, mPost_id+"");
                }
                break;

            // trans_image closes the popup, the same as close.
            case R.id.trans_image:
                dismiss();
                break;



        }


    }

    /**
     * Posts a reply, and on success empties the list and requests it again. The adapter shows no
     * replies until the new response arrives, and the header's reply count text is not updated
     * here.
     */
    private void getCommentComment(String uuid, String topline_id, String comment_content, String pid) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCirclePostComment(uuid,topline_id,comment_content,pid), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel s) {
                ToastUtil.showToast(s.getMessage());

                // Clearing before the reload is needed because getCircleCommentDetail appends, so
                // skipping it would duplicate every earlier reply.
                mCommentdata.clear();
                mNuanQuanDetailCommentAdapter.notifyDataSetChanged();
                getCircleCommentDetail(mcomment_id);

            }
            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    /**
     * 帖子点赞 (circle/postStars)
     */
    private void getContentStarAdd(String uuid, String content_id) {
        // Uses mActivity as the progress subscriber's context, while the comment requests use
        // mContext.
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCirclePostStars(uuid, content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel s) {
                ToastUtil.showToast(s.getMessage());
                // Only a success marks the post liked, so the next zan_image tap takes the unlike
                // branch.
                mIs_star=1;
                mZan_image.setImageResource(R.mipmap.press_news_zan);
            }
            @Override
            public void onFail(Throwable e) {
            }
        });
    }


    /**
     * 帖子取消点赞: circle/postStars toggles, so this is the same request as the like
     */
    private void getContentStarDel(String uuid, String content_id) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCirclePostStars(uuid, content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel s) {
                ToastUtil.showToast(s.getMessage());
                mIs_star=0;
                mZan_image.setImageResource(R.mipmap.news_zan);
            }
            @Override
            public void onFail(Throwable e) {
            }
        });
    }
    /**
     * 内容收藏
     */
    private void getContentCollectAdd(String uuid, String topline_id, String pid,String content_id) {
        // On success, marks the item collected and shows the filled collect icon on
        // mMessage_image.
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentCollectAdd(uuid, topline_id,pid,content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel s) {
                ToastUtil.showToast(s.getMessage());
                mIs_collect=1;
                mMessage_image.setImageResource(R.mipmap.image_comment_star_y);
            }
            @Override
            public void onFail(Throwable e) {
            }
        });
    }


    /**
     * 内容取消收藏
     */
    private void getContentCollectDel(String uuid, String content_id) {
        // On success, clears the collected state and restores the plain collect icon on
        // mMessage_image.
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getContentCollectDel(uuid, content_id), new SubscriberObserverProgress<BaseModel>(mActivity) {
            @Override
            public void onSuccess(BaseModel s) {
                ToastUtil.showToast(s.getMessage());
                mIs_collect=0;
                mMessage_image.setImageResource(R.mipmap.image_comment_star);
            }
            @Override
            public void onFail(Throwable e) {
            }
        });
    }

}
