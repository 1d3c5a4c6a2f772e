/*
 * Connects the job position screen's widgets to the activity: the back, title and option views and
 * the left and right recycler views are looked up by id and cast into the target's fields, and
 * clicks on the back view call onViewClicked. unbind sets all five fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MySettingJobActivity$$ViewBinder<T extends MySettingJobActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
    // The two recycler views hold the category list and its sub-position grid; castView fails with
    // the quoted field description if the view it finds is not a RecyclerView.
    target.mLeftRecyclerView = finder.castView(finder.findRequiredView(source, R.id.left_recyclerView, "field 'mLeftRecyclerView'"), R.id.left_recyclerView, "field 'mLeftRecyclerView'");
    target.mRightRecyclerView = finder.castView(finder.findRequiredView(source, R.id.right_recyclerView, "field 'mRightRecyclerView'"), R.id.right_recyclerView, "field 'mRightRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mLeftRecyclerView = null;
    target.mRightRecyclerView = null;
  }
}
