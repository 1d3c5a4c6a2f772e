/*
 * Binds the points screen's header, three summary text views, four action views, list and refresh
 * layout to MyPointsActivity fields. The back view and the four action views share one debounced
 * click handler, onViewClicked(View), which tells them apart by the view's id. unbind clears every
 * field that bind sets.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPointsActivity$$ViewBinder<T extends MyPointsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For each clickable view, one lookup serves both the field cast and the click listener.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v gives onViewClicked the tapped view, and its id picks the action.
        target.onViewClicked(v);
      }
    });
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
    // findRequiredView throws with the given description when an id is missing from the layout, so
    // every id bound here must exist in it.
    target.mJfSy = finder.castView(finder.findRequiredView(source, R.id.jf_sy, "field 'mJfSy'"), R.id.jf_sy, "field 'mJfSy'");
    target.mJfSr = finder.castView(finder.findRequiredView(source, R.id.jf_sr, "field 'mJfSr'"), R.id.jf_sr, "field 'mJfSr'");
    target.mJfSum = finder.castView(finder.findRequiredView(source, R.id.jf_sum, "field 'mJfSum'"), R.id.jf_sum, "field 'mJfSum'");
    view = finder.findRequiredView(source, R.id.jf_tx, "field 'mJfTx' and method 'onViewClicked'");
    target.mJfTx = finder.castView(view, R.id.jf_tx, "field 'mJfTx'");
    // DebouncingOnClickListener ignores a tap that follows another too closely, so a quick double
    // tap on an action opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.jf_tx_jl, "field 'mJfTxJl' and method 'onViewClicked'");
    target.mJfTxJl = finder.castView(view, R.id.jf_tx_jl, "field 'mJfTxJl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.jf_sc, "field 'mJfSc' and method 'onViewClicked'");
    target.mJfSc = finder.castView(view, R.id.jf_sc, "field 'mJfSc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.jf_dh_jl, "field 'mJfDhJl' and method 'onViewClicked'");
    target.mJfDhJl = finder.castView(view, R.id.jf_dh_jl, "field 'mJfDhJl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh layout get no listeners here; the activity sets up their adapter and
    // refresh callbacks itself.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same twelve fields that bind set; after this the activity must not use them until
    // it is bound again.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mJfSy = null;
    target.mJfSr = null;
    target.mJfSum = null;
    target.mJfTx = null;
    target.mJfTxJl = null;
    target.mJfSc = null;
    target.mJfDhJl = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
