/*
 * Binds the bank picker's two RecyclerViews and its search field from the layout into
 * EBookSelectBankCardNameActivity's fields. findRequiredView fails on a missing id, and castView
 * assigns each view under the field's type; unbind nulls the same three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;

import com.norvilor.amallb2b_android.R;

public class EBookSelectBankCardNameActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.e_book.EBookSelectBankCardNameActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_search_bank_card_name, "field 'rlvSearchBankCardName'");
    target.rlvSearchBankCardName = finder.castView(view, R.id.rlv_search_bank_card_name, "field 'rlvSearchBankCardName'");
    view = finder.findRequiredView(source, R.id.rlv_bank_card_name, "field 'rlvBankCardName'");
    target.rlvBankCardName = finder.castView(view, R.id.rlv_bank_card_name, "field 'rlvBankCardName'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  /**
   * Keep in step with bind so that no view outlives unbinding.
   */
  @Override public void unbind(T target) {
    target.rlvSearchBankCardName = null;
    target.rlvBankCardName = null;
    target.etSearch = null;
  }
}
