/*
 * Connects TouTiaoMyGuanZhuActivity to its layout. bind finds five required views by id, casts
 * them to the field types and stores them. It also attaches debouncing click listeners to the back
 * and option icons that call target.onViewClicked, which tells them apart by view id. unbind
 * clears the same fields.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TouTiaoMyGuanZhuActivity$$ViewBinder<T extends TouTiaoMyGuanZhuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.<ImageView>castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title view gets no listener; its text is set later by the activity.
    target.mTitle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    // The view variable is reassigned here, so the listener below attaches to the option icon, not
    // to back.
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.<ImageView>castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The RecyclerView and SmartRefreshLayout are only stored here; the activity installs their
    // adapter and listeners itself.
    target.mRecyclerView = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mSmartRefreshLayout = finder.<SmartRefreshLayout>castView(finder.<View>findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
