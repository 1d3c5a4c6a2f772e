/*
 * Generated ButterKnife binder that wires BuyPlanDetailActivity's view fields to its layout. bind
 * finds each view by id in the source, casts it into the matching activity field, and attaches the
 * back button's click handler. unbind clears every field again. The activity triggers it through
 * ButterKnife.bind, so its package-private fields must keep these names and types.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BuyPlanDetailActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.helpbuy.BuyPlanDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks this id, and the quoted text naming the field
    // and method is what that error reports, so renaming either should keep this text and the
    // layout in step.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.flow_id, "field 'mFlowId'");
    target.mFlowId = finder.castView(view, R.id.flow_id, "field 'mFlowId'");
    view = finder.findRequiredView(source, R.id.titleinfo, "field 'mTitleinfo'");
    target.mTitleinfo = finder.castView(view, R.id.titleinfo, "field 'mTitleinfo'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.con, "field 'mCon'");
    target.mCon = finder.castView(view, R.id.con, "field 'mCon'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's references to the bound views.
    target.mBack = null;
    target.mTitle = null;
    target.mFlowId = null;
    target.mTitleinfo = null;
    target.mTime = null;
    target.mAddress = null;
    target.mCon = null;
    target.mRecyclerView = null;
  }
}
