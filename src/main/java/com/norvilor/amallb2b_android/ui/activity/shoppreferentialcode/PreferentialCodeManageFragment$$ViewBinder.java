/*
 * Fills a PreferentialCodeManageFragment's recycler view and refresh layout fields from its
 * inflated view. unbind sets both to null again so the fragment holds no views after they are
 * destroyed.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public class PreferentialCodeManageFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.PreferentialCodeManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the layout lacks this id, so a layout
    // missing either view fails as soon as binding runs.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
