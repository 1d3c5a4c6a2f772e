/*
 * Connects the image viewer activity to its layout. bind looks up the pager, back button, title
 * and delete button by id and stores each in the matching field of the target. Both buttons get a
 * debounced click listener that calls the target's onViewClicked, and unbind clears the same four
 * fields.
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.ViewPagerFixed;

public class ImagesDetailsActivity$$ViewBinder<T extends ImagesDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so every id used here must exist in it.
    view = finder.findRequiredView(source, R.id.view_page, "field 'viewPage'");
    target.viewPage = finder.castView(view, R.id.view_page, "field 'viewPage'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // Clicks from back and delete_image both reach the same onViewClicked, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.delete_image, "field 'mDeleteImage' and method 'onViewClicked'");
    target.mDeleteImage = finder.castView(view, R.id.delete_image, "field 'mDeleteImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewPage = null;
    target.mBack = null;
    target.mTitle = null;
    target.mDeleteImage = null;
  }
}
