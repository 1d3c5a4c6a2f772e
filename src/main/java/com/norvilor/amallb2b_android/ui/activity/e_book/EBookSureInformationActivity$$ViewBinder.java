/*
 * Binds the confirm-information screen's views into its activity and detaches them again. bind()
 * runs first: for each view ID it finds the required view in the source, casts it to the activity
 * field's type and assigns it. For the get-code and next buttons it also installs a click listener
 * that forwards to the activity's onViewClicked. unbind() later clears every field it assigned, so
 * both methods must be kept in step when a field is added or removed.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MyEditText;

/**
 * The type parameter lets one binder serve the activity and any subclass of it. It writes straight
 * into package-private fields, so the activity must stay in this package.
 */
public class EBookSureInformationActivity$$ViewBinder<T extends EBookSureInformationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch variable is reused for every lookup; each lookup overwrites it before
        // the matching castView call reads it.
        View view;
        // Each pair follows the same order: find the view by ID, then cast it to the field's
        // declared type. The cast fails if the layout element has a different class.
        view = (View) finder.findRequiredView(source, R.id.ll_person, "field 'llPerson'");
        target.llPerson = (LinearLayout) finder.castView(view, R.id.ll_person, "field 'llPerson'");
        view = (View) finder.findRequiredView(source, R.id.ll_firm, "field 'llFirm'");
        target.llFirm = (LinearLayout) finder.castView(view, R.id.ll_firm, "field 'llFirm'");
        view = (View) finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
        // The field is typed MyEditText, so the layout element behind this ID must be that class
        // or a subclass, despite the tv prefix on the name.
        target.tvPersonName = (MyEditText) finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
        view = (View) finder.findRequiredView(source, R.id.tv_person_id_number, "field 'tv_person_id_number'");
        target.tv_person_id_number = (TextView) finder.castView(view, R.id.tv_person_id_number, "field 'tv_person_id_number'");
        view = (View) finder.findRequiredView(source, R.id.tv_person_address, "field 'tv_person_address'");
        target.tv_person_address = (MyEditText) finder.castView(view, R.id.tv_person_address, "field 'tv_person_address'");
        view = (View) finder.findRequiredView(source, R.id.tv_person_idcard_time, "field 'tv_person_idcard_time'");
        target.tv_person_idcard_time = (TextView) finder.castView(view, R.id.tv_person_idcard_time, "field 'tv_person_idcard_time'");
        view = (View) finder.findRequiredView(source, R.id.tv_firm_yyzz_name, "field 'tv_firm_yyzz_name'");
        target.tv_firm_yyzz_name = (MyEditText) finder.castView(view, R.id.tv_firm_yyzz_name, "field 'tv_firm_yyzz_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_firm_yyzz_num, "field 'tv_firm_yyzz_num'");
        target.tv_firm_yyzz_num = (MyEditText) finder.castView(view, R.id.tv_firm_yyzz_num, "field 'tv_firm_yyzz_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_firm_yyzz_time, "field 'tv_firm_yyzz_time'");
        target.tv_firm_yyzz_time = (MyEditText) finder.castView(view, R.id.tv_firm_yyzz_time, "field 'tv_firm_yyzz_time'");
        view = (View) finder.findRequiredView(source, R.id.tv_firm_yyzz_address, "field 'tv_firm_yyzz_address'");
        target.tv_firm_yyzz_address = (MyEditText) finder.castView(view, R.id.tv_firm_yyzz_address, "field 'tv_firm_yyzz_address'");
        view = (View) finder.findRequiredView(source, R.id.tv_firm_open_name, "field 'tv_firm_open_name'");
        target.tv_firm_open_name = (MyEditText) finder.castView(view, R.id.tv_firm_open_name, "field 'tv_firm_open_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_firm_open_idnumber, "field 'tv_firm_open_idnumber'");
        target.tv_firm_open_idnumber = (TextView) finder.castView(view, R.id.tv_firm_open_idnumber, "field 'tv_firm_open_idnumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_firm_open_idcard_time, "field 'tv_firm_open_idcard_time'");
        target.tv_firm_open_idcard_time = (TextView) finder.castView(view, R.id.tv_firm_open_idcard_time, "field 'tv_firm_open_idcard_time'");
        view = (View) finder.findRequiredView(source, R.id.tv_open_account_name, "field 'tv_open_account_name'");
        target.tv_open_account_name = (TextView) finder.castView(view, R.id.tv_open_account_name, "field 'tv_open_account_name'");
        view = (View) finder.findRequiredView(source, R.id.et_bank_num, "field 'et_bank_num'");
        target.et_bank_num = (MyEditText) finder.castView(view, R.id.et_bank_num, "field 'et_bank_num'");
        view = (View) finder.findRequiredView(source, R.id.et_bank_tel, "field 'et_bank_tel'");
        target.et_bank_tel = (MyEditText) finder.castView(view, R.id.et_bank_tel, "field 'et_bank_tel'");
        view = (View) finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
        target.et_code = (MyEditText) finder.castView(view, R.id.et_code, "field 'et_code'");
        // The description names both the field and the handler method, so an error for a missing
        // view mentions both.
        view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
        target.tv_get_code = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
        // The debouncing listener filters rapid repeated taps, then passes the tapped view to
        // onViewClicked. That method tells the buttons apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is final so the anonymous listener can capture it; the listener keeps a
                // reference to the activity for as long as the view holds it.
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cb_agreement, "field 'cb_agreement'");
        target.cb_agreement = (CheckBox) finder.castView(view, R.id.cb_agreement, "field 'cb_agreement'");
        view = (View) finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'");
        target.tv_agreement = (TextView) finder.castView(view, R.id.tv_agreement, "field 'tv_agreement'");
        // This is the second view wired to onViewClicked; the activity distinguishes it from the
        // get-code button by its ID.
        view = (View) finder.findRequiredView(source, R.id.tv_next_btn, "field 'tv_next_btn' and method 'onViewClicked'");
        target.tv_next_btn = (TextView) finder.castView(view, R.id.tv_next_btn, "field 'tv_next_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining views are bound as plain fields with no listeners.
        view = (View) finder.findRequiredView(source, R.id.tv_tel_title, "field 'tv_tel_title'");
        target.tv_tel_title = (TextView) finder.castView(view, R.id.tv_tel_title, "field 'tv_tel_title'");
        view = (View) finder.findRequiredView(source, R.id.ll_open_firm_jbr_title, "field 'llOpenFirmJbrTitle'");
        target.llOpenFirmJbrTitle = (LinearLayout) finder.castView(view, R.id.ll_open_firm_jbr_title, "field 'llOpenFirmJbrTitle'");
        view = (View) finder.findRequiredView(source, R.id.ll_person_bank_info, "field 'llPersonBankInfo'");
        target.llPersonBankInfo = (LinearLayout) finder.castView(view, R.id.ll_person_bank_info, "field 'llPersonBankInfo'");
        view = (View) finder.findRequiredView(source, R.id.et_jbr_bank_tel, "field 'etJbrBankTel'");
        target.etJbrBankTel = (MyEditText) finder.castView(view, R.id.et_jbr_bank_tel, "field 'etJbrBankTel'");
        view = (View) finder.findRequiredView(source, R.id.ll_firm_open_idnumber, "field 'll_firm_open_idnumber'");
        target.ll_firm_open_idnumber = (LinearLayout) finder.castView(view, R.id.ll_firm_open_idnumber, "field 'll_firm_open_idnumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
        target.tv_tips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
        view = (View) finder.findRequiredView(source, R.id.ll_open_account_name, "field 'll_open_account_name'");
        target.ll_open_account_name = (LinearLayout) finder.castView(view, R.id.ll_open_account_name, "field 'll_open_account_name'");
    }

    /**
     * unbind nulls the same 28 fields that bind assigned. It does not remove the two click
     * listeners, which stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        // After this, code in the activity that still runs, such as the countdown's null check on
        // tv_get_code, sees null instead of a detached view.
        target.llPerson = null;
        target.llFirm = null;
        target.tvPersonName = null;
        target.tv_person_id_number = null;
        target.tv_person_address = null;
        target.tv_person_idcard_time = null;
        target.tv_firm_yyzz_name = null;
        target.tv_firm_yyzz_num = null;
        target.tv_firm_yyzz_time = null;
        target.tv_firm_yyzz_address = null;
        target.tv_firm_open_name = null;
        target.tv_firm_open_idnumber = null;
        target.tv_firm_open_idcard_time = null;
        target.tv_open_account_name = null;
        target.et_bank_num = null;
        target.et_bank_tel = null;
        target.et_code = null;
        target.tv_get_code = null;
        target.cb_agreement = null;
        target.tv_agreement = null;
        target.tv_next_btn = null;
        target.tv_tel_title = null;
        target.llOpenFirmJbrTitle = null;
        target.llPersonBankInfo = null;
        target.etJbrBankTel = null;
        target.ll_firm_open_idnumber = null;
        target.tv_tips = null;
        target.ll_open_account_name = null;
    }
}
