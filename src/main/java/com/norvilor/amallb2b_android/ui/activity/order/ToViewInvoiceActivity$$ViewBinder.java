/*
 * Binds the invoice screen's views into a ToViewInvoiceActivity: bind looks up thirteen views by
 * resource id in the source and stores each in the matching field of the target, and unbind sets
 * those same thirteen fields back to null. The activity reads these fields when a server response
 * arrives, so bind has to run before then. Views read after unbind are null.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class ToViewInvoiceActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.order.ToViewInvoiceActivity>
    implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws if the id is not in the source, and castView throws if the view is not
   * the field's type. In both cases the quoted field description ends up in the error message. One
   * missing view in the layout therefore fails the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view in turn; it is reused for every field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    target.tvInvoiceType = finder.castView(view, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    view = finder.findRequiredView(source, R.id.tv_tv_invoice_name, "field 'tvTvInvoiceName'");
    target.tvTvInvoiceName = finder.castView(view, R.id.tv_tv_invoice_name, "field 'tvTvInvoiceName'");
    view = finder.findRequiredView(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'");
    target.tvInvoiceNum = finder.castView(view, R.id.tv_invoice_num, "field 'tvInvoiceNum'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
    target.tvBankCardNum = finder.castView(view, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
    view = finder.findRequiredView(source, R.id.tv_enterprise_address, "field 'tvEnterpriseAddress'");
    target.tvEnterpriseAddress = finder.castView(view, R.id.tv_enterprise_address, "field 'tvEnterpriseAddress'");
    view = finder.findRequiredView(source, R.id.tv_enterprise_tel, "field 'tvEnterpriseTel'");
    target.tvEnterpriseTel = finder.castView(view, R.id.tv_enterprise_tel, "field 'tvEnterpriseTel'");
    // Container for the enterprise-only rows; the activity hides or shows it as a whole.
    view = finder.findRequiredView(source, R.id.ll_qiye, "field 'llQiye'");
    target.llQiye = finder.castView(view, R.id.ll_qiye, "field 'llQiye'");
    view = finder.findRequiredView(source, R.id.tv_invoice_top_type, "field 'tvInvoiceTopType'");
    target.tvInvoiceTopType = finder.castView(view, R.id.tv_invoice_top_type, "field 'tvInvoiceTopType'");
    // The four rl_ rows sit inside the enterprise group and are each hidden on their own when
    // their value is empty.
    view = finder.findRequiredView(source, R.id.rl_bank_name, "field 'rl_bank_name'");
    target.rl_bank_name = finder.castView(view, R.id.rl_bank_name, "field 'rl_bank_name'");
    view = finder.findRequiredView(source, R.id.rl_bank_num, "field 'rl_bank_num'");
    target.rl_bank_num = finder.castView(view, R.id.rl_bank_num, "field 'rl_bank_num'");
    view = finder.findRequiredView(source, R.id.rl_enterprise_address, "field 'rl_enterprise_address'");
    target.rl_enterprise_address = finder.castView(view, R.id.rl_enterprise_address, "field 'rl_enterprise_address'");
    view = finder.findRequiredView(source, R.id.rl_enterprise_tel, "field 'rl_enterprise_tel'");
    target.rl_enterprise_tel = finder.castView(view, R.id.rl_enterprise_tel, "field 'rl_enterprise_tel'");
  }

  /**
   * Drops every view reference bind created, so the target no longer points at the views; a later
   * read of any field gives null.
   */
  @Override public void unbind(T target) {
    target.tvInvoiceType = null;
    target.tvTvInvoiceName = null;
    target.tvInvoiceNum = null;
    target.tvBank = null;
    target.tvBankCardNum = null;
    target.tvEnterpriseAddress = null;
    target.tvEnterpriseTel = null;
    target.llQiye = null;
    target.tvInvoiceTopType = null;
    target.rl_bank_name = null;
    target.rl_bank_num = null;
    target.rl_enterprise_address = null;
    target.rl_enterprise_tel = null;
  }
}
