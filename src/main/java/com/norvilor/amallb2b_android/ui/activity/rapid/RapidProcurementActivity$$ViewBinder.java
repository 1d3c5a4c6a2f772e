/*
 * Looks up each view the activity needs in the given source by resource ID, casts it to the
 * field's type and stores it on the target. Three of those views also get click listeners that
 * forward to the target's onViewClicked. unbind clears the same seven fields, so bind must run
 * before the activity reads them.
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

public class RapidProcurementActivity$$ViewBinder<T extends RapidProcurementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_classification, "field 'rlvClassification'");
    target.rlvClassification = finder.castView(view, R.id.rlv_classification, "field 'rlvClassification'");
    view = finder.findRequiredView(source, R.id.rlv_classification_goods, "field 'rlvClassificationGoods'");
    target.rlvClassificationGoods = finder.castView(view, R.id.rlv_classification_goods, "field 'rlvClassificationGoods'");
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a quick
    // double tap on back, the cart icon or the manager text runs onViewClicked once.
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
    view = finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = finder.castView(view, R.id.tv_manager, "field 'tvManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    target.rlvClassification = null;
    target.rlvClassificationGoods = null;
    target.ivBack = null;
    target.ivJhd = null;
    target.tvManager = null;
    target.smartRefreshLayout = null;
    target.tvNum = null;
  }
}
