/*
 * Connects TouTiaoPublicDetailActivity to its layout for ButterKnife. bind looks up each view by
 * resource id, casts it to the declared field type and stores it on the target. For the clickable
 * ids it also installs a DebouncingOnClickListener that forwards to target.onViewClicked, where
 * the view's id decides the action. Five ids (image_share, reporting, trans_image, write_text,
 * emojy_image) are wired only for clicks and get no field. unbind works the other way, setting
 * each field that bind assigned back to null so the activity no longer holds those views.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.jzvd.JZVideoPlayerStandard;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.CircularProgressView;
import com.norvilor.amallb2b_android.view.MyWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over T so the same binder serves subclasses of the activity. The direct field writes
 * below compile only because those fields are package-private and this class is in the same
 * package.
 */
public class TouTiaoPublicDetailActivity$$ViewBinder<T extends TouTiaoPublicDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder abstracts where views are searched, source is the object searched in, and target
     * receives the fields. Every id looked up here must exist in the layout, because
     * findRequiredView fails the whole bind as soon as one is missing.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only feeds error messages. It names the field, so a missing
        // commentrecyclerView id, or a view of another class rejected by castView, points straight
        // at mCommentRecyclerView.
        view = finder.findRequiredView(source, R.id.commentrecyclerView, "field 'mCommentRecyclerView'");
        target.mCommentRecyclerView = (RecyclerView) finder.castView(view, R.id.commentrecyclerView, "field 'mCommentRecyclerView'");
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = (MyWebView) finder.castView(view, R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.goodsRecyclerView, "field 'mGoodsRecyclerView'");
        target.mGoodsRecyclerView = (RecyclerView) finder.castView(view, R.id.goodsRecyclerView, "field 'mGoodsRecyclerView'");
        view = finder.findRequiredView(source, R.id.rand_articles_recyclerView, "field 'mRandArticlesRecyclerView'");
        target.mRandArticlesRecyclerView = (RecyclerView) finder.castView(view, R.id.rand_articles_recyclerView, "field 'mRandArticlesRecyclerView'");
        view = finder.findRequiredView(source, R.id.nuantongzhan_rv, "field 'mNuantongzhanRv'");
        target.mNuantongzhanRv = (RecyclerView) finder.castView(view, R.id.nuantongzhan_rv, "field 'mNuantongzhanRv'");
        view = finder.findRequiredView(source, R.id.shop_recyclerView, "field 'mShopRecyclerView'");
        target.mShopRecyclerView = (RecyclerView) finder.castView(view, R.id.shop_recyclerView, "field 'mShopRecyclerView'");
        // When one id serves both a field and a click handler, the description names both. The
        // listener is attached to the same view object that was just cast and stored.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // The debouncing listener calls doClick only while its shared gate is open, so a rapid
        // second tap does not run onViewClicked twice. All click handling lives in the activity's
        // switch on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.option, "field 'mOption'");
        target.mOption = (TextView) finder.castView(view, R.id.option, "field 'mOption'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mAvatar = (CircleImageView) finder.castView(view, R.id.avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
        target.mNickname = (TextView) finder.castView(view, R.id.nickname, "field 'mNickname'");
        view = finder.findRequiredView(source, R.id.times, "field 'mTimes'");
        target.mTimes = (TextView) finder.castView(view, R.id.times, "field 'mTimes'");
        // guanzhu_iamge, image_zan, zan_image, message_image and videoplayer_ll_back repeat this
        // pattern. The field lets the activity update the view later, and the listener routes the
        // tap to onViewClicked.
        view = finder.findRequiredView(source, R.id.guanzhu_iamge, "field 'mGuanzhuIamge' and method 'onViewClicked'");
        target.mGuanzhuIamge = (ImageView) finder.castView(view, R.id.guanzhu_iamge, "field 'mGuanzhuIamge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.top_title, "field 'mTopTitle'");
        target.mTopTitle = (TextView) finder.castView(view, R.id.top_title, "field 'mTopTitle'");
        view = finder.findRequiredView(source, R.id.read, "field 'mRead'");
        target.mRead = (TextView) finder.castView(view, R.id.read, "field 'mRead'");
        view = finder.findRequiredView(source, R.id.image_zan, "field 'mImageZan' and method 'onViewClicked'");
        target.mImageZan = (ImageView) finder.castView(view, R.id.image_zan, "field 'mImageZan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zan_image, "field 'mZanImage' and method 'onViewClicked'");
        target.mZanImage = (ImageView) finder.castView(view, R.id.zan_image, "field 'mZanImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.message_image, "field 'mMessageImage' and method 'onViewClicked'");
        target.mMessageImage = (ImageView) finder.castView(view, R.id.message_image, "field 'mMessageImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity scrolls mTopScroller to its end after a comment is posted and also hands it
        // to the comment dialog, so it needs a field.
        view = finder.findRequiredView(source, R.id.top_scroller, "field 'mTopScroller'");
        target.mTopScroller = (NestedScrollView) finder.castView(view, R.id.top_scroller, "field 'mTopScroller'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        // The player is bound by its concrete JZVideoPlayerStandard class, so castView rejects a
        // layout that declares a different view class for videoplayer.
        view = finder.findRequiredView(source, R.id.videoplayer, "field 'mVideoplayer'");
        target.mVideoplayer = (JZVideoPlayerStandard) finder.castView(view, R.id.videoplayer, "field 'mVideoplayer'");
        view = finder.findRequiredView(source, R.id.videoplayer_count, "field 'mVideoplayerCount'");
        target.mVideoplayerCount = (TextView) finder.castView(view, R.id.videoplayer_count, "field 'mVideoplayerCount'");
        view = finder.findRequiredView(source, R.id.videoplayer_ll, "field 'mVideoplayerLl'");
        target.mVideoplayerLl = (LinearLayout) finder.castView(view, R.id.videoplayer_ll, "field 'mVideoplayerLl'");
        view = finder.findRequiredView(source, R.id.webView_ll, "field 'mWebViewLl'");
        target.mWebViewLl = (LinearLayout) finder.castView(view, R.id.webView_ll, "field 'mWebViewLl'");
        view = finder.findRequiredView(source, R.id.job_recyclerView, "field 'mJobRecyclerView'");
        target.mJobRecyclerView = (RecyclerView) finder.castView(view, R.id.job_recyclerView, "field 'mJobRecyclerView'");
        view = finder.findRequiredView(source, R.id.counttime, "field 'mCounttime'");
        target.mCounttime = (TextView) finder.castView(view, R.id.counttime, "field 'mCounttime'");
        view = finder.findRequiredView(source, R.id.circularProgressView, "field 'mCircularProgressView'");
        target.mCircularProgressView = (CircularProgressView) finder.castView(view, R.id.circularProgressView, "field 'mCircularProgressView'");
        view = finder.findRequiredView(source, R.id.time_RelativeLayout, "field 'mTime_relativeLayout'");
        target.mTime_relativeLayout = (RelativeLayout) finder.castView(view, R.id.time_RelativeLayout, "field 'mTime_relativeLayout'");
        view = finder.findRequiredView(source, R.id.article_linearLayout, "field 'mArticleLinearLayout'");
        target.mArticleLinearLayout = (LinearLayout) finder.castView(view, R.id.article_linearLayout, "field 'mArticleLinearLayout'");
        view = finder.findRequiredView(source, R.id.videoplayer_ll_back, "field 'mVideoplayerLlBack' and method 'onViewClicked'");
        target.mVideoplayerLlBack = (ImageView) finder.castView(view, R.id.videoplayer_ll_back, "field 'mVideoplayerLlBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the ids are click-only. The view is found so the listener can be attached,
        // but no field keeps it, so unbind has nothing to clear for these ids.
        view = finder.findRequiredView(source, R.id.image_share, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.reporting, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.trans_image, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.write_text, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.emojy_image, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the thirty fields that bind assigned. Click listeners set in bind are left on
     * the views.
     */
    @Override public void unbind(T target) {
        target.mCommentRecyclerView = null;
        target.mWebView = null;
        target.mGoodsRecyclerView = null;
        target.mRandArticlesRecyclerView = null;
        target.mNuantongzhanRv = null;
        target.mShopRecyclerView = null;
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mAvatar = null;
        target.mNickname = null;
        target.mTimes = null;
        target.mGuanzhuIamge = null;
        target.mTopTitle = null;
        target.mRead = null;
        target.mImageZan = null;
        target.mZanImage = null;
        target.mMessageImage = null;
        target.mTopScroller = null;
        target.mSmartRefreshLayout = null;
        target.mVideoplayer = null;
        target.mVideoplayerCount = null;
        target.mVideoplayerLl = null;
        target.mWebViewLl = null;
        target.mJobRecyclerView = null;
        target.mCounttime = null;
        target.mCircularProgressView = null;
        target.mTime_relativeLayout = null;
        target.mArticleLinearLayout = null;
        target.mVideoplayerLlBack = null;
    }
}
