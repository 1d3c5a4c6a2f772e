/*
 * Binds the company-auth screen's views to the activity's fields and sends clicks on four of them
 * to its single onViewClicked handler. bind looks up each view by id, casts it to the field's type
 * and gives each clickable one a debouncing listener. unbind clears the same six fields.
 */
package com.norvilor.amallb2b_android.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class UpdataCompanyAuthActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.setting.UpdataCompanyAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the layout lacks the id, and its
    // message names the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the uploading heading get fields only, with no listener attached.
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUploadingTitle = finder.castView((View) finder.findRequiredView(source, R.id.uploading_title, "field 'mUploadingTitle'"), R.id.uploading_title, "field 'mUploadingTitle'");
    view = finder.findRequiredView(source, R.id.uploading_pic1, "field 'mUploadingPic1' and method 'onViewClicked'");
    target.mUploadingPic1 = finder.castView(view, R.id.uploading_pic1, "field 'mUploadingPic1'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mUploadingTitle = null;
    target.mUploadingPic1 = null;
    target.mCommit = null;
  }
}
