/*
 * Binds the spec-choosing screen's views to the activity's fields by id, and sends clicks on four
 * of them (minus, plus, submit and the background view) to the one onViewClicked method, which
 * tells them apart by view id. bind must run before any of these fields is read, and unbind sets
 * back to null each of the twelve fields that bind fills.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GroupChooseSpecActivity$$ViewBinder<T extends GroupChooseSpecActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is looked up by id and cast to the field's declared type; the description string
    // names the field in the error raised when the layout has no view with that id.
    target.mGoodsIamge = finder.castView((View) finder.findRequiredView(source, R.id.goods_iamge, "field 'mGoodsIamge'"), R.id.goods_iamge, "field 'mGoodsIamge'");
    target.mEarnestPrice = finder.castView((View) finder.findRequiredView(source, R.id.earnest_price, "field 'mEarnestPrice'"), R.id.earnest_price, "field 'mEarnestPrice'");
    target.mPriceflowLayout = finder.castView((View) finder.findRequiredView(source, R.id.priceflowLayout, "field 'mPriceflowLayout'"), R.id.priceflowLayout, "field 'mPriceflowLayout'");
    target.mNeedpay = finder.castView((View) finder.findRequiredView(source, R.id.needpay, "field 'mNeedpay'"), R.id.needpay, "field 'mNeedpay'");
    target.mGroupCount = finder.castView((View) finder.findRequiredView(source, R.id.group_count, "field 'mGroupCount'"), R.id.group_count, "field 'mGroupCount'");
    target.mCanbuyCount = finder.castView((View) finder.findRequiredView(source, R.id.canbuy_count, "field 'mCanbuyCount'"), R.id.canbuy_count, "field 'mCanbuyCount'");
    target.mMinCount = finder.castView((View) finder.findRequiredView(source, R.id.min_count, "field 'mMinCount'"), R.id.min_count, "field 'mMinCount'");
    View view;
    // One lookup serves both the field and its click handler, so the view that is stored is the
    // same one that receives clicks.
    view = (View) finder.findRequiredView(source, R.id.sub, "field 'mSub' and method 'onViewClicked'");
    target.mSub = finder.castView(view, R.id.sub, "field 'mSub'");
    // A debouncing listener drops a click that follows another too closely, so a fast double tap
    // on minus does not lower the quantity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNum = finder.castView((View) finder.findRequiredView(source, R.id.num, "field 'mNum'"), R.id.num, "field 'mNum'");
    view = (View) finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onViewClicked'");
    target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.view, "field 'mView' and method 'onViewClicked'");
    // No cast is needed here because the field is declared as a plain View.
    target.mView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same twelve fields that bind set, so the activity holds no view references after it
   * is unbound.
   */
  @Override
  public void unbind(T target) {
    target.mGoodsIamge = null;
    target.mEarnestPrice = null;
    target.mPriceflowLayout = null;
    target.mNeedpay = null;
    target.mGroupCount = null;
    target.mCanbuyCount = null;
    target.mMinCount = null;
    target.mSub = null;
    target.mNum = null;
    target.mAdd = null;
    target.mSubmit = null;
    target.mView = null;
  }
}
