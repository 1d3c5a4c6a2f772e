/*
 * Connects SetBankCardActivity's ten view fields to its layout. Four of them send their clicks to
 * the activity's onViewClicked: the back icon, the unbind text, the view-info text and the card
 * row. The other six, the title, option slot, bank image, bank name, user name and card number,
 * are only filled in. bind must run before the activity uses any field, and unbind clears all ten.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SetBankCardActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard.SetBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is both stored and given a click listener, so finish happens through
    // onViewClicked and not through a separate handler.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener ignores rapid repeated taps on the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.option, "field 'option'");
    target.option = finder.castView(view, R.id.option, "field 'option'");
    view = finder.findRequiredView(source, R.id.bank_image, "field 'bankImage'");
    target.bankImage = finder.castView(view, R.id.bank_image, "field 'bankImage'");
    // Tapping the unbind text opens the verification screen, and onViewClicked tells it apart from
    // the other clickable views by id.
    view = finder.findRequiredView(source, R.id.un_bindbank_text, "field 'unBindbankText' and method 'onViewClicked'");
    target.unBindbankText = finder.castView(view, R.id.un_bindbank_text, "field 'unBindbankText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_name_text, "field 'bankNameText'");
    target.bankNameText = finder.castView(view, R.id.bank_name_text, "field 'bankNameText'");
    view = finder.findRequiredView(source, R.id.user_name_text, "field 'userNameText'");
    target.userNameText = finder.castView(view, R.id.user_name_text, "field 'userNameText'");
    view = finder.findRequiredView(source, R.id.bank_card_text, "field 'bankCardText'");
    target.bankCardText = finder.castView(view, R.id.bank_card_text, "field 'bankCardText'");
    // The view-info text needs both a field and a click listener, so the lookup description names
    // both.
    view = finder.findRequiredView(source, R.id.look_info_text, "field 'lookInfoText' and method 'onViewClicked'");
    target.lookInfoText = finder.castView(view, R.id.look_info_text, "field 'lookInfoText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card row's click path is the one that returns the card data to the calling screen.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'mRelativeLayout' and method 'onViewClicked'");
    target.mRelativeLayout = finder.castView(view, R.id.relativeLayout, "field 'mRelativeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all ten fields set in bind, including the four whose views carry click listeners.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.option = null;
    target.bankImage = null;
    target.unBindbankText = null;
    target.bankNameText = null;
    target.userNameText = null;
    target.bankCardText = null;
    target.lookInfoText = null;
    target.mRelativeLayout = null;
  }
}
