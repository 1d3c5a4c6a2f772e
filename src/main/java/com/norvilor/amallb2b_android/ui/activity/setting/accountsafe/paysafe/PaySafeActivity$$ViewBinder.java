/*
 * Connects PaySafeActivity's layout to its fields and click handler. bind looks up six views by id
 * in the given source, casts each one to its field's type and stores it on the target. Clicks on
 * the back button and the two row layouts are routed to target.onViewClicked. unbind clears the
 * same six fields, so the fields can only be read after bind, and unbind drops the activity's
 * references to the views.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class PaySafeActivity$$ViewBinder<T extends PaySafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description text if R.id.back is absent from the layout, so
    // a layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on back reaches
    // onViewClicked as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.telephone, "field 'mTelephone'");
    target.mTelephone = finder.castView(view, R.id.telephone, "field 'mTelephone'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.telephone_Layout, "field 'mTelephoneLayout' and method 'onViewClicked'");
    target.mTelephoneLayout = finder.castView(view, R.id.telephone_Layout, "field 'mTelephoneLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.password_Layout, "field 'mPasswordLayout' and method 'onViewClicked'");
    target.mPasswordLayout = finder.castView(view, R.id.password_Layout, "field 'mPasswordLayout'");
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
    target.mTelephone = null;
    target.mPassword = null;
    target.mTelephoneLayout = null;
    target.mPasswordLayout = null;
  }
}
