/*
 * Looks up the collection screen's back icon, sliding highlight view, two tab labels and pager
 * from the given source, casts them into the activity's fields, and sends clicks on the icon and
 * both labels to the activity's onViewClicked. findRequiredView throws if an id is absent from the
 * layout, so a renamed id fails at bind time rather than as a later null. unbind only clears the
 * fields.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view is used twice: its cast goes into the field, and it also gets the click
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast is needed; it only gets animated.
    target.viewChangeBg = finder.findRequiredView(source, R.id.view_change_bg, "field 'viewChangeBg'");
    view = finder.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onViewClicked'");
    target.tvMyCollection = finder.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_collection, "field 'tvShopCollection' and method 'onViewClicked'");
    target.tvShopCollection = finder.castView(view, R.id.tv_shop_collection, "field 'tvShopCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no click listener; page changes reach the activity through its own page
    // listener.
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // The click listeners set in bind stay on the views; only the field references are dropped.
    target.ivBack = null;
    target.viewChangeBg = null;
    target.tvMyCollection = null;
    target.tvShopCollection = null;
    target.viewPager = null;
  }
}
