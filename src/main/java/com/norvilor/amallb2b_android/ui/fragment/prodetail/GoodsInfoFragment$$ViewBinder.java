/*
 * Connects the product-info layout to a GoodsInfoFragment and later releases those references.
 * bind looks up each view by its resource id in the given source, casts it to the field's type and
 * stores it on the target. Eight of the views also get a click listener, and every listener calls
 * the one target.onViewClicked, which must tell the clicks apart by view id. unbind sets each
 * field that bind filled back to null, so it only makes sense after bind.
 */
package com.norvilor.amallb2b_android.ui.fragment.prodetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.youth.banner.Banner;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The fields it writes have no access modifier in the fragment, so this binder works only because
 * it sits in the same package. The bound T also lets it serve subclasses of the fragment.
 */
public class GoodsInfoFragment$$ViewBinder<T extends GoodsInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView does not return null for a missing id; it fails instead. castView also
        // fails if the view has a different type. The description string passed with the id names
        // the field in that error, so a layout change breaks binding loudly instead of leaving a
        // null field.
        target.mBanner = (Banner) finder.castView((View)finder.findRequiredView(source, R.id.banner, "field 'mBanner'"), R.id.banner, "field 'mBanner'");
        target.mGoodsName = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'"), R.id.goods_name, "field 'mGoodsName'");
        target.mPrice = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.price, "field 'mPrice'"), R.id.price, "field 'mPrice'");
        target.mPriceType = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.price_type, "field 'mPriceType'"), R.id.price_type, "field 'mPriceType'");
        target.mUnit = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.unit, "field 'mUnit'"), R.id.unit, "field 'mUnit'");
        target.mSellNums = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.sell_nums, "field 'mSellNums'"), R.id.sell_nums, "field 'mSellNums'");
        target.mSupply = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.supply, "field 'mSupply'"), R.id.supply, "field 'mSupply'");
        // The found view is kept in this local variable so the same instance can be cast into the
        // field and also given a listener, without a second lookup.
        View view;
        view = (View)finder.findRequiredView(source, R.id.ticketsLayout, "field 'mTicketsLayout' and method 'onViewClicked'");
        target.mTicketsLayout = (SuperTextView) finder.castView(view, R.id.ticketsLayout, "field 'mTicketsLayout'");
        // The debouncing listener turns clicks off for every view that uses this listener type
        // until the main thread turns them back on. A quick double tap therefore reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on as it is, because onViewClicked switches on its id
                // to decide what to do.
                target.onViewClicked(p0);
            }
        });
        target.mChooseTextView = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.chooseTextView, "field 'mChooseTextView'"), R.id.chooseTextView, "field 'mChooseTextView'");
        view = (View)finder.findRequiredView(source, R.id.chooseLayout, "field 'mChooseLayout' and method 'onViewClicked'");
        target.mChooseLayout = (LinearLayout) finder.castView(view, R.id.chooseLayout, "field 'mChooseLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the same shared handler as the coupon row; the chooseLayout id selects
                // the spec-choosing branch.
                target.onViewClicked(p0);
            }
        });
        target.mNocomment = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.nocomment, "field 'mNocomment'"), R.id.nocomment, "field 'mNocomment'");
        target.mCommentLayout = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.commentLayout, "field 'mCommentLayout'"), R.id.commentLayout, "field 'mCommentLayout'");
        target.mProCommentNum = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.pro_comment_num, "field 'mProCommentNum'"), R.id.pro_comment_num, "field 'mProCommentNum'");
        target.mProCommentGrade = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.pro_comment_grade, "field 'mProCommentGrade'"), R.id.pro_comment_grade, "field 'mProCommentGrade'");
        view = (View)finder.findRequiredView(source, R.id.showAllComment, "field 'mShowAllComment' and method 'onViewClicked'");
        target.mShowAllComment = (ImageView) finder.castView(view, R.id.showAllComment, "field 'mShowAllComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only the arrow image is clickable for opening all comments; the comment layout
                // itself gets no listener.
                target.onViewClicked(p0);
            }
        });
        target.mUsername = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.username, "field 'mUsername'"), R.id.username, "field 'mUsername'");
        target.mStar = (MaterialRatingBar) finder.castView((View)finder.findRequiredView(source, R.id.star, "field 'mStar'"), R.id.star, "field 'mStar'");
        target.mContent = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'");
        target.mSpecName = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.spec_name, "field 'mSpecName'"), R.id.spec_name, "field 'mSpecName'");
        target.mLogo = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.logo, "field 'mLogo'"), R.id.logo, "field 'mLogo'");
        target.mCompany = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.company, "field 'mCompany'"), R.id.company, "field 'mCompany'");
        target.mShopUser = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.shopUser, "field 'mShopUser'"), R.id.shopUser, "field 'mShopUser'");
        view = (View)finder.findRequiredView(source, R.id.shopLayout, "field 'mShopLayout' and method 'onViewClicked'");
        target.mShopLayout = (LinearLayout) finder.castView(view, R.id.shopLayout, "field 'mShopLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The whole shop row is the click target, not the logo or the name inside it.
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.fanabLayout, "field 'mFanabLayout' and method 'onViewClicked'");
        target.mFanabLayout = (LinearLayout) finder.castView(view, R.id.fanabLayout, "field 'mFanabLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The cash-back row sends its click to the same handler, which checks login before
                // opening the popup.
                target.onViewClicked(p0);
            }
        });
        target.mFanabDesc = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.fanab_desc, "field 'mFanabDesc'"), R.id.fanab_desc, "field 'mFanabDesc'");
        view = (View)finder.findRequiredView(source, R.id.serviceInfoLayout, "field 'mServiceInfoLayout' and method 'onViewClicked'");
        target.mServiceInfoLayout = (LinearLayout) finder.castView(view, R.id.serviceInfoLayout, "field 'mServiceInfoLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The service row click opens a popup built from the product's service
                // explanations.
                target.onViewClicked(p0);
            }
        });
        target.mServiceInfoText = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.serviceInfoText, "field 'mServiceInfoText'"), R.id.serviceInfoText, "field 'mServiceInfoText'");
        view = (View)finder.findRequiredView(source, R.id.negotiated_price, "field 'mNegotiatedPrice' and method 'onViewClicked'");
        target.mNegotiatedPrice = (TextView) finder.castView(view, R.id.negotiated_price, "field 'mNegotiatedPrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The click on negotiated_price reaches the handler through this listener.
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.iscollect, "field 'mIscollect' and method 'onViewClicked'");
        target.mIscollect = (TextView) finder.castView(view, R.id.iscollect, "field 'mIscollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The collect toggle is bound last among the clickable views; its handler needs
                // the login token.
                target.onViewClicked(p0);
            }
        });
        // The WebView is bound without a listener; the fragment sets up its settings and content
        // itself.
        target.mWebView = (WebView) finder.castView((View)finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
    }

    @Override
    public void unbind(T target) {
        // Each field that bind sets is cleared here, so the fragment holds no views after they are
        // destroyed. A field added to bind needs a matching line here, or it keeps the old view
        // alive.
        target.mBanner = null;
        target.mGoodsName = null;
        target.mPrice = null;
        target.mPriceType = null;
        target.mUnit = null;
        target.mSellNums = null;
        target.mSupply = null;
        target.mTicketsLayout = null;
        target.mChooseTextView = null;
        target.mChooseLayout = null;
        target.mNocomment = null;
        target.mCommentLayout = null;
        target.mProCommentNum = null;
        target.mProCommentGrade = null;
        target.mShowAllComment = null;
        target.mUsername = null;
        target.mStar = null;
        target.mContent = null;
        target.mSpecName = null;
        target.mLogo = null;
        target.mCompany = null;
        target.mShopUser = null;
        target.mShopLayout = null;
        target.mFanabLayout = null;
        target.mFanabDesc = null;
        target.mServiceInfoLayout = null;
        target.mServiceInfoText = null;
        target.mNegotiatedPrice = null;
        target.mIscollect = null;
        target.mWebView = null;
    }
}
