/*
 * Connects the detail screen's layout to its view fields and its click handling. bind looks up
 * each view by id in source, casts it to the field's type and stores it on target. The back and
 * submit views also get click listeners, and both forward to target.onViewClicked, which tells
 * them apart by view id. unbind sets every one of those fields back to null, so the target keeps
 * no view references after it is released.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * T is bounded to the detail activity, so bind can write its package-visible fields directly and
 * call onViewClicked without a cast.
 */
public class MyGroupPurchaseDetail$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.grouppurchase.MyGroupPurchaseDetail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception carrying this description when the id is not found in
    // source, so a layout without R.id.back stops binding here rather than leaving mBack null.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a quick double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView fails when the found view is not of the field's declared type; for example,
    // R.id.apply_id must be a TextView in the layout because mApplyId is one.
    target.mApplyId = finder.castView(finder.findRequiredView(source, R.id.apply_id, "field 'mApplyId'"), R.id.apply_id, "field 'mApplyId'");
    target.mAddtime = finder.castView(finder.findRequiredView(source, R.id.addtime, "field 'mAddtime'"), R.id.addtime, "field 'mAddtime'");
    target.mStatus = finder.castView(finder.findRequiredView(source, R.id.status, "field 'mStatus'"), R.id.status, "field 'mStatus'");
    target.mImage = finder.castView(finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
    target.mItemPrice = finder.castView(finder.findRequiredView(source, R.id.item_price, "field 'mItemPrice'"), R.id.item_price, "field 'mItemPrice'");
    target.mPriceType = finder.castView(finder.findRequiredView(source, R.id.price_type, "field 'mPriceType'"), R.id.price_type, "field 'mPriceType'");
    target.mSpecText = finder.castView(finder.findRequiredView(source, R.id.spec_text, "field 'mSpecText'"), R.id.spec_text, "field 'mSpecText'");
    target.mNum = finder.castView(finder.findRequiredView(source, R.id.num, "field 'mNum'"), R.id.num, "field 'mNum'");
    target.mPrice = finder.castView(finder.findRequiredView(source, R.id.price, "field 'mPrice'"), R.id.price, "field 'mPrice'");
    target.mMemberLayout = finder.castView(finder.findRequiredView(source, R.id.member_Layout, "field 'mMemberLayout'"), R.id.member_Layout, "field 'mMemberLayout'");
    target.mSellnum = finder.castView(finder.findRequiredView(source, R.id.sellnum, "field 'mSellnum'"), R.id.sellnum, "field 'mSellnum'");
    target.mSellprice = finder.castView(finder.findRequiredView(source, R.id.sellprice, "field 'mSellprice'"), R.id.sellprice, "field 'mSellprice'");
    target.mBuynum = finder.castView(finder.findRequiredView(source, R.id.buynum, "field 'mBuynum'"), R.id.buynum, "field 'mBuynum'");
    target.mShopLayout = finder.castView(finder.findRequiredView(source, R.id.shop_Layout, "field 'mShopLayout'"), R.id.shop_Layout, "field 'mShopLayout'");
    target.mPhone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'mPhone'"), R.id.phone, "field 'mPhone'");
    target.mInfo = finder.castView(finder.findRequiredView(source, R.id.info, "field 'mInfo'"), R.id.info, "field 'mInfo'");
    // The submit view is looked up once into view, so the same instance is both stored in mSubmit
    // and given the listener.
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReason = finder.castView(finder.findRequiredView(source, R.id.reason, "field 'mReason'"), R.id.reason, "field 'mReason'");
    target.mReasonLayout = finder.castView(finder.findRequiredView(source, R.id.reasonLayout, "field 'mReasonLayout'"), R.id.reasonLayout, "field 'mReasonLayout'");
  }

  @Override
  public void unbind(T target) {
    // These clears cover the same fields that bind assigns, so a field added to bind needs its own
    // null here as well.
    target.mBack = null;
    target.mApplyId = null;
    target.mAddtime = null;
    target.mStatus = null;
    target.mImage = null;
    target.mName = null;
    target.mItemPrice = null;
    target.mPriceType = null;
    target.mSpecText = null;
    target.mNum = null;
    target.mPrice = null;
    target.mMemberLayout = null;
    target.mSellnum = null;
    target.mSellprice = null;
    target.mBuynum = null;
    target.mShopLayout = null;
    target.mPhone = null;
    target.mInfo = null;
    target.mSubmit = null;
    target.mReason = null;
    target.mReasonLayout = null;
  }
}
