/*
 * Connects AddBankCardActivity's view fields to the inflated layout and wires its two clickable
 * views. bind looks up each view by resource id in source, casts it to the type of the matching
 * field, and stores it on target. The code button and the submit button also get a debouncing
 * click listener that forwards to target.onViewClicked, which tells the two apart by id. unbind
 * later nulls the same nine fields.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MyEditText;

public class AddBankCardActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.user.AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, so every one of these views
    // must exist in the layout. The quoted text is used only in that error message.
    view = finder.findRequiredView(source, R.id.et_bank_card_num, "field 'etBankCardNum'");
    // castView throws if the found view cannot be cast to the type of the target field, so the
    // layout's widget types must match the activity's declarations.
    target.etBankCardNum = finder.castView(view, R.id.et_bank_card_num, "field 'etBankCardNum'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.et_bank_uername, "field 'etBankUername'");
    target.etBankUername = finder.castView(view, R.id.et_bank_uername, "field 'etBankUername'");
    view = finder.findRequiredView(source, R.id.et_bank_idcard, "field 'etBankIdcard'");
    target.etBankIdcard = finder.castView(view, R.id.et_bank_idcard, "field 'etBankIdcard'");
    view = finder.findRequiredView(source, R.id.et_bank_yz_code, "field 'etBankYzCode'");
    target.etBankYzCode = finder.castView(view, R.id.et_bank_yz_code, "field 'etBankYzCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // The debouncing listener drops a click that arrives before the previous click's reset has run
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.et_branch_bank_name, "field 'etBranchBankName'");
    target.etBranchBankName = finder.castView(view, R.id.et_branch_bank_name, "field 'etBranchBankName'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.etBankCardNum = null;
    target.tvBankName = null;
    target.etBankUername = null;
    target.etBankIdcard = null;
    target.etBankYzCode = null;
    target.tvGetCode = null;
    target.tvSure = null;
    target.tvTel = null;
    target.etBranchBankName = null;
  }
}
