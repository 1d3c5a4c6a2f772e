/*
 * Shows one comment on a dynamic post with its replies, and lets the user reply to it, like or
 * unlike it, and delete replies. initData reads the comment and post ids from the launch extras.
 * getDatas then fetches the comment and its replies, keeps them in dataBean and comments, fills
 * the header through initDatas, and binds a new TopLineDetailsAdapter whose row events come back
 * through the UserClickListener methods. Each write request turns a field map into JSON, encrypts
 * it with AesEncryptionUtil into a "key" parameter sent with the stored token, and calls getDatas
 * again when the status is 200–204.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.wm;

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
 * 功能描述：动态评论
 */
public class WmDynamicCommentsActivity extends BaseActivity implements TopLineDetailsAdapter.UserClickListener {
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
     * Post id, sent as p_id in every write request.
     */
    private String dynamicId;
    /**
     * Id of the comment shown in the header, sent as "id" when fetching and as c_id when replying
     * to or liking the header.
     */
    private String commentsId;
    /**
     * Reply list from the latest successful fetch; deleteComments reads its size to decide whether
     * the screen should stay open.
     */
    private List<CommentsBean.DataBean> comments;
    private String token;
    /**
     * Header comment from the latest fetch. It is null until the first fetch succeeds, so like
     * taps before then are ignored.
     */
    private CommentsBean.DataBean dataBean;
    /**
     * Starts false and becomes true after the first successful fetch, which limits the
     * scroll-to-top to that first load.
     */
    private boolean isFirstLoading;
    /**
     * Created on the first optimistic like and reused for later ones.
     */
    private LikeView likeView;

    @Override
    protected void initData(Bundle extras) {
        // Bundle.getString gives null for a missing key, so a launch without "cId" sends a null id
        // to the server.
        commentsId = extras.getString("cId");
        dynamicId = extras.getString("dynamicId");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        // The bottom-bar icons are hidden, but initDatas and showAddZan still update zanImage's
        // icon.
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

    /**
     * Needs a non-null dataBean. It runs after each successful fetch, and again after a failed
     * like to restore the header from the last fetch.
     */
    public void initDatas() {
        // For example, getNum() of 3 gives a title of "3条回复".
        bbmToolbar.setTitle(dataBean.getNum() + "条回复");
        GlideUtils.loadingGoodsImages(mContext, dataBean.getC_logo(), commitHeadImage);
        commitText.setText(EmoJiUtils.parseEmoJi( 0, mContext, dataBean.getContent()));
        updateTimeText.setText(dataBean.getTimes());
        String zan_num = dataBean.getZan_num();
        // zan_num is a string and must not be null here. "0" shows the plain like label, and any
        // other value shows the count itself.
        likeNewsCommit.setText(zan_num.equals("0") ? "赞" : zan_num);
        int num = dataBean.getNum();
        lookReplyText.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        lookReplyText.setVisibility(View.GONE);
        commentsNameText.setText(dataBean.getC_name());
        if (dataBean.getIs_zan() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.press_zam_small);/// 这一步不能少 必须有
            // setCompoundDrawables draws using the drawable's own bounds, which start empty, so
            // without setBounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeNewsCommit.setCompoundDrawables(drawable, null, null, null);
            zanImage.setImageResource(R.mipmap.press_news_zan);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.zan_small);/// 这一步不能少 必须有
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeNewsCommit.setCompoundDrawables(drawable, null, null, null);
            zanImage.setImageResource(R.mipmap.news_zan);
        }
        // The header comment has no delete or send action here. INVISIBLE keeps the send view's
        // space in the layout, while GONE removes it.
        deleteCommentsImage.setVisibility(View.GONE);
        sendNewsCommit.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void getDataNet() {
        getDatas();
    }

