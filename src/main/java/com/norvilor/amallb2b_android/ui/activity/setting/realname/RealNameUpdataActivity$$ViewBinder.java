/*
 * Binds the views of RealNameUpdataActivity by resource ID and routes clicks to its
 * onViewClicked(View). bind looks up each required view through the Finder, casts it into the
 * matching target field, and for the back, option, both picture and commit views attaches a
 * debouncing click listener. unbind clears every field it set, so the activity holds no view
 * references after unbinding.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.realname;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class RealNameUpdataActivity$$ViewBinder<T extends RealNameUpdataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an ID is missing from the inflated
   * layout. As a result, the layout must contain all eight IDs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // Each listener passes the clicked view itself, so onViewClicked can switch on its ID to tell
    // the five clickable views apart. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, upload caption and name are bound as fields only and get no click handling.
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUploadingTitle = finder.castView(finder.findRequiredView(source, R.id.uploading_title, "field 'mUploadingTitle'"), R.id.uploading_title, "field 'mUploadingTitle'");
    view = finder.findRequiredView(source, R.id.uploading_pic1, "field 'mUploadingPic1' and method 'onViewClicked'");
    target.mUploadingPic1 = finder.castView(view, R.id.uploading_pic1, "field 'mUploadingPic1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uploading_pic2, "field 'mUploadingPic2' and method 'onViewClicked'");
    target.mUploadingPic2 = finder.castView(view, R.id.uploading_pic2, "field 'mUploadingPic2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
  }

  /**
   * Nulls the same eight fields that bind assigned, in the same order, so no view outlives the
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mUploadingTitle = null;
    target.mUploadingPic1 = null;
    target.mUploadingPic2 = null;
    target.mCommit = null;
    target.mName = null;
  }
}
