/*
 * Connects the activity's seven view fields to views in the given source and sends clicks on the
 * back and cart icons to onViewClicked. bind fills the fields and unbind sets them back to null,
 * so the activity must not use them after unbind.
 */
package com.norvilor.amallb2b_android.ui.activity.rapid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClbRapidPorcurementAcitivty$$ViewBinder<T extends ClbRapidPorcurementAcitivty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // quick double tap on back or cart reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jhd, "field 'ivJhd' and method 'onViewClicked'");
    target.ivJhd = finder.castView(view, R.id.iv_jhd, "field 'ivJhd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no click listener here; only the two icons above route taps to the
    // activity.
    target.tvManager = finder.castView(finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager'"), R.id.tv_manager, "field 'tvManager'");
    target.rlvClassification = finder.castView(finder.findRequiredView(source, R.id.rlv_classification, "field 'rlvClassification'"), R.id.rlv_classification, "field 'rlvClassification'");
    target.rlvClassificationGoods = finder.castView(finder.findRequiredView(source, R.id.rlv_classification_goods, "field 'rlvClassificationGoods'"), R.id.rlv_classification_goods, "field 'rlvClassificationGoods'");
    target.smartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    // Clears every reference assigned in bind; listeners already attached to the views are left in
    // place.
    target.ivBack = null;
    target.ivJhd = null;
    target.tvManager = null;
    target.rlvClassification = null;
    target.rlvClassificationGoods = null;
    target.smartRefreshLayout = null;
    target.tvNum = null;
  }
}
