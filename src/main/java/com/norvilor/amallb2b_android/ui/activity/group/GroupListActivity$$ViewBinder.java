/*
 * Binds the nine views of the GroupListActivity layout to that activity's package-private fields
 * and sends clicks on each of them to its single onViewClicked handler. bind looks up each
 * required id in the source, casts it into the matching field, then attaches a debouncing click
 * listener that forwards the clicked view. unbind nulls the same nine fields, so views are only
 * reachable through them between a bind and an unbind.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Found by ButterKnife.bind(this) in the activity's onCreate; the type bound T lets it write the
 * activity's fields directly.
 */
public class GroupListActivity$$ViewBinder<T extends GroupListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is handled in the same three steps: required lookup, cast into the field, click
   * listener; the quoted description is what ButterKnife puts in its error if the id is missing
   * from the layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops a tap that arrives before the previous debounced tap has
    // been re-enabled, so a quick double tap starts only one request or activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonOne, "field 'mRadioButtonOne' and method 'onViewClicked'");
    target.mRadioButtonOne = finder.castView(view, R.id.radioButtonOne, "field 'mRadioButtonOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonTwo, "field 'mRadioButtonTwo' and method 'onViewClicked'");
    target.mRadioButtonTwo = finder.castView(view, R.id.radioButtonTwo, "field 'mRadioButtonTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonThree, "field 'mRadioButtonThree' and method 'onViewClicked'");
    target.mRadioButtonThree = finder.castView(view, R.id.radioButtonThree, "field 'mRadioButtonThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonFour, "field 'mRadioButtonFour' and method 'onViewClicked'");
    target.mRadioButtonFour = finder.castView(view, R.id.radioButtonFour, "field 'mRadioButtonFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group, recycler view and refresh layout also get click listeners, but
    // onViewClicked has no case for their ids, so those clicks fall through its switch and do
    // nothing.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup' and method 'onViewClicked'");
    target.mRadioGroup = finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView' and method 'onViewClicked'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout' and method 'onViewClicked'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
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
  }

  /**
   * Only the fields are cleared; the listeners stay on the views, and they capture target, so they
   * still reach the activity.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mRadioButtonOne = null;
    target.mRadioButtonTwo = null;
    target.mRadioButtonThree = null;
    target.mRadioButtonFour = null;
    target.mRadioGroup = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mAdd = null;
  }
}
