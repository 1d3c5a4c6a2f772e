/*
 * Binds the remark screen's text field and confirm button into a ChangeNoteNameActivity and sends
 * confirm clicks to onViewClicked; unbind clears both fields but leaves the click listener on the
 * view.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ChangeNoteNameActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.partner.ChangeNoteNameActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap does not send two updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etAccountName = null;
    target.tvSure = null;
  }
}
