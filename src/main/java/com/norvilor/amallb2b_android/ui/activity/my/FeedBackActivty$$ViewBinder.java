/*
 * Binds the feedback screen's six views to the activity's fields, looking each one up by resource
 * id in the source and casting it to the field's type. The back button and the submit text get
 * debounced click listeners that both call onViewClicked, which tells them apart by view id.
 * unbind clears the same six fields, so the activity stops holding the views after teardown.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class FeedBackActivty$$ViewBinder<T extends FeedBackActivty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with this description if the layout has no view with that id, so
    // renaming an id in the layout breaks binding at once.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing wrapper drops rapid repeat taps, so one tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.option, "field 'option'");
    target.option = finder.castView(view, R.id.option, "field 'option'");
    view = finder.findRequiredView(source, R.id.rlv_why, "field 'rlvWhy'");
    target.rlvWhy = finder.castView(view, R.id.rlv_why, "field 'rlvWhy'");
    view = finder.findRequiredView(source, R.id.edit_feed_back, "field 'editFeedBack'");
    target.editFeedBack = finder.castView(view, R.id.edit_feed_back, "field 'editFeedBack'");
    // Submit shares the back button's handler; onViewClicked switches on R.id.tv_sure to run the
    // validation and upload.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Field order here mirrors bind; any field added to bind needs a matching null here.
    target.back = null;
    target.title = null;
    target.option = null;
    target.rlvWhy = null;
    target.editFeedBack = null;
    target.tvSure = null;
  }
}
