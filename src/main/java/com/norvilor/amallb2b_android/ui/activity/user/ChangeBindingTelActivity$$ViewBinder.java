/*
 * Binds ChangeBindingTelActivity's new-number field, code field, get-code button and next button
 * to its fields. Taps on both buttons go through debounced listeners to onViewClicked.
 * ButterKnife.bind finds this binder by its class name; unbind nulls all four fields.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ChangeBindingTelActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.user.ChangeBindingTelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A lookup throws when an id is absent from the layout or the view cannot be cast, using the
   * quoted field name in the message. The debounce helps keep a quick double tap from sending two
   * code requests.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.etNewTel = finder.castView(finder.findRequiredView(source, R.id.et_new_tel, "field 'etNewTel'"), R.id.et_new_tel, "field 'etNewTel'");
    target.etVerificationCode = finder.castView(finder.findRequiredView(source, R.id.et_verification_code, "field 'etVerificationCode'"), R.id.et_verification_code, "field 'etVerificationCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etNewTel = null;
    target.etVerificationCode = null;
    target.tvGetCode = null;
    target.tvNext = null;
  }
}
