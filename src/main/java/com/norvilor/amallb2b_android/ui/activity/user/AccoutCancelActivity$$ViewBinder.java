/*
 * Binds the single confirm label of AccoutCancelActivity by id and forwards debounced taps on it
 * to onViewClicked; unbind clears the field. A layout without tv_sure makes bind fail instead of
 * leaving tvSure null.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AccoutCancelActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.user.AccoutCancelActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvSure = null;
  }
}
