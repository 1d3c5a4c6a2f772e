/*
 * Connects SeeGoodsActivity to its layout through ButterKnife: bind finds the back icon, the
 * title, the goods list and the refresh layout, each required to exist, and casts them into the
 * activity's fields. The back icon also gets a debounced click listener that calls onViewClicked.
 * unbind clears all four fields so the activity drops its view references.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeeGoodsActivity$$ViewBinder<T extends SeeGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // Only the back icon gets a click handler; the title, the list and the refresh layout are
    // bound as fields only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rlv_see_goods, "field 'rlvSeeGoods'");
    target.rlvSeeGoods = finder.castView(view, R.id.rlv_see_goods, "field 'rlvSeeGoods'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlvSeeGoods = null;
    target.smartRefreshLayout = null;
  }
}
