/*
 * Binds ACoinDrawActivity's layout views into its fields and wires up its clicks. bind looks up
 * each required view by resource id in the source, casts it to the field's type and stores it on
 * the target. The draw-type text and the draw button also get a debouncing click listener that
 * forwards to target.onViewClicked. unbind clears each field that bind set, so bind has to run
 * before the activity reads any of these fields.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ACoinDrawActivity$$ViewBinder<T extends ACoinDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is stored on the target before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent from the layout, and its message includes the
    // description string, so a missing view fails here instead of later as a null field.
    view = finder.findRequiredView(source, R.id.acoin_toolbar, "field 'acoinToolbar'");
    target.acoinToolbar = finder.castView(view, R.id.acoin_toolbar, "field 'acoinToolbar'");
    view = finder.findRequiredView(source, R.id.draw_acoin_edit, "field 'drawAcoinEdit'");
    target.drawAcoinEdit = finder.castView(view, R.id.draw_acoin_edit, "field 'drawAcoinEdit'");
    view = finder.findRequiredView(source, R.id.draw_type_text, "field 'drawTypeText' and method 'onViewClicked'");
    target.drawTypeText = finder.castView(view, R.id.draw_type_text, "field 'drawTypeText'");
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The draw button shares the same handler as the type text; onViewClicked tells the two apart
    // by view id.
    view = finder.findRequiredView(source, R.id.right_draw_btn, "field 'rightDrawBtn' and method 'onViewClicked'");
    target.rightDrawBtn = finder.castView(view, R.id.right_draw_btn, "field 'rightDrawBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ABiChooseRecyclerView, "field 'mABiChooseRecyclerView'");
    target.mABiChooseRecyclerView = finder.castView(view, R.id.ABiChooseRecyclerView, "field 'mABiChooseRecyclerView'");
    view = finder.findRequiredView(source, R.id.acoindraw_noaction, "field 'mAcoindrawNoaction'");
    target.mAcoindrawNoaction = finder.castView(view, R.id.acoindraw_noaction, "field 'mAcoindrawNoaction'");
    view = finder.findRequiredView(source, R.id.acoindraw_action, "field 'mAcoindrawAction'");
    target.mAcoindrawAction = finder.castView(view, R.id.acoindraw_action, "field 'mAcoindrawAction'");
    view = finder.findRequiredView(source, R.id.acoindraw_noaction_text, "field 'mAcoindrawNoactionText'");
    target.mAcoindrawNoactionText = finder.castView(view, R.id.acoindraw_noaction_text, "field 'mAcoindrawNoactionText'");
    view = finder.findRequiredView(source, R.id.paymoney, "field 'mPaymoney'");
    target.mPaymoney = finder.castView(view, R.id.paymoney, "field 'mPaymoney'");
    view = finder.findRequiredView(source, R.id.getmoney, "field 'mGetmoney'");
    target.mGetmoney = finder.castView(view, R.id.getmoney, "field 'mGetmoney'");
    view = finder.findRequiredView(source, R.id.acoindraw_action_info, "field 'mAcoindrawActionInfo'");
    target.mAcoindrawActionInfo = finder.castView(view, R.id.acoindraw_action_info, "field 'mAcoindrawActionInfo'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field stops the target from holding on to views after teardown; the
    // field list must match the one in bind.
    target.acoinToolbar = null;
    target.drawAcoinEdit = null;
    target.drawTypeText = null;
    target.rightDrawBtn = null;
    target.mABiChooseRecyclerView = null;
    target.mAcoindrawNoaction = null;
    target.mAcoindrawAction = null;
    target.mAcoindrawNoactionText = null;
    target.mPaymoney = null;
    target.mGetmoney = null;
    target.mAcoindrawActionInfo = null;
  }
}
