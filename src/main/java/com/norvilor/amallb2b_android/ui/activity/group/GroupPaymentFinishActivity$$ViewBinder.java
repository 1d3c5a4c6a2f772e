/*
 * Binds the six views of the GroupPaymentFinishActivity layout to that activity's fields and sends
 * clicks on every one of them to its onViewClicked method. bind handles each id the same way, with
 * a required lookup, a cast into the field and a debouncing click listener, and unbind nulls all
 * six fields.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Found by ButterKnife.bind(this) in the activity's onCreate; writing the fields directly is why
 * they are package-private there.
 */
public class GroupPaymentFinishActivity$$ViewBinder<T extends GroupPaymentFinishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and option views also forward clicks, but onViewClicked has no case for their ids,
    // so tapping them does nothing.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cat_order, "field 'mCatOrder' and method 'onViewClicked'");
    target.mCatOrder = finder.castView(view, R.id.cat_order, "field 'mCatOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cat_group_info, "field 'mCatGroupInfo' and method 'onViewClicked'");
    target.mCatGroupInfo = finder.castView(view, R.id.cat_group_info, "field 'mCatGroupInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_abi, "field 'mAddAbi' and method 'onViewClicked'");
    target.mAddAbi = finder.castView(view, R.id.add_abi, "field 'mAddAbi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Listeners stay attached after unbind; only the field references are removed.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mCatOrder = null;
    target.mCatGroupInfo = null;
    target.mAddAbi = null;
  }
}
