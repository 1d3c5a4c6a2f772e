/*
 * Generated ButterKnife binder that wires GroupPurchaseNowActivity's layout into its view fields
 * and click handling. bind looks up each of twenty-two views by resource id, casts it to the
 * field's declared type and stores it on the target. Five of them (back, help, choose goods,
 * choose spec and submit) also get a debouncing listener that forwards the clicked view to
 * target.onViewClicked, which then switches on its id. unbind nulls the same twenty-two fields so
 * the activity drops its view references. bind must run before any code reads these fields.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * The bound T lets this binder serve the activity or a subclass. It assigns the fields directly,
 * so they must stay visible to this package and cannot be private.
 */
public class GroupPurchaseNowActivity$$ViewBinder<T extends GroupPurchaseNowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; each value only matters until the next findRequiredView
    // call replaces it.
    View view;
    // findRequiredView fails the whole binding when the id is absent from the inflated layout, and
    // the quoted text names the field and method in that error. castView reports a mismatch the
    // same way when the view is not the declared type.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.<ImageView>castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener filters a click that comes too soon after the previous one. It
    // passes the view itself, so one onViewClicked can tell the five clickable sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.help, "field 'mHelp' and method 'onViewClicked'");
    target.mHelp = finder.<ImageView>castView(view, R.id.help, "field 'mHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_goods_Layout, "field 'mChooseGoodsLayout' and method 'onViewClicked'");
    target.mChooseGoodsLayout = finder.<RelativeLayout>castView(view, R.id.choose_goods_Layout, "field 'mChooseGoodsLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a method only fill a field; the activity reads or changes them, but no
    // click handler is attached here.
    view = finder.findRequiredView(source, R.id.tip_Text, "field 'mTipText'");
    target.mTipText = finder.<TextView>castView(view, R.id.tip_Text, "field 'mTipText'");
    view = finder.findRequiredView(source, R.id.spec_text, "field 'mSpecText'");
    target.mSpecText = finder.<TextView>castView(view, R.id.spec_text, "field 'mSpecText'");
    view = finder.findRequiredView(source, R.id.choose_spec_Layout, "field 'mChooseSpecLayout' and method 'onViewClicked'");
    target.mChooseSpecLayout = finder.<RelativeLayout>castView(view, R.id.choose_spec_Layout, "field 'mChooseSpecLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The member inputs (mNum, mPrice) and the shop inputs (mSellnum, mSellprice, mBuynum) are all
    // bound whichever group the activity later shows, so none of the fields are null while the
    // screen is bound.
    view = finder.findRequiredView(source, R.id.num, "field 'mNum'");
    target.mNum = finder.<EditText>castView(view, R.id.num, "field 'mNum'");
    view = finder.findRequiredView(source, R.id.layout_line, "field 'mLayoutLine'");
    target.mLayoutLine = finder.<RelativeLayout>castView(view, R.id.layout_line, "field 'mLayoutLine'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.<EditText>castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.<EditText>castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.info, "field 'mInfo'");
    target.mInfo = finder.<EditText>castView(view, R.id.info, "field 'mInfo'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = finder.<TextView>castView(view, R.id.submit, "field 'mSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.<ImageView>castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.<TextView>castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.item_price, "field 'mItemPrice'");
    target.mItemPrice = finder.<TextView>castView(view, R.id.item_price, "field 'mItemPrice'");
    view = finder.findRequiredView(source, R.id.price_type, "field 'mPriceType'");
    target.mPriceType = finder.<TextView>castView(view, R.id.price_type, "field 'mPriceType'");
    view = finder.findRequiredView(source, R.id.goods_Layout, "field 'mGoodsLayout'");
    target.mGoodsLayout = finder.<LinearLayout>castView(view, R.id.goods_Layout, "field 'mGoodsLayout'");
    view = finder.findRequiredView(source, R.id.member_Layout, "field 'mMemberLayout'");
    target.mMemberLayout = finder.<LinearLayout>castView(view, R.id.member_Layout, "field 'mMemberLayout'");
    view = finder.findRequiredView(source, R.id.sellnum, "field 'mSellnum'");
    target.mSellnum = finder.<EditText>castView(view, R.id.sellnum, "field 'mSellnum'");
    view = finder.findRequiredView(source, R.id.sellprice, "field 'mSellprice'");
    target.mSellprice = finder.<EditText>castView(view, R.id.sellprice, "field 'mSellprice'");
    view = finder.findRequiredView(source, R.id.buynum, "field 'mBuynum'");
    target.mBuynum = finder.<EditText>castView(view, R.id.buynum, "field 'mBuynum'");
    view = finder.findRequiredView(source, R.id.shop_Layout, "field 'mShopLayout'");
    target.mShopLayout = finder.<LinearLayout>castView(view, R.id.shop_Layout, "field 'mShopLayout'");
  }

  /**
   * Clears exactly the fields bind set, in the same order; after this the activity must not touch
   * these views.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mHelp = null;
    target.mChooseGoodsLayout = null;
    target.mTipText = null;
    target.mSpecText = null;
    target.mChooseSpecLayout = null;
    target.mNum = null;
    target.mLayoutLine = null;
    target.mPrice = null;
    target.mPhone = null;
    target.mInfo = null;
    target.mSubmit = null;
    target.mImage = null;
    target.mName = null;
    target.mItemPrice = null;
    target.mPriceType = null;
    target.mGoodsLayout = null;
    target.mMemberLayout = null;
    target.mSellnum = null;
    target.mSellprice = null;
    target.mBuynum = null;
    target.mShopLayout = null;
  }
}
