/*
 * Shows one top-line comment together with its replies, and lets a logged-in user reply to it,
 * like it or delete replies. initData reads the comment id and initial comment from the launching
 * bundle. getDataNet then calls getDatas, which fetches the comment and reply list, stores them in
 * dataBean and commentBean, fills the header through initDatas and builds a fresh
 * TopLineDetailsAdapter. User actions from the header (onViewClicked) and from adapter rows (the
 * UserClickListener callbacks) first check the saved token, then send a request with an
 * AES-encrypted JSON body. After an exact 200 status they reload through getDatas, so the screen
 * is rebuilt from the server.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.topline;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.CommentDialog;
import com.norvilor.amallb2b_android.warmcircle.adapter.atopline.TopLineDetailsAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.CommentsBean;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.CommentsDetailsBean;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiSystemTranslate;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiUtils;
import com.norvilor.amallb2b_android.warmcircle.view.LikeView;

import java.util.HashMap;
import java.util.List;

/**
 * Implementing UserClickListener lets each reply row in the adapter call back into
 * replyUserListener, clickZanUserListener and deleteTopLineListener. getDatas registers this
 * activity with every new adapter it builds.
 */
public class TopLineCommentsActivity  extends BaseActivity implements TopLineDetailsAdapter.UserClickListener {
    @Bind(R.id.bbm_toolbar)
    BBMToolBar bbmToolbar;
    @Bind(R.id.commit_head_image)
    ImageView commitHeadImage;
    @Bind(R.id.comments_name_text)
    TextView commentsNameText;
    @Bind(R.id.delete_comments_image)
    ImageView deleteCommentsImage;
    @Bind(R.id.commit_text)
    TextView commitText;
    @Bind(R.id.look_reply_text)
    TextView lookReplyText;
    @Bind(R.id.update_time_text)
    TextView updateTimeText;
    @Bind(R.id.like_news_commit)
    TextView likeNewsCommit;
    @Bind(R.id.send_news_commit)
    TextView sendNewsCommit;
    @Bind(R.id.commit_all_relative)
    RelativeLayout commitAllRelative;
    @Bind(R.id.comments_list)
    ListView commentsList;
    @Bind(R.id.container_linear)
    LinearLayout containerLinear;
    @Bind(R.id.comment_content_linear)
    LinearLayout commentContentLinear;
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
    @Bind(R.id.scroll_container)
    ScrollView scrollContainer;
    /**
     * Created on the first like animation and reused for every later one.
     */
    private LikeView likeView;
    /**
     * Starts as the object passed under "replyUserInfo". Each successful load replaces it with the
     * server's pcomments, which then drives the header and the liked test in onViewClicked.
     */
    private CommentsBean.DataBean dataBean;
    /**
     * Comes from the bundle key "newsId". It is the id sent for the details request, for replies
     * written from the bottom bar and for likes on the main comment.
     */
    private String commentsId;
    /**
     * Reply list from the last successful load, and null until the first one. initDatas and
     * deleteTopLine call size() on it, so both need a load to have finished.
     */
    private List<CommentsBean.DataBean> commentBean;
    /**
     * Read again from SPUtils before almost every request and check, so a login done in
     * LoginActivity is picked up without restarting this screen.
     */
    private String token;
    /**
     * False until the first successful load scrolls to the top. It is then set to true, so reloads
     * after a reply, like or delete keep the user's scroll position.
     */
    private boolean isFirstLoading;

    @Override
    protected int bindLayout() {
        return R.layout.activity_top_line_comments;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }
    @Override
    protected void initData(Bundle bundle){

        // The bundle must carry these keys. getString returns null for a missing "newsId", and
        // that null would then be sent as the id.
        commentsId = bundle.getString("newsId");
        dataBean = (CommentsBean.DataBean) bundle.getSerializable("replyUserInfo");
    }
    //初始化控件
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        token = SPUtils.getInstance().getString("token");

