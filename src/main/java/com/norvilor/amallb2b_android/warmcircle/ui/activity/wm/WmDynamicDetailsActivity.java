/*
 * Shows one post with its author, text, image grid and comment list, and lets the user comment,
 * reply, like posts and comments, follow the author and delete comments. The post id comes from
 * the launching bundle. getDatas sends that id as JSON, AES-encrypted under "key" next to the
 * stored token, and on success fills the header and images and builds a new comment adapter. Each
 * write request uses the same token-plus-key shape and, when the server accepts it, calls getDatas
 * so the page is redrawn from server state. detailsBean stays null until the first successful
 * load, and the click handlers that read it check for null first.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.wm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.CommentDialog;
import com.norvilor.amallb2b_android.view.TopListView;
import com.norvilor.amallb2b_android.warmcircle.adapter.wm.ImageAdapter;
import com.norvilor.amallb2b_android.warmcircle.adapter.wm.WcDynamicDetailsBean;
import com.norvilor.amallb2b_android.warmcircle.adapter.wm.WmDynamicCommentsAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.wm.DetailsCommentsBean;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiSystemTranslate;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiUtils;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.WmUserHomeActivity;
import com.norvilor.amallb2b_android.warmcircle.view.LikeView;
import com.norvilor.amallb2b_android.warmcircle.view.PhotoDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the comment adapter's UserClickListener, so reply, like and delete taps on comment rows
 * reach the same dialog and request methods used by the page's own buttons.
 */
public class WmDynamicDetailsActivity extends BaseActivity implements WmDynamicCommentsAdapter.UserClickListener {
    @Bind(R.id.toolbar)
    BBMToolBar toolbar;
    @Bind(R.id.autho_image)
    ImageView authoImage;
    @Bind(R.id.autho_name_text)
    TextView authoNameText;
    @Bind(R.id.play_time_text)
    TextView playTimeText;
    @Bind(R.id.attention_text)
    TextView attentionText;
    @Bind(R.id.user_home_relative)
    RelativeLayout userHomeRelative;
    @Bind(R.id.commitpeople_text)
    TextView commitpeopleText;
    @Bind(R.id.commit_listView)
    TopListView commitListView;
    @Bind(R.id.linear_container)
    LinearLayout linearContainer;
    @Bind(R.id.scroll_container)
    ScrollView scrollContainer;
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
    @Bind(R.id.dynamic_content_text)
    TextView dynamicContentText;
    @Bind(R.id.image_recycle)
    RecyclerView imageRecycle;
    @Bind(R.id.cancel_dynamic_text)
    TextView cancelDynamicText;
    /**
     * Compared with the post author's id to hide the follow button on the user's own post; re-read
     * after login.
     */
    private String userId;

    private WmDynamicCommentsAdapter wmDynamicCommentsAdapter;
    private LikeView likeView;

    /**
     * Re-read from SPUtils before every request instead of kept from setup, so a login in between
     * is picked up.
     */
    private String token;

    /**
     * Sent as id in the detail request and as p_id in the write requests. Several methods take a
     * parameter also named id, which is a comment id and shadows this field.
     */
    private String id;//动态id
    private ImageAdapter imageAdapter;

    /**
     * Null until a load returns a status from 200 to 204; replaced on every such reload.
     */
    private WcDynamicDetailsBean.DataBean.DetailsBean detailsBean;//头部
    /**
     * Given to a new adapter on each reload rather than updated in place.
     */
    private List<DetailsCommentsBean.DataBean> dataBeanList;//列表

