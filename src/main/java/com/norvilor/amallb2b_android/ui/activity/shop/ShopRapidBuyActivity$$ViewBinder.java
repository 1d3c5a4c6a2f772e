/*
 * Connects ShopRapidBuyActivity's layout to the activity. bind looks up four required views by id
 * and stores each in the matching field, and it gives clean, back and submit a click listener that
 * calls onViewClicked. unbind sets those four fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ShopRapidBuyActivity$$ViewBinder<T extends ShopRapidBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the layout lacks the id, and the
    // description string names the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.clean, "field 'mClean' and method 'onViewClicked'");
    target.mClean = finder.castView(view, R.id.clean, "field 'mClean'");
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap on submit calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list only fills its field and gets no click listener.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mClean = null;
    target.mBack = null;
    target.mRecyclerView = null;
    target.mSubmit = null;
  }
}
