/*
 * Binds the list screen's views by id onto the list activity's fields and wires back and add to
 * its onViewClicked. A lookup throws an exception carrying the description text when an id is
 * missing or the view has the wrong type. unbind nulls all five fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGroupPurchaseList$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.grouppurchase.MyGroupPurchaseList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back and add share one handler on the target, but each gets its own debouncing listener, so
    // a fast double tap on either one reaches onViewClicked only once.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onViewClicked'");
    target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutLine = finder.castView(finder.findRequiredView(source, R.id.layout_line, "field 'mLayoutLine'"), R.id.layout_line, "field 'mLayoutLine'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    // mRecyclerView and mSmartRefreshLayout are the fields that initView configures, and they are
    // looked up as required views like the rest.
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mAdd = null;
    target.mLayoutLine = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
