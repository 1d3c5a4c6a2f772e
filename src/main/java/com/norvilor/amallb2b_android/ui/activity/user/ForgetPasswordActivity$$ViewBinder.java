/*
 * Binds the password-reset screen's views into the activity's package-visible fields by id, and
 * routes clicks on the get-code text and on the confirm image to the activity's single
 * onViewClicked handler; unbind clears those fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so each id
    // bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // The debouncing listener drops rapid repeat clicks, and it passes the clicked view on so that
    // onViewClicked can tell this text from the confirm image by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_psd, "field 'etNewPsd'");
    target.etNewPsd = finder.castView(view, R.id.et_new_psd, "field 'etNewPsd'");
    view = finder.findRequiredView(source, R.id.et_new_psd2, "field 'etNewPsd2'");
    target.etNewPsd2 = finder.castView(view, R.id.et_new_psd2, "field 'etNewPsd2'");
    view = finder.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'onViewClicked'");
    target.ivSure = finder.castView(view, R.id.iv_sure, "field 'ivSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on the views.
    target.etAccount = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etNewPsd = null;
    target.etNewPsd2 = null;
    target.ivSure = null;
  }
}
