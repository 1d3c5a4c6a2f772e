/*
 * Binds SetPayTeleActivity's seven views by id: the back arrow, title, phone and code inputs, code
 * status icon, send-code text and submit button. Clicks on the back arrow, the send-code text and
 * the submit button all go to target.onViewClicked, which tells them apart by id. unbind nulls the
 * seven fields so the activity no longer references the views.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SetPayTeleActivity$$ViewBinder<T extends SetPayTeleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.telephone, "field 'mTelephone'");
    target.mTelephone = finder.castView(view, R.id.telephone, "field 'mTelephone'");
    // The two input fields are bound here without listeners; SetPayTeleActivity attaches its
    // TextWatcher to both in initView.
    view = finder.findRequiredView(source, R.id.codeEditText, "field 'mCodeEditText'");
    target.mCodeEditText = finder.castView(view, R.id.codeEditText, "field 'mCodeEditText'");
    view = finder.findRequiredView(source, R.id.codeImageView, "field 'mCodeImageView'");
    target.mCodeImageView = finder.castView(view, R.id.codeImageView, "field 'mCodeImageView'");
    view = finder.findRequiredView(source, R.id.codeTextView, "field 'mCodeTextView' and method 'onViewClicked'");
    target.mCodeTextView = finder.castView(view, R.id.codeTextView, "field 'mCodeTextView'");
    // The send-code text is clickable through this listener, and SetPayTeleActivity switches its
    // clickable flag off during the countdown to block repeat requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.butten, "field 'mButten' and method 'onViewClicked'");
    target.mButten = finder.castView(view, R.id.butten, "field 'mButten'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mTelephone = null;
    target.mCodeEditText = null;
    target.mCodeImageView = null;
    target.mCodeTextView = null;
    target.mButten = null;
  }
}
