/*
 * Fills ModifyShopServiceActivity's toolbar, four contact edit fields and modify button from the
 * inflated layout, and makes taps on the button call onViewClicked.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class ModifyShopServiceActivity$$ViewBinder<T extends ModifyShopServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_toolbar, "field 'shopToolbar'");
    target.shopToolbar = finder.castView(view, R.id.shop_toolbar, "field 'shopToolbar'");
    // Each required lookup throws if its id is missing from the layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.weixin_edit, "field 'weixinEdit'");
    target.weixinEdit = finder.castView(view, R.id.weixin_edit, "field 'weixinEdit'");
    view = finder.findRequiredView(source, R.id.qq_edit, "field 'qqEdit'");
    target.qqEdit = finder.castView(view, R.id.qq_edit, "field 'qqEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.tel_edit, "field 'telEdit'");
    target.telEdit = finder.castView(view, R.id.tel_edit, "field 'telEdit'");
    // The same view is cast into modifyBtn and also given the click listener.
    view = finder.findRequiredView(source, R.id.modify_btn, "field 'modifyBtn' and method 'onViewClicked'");
    target.modifyBtn = finder.castView(view, R.id.modify_btn, "field 'modifyBtn'");
    // Repeat taps that arrive before the first is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the six fields; the listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.shopToolbar = null;
    target.weixinEdit = null;
    target.qqEdit = null;
    target.phoneEdit = null;
    target.telEdit = null;
    target.modifyBtn = null;
  }
}
