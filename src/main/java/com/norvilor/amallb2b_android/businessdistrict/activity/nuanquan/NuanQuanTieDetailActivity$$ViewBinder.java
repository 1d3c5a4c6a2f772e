/*
 * Binds the views of the post-detail layout to fields of a NuanQuanTieDetailActivity and wires its
 * click handlers, then clears those fields again on unbind. bind looks up each view by its R.id
 * through the ButterKnife Finder, casts it to the field's type and assigns it straight into the
 * target, so those fields cannot be private. Nine of the views also get a
 * DebouncingOnClickListener, and each of these forwards to the single target.onViewClicked, which
 * tells them apart by view id. unbind sets every field that bind assigned back to null.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.CircularProgressView;
import com.norvilor.amallb2b_android.view.MyWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over T, so the same binder serves the activity or any subclass of it; ButterKnife
 * locates it by the $$ViewBinder suffix on the target class name.
 */
public class NuanQuanTieDetailActivity$$ViewBinder<T extends NuanQuanTieDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required: findRequiredView fails with an error quoting the given
     * description when the id is absent, and castView fails the same way when the view is not of
     * the field's type. A layout change that drops or retypes any of these ids therefore breaks
     * the whole bind call, and fields after the failing one stay unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The description string is used only in the error message; the id is passed to both calls
        // so that either failure can name it.
        target.mWebView = (MyWebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
        // One scratch variable, reused for each view that needs both a field and a click listener,
        // so the listener goes on the very object that was cast into the field.
        View view;
        // The description names both the field and onViewClicked because this single lookup serves
        // both bindings.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // Each clickable view gets its own anonymous listener capturing the final target. Adding a
        // clickable view here also needs a matching case in onViewClicked, or the click reaches
        // the default branch and does nothing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mOption = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mTopTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.top_title, "field 'mTopTitle'"), R.id.top_title, "field 'mTopTitle'");
        target.mAvatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'"), R.id.avatar, "field 'mAvatar'");
        target.mNickname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nickname, "field 'mNickname'"), R.id.nickname, "field 'mNickname'");
        target.mTimes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.times, "field 'mTimes'"), R.id.times, "field 'mTimes'");
        // The id spelling guanzhu_iamge must match the layout and the case label in onViewClicked
        // exactly.
        view = (View) finder.findRequiredView(source, R.id.guanzhu_iamge, "field 'mGuanzhuIamge' and method 'onViewClicked'");
        target.mGuanzhuIamge = (ImageView) finder.castView(view, R.id.guanzhu_iamge, "field 'mGuanzhuIamge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRead = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.read, "field 'mRead'"), R.id.read, "field 'mRead'");
        view = (View) finder.findRequiredView(source, R.id.image_zan, "field 'mImageZan' and method 'onViewClicked'");
        target.mImageZan = (ImageView) finder.castView(view, R.id.image_zan, "field 'mImageZan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.image_share, "field 'mImageShare' and method 'onViewClicked'");
        target.mImageShare = (ImageView) finder.castView(view, R.id.image_share, "field 'mImageShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only bound here; the layout manager and adapter for this list are set later in initView.
        target.mCommentrecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.commentrecyclerView, "field 'mCommentrecyclerView'"), R.id.commentrecyclerView, "field 'mCommentrecyclerView'");
        target.mTopScroller = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.top_scroller, "field 'mTopScroller'"), R.id.top_scroller, "field 'mTopScroller'");
        target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.write_text, "field 'mWriteText' and method 'onViewClicked'");
        target.mWriteText = (TextView) finder.castView(view, R.id.write_text, "field 'mWriteText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.emojy_image, "field 'mEmojyImage' and method 'onViewClicked'");
        target.mEmojyImage = (ImageView) finder.castView(view, R.id.emojy_image, "field 'mEmojyImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only, with no click listener, unlike zan_image and trans_image that
        // follow it.
        target.mMessageImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.message_image, "field 'mMessageImage'"), R.id.message_image, "field 'mMessageImage'");
        view = (View) finder.findRequiredView(source, R.id.zan_image, "field 'mZanImage' and method 'onViewClicked'");
        target.mZanImage = (ImageView) finder.castView(view, R.id.zan_image, "field 'mZanImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.trans_image, "field 'mTransImage' and method 'onViewClicked'");
        target.mTransImage = (ImageView) finder.castView(view, R.id.trans_image, "field 'mTransImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCommentsLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.comments_linear, "field 'mCommentsLinear'"), R.id.comments_linear, "field 'mCommentsLinear'");
        target.mContainLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.contain_linear, "field 'mContainLinear'"), R.id.contain_linear, "field 'mContainLinear'");
        target.mCounttime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.counttime, "field 'mCounttime'"), R.id.counttime, "field 'mCounttime'");
        target.mCircularProgressView = (CircularProgressView) finder.castView((View) finder.findRequiredView(source, R.id.circularProgressView, "field 'mCircularProgressView'"), R.id.circularProgressView, "field 'mCircularProgressView'");
        // The field name and the id differ in letter case; only the id has to match the layout.
        target.mTime_relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.time_RelativeLayout, "field 'mTime_relativeLayout'"), R.id.time_RelativeLayout, "field 'mTime_relativeLayout'");
        target.mImageRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.image_recyclerView, "field 'mImageRecyclerView'"), R.id.image_recyclerView, "field 'mImageRecyclerView'");
        target.mCircleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.circle_name, "field 'mCircleName'"), R.id.circle_name, "field 'mCircleName'");
        target.mUserCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.user_count, "field 'mUserCount'"), R.id.user_count, "field 'mUserCount'");
        // This container, not a child inside it, receives the click, so a tap anywhere within it
        // reaches onViewClicked with this id.
        view = (View) finder.findRequiredView(source, R.id.gotonuanquna_ll, "field 'mGotonuanqunaLl' and method 'onViewClicked'");
        target.mGotonuanqunaLl = (LinearLayout) finder.castView(view, R.id.gotonuanquna_ll, "field 'mGotonuanqunaLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.comment, "field 'mComment'"), R.id.comment, "field 'mComment'");
        // After this line every field used by initView and the network callbacks is non-null,
        // provided the layout holds all the ids.
        target.mStar = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.star, "field 'mStar'"), R.id.star, "field 'mStar'");
    }

    /**
     * Nulls every field that bind set, so the activity stops holding references to its views. The
     * click listeners stay on the views and still refer to target.
     */
    @Override
    public void unbind(T target) {
        // Order does not matter here; each assignment is independent.
        target.mWebView = null;
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mTopTitle = null;
        target.mAvatar = null;
        target.mNickname = null;
        target.mTimes = null;
        target.mGuanzhuIamge = null;
        target.mRead = null;
        target.mImageZan = null;
        target.mImageShare = null;
        target.mCommentrecyclerView = null;
        target.mTopScroller = null;
        target.mSmartRefreshLayout = null;
        target.mWriteText = null;
        target.mEmojyImage = null;
        target.mMessageImage = null;
        target.mZanImage = null;
        target.mTransImage = null;
        target.mCommentsLinear = null;
        target.mContainLinear = null;
        target.mCounttime = null;
        target.mCircularProgressView = null;
        target.mTime_relativeLayout = null;
        target.mImageRecyclerView = null;
        target.mCircleName = null;
        target.mUserCount = null;
        target.mGotonuanqunaLl = null;
        target.mComment = null;
        target.mStar = null;
    }
}
