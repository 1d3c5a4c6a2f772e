/*
 * Wires the withdrawal screen's views to its fields and click handling through ButterKnife. bind
 * looks up six views by id in the source, casts each into the matching field of the target, and
 * sends clicks on three of them to the one onViewClicked method. unbind clears the same six
 * fields. The fields stay null until bind has run, so it must come before any use of them.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class WithdrawalActivity$$ViewBinder<T extends WithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from the source,
   * so all six ids must exist in the layout being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bank_card_name, "field 'tvBankCardName'");
    target.tvBankCardName = finder.castView(view, R.id.tv_bank_card_name, "field 'tvBankCardName'");
    view = finder.findRequiredView(source, R.id.rl_select_bank_card, "field 'rlSelectBankCard' and method 'onViewClicked'");
    target.rlSelectBankCard = finder.castView(view, R.id.rl_select_bank_card, "field 'rlSelectBankCard'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // posting, so a fast double tap reaches onViewClicked once. All three listeners call the same
    // target method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.tv_can_use_yue, "field 'tvCanUseYue'");
    target.tvCanUseYue = finder.castView(view, R.id.tv_can_use_yue, "field 'tvCanUseYue'");
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
    target.tvWithdrawal = finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_immediately_withdrawal, "field 'tvImmediatelyWithdrawal' and method 'onViewClicked'");
    target.tvImmediatelyWithdrawal = finder.castView(view, R.id.tv_immediately_withdrawal, "field 'tvImmediatelyWithdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvBankCardName = null;
    target.rlSelectBankCard = null;
    target.etMoney = null;
    target.tvCanUseYue = null;
    target.tvWithdrawal = null;
    target.tvImmediatelyWithdrawal = null;
  }
}
