/*
 * Generated ButterKnife binder for HelpBuyActivity. bind looks up seven views by id and stores
 * each in the activity's same-named field. The back, help and add views all get a listener that
 * calls the same onViewClicked(View) handler. unbind sets all seven fields back to null, and the
 * activity reaches this binder through ButterKnife.bind in onCreate.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class HelpBuyActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.helpbuy.HelpBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text naming the field
    // and handler is what that error reports.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // All three listeners pass the clicked view to onViewClicked, which tells them apart by id, so
    // a view given a listener here only does something if that switch has a case for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.help, "field 'mHelp' and method 'onViewClicked'");
    target.mHelp = finder.castView(view, R.id.help, "field 'mHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onViewClicked'");
    target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The remaining four views get fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views.
    target.mBack = null;
    target.mHelp = null;
    target.mAdd = null;
    target.mWebView = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.mSmartRefreshLayout = null;
  }
}
