/*
 * Connects NuanTongTouTiaoSearchActivity to its layout. bind finds each required view by its
 * resource id, casts it to the field's type and stores it on the target. For the back and search
 * icons it also installs a click listener that forwards to target.onViewClicked, which picks the
 * action by view id. unbind clears the same five fields so the activity keeps no view references
 * afterwards.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NuanTongTouTiaoSearchActivity$$ViewBinder<T extends NuanTongTouTiaoSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error. The same view is then used for both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.<ImageView>castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditTextSearch = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.editText_search, "field 'mEditTextSearch'"), R.id.editText_search, "field 'mEditTextSearch'");
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = finder.<ImageView>castView(view, R.id.search, "field 'mSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mNuantongheadlineRv = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.nuantongheadline_rv, "field 'mNuantongheadlineRv'"), R.id.nuantongheadline_rv, "field 'mNuantongheadlineRv'");
    target.mSmartRefreshLayout = finder.<SmartRefreshLayout>castView(finder.<View>findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mEditTextSearch = null;
    target.mSearch = null;
    target.mNuantongheadlineRv = null;
    target.mSmartRefreshLayout = null;
  }
}
