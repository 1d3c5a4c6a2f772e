/*
 * Binds the six view fields of ACoinActivity from its layout through ButterKnife, and clears them
 * again on unbind. bind looks up each view by resource id as a required view and casts it into the
 * matching field. The withdraw and recharge texts also get a debouncing click listener that
 * forwards to the activity's onViewClicked, which tells the two apart by view id. unbind nulls the
 * same six fields so the activity keeps no view references afterwards.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class ACoinActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.acoin_toolbar, "field 'acoinToolbar'");
    target.acoinToolbar = finder.castView(view, R.id.acoin_toolbar, "field 'acoinToolbar'");
    view = finder.findRequiredView(source, R.id.Adraw_text, "field 'AdrawText' and method 'onViewClicked'");
    target.AdrawText = finder.castView(view, R.id.Adraw_text, "field 'AdrawText'");
    // The debouncing listener filters out rapid repeat taps before forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Abalance_text, "field 'AbalanceText'");
    target.AbalanceText = finder.castView(view, R.id.Abalance_text, "field 'AbalanceText'");
    view = finder.findRequiredView(source, R.id.recharge_text, "field 'rechargeText' and method 'onViewClicked'");
    target.rechargeText = finder.castView(view, R.id.recharge_text, "field 'rechargeText'");
    // Recharge shares onViewClicked with the withdraw text, so the handler must switch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.balance_del, "field 'balanceDel'");
    target.balanceDel = finder.castView(view, R.id.balance_del, "field 'balanceDel'");
    view = finder.findRequiredView(source, R.id.detail_recycle, "field 'detailRecycle'");
    target.detailRecycle = finder.castView(view, R.id.detail_recycle, "field 'detailRecycle'");
  }

  @Override
  public void unbind(T target) {
    target.acoinToolbar = null;
    target.AdrawText = null;
    target.AbalanceText = null;
    target.rechargeText = null;
    target.balanceDel = null;
    target.detailRecycle = null;
  }
}
