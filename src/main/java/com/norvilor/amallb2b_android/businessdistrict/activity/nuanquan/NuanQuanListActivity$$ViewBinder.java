/*
 * Connects the circle list screen's layout views to its fields. bind looks up each required view
 * by resource id in the source, casts it to the field's type and stores it on the target. It also
 * attaches a click listener to the back view that calls onViewClicked. unbind clears the same five
 * fields.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NuanQuanListActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method, and ButterKnife uses it in its error
    // when no view with this id exists.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's references to the views; the target must not use
    // these fields after unbind.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
