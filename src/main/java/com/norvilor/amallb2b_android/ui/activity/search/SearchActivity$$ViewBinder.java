/*
 * Wires the search activity's views and clicks. bind looks up each required view in source by id,
 * casts it to its declared type and stores it in the matching package-visible field of the target.
 * It attaches clicks for three views (the clear-text icon, cancel and clear-history) that all call
 * target.onViewClicked. unbind nulls the same eight fields so the target no longer holds its
 * views.
 */
package com.norvilor.amallb2b_android.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.search.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for each lookup, so every cast and listener must follow its own
    // findRequiredView before the next lookup overwrites it.
    View view;
    // The description string names the field, and the method where one is bound, so a failed
    // lookup or cast can report which binding broke.
    view = finder.findRequiredView(source, R.id.search_text, "field 'mSearchText'");
    target.mSearchText = (EditText) finder.castView(view, R.id.search_text, "field 'mSearchText'");
    view = finder.findRequiredView(source, R.id.clean_search_text, "field 'mCleanSearchText' and method 'onViewClicked'");
    target.mCleanSearchText = (ImageView) finder.castView(view, R.id.clean_search_text, "field 'mCleanSearchText'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The three clickable views share this one handler; the target tells them apart by view
        // id.
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = (ImageView) finder.castView(view, R.id.cancel, "field 'mCancel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.clean_history, "field 'mCleanHistory' and method 'onViewClicked'");
    target.mCleanHistory = (ImageView) finder.castView(view, R.id.clean_history, "field 'mCleanHistory'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.history_list, "field 'mHistoryList'");
    target.mHistoryList = (ListView) finder.castView(view, R.id.history_list, "field 'mHistoryList'");
    view = finder.findRequiredView(source, R.id.hot_flowlayout, "field 'mHotFlowlayout'");
    target.mHotFlowlayout = (TagFlowLayout) finder.castView(view, R.id.hot_flowlayout, "field 'mHotFlowlayout'");
    view = finder.findRequiredView(source, R.id.TagHisLayout, "field 'mTagHisLayout'");
    target.mTagHisLayout = (LinearLayout) finder.castView(view, R.id.TagHisLayout, "field 'mTagHisLayout'");
    view = finder.findRequiredView(source, R.id.layout_line, "field 'mLayoutLine'");
    target.mLayoutLine = (RelativeLayout) finder.castView(view, R.id.layout_line, "field 'mLayoutLine'");
  }

  /**
   * Only the eight bound fields are cleared; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mSearchText = null;
    target.mCleanSearchText = null;
    target.mCancel = null;
    target.mCleanHistory = null;
    target.mHistoryList = null;
    target.mHotFlowlayout = null;
    target.mTagHisLayout = null;
    target.mLayoutLine = null;
  }
}
