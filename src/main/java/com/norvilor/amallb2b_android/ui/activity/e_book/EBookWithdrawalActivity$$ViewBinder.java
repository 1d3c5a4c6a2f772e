/*
 * Binds the seven widgets of the e-book withdrawal screen to the activity's fields, and clears
 * them again. bind looks up each required view id through the finder, casts it to TextView or
 * MyEditText and stores it on the target. unbind sets the same fields back to null. bind has to
 * run before the activity uses any of these fields.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MyEditText;

public class EBookWithdrawalActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.e_book.EBookWithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required and carries the field's description, so binding stops at the first
    // id that is missing from the source.
    view = finder.findRequiredView(source, R.id.tv_can_use_yue, "field 'tv_can_use_yue'");
    target.tv_can_use_yue = finder.<TextView>castView(view, R.id.tv_can_use_yue, "field 'tv_can_use_yue'");
    view = finder.findRequiredView(source, R.id.tv_bank_card_num, "field 'tv_bank_card_num'");
    target.tv_bank_card_num = finder.<TextView>castView(view, R.id.tv_bank_card_num, "field 'tv_bank_card_num'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.<MyEditText>castView(view, R.id.et_money, "field 'etMoney'");
    // The field names do not follow the ids: tv_next_btn fills tvImmediatelyWithdrawal, and
    // tv_withdrawal fills tvAllWithdrawal further down.
    view = finder.findRequiredView(source, R.id.tv_next_btn, "field 'tvImmediatelyWithdrawal'");
    target.tvImmediatelyWithdrawal = finder.<TextView>castView(view, R.id.tv_next_btn, "field 'tvImmediatelyWithdrawal'");
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvAllWithdrawal'");
    target.tvAllWithdrawal = finder.<TextView>castView(view, R.id.tv_withdrawal, "field 'tvAllWithdrawal'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
    target.tv_get_code = finder.<TextView>castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.<MyEditText>castView(view, R.id.et_code, "field 'etCode'");
  }

  /**
   * Clears the same seven fields that bind set, so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.tv_can_use_yue = null;
    target.tv_bank_card_num = null;
    target.etMoney = null;
    target.tvImmediatelyWithdrawal = null;
    target.tvAllWithdrawal = null;
    target.tv_get_code = null;
    target.etCode = null;
  }
}