        // These three bottom-bar icons are hidden on this screen. Because they are GONE, their
        // bound click handlers cannot fire.
        messageImage.setVisibility(View.GONE);
        zanImage.setVisibility(View.GONE);
        transImage.setVisibility(View.GONE);
        bbmToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initDatas() {
        // Title is the reply count followed by a suffix, e.g. 3 replies gives "3条回复". Called only
        // after a load has set commentBean.
        bbmToolbar.setTitle(commentBean.size() + "条回复");
        GlideUtils.loadingGoodsImages(mContext, dataBean.getC_logo(), commitHeadImage);
        //表情
        String emoji = EmoJiSystemTranslate.getEmoji(mContext, dataBean.getContent());
        commitText.setText(EmoJiUtils.parseEmoJi(0, mContext, emoji));
        updateTimeText.setText(dataBean.getTimes());
        //点赞数量
        String zan_num = dataBean.getZan_num();
        // A count of "0" shows the label "赞" instead of a number, while "12" shows 12. A null
        // zan_num would throw here.
        likeNewsCommit.setText(zan_num.equals("0") ? "赞" : zan_num);
        //查看回复按钮可见或不可见
        int num = dataBean.getNum();
        lookReplyText.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        lookReplyText.setVisibility(View.GONE);
        commentsNameText.setText(dataBean.getC_name());
        //点赞小手状态
        //0 未点赞 1 点赞
        if (dataBean.getIs_zan() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.press_zam_small);
            // setCompoundDrawables draws nothing unless the drawable has bounds. The bounds are
            // set to the drawable's minimum size, which shows the image at its natural size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeNewsCommit.setCompoundDrawables(drawable, null, null, null);
            zanImage.setImageResource(R.mipmap.press_news_zan);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_small);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeNewsCommit.setCompoundDrawables(drawable, null, null, null);
            zanImage.setImageResource(R.mipmap.news_zan);
        }
        // Delete and send controls stay hidden for the main comment on this screen. Deletion is
        // offered only through the reply rows.
        deleteCommentsImage.setVisibility(View.GONE);
        sendNewsCommit.setVisibility(View.INVISIBLE);
    }



    @Override
    protected void getDataNet() {

        // Called by the base class to start the first load; the same method is reused for every
        // reload.
        getDatas();
    }

    public void getDatas() {
        // Request body example: {"id":"42"} is serialized with fastjson, AES-encrypted and sent as
        // "key" beside the plain "token".
        HashMap<String, String> map = new HashMap<>();
        map.put("id", commentsId);
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", data);
        getNetData(mBBMApiStores.getTopNewsCommentsDetails(params), new ApiCallback<CommentsDetailsBean>(mActivity) {
            @Override
            public void onSuccess(CommentsDetailsBean response) {

                // Any status from 200 to 399 counts as success, while e.g. 404 only shows the
                // server's message as a toast.
                if (response.getStatus_code() >= 200 && response.getStatus_code() < 400) {
                    dataBean = response.getData().getPcomments();
                    commentBean = response.getData().getComments();
                    // initDatas must run after both fields above are set, because it reads
                    // commentBean.size() and dataBean. A new adapter replaces the old one on every
                    // load.
                    initDatas();
                    TopLineDetailsAdapter topLineDetailsAdapter = new TopLineDetailsAdapter(mActivity, commentBean,commentsId);
                    commentsList.setAdapter(topLineDetailsAdapter);
                    topLineDetailsAdapter.setUserClickListener(TopLineCommentsActivity.this);
                    if (!isFirstLoading) {
                        scrollContainer.smoothScrollTo(0, 0);
                        isFirstLoading = true;
                    }
                } else {
                    showtoast(response.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns and goes through the generated
        // TopLineCommentsActivity$$ViewBinder, which fills the @Bind fields and attaches the click
        // listeners.
        ButterKnife.bind(this);
    }

    @Override
    public void replyUserListener(String userId,String userName) {
        // The id passed from the row becomes the target of the reply, so the new comment answers
        // that reply rather than the main comment.
        if (getToken()) {
            showCommentDialog(userId);
        }
    }

    @Override
    public void clickZanUserListener(String id, boolean isZan, View view) {
        // The icon and animation change before the request is sent. setZan's failure path restores
        // the view from the last load, and a 200 triggers a reload.
        if (getToken()) {
            //动画
            showAddZan(view, isZan);
            //点赞取消点赞
            setZan(id);
        }
    }

    @Override
    public void deleteTopLineListener(String id) {

        // Deletion asks for confirmation first; deleteTopLine is reached only from the dialog's
        // positive button.
        if (getToken()) {
            //删除评论的提示框
            setDeleteDialog(id);
        }
    }

    /**
     * The animation and the pressed icon are shown only when the item is not yet liked. Un-liking
     * changes nothing here, and the view is updated by the reload after setZan returns 200, or set
     * back to the last load when setZan fails.
     * Any view that is not an ImageView is treated as a TextView.
     */
    public void showAddZan(View view, boolean isZan) {
        //未点赞
        if (!isZan) {
            // Reusing one LikeView avoids building a new animation view on every tap.
            if (likeView == null) {
                likeView = new LikeView(mActivity);
            }
            likeView.show(view);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.mipmap.press_news_zan);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.press_zam_small);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    private void showCommentDialog(final String newsId) {
        // scrollContainer and the hint text go to CommentDialog. Text the user sends is passed
        // through EmoJiSystemTranslate.getString before upload, so getEmoji in initDatas can turn
        // it back for display.
        CommentDialog c = new CommentDialog(scrollContainer, "优质评论将会被优先展示", new CommentDialog.SendListener() {
            @Override
            public void sendComment(String inputText) {
                sendComments(EmoJiSystemTranslate.getString(inputText), newsId);
            }
        });
        // The dialog is shown through the support fragment manager under the tag "comment".
        c.show(getSupportFragmentManager(), "comment");
    }

    public void sendComments(String con, String id) {

        HashMap<String, String> map = new HashMap<>();
        // Body example: {"id":"42","type":"1","con":"hello"}. id is the comment or reply being
        // answered.
        map.put("id", id);
        map.put("type", "1");
        map.put("con", con);
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", data);
        getNetData(mBBMApiStores.setSendComments(params), new ApiCallback<PublicBean>(mActivity, false) {

            @Override
            public void onSuccess(PublicBean publicBean) {
                int statusCode = publicBean.getStatus_code();
                // Only an exact 200 reloads the page. A status such as 201 or 302 falls inside the
                // success range but neither reloads nor shows a toast.
                if (statusCode >= 200 && statusCode < 400) {
                    if (publicBean.getStatus_code() == 200) {
                        getDatas();
                    }
                } else {
                    showtoast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });

    }

    /**
     * The request carries only the id and type "1", with no liked or unliked flag. The same call
     * serves both the main comment and reply rows.
     */
    public void setZan(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "1");
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", data);
        getNetData(mBBMApiStores.setZan(params), new ApiCallback<PublicBean>(mActivity, false) {

            @Override
            public void onSuccess(PublicBean publicBean) {
                int statusCode = publicBean.getStatus_code();
                if (statusCode >= 200 && statusCode < 400) {
                    // A reload after 200 refreshes the count and icons from the server, replacing
                    // the state that showAddZan set before the request.
                    if (publicBean.getStatus_code() == 200) {
                        getDatas();
                    }
                } else {
                    showtoast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // The liked icon was set before the request; it goes back to the last load.
                if (commentBean != null) {
                    initDatas();
                    ((BaseAdapter) commentsList.getAdapter()).notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Removes the reply with this id, using the same body shape as setZan: id plus type "1".
     */
    public void deleteTopLine(final String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "1");
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> params = new HashMap<>();
        token= SPUtils.getInstance().getString("token");
        params.put("token",token);
        params.put("key", data);
        getNetData(mBBMApiStores.deleteTopLine(params), new ApiCallback<PublicBean>(mActivity, false) {

            @Override
            public void onSuccess(PublicBean publicBean) {
                int statusCode = publicBean.getStatus_code();
                if (statusCode >= 200 && statusCode < 400) {
                    //大于一条回复
                    if (  commentBean.size()>1){
                        getDatas();
                    }else {
                        finish();
                    }

                } else {
                    showtoast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });

    }

    /**
     * This annotation names the same five ids that the generated binder wires with debounced
     * listeners.
     */
    @OnClick({R.id.trans_image,R.id.like_news_commit, R.id.write_text, R.id.zan_image, R.id.emojy_image})
    public void onViewClicked(View view) {
        token = SPUtils.getInstance().getString("token");
        // Clicks on trans_image skip the login check. Every other listed view sends a user with no
        // saved token to login, and no action is taken.
        if (token.isEmpty()&&view.getId()!=R.id.trans_image) {
            toLogin();
            return;
        }
        // trans_image has no case here, so beyond re-reading the token its click does nothing.
        switch (view.getId()) {
            case R.id.write_text:
                // Writing text and the emoji button both open the same dialog, aimed at the main
                // comment id rather than at a reply.
                showCommentDialog(commentsId);
                break;
            case R.id.emojy_image:
                showCommentDialog(commentsId);
                break;
            case R.id.like_news_commit:
                // Passes the current state: is_zan 0 means not yet liked, so the animation plays,
                // while any other value is treated as liked.
                showAddZan(view, dataBean.getIs_zan() == 0 ? false : true);
                setZan(commentsId);
                break;
            case R.id.zan_image:
                showAddZan(view, dataBean.getIs_zan() == 0 ? false : true);
                setZan(commentsId);
                break;
        }
    }

    /**
     * Calling this has a side effect: with no saved token it opens LoginActivity and returns
     * false, so the caller skips its action.
     */
    public boolean getToken() {
        token= SPUtils.getInstance().getString("token");
        if (token.isEmpty()) {
            toLogin();
            return false;
        }
        return true;
    }
    /**
     * This activity is not finished, so the user comes back here after logging in.
     */
    public void toLogin() {
        startActivity(new Intent(mActivity, LoginActivity.class));
    }
    //删除评论
    public void setDeleteDialog(final String id) {
        // Confirming dismisses the dialog and then starts the delete request; cancelling only
        // dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("确认删除此评论吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteTopLine(id);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

        //设置文字的颜色
        Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setTextColor(getResources().getColor(R.color.color_1C2F49));
    }
}
