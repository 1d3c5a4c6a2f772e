/*
 * Binds PerfectYyzzActivity's license ImageView and submit TextView by resource id in bind, and
 * sets both fields back to null in unbind so the activity no longer holds its views.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class PerfectYyzzActivity$$ViewBinder<T extends PerfectYyzzActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in the layout, so the
    // layout must contain both views.
    view = finder.findRequiredView(source, R.id.iv_business_license, "field 'iv_business_license'");
    target.iv_business_license = finder.castView(view, R.id.iv_business_license, "field 'iv_business_license'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
  }

  @Override
  public void unbind(T target) {
    target.iv_business_license = null;
    target.tv_submit = null;
  }
}
