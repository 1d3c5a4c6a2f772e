/*
 * Connects TouTiaoZhuArticleSearchActivity's fields to the views in its search layout. bind looks
 * up each required view by id, casts it and stores it in the target. The back and search views
 * also get a debounced click listener that forwards to onViewClicked, which switches on the view
 * id. The list and refresh views get no listeners here, because the activity adds those itself in
 * initView. unbind nulls all five fields.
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

public class TouTiaoZhuArticleSearchActivity$$ViewBinder<T extends TouTiaoZhuArticleSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box gets no listener. Its text is only read when the search icon is tapped.
    target.mEditTextSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.editText_search, "field 'mEditTextSearch'"), R.id.editText_search, "field 'mEditTextSearch'");
    view = (View) finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = (ImageView) finder.castView(view, R.id.search, "field 'mSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the layout id: mHasRecyclerView is bound to result_recyclerView.
    target.mHasRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.result_recyclerView, "field 'mHasRecyclerView'"), R.id.result_recyclerView, "field 'mHasRecyclerView'");
    target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mEditTextSearch = null;
    target.mSearch = null;
    target.mHasRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
