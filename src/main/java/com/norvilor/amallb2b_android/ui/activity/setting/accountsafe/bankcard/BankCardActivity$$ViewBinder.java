/*
 * Wires BankCardActivity's views into its fields after its layout exists. bind looks up each view
 * by id in the source, casts it to the field's type and stores it on the target. For three of them
 * (back, butten, look_info_text) it also attaches a debounced listener that forwards every click
 * to the one onViewClicked handler. unbind nulls the same eight fields. bind must run before the
 * activity touches these fields.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BankCardActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard.BankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup, so each listener has to be attached right after
    // its own findRequiredView and before view is reassigned, or it would land on the next widget.
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener ignores a second tap that arrives too quickly, so a double tap on
    // back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = (View) finder.findRequiredView(source, R.id.account_Name, "field 'mAccountName'");
    target.mAccountName = (EditText) finder.castView(view, R.id.account_Name, "field 'mAccountName'");
    view = (View) finder.findRequiredView(source, R.id.account_Bank, "field 'mAccountBank'");
    target.mAccountBank = (EditText) finder.castView(view, R.id.account_Bank, "field 'mAccountBank'");
    view = (View) finder.findRequiredView(source, R.id.codeEditText, "field 'mCodeEditText'");
    target.mCodeEditText = (EditText) finder.castView(view, R.id.codeEditText, "field 'mCodeEditText'");
    view = (View) finder.findRequiredView(source, R.id.butten, "field 'mButten' and method 'onViewClicked'");
    target.mButten = (Button) finder.castView(view, R.id.butten, "field 'mButten'");
    // Shares the back button's handler; onViewClicked tells the sources apart only by view id, so
    // this id must match a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.look_info_text, "field 'lookInfoText' and method 'onViewClicked'");
    target.lookInfoText = (TextView) finder.castView(view, R.id.look_info_text, "field 'lookInfoText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.BranchNameEditText, "field 'mBranchNameEditText'");
    target.mBranchNameEditText = (EditText) finder.castView(view, R.id.BranchNameEditText, "field 'mBranchNameEditText'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned; the click listeners stay attached to the views
    // themselves.
    target.mBack = null;
    target.mTitle = null;
    target.mAccountName = null;
    target.mAccountBank = null;
    target.mCodeEditText = null;
    target.mButten = null;
    target.lookInfoText = null;
    target.mBranchNameEditText = null;
  }
}
