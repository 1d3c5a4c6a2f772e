/*
 * Binds the list screen's back button, title, search box, list, refresh layout and search row to
 * the activity's fields by resource id, and wires the back button to close the screen. unbind
 * clears the same six fields.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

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

public class NuanTongZhanMySignUpActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan.NuanTongZhanMySignUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The back view is held in a local because it is used twice: once as the mBack field and once
    // as the click target. findRequiredView throws if the layout has no such id.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled, so onViewClicked runs once per burst of taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mEditText = finder.castView(finder.findRequiredView(source, R.id.editText, "field 'mEditText'"), R.id.editText, "field 'mEditText'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSearchLl = finder.castView(finder.findRequiredView(source, R.id.search_ll, "field 'mSearchLl'"), R.id.search_ll, "field 'mSearchLl'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listener stays attached to the back view
    // itself.
    target.mBack = null;
    target.mTitle = null;
    target.mEditText = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mSearchLl = null;
  }
}
