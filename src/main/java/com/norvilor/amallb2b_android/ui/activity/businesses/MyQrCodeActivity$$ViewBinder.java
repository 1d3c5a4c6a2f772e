/*
 * Connects the six view fields of a MyQrCodeActivity to views in the source, and clears them again
 * on unbind. Each field uses a required lookup and is then cast to the field's declared type, so
 * binding fails if the layout lacks any of these ids.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class MyQrCodeActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.businesses.MyQrCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field only for an error message. The local view is reused for each
    // lookup because every result is stored on the target straight away.
    view = finder.findRequiredView(source, R.id.my_code_toolbar, "field 'myCodeToolbar'");
    target.myCodeToolbar = finder.castView(view, R.id.my_code_toolbar, "field 'myCodeToolbar'");
    view = finder.findRequiredView(source, R.id.code_logo, "field 'mCodeLogo'");
    target.mCodeLogo = finder.castView(view, R.id.code_logo, "field 'mCodeLogo'");
    view = finder.findRequiredView(source, R.id.user_touxiang, "field 'mUserTouxiang'");
    target.mUserTouxiang = finder.castView(view, R.id.user_touxiang, "field 'mUserTouxiang'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_city, "field 'mUserCity'");
    target.mUserCity = finder.castView(view, R.id.user_city, "field 'mUserCity'");
    view = finder.findRequiredView(source, R.id.red_code, "field 'mRedCode'");
    target.mRedCode = finder.castView(view, R.id.red_code, "field 'mRedCode'");
  }

  @Override
  public void unbind(T target) {
    // Releases every field set in bind so the target no longer references the views; when a field
    // is added to bind, it must also be cleared here.
    target.myCodeToolbar = null;
    target.mCodeLogo = null;
    target.mUserTouxiang = null;
    target.mUserName = null;
    target.mUserCity = null;
    target.mRedCode = null;
  }
}
