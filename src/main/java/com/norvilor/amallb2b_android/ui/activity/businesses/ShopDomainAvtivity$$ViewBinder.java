/*
 * Binds the activity's view fields to views in its layout by id and sends clicks from six of those
 * views to the one onViewClicked handler, which branches on the clicked view's id. bind must run
 * before the activity reads any of these fields. unbind nulls all eleven fields again so the views
 * are no longer held.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ShopDomainAvtivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.businesses.ShopDomainAvtivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its lookup,
    // so at that point view still refers to that id's view.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    // Clicks on option also reach onViewClicked, but its switch has no case for R.id.option, so
    // they change nothing there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.province_recyclerView, "field 'mProvinceRecyclerView'");
    target.mProvinceRecyclerView = finder.castView(view, R.id.province_recyclerView, "field 'mProvinceRecyclerView'");
    view = finder.findRequiredView(source, R.id.city_recyclerView, "field 'mCityRecyclerView'");
    target.mCityRecyclerView = finder.castView(view, R.id.city_recyclerView, "field 'mCityRecyclerView'");
    view = finder.findRequiredView(source, R.id.selected, "field 'mSelected' and method 'onViewClicked'");
    target.mSelected = finder.castView(view, R.id.selected, "field 'mSelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.determine, "field 'mDetermine' and method 'onViewClicked'");
    target.mDetermine = finder.castView(view, R.id.determine, "field 'mDetermine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_dialog_list, "field 'mSelectDialogList'");
    target.mSelectDialogList = finder.castView(view, R.id.select_dialog_list, "field 'mSelectDialogList'");
    view = finder.findRequiredView(source, R.id.select_dialog_View, "field 'mSelectDialogView' and method 'onViewClicked'");
    // The field is declared as a plain View, so no castView step is needed.
    target.mSelectDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select, "field 'mSelect'");
    target.mSelect = finder.castView(view, R.id.select, "field 'mSelect'");
    view = finder.findRequiredView(source, R.id.select_dialog_cleanall, "field 'mSelectDialogCleanall' and method 'onViewClicked'");
    target.mSelectDialogCleanall = finder.castView(view, R.id.select_dialog_cleanall, "field 'mSelectDialogCleanall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mProvinceRecyclerView = null;
    target.mCityRecyclerView = null;
    target.mSelected = null;
    target.mDetermine = null;
    target.mSelectDialogList = null;
    target.mSelectDialogView = null;
    target.mSelect = null;
    target.mSelectDialogCleanall = null;
  }
}
