/*
 * Finds the membership list and refresh layout by id in the bound source and stores them in the
 * activity's fields. A missing id makes findRequiredView fail. unbind clears both fields.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class MyVipListActivity$$ViewBinder<T extends MyVipListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted name labels the field in the finder's message when a lookup or cast fails.
    view = finder.findRequiredView(source, R.id.rlv_my_vip_list, "field 'rlvMyVipList'");
    target.rlvMyVipList = finder.castView(view, R.id.rlv_my_vip_list, "field 'rlvMyVipList'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rlvMyVipList = null;
    target.smartRefreshLayout = null;
  }
}