    @Override
    protected int bindLayout() {
        return R.layout.activity_wm_dynamic_details;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Read once here; getDatas and the write requests all depend on it.
        id = bundle.getString("id");//动态id
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        userId = SPUtils.getInstance().getString("userid");
        transImage.setVisibility(View.GONE);
        // Three-column grid. The adapter starts with no data and gets the thumbnail list through
        // setNewData after each load.
        imageRecycle.setLayoutManager(new GridLayoutManager(mActivity, 3));
        imageAdapter = new ImageAdapter(R.layout.warmcircle_wmdynamic_imageadapter, null);
        imageRecycle.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positions) {
                // The grid items come from this same coshow_thumb_img list, so an item can only be
                // tapped once detailsBean is set, and positions indexes into it. For example,
                // tapping the second of five images opens the viewer at index 1 of a five-URL
                // array.
                String[] images = new String[detailsBean.getCoshow_thumb_img().size()];
                for (int i = 0; i < detailsBean.getCoshow_thumb_img().size(); i++) {
                    images[i] = detailsBean.getCoshow_thumb_img().get(i);
                }
                new PhotoDialog(mActivity, images, positions);
            }
        });
        toolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getDatas();
    }

    public void getDatas() {
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("id", id);
        String jsonStr = JSONObject.toJSONString(mapData);
        // The post id travels only inside the encrypted key; the token goes next to it
        // unencrypted.
        String encrypt = AesEncryptionUtil.encrypt(jsonStr);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", encrypt);

        getNetData(mBBMApiStores.getWmDynamicDetails(params), new ApiCallback<WcDynamicDetailsBean>(mActivity) {
            @Override
            public void onSuccess(WcDynamicDetailsBean model) {
                // A 403 only reveals cancelDynamicText and leaves the rest of the page unfilled.
                if (model.getStatus_code() == 403) {
                    cancelDynamicText.setVisibility(View.VISIBLE);
                } else if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {
                    dataBeanList = model.getData().getComment().getData();//评论列表
                    detailsBean = model.getData().getDetails();//动态详情
                    GlideUtils.loadingGoodsImages(mActivity, detailsBean.getHead_pic(), authoImage);
                    authoNameText.setText(detailsBean.getUsername());
                    playTimeText.setText(detailsBean.getAdd_time());
                    // The count in the header comes from the post's comment_num, not from the size
                    // of the loaded list.
                    commitpeopleText.setText("评论（" + detailsBean.getComment_num() + "）");
                    dynamicContentText.setText(EmoJiUtils.parseEmoJi(0, mContext, detailsBean.getCoshow_content()));

                    imageAdapter.setNewData(detailsBean.getCoshow_thumb_img());
                    // Must run after dataBeanList is assigned, because the adapter takes the list
                    // when it is built.
                    initListView();

                    //判断属于自己的动态不显示关注
                    if (userId.equals(detailsBean.getUser_id()))
                        attentionText.setVisibility(View.GONE);

                    // is_relevance 0 shows the red follow label; any other value shows the grey
                    // unfollow label.
                    if (detailsBean.getIs_relevance() == 0) {
                        attentionText.setText("关注");
                        attentionText.setTextColor(Color.parseColor("#F23030"));
                        attentionText.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_f23030);
                    } else {
                        attentionText.setText("取消关注");
                        attentionText.setTextColor(Color.parseColor("#666670"));
                        attentionText.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_9999ac);
                    }

                    // Only is_zan == 1 shows the pressed icon. After a reload this replaces the
                    // pressed icon that was set before a like request.
                    if (detailsBean.getIs_zan() == 1)
                        zanImage.setImageResource(R.mipmap.press_news_zan);
                    else
                        zanImage.setImageResource(R.mipmap.news_zan);

                } else {
                    showtoast(model.getMessage());
                }
            }

            // Nothing changes on failure, so the page keeps its last content.
            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    //评论列表
    private void initListView() {
        // A new adapter is created on every load, so the click listener has to be set again each
        // time.
        wmDynamicCommentsAdapter = new WmDynamicCommentsAdapter(mActivity, dataBeanList, id);
        commitListView.setAdapter(wmDynamicCommentsAdapter);
        wmDynamicCommentsAdapter.setUserClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @Bind fields and the @OnClick handler after the base class has done its own
        // onCreate work.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.write_text, R.id.emojy_image, R.id.message_image, R.id.zan_image, R.id.user_home_relative, R.id.attention_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.write_text:
                showCommentDialog("", "0");//此处用一级评论
                break;
            case R.id.emojy_image://表情图标
                // The emoji icon opens the same top-level comment dialog as the write box.
                showCommentDialog("", "0");
                break;
            case R.id.message_image:
                // Scrolls so the top edge of the comment list lines up with the top of the scroll
                // view.
                scrollContainer.smoothScrollTo(commitListView.getLeft(), commitListView.getTop());
                break;
            case R.id.zan_image:
                if (detailsBean == null) break;
                // The choice uses is_zan from the last load. The reload after a successful request
                // resets the icon from the server state; a failed one restores the last load's.
                if (detailsBean.getIs_zan() == 1) {//取消点赞
                    setDeleteZan(id, "0");
                } else {
                    // The animation and pressed icon run before the request, so the tap shows at
                    // once; a failed request sets the icon back.
                    showAddZan(view, false);
                    setClickZan(id, "0");
                }
                break;
            case R.id.user_home_relative://跳转个人主页
                if (detailsBean == null) break;
                gotoUserHome(detailsBean.getUser_id(), detailsBean.getUser_type());
                break;
            case R.id.attention_text:
                if (detailsBean == null) break;
                setAttention(detailsBean.getUser_id(), detailsBean.getUser_type());
                break;
        }
    }

    /**
     * 进入个人主页
     */
    public void gotoUserHome(String userId, String userType) {
        // The user home screen receives the ids as the userId and userType extras.
        Intent intent = new Intent(mActivity, WmUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("userType", userType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * id is the comment being replied to ("" for a top-level comment) and type is the level.
     * Because this parameter shadows the post id field, the listener has to use
     * WmDynamicDetailsActivity.this.id to reach the post id.
     */
    private void showCommentDialog(String id, String type) {
        CommentDialog commentDialog = new CommentDialog(scrollContainer, "优质评论将会被优先展示", new CommentDialog.SendListener() {
            @Override
            public void sendComment(String inputText) {
                // Emoji in the typed text are converted by EmoJiSystemTranslate before sending.
                // The comment id only enters the request when type is "1".
                setDynamicComments(EmoJiSystemTranslate.getString(inputText), WmDynamicDetailsActivity.this.id, id, type);
            }
        });
        commentDialog.show(getSupportFragmentManager(), "comment");
    }

    @Override
    public void replyUserListener(String commentId, String type) {//回复某人
        showCommentDialog(commentId, type);
    }

    @Override
    public void clickZanUserListener(String commentId, boolean isZan, View view) {//给评论点赞
        // isZan is the row's current like state as reported by the adapter.
        if (isZan) {//判断是否点过赞
            setDeleteZan(commentId, "1");//取消点赞
        } else {
            // isZan is always false on this branch, so showAddZan always animates the heart and
            // marks the view as liked.
            showAddZan(view, isZan);
            setClickZan(commentId, "1");
        }
    }

    @Override
    public void deleteTopLineListener(String commentId) {//删除评论
        // Deletion only happens after the user confirms in this dialog.
        setDeleteDialog(commentId);
    }

    /**
     * 删除评论
     */
    public void deleteComments(String id) {
        // c_id names the comment and p_id the post it belongs to.
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("c_id", id);
        mapData.put("p_id", this.id);
        String jsonStr = JSONObject.toJSONString(mapData);
        String encrypt = AesEncryptionUtil.encrypt(jsonStr);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", encrypt);
        getNetData(mBBMApiStores.deleteDynamicComments(params), new ApiCallback<PublicBean>(mActivity, false) {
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
            }
        });
    }

    /**
     * 发表动态评论
     */
    public void setDynamicComments(String content, String id, String cId, String level) {
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("level", level);//评论级别 0:一级评论 1:二级评论
        mapData.put("p_id", id);
        mapData.put("content", content);
        if (level.equals("1"))//二级评论需要传 一级评论id
            mapData.put("c_id", cId);
        String jsonStr = JSONObject.toJSONString(mapData);
        String encrypt = AesEncryptionUtil.encrypt(jsonStr);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", encrypt);
        getNetData(mBBMApiStores.setDynamicComments(params), new ApiCallback<PublicBean>(mActivity, false) {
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
            }
        });
    }

    /**
     * 关注/取消关注
     */
    public void setAttention(String userId, String userType) {
        // The same request is used for both following and unfollowing. The reload afterwards
        // repaints the button from the server's is_relevance.
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("userid", userId);
        mapData.put("usertype", userType);
        String jsonStr = JSONObject.toJSONString(mapData);
        String encrypt = AesEncryptionUtil.encrypt(jsonStr);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", encrypt);
        getNetData(mBBMApiStores.setAttention(params), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean model) {
                // Accepts any status from 200 to 399, a wider range than the 200 to 204 used by
                // the other requests.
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
     * 点赞动态
     */
    public void setClickZan(String id, String level) {
        // For a post like (level "0") the id argument is ignored and only p_id is sent. For a
        // comment like (level "1") the argument becomes c_id.
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("level", level);
        mapData.put("p_id", this.id);//动态id
        if (level.equals("1"))//如果是评论点赞需要传评论id
            mapData.put("c_id", id);
        String jsonStr = JSONObject.toJSONString(mapData);
        String encrypt = AesEncryptionUtil.encrypt(jsonStr);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", encrypt);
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
                // The liked icon was set before the request; it goes back to the last load.
                if (detailsBean != null)
                    zanImage.setImageResource(detailsBean.getIs_zan() == 1 ? R.mipmap.press_news_zan : R.mipmap.news_zan);
                // Redraws the comment rows so any liked icon set on a row before the request is
                // replaced by the adapter's own state.
                if (wmDynamicCommentsAdapter != null)
                    wmDynamicCommentsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 取消点赞动态
     */
    public void setDeleteZan(String id, String level) {
        // Same request shape as setClickZan but on a different endpoint. Nothing is changed on
        // screen before this request, so a failure has nothing to roll back.
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("level", level);
        mapData.put("p_id", this.id);//动态id
        if (level.equals("1"))//如果是评论点赞需要传评论id
            mapData.put("c_id", id);
        String jsonStr = JSONObject.toJSONString(mapData);
        String encrypt = AesEncryptionUtil.encrypt(jsonStr);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", encrypt);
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
            }
        });
    }

    /**
     * 加入飘起爱心动画
     */
    public void showAddZan(View view, boolean isZan) {
        // Does nothing when isZan is true. The LikeView is created on first use and reused after
        // that.
        if (!isZan) {
            if (likeView == null) {
                likeView = new LikeView(mActivity);
            }
            likeView.show(view);
            // The post's icon is an ImageView. Comment rows pass a TextView with a left drawable,
            // which is the only other view type handled here.
            if (view instanceof ImageView)
                ((ImageView) view).setImageResource(R.mipmap.press_news_zan);
            else {
                Drawable drawable = getResources().getDrawable(R.mipmap.press_zam_small);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first; without this step the icon would draw at zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * 判断是否登录
     */
    public boolean getToken() {
        // Returns true when a token is stored; otherwise it opens the login screen and returns
        // false.
        token = SPUtils.getInstance().getString("token");
        if (token.isEmpty()) {
            toLogin();
        } else {
            return true;
        }
        return false;
    }

    /**
     * 去登录
     */
    public void toLogin() {
        startActivity(new Intent(mActivity, LoginActivity.class));
    }

    /**
     * 删除评论
     */
    public void setDeleteDialog(String id) {
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("确认删除此评论吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The comment is deleted only from the positive button, and the page
                        // reloads if the server accepts the request.
                        deleteComments(id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
        //该语句需要放在show()之后
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // getButton returns null until the dialog has been shown, because the buttons are created
        // at that point.
        negativeButton.setTextColor(getResources().getColor(R.color.color_1C2F49));
    }

    /**
     * Runs for events posted with the LoginFinish tag; the event payload itself is not read.
     */
    @Subscriber(tag = "LoginFinish")
    public void getLoginInfo(EventPublicBean eventPublicBean) {
        // After login, the token and user id are refreshed and the post reloaded so like and follow
        // state match the new user.
        token = SPUtils.getInstance().getString("token");
        userId = SPUtils.getInstance().getString("userid");
        getDatas();
    }
}
