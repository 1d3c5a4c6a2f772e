/*
 * Connects ShopCityManagerActivity's view fields to its layout. bind looks up each view id in
 * source, casts the view into the matching field, and gives the back and option views a click
 * listener that forwards to onViewClicked. unbind sets the same seven fields back to null so the
 * activity stops holding its views. bind must run before any of these fields is read.
 */
package com.norvilor.amallb2b_android.ui.activity.citymanager;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class ShopCityManagerActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.citymanager.ShopCityManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id bound
    // here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // Both click listeners call the same onViewClicked, which tells the views apart by their id.
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.province, "field 'mProvince'");
    target.mProvince = finder.castView(view, R.id.province, "field 'mProvince'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.currentcity, "field 'mCurrentcity'");
    target.mCurrentcity = finder.castView(view, R.id.currentcity, "field 'mCurrentcity'");
    view = finder.findRequiredView(source, R.id.cityinfo, "field 'mCityinfo'");
    target.mCityinfo = finder.castView(view, R.id.cityinfo, "field 'mCityinfo'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mProvince = null;
    target.mRecyclerView = null;
    target.mCurrentcity = null;
    target.mCityinfo = null;
  }
}
