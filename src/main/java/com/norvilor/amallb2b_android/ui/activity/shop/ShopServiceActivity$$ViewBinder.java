/*
 * Binds twelve view fields of ShopServiceActivity and attaches click listeners to four of them.
 * bind looks each id up in the source, casts the view into the matching target field and, for the
 * four container layouts, installs a listener that forwards to target.onViewClicked. unbind sets
 * the same twelve fields back to null, so the activity's view fields are usable only between bind
 * and unbind.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ShopServiceActivity$$ViewBinder<T extends ShopServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; right after each container lookup it still holds
    // that container, which is why setOnClickListener can be called on it.
    View view;
    // findRequiredView throws if the id is absent from the source, using the quoted description in
    // the error, so every id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = finder.castView(view, R.id.images, "field 'images'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    // The description names both the field and the method because this one lookup serves the field
    // assignment and the click listener.
    view = finder.findRequiredView(source, R.id.qq_relative, "field 'qqRelative' and method 'onViewClicked'");
    target.qqRelative = finder.castView(view, R.id.qq_relative, "field 'qqRelative'");
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which tells the containers apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.images_one, "field 'imagesOne'");
    target.imagesOne = finder.castView(view, R.id.images_one, "field 'imagesOne'");
    view = finder.findRequiredView(source, R.id.tv_wx, "field 'tvWx'");
    target.tvWx = finder.castView(view, R.id.tv_wx, "field 'tvWx'");
    view = finder.findRequiredView(source, R.id.weixin_relative, "field 'weixinRelative' and method 'onViewClicked'");
    target.weixinRelative = finder.castView(view, R.id.weixin_relative, "field 'weixinRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.images_two, "field 'imagesTwo'");
    target.imagesTwo = finder.castView(view, R.id.images_two, "field 'imagesTwo'");
    view = finder.findRequiredView(source, R.id.tv_hot_tel, "field 'tvHotTel'");
    target.tvHotTel = finder.castView(view, R.id.tv_hot_tel, "field 'tvHotTel'");
    view = finder.findRequiredView(source, R.id.rexian_relative, "field 'rexianRelative' and method 'onViewClicked'");
    target.rexianRelative = finder.castView(view, R.id.rexian_relative, "field 'rexianRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.images_four, "field 'imagesFour'");
    target.imagesFour = finder.castView(view, R.id.images_four, "field 'imagesFour'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.phone_relative, "field 'phoneRelative' and method 'onViewClicked'");
    target.phoneRelative = finder.castView(view, R.id.phone_relative, "field 'phoneRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind, in the same order.
    target.images = null;
    target.tvQq = null;
    target.qqRelative = null;
    target.imagesOne = null;
    target.tvWx = null;
    target.weixinRelative = null;
    target.imagesTwo = null;
    target.tvHotTel = null;
    target.rexianRelative = null;
    target.imagesFour = null;
    target.tvPhone = null;
    target.phoneRelative = null;
  }
}
