/*
 * Binds an EBookMainActivity's views to its fields and sends their clicks to its onViewClicked, as
 * a ButterKnife ViewBinder. bind finds each required view by id in the source and casts it into
 * the matching field. Five of those views also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked(v). unbind nulls the same ten fields, so the activity may use them only
 * after bind and not after unbind.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EBookMainActivity$$ViewBinder<T extends EBookMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup; the listeners call the final target, not this
    // variable, so reassigning it later does not affect them.
    View view;
    // The description string is the text ButterKnife puts in its error when the id is not found in
    // the layout.
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'iv_back_' and method 'onViewClicked'");
    target.iv_back_ = finder.castView(view, R.id.iv_back_, "field 'iv_back_'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
    // back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_e_book_recharge, "field 'tv_e_book_recharge' and method 'onViewClicked'");
    target.tv_e_book_recharge = finder.castView(view, R.id.tv_e_book_recharge, "field 'tv_e_book_recharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_e_book_withdrawal, "field 'tv_e_book_withdrawal' and method 'onViewClicked'");
    target.tv_e_book_withdrawal = finder.castView(view, R.id.tv_e_book_withdrawal, "field 'tv_e_book_withdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_e_book_yue, "field 'tv_e_book_yue' and method 'onViewClicked'");
    target.tv_e_book_yue = finder.castView(view, R.id.tv_e_book_yue, "field 'tv_e_book_yue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title is bound as a field only, while the money view below it also forwards clicks.
    view = finder.findRequiredView(source, R.id.tv_e_book_wait_in_title, "field 'tv_e_book_wait_in_title'");
    target.tv_e_book_wait_in_title = finder.castView(view, R.id.tv_e_book_wait_in_title, "field 'tv_e_book_wait_in_title'");
    view = finder.findRequiredView(source, R.id.tv_e_book_wait_in_money, "field 'tv_e_book_wait_in_money' and method 'onViewClicked'");
    target.tv_e_book_wait_in_money = finder.castView(view, R.id.tv_e_book_wait_in_money, "field 'tv_e_book_wait_in_money'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last four views get no listener here; the activity sets its own click listener on
    // ll_no_bind_bank_card after each status query.
    view = finder.findRequiredView(source, R.id.ll_no_bind_bank_card, "field 'll_no_bind_bank_card'");
    target.ll_no_bind_bank_card = finder.castView(view, R.id.ll_no_bind_bank_card, "field 'll_no_bind_bank_card'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_open_status, "field 'tvOpenStatus'");
    target.tvOpenStatus = finder.castView(view, R.id.tv_open_status, "field 'tvOpenStatus'");
    view = finder.findRequiredView(source, R.id.tv_open_status_right, "field 'tvOpenStatusRight'");
    target.tvOpenStatusRight = finder.castView(view, R.id.tv_open_status_right, "field 'tvOpenStatusRight'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the fields that bind assigned, in the same order.
    target.iv_back_ = null;
    target.tv_e_book_recharge = null;
    target.tv_e_book_withdrawal = null;
    target.tv_e_book_yue = null;
    target.tv_e_book_wait_in_title = null;
    target.tv_e_book_wait_in_money = null;
    target.ll_no_bind_bank_card = null;
    target.smartRefreshLayout = null;
    target.tvOpenStatus = null;
    target.tvOpenStatusRight = null;
  }
}
