/*
 * Binds the recycler list and the refresh layout that KnowCargoFragment uses from the source view.
 * unbind sets both fields back to null so the fragment holds no views after its view is destroyed.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class KnowCargoFragment$$ViewBinder<T extends KnowCargoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if cargo_recycle is absent from the layout, since the view is required.
    view = finder.findRequiredView(source, R.id.cargo_recycle, "field 'cargoRecycle'");
    target.cargoRecycle = finder.castView(view, R.id.cargo_recycle, "field 'cargoRecycle'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.cargoRecycle = null;
    target.smartRefreshLayout = null;
  }
}
