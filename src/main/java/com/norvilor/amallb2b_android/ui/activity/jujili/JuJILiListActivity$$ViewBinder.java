/*
 * Connects the goods-list screen's views to the activity's fields through the ButterKnife finder.
 * Each view is looked up by id as required, then cast to the field's type. The back image also
 * gets a click listener that forwards to onViewClicked. unbind later nulls the same six fields
 * that bind sets.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.MyNestScollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JuJILiListActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.jujili.JuJILiListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and the quoted description names
    // the field in that error, so a layout missing one of these ids stops binding immediately.
    view = finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'");
    target.rlvGoods = (RecyclerView) finder.castView(view, R.id.rlv_goods, "field 'rlvGoods'");
    view = finder.findRequiredView(source, R.id.nest_scroll_view, "field 'nestScrollView'");
    target.nestScrollView = (MyNestScollView) finder.castView(view, R.id.nest_scroll_view, "field 'nestScrollView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // DebouncingOnClickListener ignores clicks fired in quick succession, so a rapid double tap on
    // back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title_, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned so the activity no longer holds view references. The
    // click listener set on the back view is left attached to that view.
    target.rlvGoods = null;
    target.nestScrollView = null;
    target.smartRefreshLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
  }
}
