/*
 * Generated binding for the invitation screen. bind finds each required view by id, casts it into
 * the matching field of MyPartnerInvitationActivity, and sends taps on the back icon and the
 * search box container to onViewClicked. unbind nulls the nine fields. The activity runs it from
 * onCreate through ButterKnife.bind.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyPartnerInvitationActivity$$ViewBinder<T extends MyPartnerInvitationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is both a field and a click target, so this single lookup is reused by the
    // listener below.
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // Debounced, so a fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invitation_all_person, "field 'tvInvitationAllPerson'");
    target.tvInvitationAllPerson = finder.castView(view, R.id.tv_invitation_all_person, "field 'tvInvitationAllPerson'");
    view = finder.findRequiredView(source, R.id.tv_today_new, "field 'tvTodayNew'");
    target.tvTodayNew = finder.castView(view, R.id.tv_today_new, "field 'tvTodayNew'");
    view = finder.findRequiredView(source, R.id.tv_week_new, "field 'tvWeekNew'");
    target.tvWeekNew = finder.castView(view, R.id.tv_week_new, "field 'tvWeekNew'");
    view = finder.findRequiredView(source, R.id.tv_month_new, "field 'tvMonthNew'");
    target.tvMonthNew = finder.castView(view, R.id.tv_month_new, "field 'tvMonthNew'");
    view = finder.findRequiredView(source, R.id.rlv_my_invitation, "field 'rlvMyInvitation'");
    target.rlvMyInvitation = finder.castView(view, R.id.rlv_my_invitation, "field 'rlvMyInvitation'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    // castView casts to the field's declared MyEditText type, so a layout view of another class
    // fails here rather than later.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // Taps anywhere on rl_et reach onViewClicked, which focuses etSearch and brings up the
    // keyboard.
    view = finder.findRequiredView(source, R.id.rl_et, "field 'rlEt' and method 'onViewClicked'");
    target.rlEt = finder.castView(view, R.id.rl_et, "field 'rlEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared; the two click listeners remain attached.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvInvitationAllPerson = null;
    target.tvTodayNew = null;
    target.tvWeekNew = null;
    target.tvMonthNew = null;
    target.rlvMyInvitation = null;
    target.smartRefreshLayout = null;
    target.etSearch = null;
    target.rlEt = null;
  }
}
