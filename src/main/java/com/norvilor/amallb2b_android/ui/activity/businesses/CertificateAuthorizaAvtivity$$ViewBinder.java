/*
 * Binds CertificateAuthorizaAvtivity's back and option views and its image grid into the target's
 * fields. Clicks on back and option go through debounced listeners to onViewClicked; the grid gets
 * no click listener here. unbind nulls all three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.GuGridView;

public class CertificateAuthorizaAvtivity$$ViewBinder<T extends CertificateAuthorizaAvtivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid's item clicks are set in the activity's initView, so only the reference is stored
    // here.
    view = finder.findRequiredView(source, R.id.group_pay_surplus_gridView, "field 'mGroupPaySurplusGridView'");
    target.mGroupPaySurplusGridView = finder.castView(view, R.id.group_pay_surplus_gridView, "field 'mGroupPaySurplusGridView'");
  }

  /**
   * Clears exactly the fields that bind set, so the target keeps no stale views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mOption = null;
    target.mGroupPaySurplusGridView = null;
  }
}
