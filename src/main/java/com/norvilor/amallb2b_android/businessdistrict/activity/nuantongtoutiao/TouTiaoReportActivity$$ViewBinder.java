/*
 * Connects TouTiaoReportActivity's view fields to the views in its layout and routes clicks to it.
 * bind finds each view by id, casts it to the field's type and stores it in the target. The back
 * and sure views also get a click listener that calls onViewClicked with the clicked view, and
 * that method tells them apart by id. unbind sets the same six fields to null.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.donkingliang.labels.LabelsView;
import com.ruffian.library.widget.RTextView;

public class TouTiaoReportActivity$$ViewBinder<T extends TouTiaoReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required, and this description text is what ButterKnife reports if the id
    // is absent from the layout.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener ignores further taps until the main thread has run its posted
    // reset, which limits duplicate handling from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mOption = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
    target.mLabels = (LabelsView) finder.castView((View) finder.findRequiredView(source, R.id.labels, "field 'mLabels'"), R.id.labels, "field 'mLabels'");
    target.mEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.editText, "field 'mEditText'"), R.id.editText, "field 'mEditText'");
    view = (View) finder.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = (RTextView) finder.castView(view, R.id.sure, "field 'mSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The fields are nulled in the same set that bind filled, so none keeps a view reference after
    // unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mLabels = null;
    target.mEditText = null;
    target.mSure = null;
  }
}
