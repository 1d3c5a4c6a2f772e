/*
 * Connects the technical-information screen's view fields and click handlers to its inflated
 * layout. bind looks up twelve views by id, casts each into a field on the activity, and attaches
 * click listeners to four of them. Those four listeners all call the single onViewClicked method,
 * which tells them apart by view id. unbind clears the same twelve fields, so bind must run before
 * the activity touches any of these fields.
 */
package com.norvilor.amallb2b_android.ui.activity.technicalinformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type bound to T is the activity itself, so bind writes directly into its package-visible
 * fields.
 */
public class TechnicalInformationActivity$$ViewBinder<T extends TechnicalInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the quoted field and method if the id is
    // absent, so a layout missing any of these ids fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tech_back, "field 'mTechBack' and method 'onViewClicked'");
    target.mTechBack = finder.castView(view, R.id.tech_back, "field 'mTechBack'");
    // The debouncing listener drops rapid repeat taps, so a double tap on back or collect does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tech_collect, "field 'mTechCollect' and method 'onViewClicked'");
    target.mTechCollect = finder.castView(view, R.id.tech_collect, "field 'mTechCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler only need to be looked up and cast; a type mismatch with the
    // declared field fails inside castView, and the quoted description appears in the error.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mCatRecyclerView = finder.castView(finder.findRequiredView(source, R.id.cat_recyclerView, "field 'mCatRecyclerView'"), R.id.cat_recyclerView, "field 'mCatRecyclerView'");
    target.mBandRecyclerView = finder.castView(finder.findRequiredView(source, R.id.band_recyclerView, "field 'mBandRecyclerView'"), R.id.band_recyclerView, "field 'mBandRecyclerView'");
    target.mAllTechName = finder.castView(finder.findRequiredView(source, R.id.all_tech_name, "field 'mAllTechName'"), R.id.all_tech_name, "field 'mAllTechName'");
    target.mAllTechImage = finder.castView(finder.findRequiredView(source, R.id.all_tech_image, "field 'mAllTechImage'"), R.id.all_tech_image, "field 'mAllTechImage'");
    view = finder.findRequiredView(source, R.id.all_tech_ll, "field 'mAllTechLl' and method 'onViewClicked'");
    target.mAllTechLl = finder.castView(view, R.id.all_tech_ll, "field 'mAllTechLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAllBrandsName = finder.castView(finder.findRequiredView(source, R.id.all_brands_name, "field 'mAllBrandsName'"), R.id.all_brands_name, "field 'mAllBrandsName'");
    target.mAllBrandsImage = finder.castView(finder.findRequiredView(source, R.id.all_brands_image, "field 'mAllBrandsImage'"), R.id.all_brands_image, "field 'mAllBrandsImage'");
    view = finder.findRequiredView(source, R.id.all_brands_ll, "field 'mAllBrandsLl' and method 'onViewClicked'");
    target.mAllBrandsLl = finder.castView(view, R.id.all_brands_ll, "field 'mAllBrandsLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the activity no longer holds references to the views;
    // any later use of these fields by the activity sees null.
    target.mTechBack = null;
    target.mTechCollect = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mCatRecyclerView = null;
    target.mBandRecyclerView = null;
    target.mAllTechName = null;
    target.mAllTechImage = null;
    target.mAllTechLl = null;
    target.mAllBrandsName = null;
    target.mAllBrandsImage = null;
    target.mAllBrandsLl = null;
  }
}
