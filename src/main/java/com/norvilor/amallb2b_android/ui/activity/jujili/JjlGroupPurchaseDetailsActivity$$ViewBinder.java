/*
 * Connects the group-purchase detail screen's layout to its view fields through ButterKnife. bind
 * looks up each required view by resource id in source, casts it to the target field's type and
 * stores it, then gives the invite-friends row a debounced click listener that forwards to the
 * target's onViewClicked. unbind nulls the same seventeen fields, so the activity's timer
 * callbacks can tell the views are gone.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * T is bounded by the activity so the binder can write its package-private view fields directly;
 * the binder keeps no state of its own.
 */
public class JjlGroupPurchaseDetailsActivity$$ViewBinder<T extends JjlGroupPurchaseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description string when the id is absent
    // from source, so a layout missing any of these views stops binding there instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_sy, "field 'tvSy'");
    // castView converts to the declared field type, and a view of the wrong class fails here with
    // the same description.
    target.tvSy = finder.castView(view, R.id.tv_sy, "field 'tvSy'");
    view = finder.findRequiredView(source, R.id.progress_status, "field 'progressStatus'");
    target.progressStatus = finder.castView(view, R.id.progress_status, "field 'progressStatus'");
    view = finder.findRequiredView(source, R.id.rlv_person, "field 'rlvPerson'");
    target.rlvPerson = finder.castView(view, R.id.rlv_person, "field 'rlvPerson'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_goods_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_now_money, "field 'tvNowMoney'");
    target.tvNowMoney = finder.castView(view, R.id.tv_now_money, "field 'tvNowMoney'");
    view = finder.findRequiredView(source, R.id.tv_dy_money, "field 'tvDyMoney'");
    target.tvDyMoney = finder.castView(view, R.id.tv_dy_money, "field 'tvDyMoney'");
    view = finder.findRequiredView(source, R.id.tv_dy_num, "field 'tvDyNum'");
    target.tvDyNum = finder.castView(view, R.id.tv_dy_num, "field 'tvDyNum'");
    view = finder.findRequiredView(source, R.id.tv_de_money, "field 'tvDeMoney'");
    target.tvDeMoney = finder.castView(view, R.id.tv_de_money, "field 'tvDeMoney'");
    view = finder.findRequiredView(source, R.id.tv_de_num, "field 'tvDeNum'");
    target.tvDeNum = finder.castView(view, R.id.tv_de_num, "field 'tvDeNum'");
    view = finder.findRequiredView(source, R.id.tv_ds_money, "field 'tvDsMoney'");
    target.tvDsMoney = finder.castView(view, R.id.tv_ds_money, "field 'tvDsMoney'");
    view = finder.findRequiredView(source, R.id.tv_ds_num, "field 'tvDsNum'");
    target.tvDsNum = finder.castView(view, R.id.tv_ds_num, "field 'tvDsNum'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.rl_countdown, "field 'rlCountdown'");
    target.rlCountdown = finder.castView(view, R.id.rl_countdown, "field 'rlCountdown'");
    view = finder.findRequiredView(source, R.id.tv_pt_status_title, "field 'tvPtStatusTitle'");
    target.tvPtStatusTitle = finder.castView(view, R.id.tv_pt_status_title, "field 'tvPtStatusTitle'");
    view = finder.findRequiredView(source, R.id.tv_pt_person, "field 'tvPtPerson'");
    target.tvPtPerson = finder.castView(view, R.id.tv_pt_person, "field 'tvPtPerson'");
    // The description names both the field and the click method because this one view serves as
    // both.
    view = finder.findRequiredView(source, R.id.rl_invite_friends, "field 'rlInviteFriends' and method 'onViewClicked'");
    target.rlInviteFriends = finder.castView(view, R.id.rl_invite_friends, "field 'rlInviteFriends'");
    // DebouncingOnClickListener drops further clicks delivered before its reset runs on the main
    // thread, so rapid repeated taps on the invite row are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the references held by the target are dropped; the click listener set in bind stays on
    // the view.
    target.tvSy = null;
    target.progressStatus = null;
    target.rlvPerson = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvNowMoney = null;
    target.tvDyMoney = null;
    target.tvDyNum = null;
    target.tvDeMoney = null;
    target.tvDeNum = null;
    target.tvDsMoney = null;
    target.tvDsNum = null;
    target.tvDay = null;
    target.rlCountdown = null;
    target.tvPtStatusTitle = null;
    target.tvPtPerson = null;
    target.rlInviteFriends = null;
  }
}
