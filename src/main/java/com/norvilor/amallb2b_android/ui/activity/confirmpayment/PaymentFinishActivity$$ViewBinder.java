/*
 * Connects PaymentFinishActivity's ten view fields to its layout and clears them again in unbind.
 * bind looks up each id in source, casts the view into its field, and attaches click forwarding to
 * onViewClicked only for back, cat_order, cat_againAbi and add_abi. The title, option and A-coin
 * display views get no listener. bind must run before the activity reads any field, and after
 * unbind every field is null.
 */
package com.norvilor.amallb2b_android.ui.activity.confirmpayment;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class PaymentFinishActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.confirmpayment.PaymentFinishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from source, so each
    // id here must exist in the layout the activity is bound to.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener ignores clicks that arrive before the current one has been handled,
    // so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // option is bound as a field only, so taps on it do not reach onViewClicked.
    view = finder.findRequiredView(source, R.id.option, "field 'mOption'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view = finder.findRequiredView(source, R.id.Abi_image, "field 'mAbiImage'");
    target.mAbiImage = finder.castView(view, R.id.Abi_image, "field 'mAbiImage'");
    view = finder.findRequiredView(source, R.id.Abi_num, "field 'mAbiNum'");
    target.mAbiNum = finder.castView(view, R.id.Abi_num, "field 'mAbiNum'");
    view = finder.findRequiredView(source, R.id.Abi_Layout, "field 'mAbiLayout'");
    target.mAbiLayout = finder.castView(view, R.id.Abi_Layout, "field 'mAbiLayout'");
    view = finder.findRequiredView(source, R.id.Abi_text, "field 'mAbiText'");
    target.mAbiText = finder.castView(view, R.id.Abi_text, "field 'mAbiText'");
    // All four clickable views share onViewClicked, which branches on the view id.
    view = finder.findRequiredView(source, R.id.cat_order, "field 'mCatOrder' and method 'onViewClicked'");
    target.mCatOrder = finder.castView(view, R.id.cat_order, "field 'mCatOrder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.cat_againAbi, "field 'mCatAgainAbi' and method 'onViewClicked'");
    target.mCatAgainAbi = finder.castView(view, R.id.cat_againAbi, "field 'mCatAgainAbi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.add_abi, "field 'mAddAbi' and method 'onViewClicked'");
    target.mAddAbi = finder.castView(view, R.id.add_abi, "field 'mAddAbi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mAbiImage = null;
    target.mAbiNum = null;
    target.mAbiLayout = null;
    target.mAbiText = null;
    target.mCatOrder = null;
    target.mCatAgainAbi = null;
    target.mAddAbi = null;
  }
}
