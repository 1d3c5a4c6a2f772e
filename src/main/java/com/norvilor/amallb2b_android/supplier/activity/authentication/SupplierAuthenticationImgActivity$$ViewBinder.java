/*
 * Connects the license image screen's views to its activity. back, authentication_img and
 * superButton are cast into their fields and given debounced listeners that forward to
 * onViewClicked. title is only cast. Here castView yields an ImageView and a SuperButton,
 * following the target's field types. unbind nulls all four fields.
 */
package com.norvilor.amallb2b_android.supplier.activity.authentication;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SupplierAuthenticationImgActivity$$ViewBinder<T extends SupplierAuthenticationImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so the order of these lookups does not matter.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.authentication_img, "field 'mAuthenticationImg' and method 'onViewClicked'");
    target.mAuthenticationImg = finder.castView(view, R.id.authentication_img, "field 'mAuthenticationImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button's click goes to the same handler, which checks that a photo has been
    // picked before sending.
    view = finder.findRequiredView(source, R.id.superButton, "field 'mSuperButton' and method 'onViewClicked'");
    target.mSuperButton = finder.castView(view, R.id.superButton, "field 'mSuperButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Listeners are not removed; only the activity's references to the views are dropped.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mAuthenticationImg = null;
    target.mSuperButton = null;
  }
}
