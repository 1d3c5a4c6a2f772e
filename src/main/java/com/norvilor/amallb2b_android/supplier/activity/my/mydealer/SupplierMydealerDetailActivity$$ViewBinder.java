/*
 * Connects eight views of SupplierMydealerDetailActivity to its fields. The back and option views
 * get debouncing listeners that pass the clicked view to onViewClicked, which switches on its id.
 * The title and the five SuperTextView rows are bound for display only. unbind clears all eight
 * fields.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.mydealer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;

public class SupplierMydealerDetailActivity$$ViewBinder<T extends SupplierMydealerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the layout, and
    // the string names the field and method in the failure message.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // Shares the back view's handler, so onViewClicked tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These rows get no listener, and the activity only writes text and an icon into them.
    view = finder.findRequiredView(source, R.id.superTextView, "field 'mSuperTextView'");
    target.mSuperTextView = finder.castView(view, R.id.superTextView, "field 'mSuperTextView'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.realname, "field 'mRealname'");
    target.mRealname = finder.castView(view, R.id.realname, "field 'mRealname'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.member_name, "field 'mMemberName'");
    target.mMemberName = finder.castView(view, R.id.member_name, "field 'mMemberName'");
  }

  /**
   * Only the references are cleared, and the listeners on back and option stay attached.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mSuperTextView = null;
    target.mName = null;
    target.mRealname = null;
    target.mPhone = null;
    target.mMemberName = null;
  }
}
