/*
 * Wires the search screen's views into NuanTongZhanSearchActivity. bind looks up six views by id
 * in the given source and casts each into a package-visible field of the target. It also routes
 * clicks on the back and search views to the target's onViewClicked. unbind clears those same six
 * fields, so the activity holds no view references afterwards.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NuanTongZhanSearchActivity$$ViewBinder<T extends NuanTongZhanSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method this id serves, so the error raised when a
    // required view is absent says what needed it.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // Both clickable views share one handler. DebouncingOnClickListener drops clicks that follow
    // too quickly after an accepted one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditTextSearch = finder.castView(finder.findRequiredView(source, R.id.editText_search, "field 'mEditTextSearch'"), R.id.editText_search, "field 'mEditTextSearch'");
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mResultRecyclerView = finder.castView(finder.findRequiredView(source, R.id.result_recyclerView, "field 'mResultRecyclerView'"), R.id.result_recyclerView, "field 'mResultRecyclerView'");
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mEmptyLl = finder.castView(finder.findRequiredView(source, R.id.empty_ll, "field 'mEmptyLl'"), R.id.empty_ll, "field 'mEmptyLl'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mEditTextSearch = null;
    target.mSearch = null;
    target.mResultRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEmptyLl = null;
  }
}