    public void getDatas() {
        HashMap<String, Object> maps = new HashMap<>();
        // Request body before encryption is {"id": commentsId}.
        maps.put("id", commentsId);
        String jsons = JSONObject.toJSONString(maps);
        String key = AesEncryptionUtil.encrypt(jsons);
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", key);
        getNetData(mBBMApiStores.getDynamicComments(params), new ApiCallback<CommentsDetailsBean>(mActivity) {
            @Override
            public void onSuccess(CommentsDetailsBean model) {
                // Only status codes 200 through 204 count as success. Any other code shows the
                // server message and leaves the screen unchanged.
                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {
                    dataBean = model.getData().getPcomments();
                    comments = model.getData().getComments();
                    initDatas();
                    // Each successful fetch builds a new adapter from the new reply list instead
                    // of updating the old one, and registers this activity again for its row
                    // events.
                    TopLineDetailsAdapter detailsAdapter = new TopLineDetailsAdapter(mActivity, comments, commentsId);
                    commentsList.setAdapter(detailsAdapter);
                    detailsAdapter.setUserClickListener(WmDynamicCommentsActivity.this);
                    // Scrolls to the top only on the first successful load, so refetches after a
                    // like or reply keep the user's scroll position.
                    if (!isFirstLoading) {
                        scrollContainer.smoothScrollTo(0, 0);
                        isFirstLoading = true;
                    }
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Network failures are ignored, and the screen keeps its last fetched state.
                ;
            }
        });
    }

    /**
     * The tapped reply's id becomes c_id of the new comment. userId is not used.
     */
    @Override
    public void replyUserListener(String id, String userId) {
        showCommentDialog(id);
    }

    /**
     * is_zan true means the row is already liked, so the tap unlikes it. Otherwise the animation
     * plays on the row's view before the like request is sent.
     */
    @Override
    public void clickZanUserListener(String id, boolean is_zan, View containView) {
        if (is_zan) {
            setDeleteZan(id, "1");
        } else {
            showAddZan(containView, is_zan);
            setClickZan(id, "1");
        }
    }

    /**
     * Deletion goes through a confirmation dialog first and is never immediate.
     */
    @Override
    public void deleteTopLineListener(String id) {
        setDeleteDialog(id);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_wm_dynamic_comments;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @OnClick({R.id.write_text, R.id.like_news_commit, R.id.emojy_image, R.id.zan_image, R.id.trans_image})
    public void onViewClicked(View view) {
        token = SPUtils.getInstance().getString("token");
        // An empty token sends the user to login for every button except trans_image. A null token
        // would fail at isEmpty.
        if (token.isEmpty() && view.getId() != R.id.trans_image) {
            toLogin();
            return;
        }
        switch (view.getId()) {
            case R.id.write_text:
                showCommentDialog(commentsId);
                break;
            case R.id.like_news_commit:
                // Uses is_zan from the last fetch: 1 means already liked, so the tap unlikes. The
                // like icon is set locally first, then rebuilt from the server on success, or from
                // the last fetch on failure.
                if (dataBean == null) {
                    break;
                }
                if (dataBean.getIs_zan() == 1) {
                    setDeleteZan(commentsId, "1");
                } else {
                    showAddZan(view, false);
                    setClickZan(commentsId, "1");
                }
                break;
            // The emoji button opens the same reply dialog as write_text, targeting the header
            // comment.
            case R.id.emojy_image:
                showCommentDialog(commentsId);
                break;
            case R.id.zan_image:
                if (dataBean == null) {
                    break;
                }
                if (dataBean.getIs_zan() == 1) {
                    setDeleteZan(commentsId, "1");
                } else {
                    showAddZan(view, false);
                    setClickZan(commentsId, "1");
                }
                break;
        }
    }

    /**
     * flag true means already liked, and then nothing happens. Otherwise it animates and sets the
     * liked icon before the server answers. An ImageView gets the large icon. Any other view is
     * cast to TextView and gets the small icon.
     */
    public void showAddZan(View view, boolean flag) {
        if (!flag) {
            if (likeView == null) {
                likeView = new LikeView(mActivity);
            }
            likeView.show(view);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.mipmap.press_news_zan);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.press_zam_small);/// 这一步不能少 必须有
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    public void toLogin() {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * The entered text is sent as a reply with p_id dynamicId, c_id id and level "1". Emoji are
     * first passed through EmoJiSystemTranslate.
     */
    private void showCommentDialog(String id) {
        String title = "优质评论将会被优先展示";
        new CommentDialog(scrollContainer, title, new CommentDialog.SendListener() {
            @Override
            public void sendComment(String content) {
                setDynamicComments(EmoJiSystemTranslate.getString(content), dynamicId, id, "1");
            }
        }).show(getSupportFragmentManager(), "comment");
    }

    /**
     * 发表动态评论
     *
     * @param content
     * @param p_id
     * @param c_id
     * @param level
     */
    public void setDynamicComments(String content, String p_id, String c_id, String level) {
        // For example, replying to the header builds
        // {"level":"1","p_id":dynamicId,"content":text,"c_id":commentsId} before encryption.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("level", level);
        maps.put("p_id", p_id);
        maps.put("content", content);
        maps.put("c_id", c_id);
        String jsons = JSONObject.toJSONString(maps);
        String key = AesEncryptionUtil.encrypt(jsons);
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", key);
        getNetData(mBBMApiStores.setDynamicComments(params), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {
                    // Success refetches the whole screen instead of adding the reply locally, so
                    // the reply count and list come from the server.
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                ;
            }
        });
    }

    /**
     * 评论点赞
     *
     * @param id
     * @param level
     */
    public void setClickZan(String id, String level) {
        // p_id is always the post id, and id selects which comment or reply is liked.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("level", level);
        maps.put("p_id", dynamicId);
        maps.put("c_id", id);
        String jsons = JSONObject.toJSONString(maps);
        String key = AesEncryptionUtil.encrypt(jsons);
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", key);
        getNetData(mBBMApiStores.setDynamicZan(params), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the header is rebuilt from dataBean and the list rows are redrawn.
                // This undoes the liked icon that showAddZan set before the request.
                if (e != null) showtoast(e.getDisplayMessage());
                if (dataBean != null) {
                    initDatas();
                    ((BaseAdapter) commentsList.getAdapter()).notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 取消评论点赞
     *
     * @param id
     * @param level
     */
    public void setDeleteZan(String id, String level) {
        // Unlike changes nothing locally. The icon only updates after the refetch that follows
        // success.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("level", level);
        maps.put("p_id", dynamicId);
        maps.put("c_id", id);
        String jsons = JSONObject.toJSONString(maps);
        String key = AesEncryptionUtil.encrypt(jsons);
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", key);
        getNetData(mBBMApiStores.deleteDynamicZan(params), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                ;
            }
        });
    }

    /**
     * 删除评论
     *
     * @param id
     */
    public void deleteComments(String id) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("c_id", id);
        maps.put("p_id", dynamicId);
        String jsons = JSONObject.toJSONString(maps);
        String key = AesEncryptionUtil.encrypt(jsons);
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", key);
        getNetData(mBBMApiStores.deleteDynamicComments(params), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {
                    // comments still holds the list from before the delete. With more than one
                    // reply the screen refetches. With one reply, which was just deleted, or none,
                    // the activity closes.
                    if (comments.size() > 1) {
                        getDatas();
                    } else {
                        finish();
                    }
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                ;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click handlers through WmDynamicCommentsActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * Only the positive button calls deleteComments, and both buttons dismiss the dialog.
     */
    public void setDeleteDialog(final String id) {
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).setTitle("提示")
                .setMessage("确认删除此评论吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteComments(id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
        // AlertDialog.getButton returns null until the dialog is shown, so the colour is set after
        // show().
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.color_1C2F49));
    }
}
