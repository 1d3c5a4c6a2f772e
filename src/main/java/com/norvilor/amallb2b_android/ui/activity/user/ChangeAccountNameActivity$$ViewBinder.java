/*
 * Binds ChangeAccountNameActivity's edit field, confirm button, tip text and delete icon to its
 * fields. Clicks on the confirm button and the delete icon go through a debounced listener each to
 * onViewClicked, which branches on view id. unbind clears the four fields.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ChangeAccountNameActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.user.ChangeAccountNameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a mismatched view type makes the lookup throw, and the quoted description
   * names the field in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.etAccountName = finder.castView(finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'"), R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeNameTip = finder.castView(finder.findRequiredView(source, R.id.tv_change_name_tip, "field 'tvChangeNameTip'"), R.id.tv_change_name_tip, "field 'tvChangeNameTip'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls only the fields; the listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.etAccountName = null;
    target.tvSure = null;
    target.tvChangeNameTip = null;
    target.ivDelete = null;
  }
}
