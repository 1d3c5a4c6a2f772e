/*
 * Binds the contact-service link and the two reason labels of AccountNoCancelWhyActivity by id.
 * Taps on the contact link are debounced and sent to the activity's onViewClicked; tvWhy1 and
 * tvWhy2 get no listener. Every lookup is required, so the layout must contain all three ids or
 * bind fails. unbind nulls the three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AccountNoCancelWhyActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.user.AccountNoCancelWhyActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contact_service, "field 'tvContactService' and method 'onViewClicked'");
    target.tvContactService = (TextView) finder.castView(view, R.id.tv_contact_service, "field 'tvContactService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_why1, "field 'tvWhy1'");
    target.tvWhy1 = (TextView) finder.castView(view, R.id.tv_why1, "field 'tvWhy1'");
    view = finder.findRequiredView(source, R.id.tv_why2, "field 'tvWhy2'");
    target.tvWhy2 = (TextView) finder.castView(view, R.id.tv_why2, "field 'tvWhy2'");
  }

  @Override
  public void unbind(T target) {
    target.tvContactService = null;
    target.tvWhy1 = null;
    target.tvWhy2 = null;
  }
}
