/*
 * Connects the fragment's refresh layout and list fields to views looked up by id in the inflated
 * layout, and clears both fields again on unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment.partner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCommissionFramgent$$ViewBinder<T extends MyCommissionFramgent> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description if the id is absent, so binding stops
    // here for a layout lacking either view.
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rlv_commission_detail, "field 'rlvIn'");
    target.rlvIn = finder.castView(view, R.id.rlv_commission_detail, "field 'rlvIn'");
  }

  @Override
  public void unbind(T target) {
    target.smartRefreshLayout = null;
    target.rlvIn = null;
  }
}
