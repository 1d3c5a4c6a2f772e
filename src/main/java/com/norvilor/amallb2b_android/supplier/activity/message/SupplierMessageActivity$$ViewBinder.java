/*
 * Wires the message screen's views into the activity's package-private fields and later detaches
 * them. bind looks up each required view by id, casts it to the field's type and stores it. unbind
 * nulls the same four fields. The activity calls ButterKnife.bind(this) from its onCreate, after
 * super.onCreate.
 */
package com.norvilor.amallb2b_android.supplier.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierMessageActivity$$ViewBinder<T extends SupplierMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listener set in bind stays on the
    // view.
    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
