/*
 * Connects MyPartnerActivity's view fields to the views of its inflated layout and routes taps to
 * one click handler. bind looks up each id in source through finder, casts the view to the field's
 * type and stores it on target. For ten of the nineteen views it also installs a
 * DebouncingOnClickListener that passes the tapped view to target.onViewClicked, which tells them
 * apart by id. unbind clears the same nineteen fields, and bind must run before any code reads
 * them.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so the binder also serves subclasses of MyPartnerActivity; the fields it assigns
 * must not be private, since this class writes them directly from the same package.
 */
public class MyPartnerActivity$$ViewBinder<T extends MyPartnerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused holder for each view that needs both a field and a listener, so the listener
        // attaches to the same object that was stored.
        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so a
        // renamed or removed id breaks binding instead of leaving a null field; the text names
        // both the field and the handler tied to it.
        view = (View) finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
        // castView reports a type mismatch using the field description, for example if iv_back_
        // became a TextView in the layout.
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back_, "field 'ivBack'");
        // After one accepted click, ButterKnife ignores further clicks on any debounced view until
        // the main thread posts a re-enable, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so onViewClicked can switch on its id; every listener
                // here forwards the same way.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
        target.tvRules = (TextView) finder.castView(view, R.id.tv_rules, "field 'tvRules'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = (CircleImageView) finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are bound in one expression with no listener, so taps on them never
        // reach onViewClicked.
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.ivPartner = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_partner, "field 'ivPartner'"), R.id.iv_partner, "field 'ivPartner'");
        view = (View) finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
        target.tvWithdrawal = (TextView) finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to the project's MyTextView, so the layout element with this id must be that class
        // or a subclass.
        target.tvNowMoney = (MyTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_now_money, "field 'tvNowMoney'"), R.id.tv_now_money, "field 'tvNowMoney'");
        view = (View) finder.findRequiredView(source, R.id.rl_now_money, "field 'rlNowMoney' and method 'onViewClicked'");
        target.rlNowMoney = (RelativeLayout) finder.castView(view, R.id.rl_now_money, "field 'rlNowMoney'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAllMoney = (MyTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'"), R.id.tv_all_money, "field 'tvAllMoney'");
        view = (View) finder.findRequiredView(source, R.id.rl_all_money, "field 'rlAllMoney' and method 'onViewClicked'");
        target.rlAllMoney = (RelativeLayout) finder.castView(view, R.id.rl_all_money, "field 'rlAllMoney'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInvitationPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invitation_person, "field 'tvInvitationPerson'"), R.id.tv_invitation_person, "field 'tvInvitationPerson'");
        view = (View) finder.findRequiredView(source, R.id.ll_my_invitation, "field 'llMyInvitation' and method 'onViewClicked'");
        target.llMyInvitation = (LinearLayout) finder.castView(view, R.id.ll_my_invitation, "field 'llMyInvitation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTodayNew = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_today_new, "field 'tvTodayNew'"), R.id.tv_today_new, "field 'tvTodayNew'");
        view = (View) finder.findRequiredView(source, R.id.ll_today_new, "field 'llTodayNew' and method 'onViewClicked'");
        target.llTodayNew = (LinearLayout) finder.castView(view, R.id.ll_today_new, "field 'llTodayNew'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWeekNew = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_week_new, "field 'tvWeekNew'"), R.id.tv_week_new, "field 'tvWeekNew'");
        view = (View) finder.findRequiredView(source, R.id.ll_week_new, "field 'llWeekNew' and method 'onViewClicked'");
        target.llWeekNew = (LinearLayout) finder.castView(view, R.id.ll_week_new, "field 'llWeekNew'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Share button; its handler checks that the invitation code has arrived before opening the
        // share board.
        view = (View) finder.findRequiredView(source, R.id.iv_invitation_partner, "field 'ivInvitationPartner' and method 'onViewClicked'");
        target.ivInvitationPartner = (ImageView) finder.castView(view, R.id.iv_invitation_partner, "field 'ivInvitationPartner'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field smartRefreshLayout is cast to SwipeRefreshLayout, so the layout element must
        // be of that type.
        target.smartRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        // Kept as a plain View without castView, since no narrower type is needed.
        target.viewPoint = (View) finder.findRequiredView(source, R.id.view_point, "field 'viewPoint'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, in the same order, so the activity keeps no references
        // to the views; any later read of these fields yields null.
        target.ivBack = null;
        target.tvRules = null;
        target.ivHead = null;
        target.tvName = null;
        target.ivPartner = null;
        target.tvWithdrawal = null;
        target.tvNowMoney = null;
        target.rlNowMoney = null;
        target.tvAllMoney = null;
        target.rlAllMoney = null;
        target.tvInvitationPerson = null;
        target.llMyInvitation = null;
        target.tvTodayNew = null;
        target.llTodayNew = null;
        target.tvWeekNew = null;
        target.llWeekNew = null;
        target.ivInvitationPartner = null;
        target.smartRefreshLayout = null;
        target.viewPoint = null;
    }
}
