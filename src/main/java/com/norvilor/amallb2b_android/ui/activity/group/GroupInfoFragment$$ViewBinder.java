/*
 * Copies views from the inflated group-buy detail layout into GroupInfoFragment's fields by
 * resource id, and routes clicks on four views to the fragment's one onViewClicked handler. bind
 * must run against a source that already holds the inflated layout, and unbind drops the field
 * references afterwards. Every lookup goes through findRequiredView, so a layout without one of
 * these ids fails binding at once rather than leaving a null field.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

/**
 * Generic over T so that the same binder serves GroupInfoFragment and any subclass of it.
 */
public class GroupInfoFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.group.GroupInfoFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each field is bound in two steps: findRequiredView locates the view by id in source, and
     * castView converts it to the field's declared type. The quoted text names the field or method
     * and is used only in the error raised for a missing or mistyped view.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, so each listener must be attached
        // straight after its own lookup, before view is reassigned.
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
        target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
        view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
        target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.unit, "field 'mUnit'");
        target.mUnit = finder.castView(view, R.id.unit, "field 'mUnit'");
        view = finder.findRequiredView(source, R.id.sell_nums, "field 'mSellNums'");
        target.mSellNums = finder.castView(view, R.id.sell_nums, "field 'mSellNums'");
        view = finder.findRequiredView(source, R.id.supply, "field 'mSupply'");
        target.mSupply = finder.castView(view, R.id.supply, "field 'mSupply'");
        view = finder.findRequiredView(source, R.id.nocomment, "field 'mNocomment'");
        target.mNocomment = finder.castView(view, R.id.nocomment, "field 'mNocomment'");
        view = finder.findRequiredView(source, R.id.commentLayout, "field 'mCommentLayout'");
        target.mCommentLayout = finder.castView(view, R.id.commentLayout, "field 'mCommentLayout'");
        view = finder.findRequiredView(source, R.id.pro_comment_num, "field 'mProCommentNum'");
        target.mProCommentNum = finder.castView(view, R.id.pro_comment_num, "field 'mProCommentNum'");
        view = finder.findRequiredView(source, R.id.pro_comment_grade, "field 'mProCommentGrade'");
        target.mProCommentGrade = finder.castView(view, R.id.pro_comment_grade, "field 'mProCommentGrade'");
        // showAllComment is bound both to a field and to the click handler, which is why its
        // description names both.
        view = finder.findRequiredView(source, R.id.showAllComment, "field 'mShowAllComment' and method 'onViewClicked'");
        target.mShowAllComment = finder.castView(view, R.id.showAllComment, "field 'mShowAllComment'");
        // The debouncing listener filters out rapid repeated taps, so one burst of taps starts
        // only one screen. The handler receives the clicked view and picks its action from the
        // view's id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
        target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
        view = finder.findRequiredView(source, R.id.star, "field 'mStar'");
        target.mStar = finder.castView(view, R.id.star, "field 'mStar'");
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.logo, "field 'mLogo'");
        target.mLogo = finder.castView(view, R.id.logo, "field 'mLogo'");
        view = finder.findRequiredView(source, R.id.company, "field 'mCompany'");
        target.mCompany = finder.castView(view, R.id.company, "field 'mCompany'");
        view = finder.findRequiredView(source, R.id.shopUser, "field 'mShopUser'");
        target.mShopUser = finder.castView(view, R.id.shopUser, "field 'mShopUser'");
        view = finder.findRequiredView(source, R.id.serviceInfoText, "field 'mServiceInfoText'");
        target.mServiceInfoText = finder.castView(view, R.id.serviceInfoText, "field 'mServiceInfoText'");
        view = finder.findRequiredView(source, R.id.countDownTimerView, "field 'mCountDownTimerView'");
        target.mCountDownTimerView = finder.castView(view, R.id.countDownTimerView, "field 'mCountDownTimerView'");
        // sametown_Layout is handled like showAllComment: it is kept as a field and also given a
        // click listener.
        view = finder.findRequiredView(source, R.id.sametown_Layout, "field 'mSametownLayout' and method 'onViewClicked'");
        target.mSametownLayout = finder.castView(view, R.id.sametown_Layout, "field 'mSametownLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.prices_recyclerView, "field 'mPricesRecyclerView'");
        target.mPricesRecyclerView = finder.castView(view, R.id.prices_recyclerView, "field 'mPricesRecyclerView'");
        view = finder.findRequiredView(source, R.id.town_image, "field 'mTownImage'");
        target.mTownImage = finder.castView(view, R.id.town_image, "field 'mTownImage'");
        view = finder.findRequiredView(source, R.id.Invitation_Notes, "field 'mInvitationNotes'");
        target.mInvitationNotes = finder.castView(view, R.id.Invitation_Notes, "field 'mInvitationNotes'");
        view = finder.findRequiredView(source, R.id.Invitation_Notes_Layout, "field 'mInvitationNotesLayout'");
        target.mInvitationNotesLayout = finder.castView(view, R.id.Invitation_Notes_Layout, "field 'mInvitationNotesLayout'");
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
        // shopLayout gets only a click listener and no field, so the fragment cannot reach this
        // view directly.
        view = finder.findRequiredView(source, R.id.shopLayout, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // serviceInfoLayout is also bound for clicks only. It is the last of the four views that
        // feed onViewClicked.
        view = finder.findRequiredView(source, R.id.serviceInfoLayout, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every field that bind set. The two click-only views have no field, so nothing is
     * cleared for them. Their listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mBanner = null;
        target.scrollView = null;
        target.mGoodsName = null;
        target.mPrice = null;
        target.mUnit = null;
        target.mSellNums = null;
        target.mSupply = null;
        target.mNocomment = null;
        target.mCommentLayout = null;
        target.mProCommentNum = null;
        target.mProCommentGrade = null;
        target.mShowAllComment = null;
        target.mUsername = null;
        target.mStar = null;
        target.mContent = null;
        target.mLogo = null;
        target.mCompany = null;
        target.mShopUser = null;
        target.mServiceInfoText = null;
        target.mCountDownTimerView = null;
        target.mSametownLayout = null;
        target.mPricesRecyclerView = null;
        target.mTownImage = null;
        target.mInvitationNotes = null;
        target.mInvitationNotesLayout = null;
        target.mWebView = null;
    }
}
