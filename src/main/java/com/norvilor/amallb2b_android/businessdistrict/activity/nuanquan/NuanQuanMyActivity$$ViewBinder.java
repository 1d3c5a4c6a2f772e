/*
 * Connects the my-circles screen's layout views to its fields. bind finds and casts each required
 * view by resource id and stores it on the target. The back, option and get_more_nuanquan views
 * each get a click listener that passes the clicked view to the same onViewClicked(View) method.
 * The activity then tells the three apart by view id. unbind clears all nine fields.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NuanQuanMyActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanMyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions the method as well as the field because this view also gets a click
    // listener. It is part of ButterKnife's error if the id is missing.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener ignores further clicks until the current one has been handled.
    // Passing p0 lets onViewClicked switch on the id of the view that was actually clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    // The option view uses the same handler as back; the activity's switch on R.id.option tells
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
    view = finder.findRequiredView(source, R.id.content_ll, "field 'mContentLl'");
    target.mContentLl = finder.castView(view, R.id.content_ll, "field 'mContentLl'");
    view = finder.findRequiredView(source, R.id.get_more_nuanquan, "field 'mGetMoreNuanquan' and method 'onViewClicked'");
    target.mGetMoreNuanquan = finder.castView(view, R.id.get_more_nuanquan, "field 'mGetMoreNuanquan'");
    // This is the third view routed to onViewClicked; it matches the R.id.get_more_nuanquan case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // empty_ll and content_ll are only stored here; the activity switches between them by
    // visibility after each response.
    view = finder.findRequiredView(source, R.id.empty_ll, "field 'mEmptyLl'");
    target.mEmptyLl = finder.castView(view, R.id.empty_ll, "field 'mEmptyLl'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, including the three with listeners, so the target
    // stops referring to its views.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mSearch = null;
    target.mContentLl = null;
    target.mGetMoreNuanquan = null;
    target.mEmptyLl = null;
  }
}
