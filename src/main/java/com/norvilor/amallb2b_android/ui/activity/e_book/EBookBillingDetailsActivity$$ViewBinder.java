/*
 * Copies view references from a layout into the fields of an EBookBillingDetailsActivity and
 * clears them again. bind looks up each of the twelve views by its resource id and stores it in
 * the matching field of the target. unbind sets those same twelve fields back to null, so the two
 * methods must stay in step whenever a field is added or removed.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class EBookBillingDetailsActivity$$ViewBinder<T extends EBookBillingDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife's findRequiredView fails with an error naming the quoted field when the id is
     * absent from source, so every one of these views must exist in the layout; castView then
     * converts the found View to the field's declared type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_billing_title, "field 'tvBillingTitle'");
        target.tvBillingTitle = finder.castView(view, R.id.tv_billing_title, "field 'tvBillingTitle'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
        target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
        view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tv_account_name'");
        target.tv_account_name = finder.castView(view, R.id.tv_account_name, "field 'tv_account_name'");
        view = finder.findRequiredView(source, R.id.tv_account_num, "field 'tv_account_num'");
        target.tv_account_num = finder.castView(view, R.id.tv_account_num, "field 'tv_account_num'");
        view = finder.findRequiredView(source, R.id.tv_qc_money, "field 'tv_qc_money'");
        target.tv_qc_money = finder.castView(view, R.id.tv_qc_money, "field 'tv_qc_money'");
        view = finder.findRequiredView(source, R.id.tv_qm_money, "field 'tv_qm_money'");
        target.tv_qm_money = finder.castView(view, R.id.tv_qm_money, "field 'tv_qm_money'");
        view = finder.findRequiredView(source, R.id.ll_liushui, "field 'll_liushui'");
        target.ll_liushui = finder.castView(view, R.id.ll_liushui, "field 'll_liushui'");
        // view_liushui is a plain View field, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.view_liushui, "field 'view_liushui'");
        target.view_liushui = view;
        view = finder.findRequiredView(source, R.id.ll_associated_order, "field 'll_associated_order'");
        target.ll_associated_order = finder.castView(view, R.id.ll_associated_order, "field 'll_associated_order'");
    }

    /**
     * Drops the references so the activity no longer holds its views after unbinding; no view is
     * looked up here.
     */
    @Override
    public void unbind(T target) {
        target.tvBillingTitle = null;
        target.tv_money = null;
        target.tv_type = null;
        target.tv_time = null;
        target.tv_order_num = null;
        target.tv_account_name = null;
        target.tv_account_num = null;
        target.tv_qc_money = null;
        target.tv_qm_money = null;
        target.ll_liushui = null;
        target.view_liushui = null;
        target.ll_associated_order = null;
    }
}
