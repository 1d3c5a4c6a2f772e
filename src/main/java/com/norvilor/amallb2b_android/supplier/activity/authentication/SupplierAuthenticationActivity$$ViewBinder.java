/*
 * Connects the supplier authentication menu's views to the activity. bind looks up each required
 * view by id in the source and casts it into the matching field. For back, authentication and
 * authentication_img it also attaches a click listener that forwards to onViewClicked, which
 * switches on the view id. unbind clears the four fields. bind must run before any field is read
 * or any click can be handled.
 */
package com.norvilor.amallb2b_android.supplier.activity.authentication;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SupplierAuthenticationActivity$$ViewBinder<T extends SupplierAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the given description, if the layout has no view with this
    // id, so a renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens one screen rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.authentication, "field 'mAuthentication' and method 'onViewClicked'");
    target.mAuthentication = finder.castView(view, R.id.authentication, "field 'mAuthentication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.authentication_img, "field 'mAuthenticationImg' and method 'onViewClicked'");
    target.mAuthenticationImg = finder.castView(view, R.id.authentication_img, "field 'mAuthenticationImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener; only its text is set later.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mAuthentication = null;
    target.mAuthenticationImg = null;
    target.mTitle = null;
  }
}
