/*
 * Generated ButterKnife binder that wires BuyVipActivity's views to its fields. bind looks up each
 * id in source through the Finder, casts the view to the field's declared type and assigns it. It
 * also attaches debounced click listeners that all forward to the single onViewClicked method,
 * which tells views apart by id. unbind clears the same fields afterwards. The generic T lets one
 * binder serve BuyVipActivity and its subclasses, and the target fields must not be private, since
 * this class assigns them directly.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * ButterKnife.bind(activity) finds this class by adding $$ViewBinder to the activity's class name,
 * so the binder must stay in the same package and keep a matching name if the activity is moved or
 * renamed.
 */
public class BuyVipActivity$$ViewBinder<T extends BuyVipActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per binding, with the activity passed as both target and source. Every lookup is
     * required. A missing id, or a view whose class does not match the field, stops the whole bind
     * with an exception that names the field from the description string. Fields assigned before
     * the failure stay assigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener is registered on the view object at
        // the moment of registration, so reassigning view afterwards does not move any listener.
        View view;
        // The description string only feeds the error message. The cast target comes from the
        // field's declared type, ImageView here.
        view = (View) finder.findRequiredView(source, R.id.iv_vip_level_bg, "field 'ivVipLevelBg'");
        target.ivVipLevelBg = (ImageView) finder.castView(view, R.id.iv_vip_level_bg, "field 'ivVipLevelBg'");
        view = (View) finder.findRequiredView(source, R.id.tv_vip_name, "field 'tvVipName'");
        target.tvVipName = (TextView) finder.castView(view, R.id.tv_vip_name, "field 'tvVipName'");
        view = (View) finder.findRequiredView(source, R.id.tv_vip_time, "field 'tvVipTime'");
        target.tvVipTime = (TextView) finder.castView(view, R.id.tv_vip_time, "field 'tvVipTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_vip_money, "field 'tvVipMoney'");
        target.tvVipMoney = (TextView) finder.castView(view, R.id.tv_vip_money, "field 'tvVipMoney'");
        // Descriptions that also mention onViewClicked mark views that receive a click listener,
        // so a missing view reports both the field and the method binding.
        view = (View) finder.findRequiredView(source, R.id.tv_enterprise_customers, "field 'tvEnterpriseCustomers' and method 'onViewClicked'");
        target.tvEnterpriseCustomers = (TextView) finder.castView(view, R.id.tv_enterprise_customers, "field 'tvEnterpriseCustomers'");
        // DebouncingOnClickListener calls doClick only while its shared static enabled flag is
        // set, and re-enables it on the next main-loop post. A second tap on any of these views
        // before then is dropped, not just a second tap on the same view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, so onViewClicked can switch on its id. Every
                // listener in this method has this same body.
                target.onViewClicked(p0);
            }
        });
        // Second mode button. It reaches the same onViewClicked as the first and is told apart
        // only by its id.
        view = (View) finder.findRequiredView(source, R.id.tv_unenterprise_customers, "field 'tvUnenterpriseCustomers' and method 'onViewClicked'");
        target.tvUnenterpriseCustomers = (TextView) finder.castView(view, R.id.tv_unenterprise_customers, "field 'tvUnenterpriseCustomers'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings with no listener. The activity reads these inputs directly when it
        // validates and submits.
        view = (View) finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
        target.etCompanyName = (EditText) finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
        view = (View) finder.findRequiredView(source, R.id.tv_business_model, "field 'tvBusinessModel'");
        target.tvBusinessModel = (TextView) finder.castView(view, R.id.tv_business_model, "field 'tvBusinessModel'");
        view = (View) finder.findRequiredView(source, R.id.et_company_address, "field 'etCompanyAddress'");
        target.etCompanyAddress = (EditText) finder.castView(view, R.id.et_company_address, "field 'etCompanyAddress'");
        view = (View) finder.findRequiredView(source, R.id.et_company_business, "field 'etCompanyBusiness'");
        target.etCompanyBusiness = (EditText) finder.castView(view, R.id.et_company_business, "field 'etCompanyBusiness'");
        // Image views get listeners too, so the activity decides on each tap between opening a
        // preview and starting a new image.
        view = (View) finder.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
        target.ivBusinessLicense = (ImageView) finder.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_organization_name, "field 'etOrganizationName'");
        target.etOrganizationName = (EditText) finder.castView(view, R.id.et_organization_name, "field 'etOrganizationName'");
        view = (View) finder.findRequiredView(source, R.id.tv_organization_mode, "field 'tvOrganizationMode'");
        target.tvOrganizationMode = (TextView) finder.castView(view, R.id.tv_organization_mode, "field 'tvOrganizationMode'");
        view = (View) finder.findRequiredView(source, R.id.tv_identity_type, "field 'tvIdentityType'");
        target.tvIdentityType = (TextView) finder.castView(view, R.id.tv_identity_type, "field 'tvIdentityType'");
        view = (View) finder.findRequiredView(source, R.id.et_organization_address, "field 'etOrganizationAddress'");
        target.etOrganizationAddress = (EditText) finder.castView(view, R.id.et_organization_address, "field 'etOrganizationAddress'");
        view = (View) finder.findRequiredView(source, R.id.et_organization_business, "field 'etOrganizationBusiness'");
        target.etOrganizationBusiness = (EditText) finder.castView(view, R.id.et_organization_business, "field 'etOrganizationBusiness'");
        view = (View) finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'");
        target.etRealName = (EditText) finder.castView(view, R.id.et_real_name, "field 'etRealName'");
        view = (View) finder.findRequiredView(source, R.id.et_id_number, "field 'etIdNumber'");
        target.etIdNumber = (EditText) finder.castView(view, R.id.et_id_number, "field 'etIdNumber'");
        view = (View) finder.findRequiredView(source, R.id.iv_id_card_zheng, "field 'ivIdCardZheng' and method 'onViewClicked'");
        target.ivIdCardZheng = (ImageView) finder.castView(view, R.id.iv_id_card_zheng, "field 'ivIdCardZheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_id_card_fan, "field 'ivIdCardFan' and method 'onViewClicked'");
        target.ivIdCardFan = (ImageView) finder.castView(view, R.id.iv_id_card_fan, "field 'ivIdCardFan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_qualification_certificate, "field 'ivQualificationCertificate' and method 'onViewClicked'");
        target.ivQualificationCertificate = (ImageView) finder.castView(view, R.id.iv_qualification_certificate, "field 'ivQualificationCertificate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_submit is bound without a listener here. The activity installs its own click handler
        // on it in initView.
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        // Container layouts are bound so the activity can switch their visibility between the two
        // form halves and the locked view.
        view = (View) finder.findRequiredView(source, R.id.ll_enterprise, "field 'llEnterprise'");
        target.llEnterprise = (LinearLayout) finder.castView(view, R.id.ll_enterprise, "field 'llEnterprise'");
        view = (View) finder.findRequiredView(source, R.id.ll_unenterprise, "field 'llUnenterprise'");
        target.llUnenterprise = (LinearLayout) finder.castView(view, R.id.ll_unenterprise, "field 'llUnenterprise'");
        // Each of these RelativeLayout rows opens a selection dialog through onViewClicked, and
        // the activity disables them when the form is locked.
        view = (View) finder.findRequiredView(source, R.id.rl_select_business_model, "field 'rlSelectBusinessModel' and method 'onViewClicked'");
        target.rlSelectBusinessModel = (RelativeLayout) finder.castView(view, R.id.rl_select_business_model, "field 'rlSelectBusinessModel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_organization_mode, "field 'rlOrganizationMode' and method 'onViewClicked'");
        target.rlOrganizationMode = (RelativeLayout) finder.castView(view, R.id.rl_organization_mode, "field 'rlOrganizationMode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_types_of_identity, "field 'rlTypesOfIdentity' and method 'onViewClicked'");
        target.rlTypesOfIdentity = (RelativeLayout) finder.castView(view, R.id.rl_types_of_identity, "field 'rlTypesOfIdentity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_qualification_certificate, "field 'llQualificationCertificate'");
        target.llQualificationCertificate = (LinearLayout) finder.castView(view, R.id.ll_qualification_certificate, "field 'llQualificationCertificate'");
        // Fields with underscore names are bound the same way. The name in the description matches
        // the Java field, not the layout id.
        view = (View) finder.findRequiredView(source, R.id.ll_enterprise_top, "field 'll_enterprise_top'");
        target.ll_enterprise_top = (LinearLayout) finder.castView(view, R.id.ll_enterprise_top, "field 'll_enterprise_top'");
        view = (View) finder.findRequiredView(source, R.id.ll_yyzz, "field 'll_yyzz'");
        target.ll_yyzz = (LinearLayout) finder.castView(view, R.id.ll_yyzz, "field 'll_yyzz'");
        view = (View) finder.findRequiredView(source, R.id.ll_no_qiye_jyyw, "field 'llNoQiYeJyyw'");
        target.llNoQiYeJyyw = (LinearLayout) finder.castView(view, R.id.ll_no_qiye_jyyw, "field 'llNoQiYeJyyw'");
        view = (View) finder.findRequiredView(source, R.id.ll_no_qiye_sfzhm, "field 'llNoQiYeSfzhm'");
        target.llNoQiYeSfzhm = (LinearLayout) finder.castView(view, R.id.ll_no_qiye_sfzhm, "field 'llNoQiYeSfzhm'");
        view = (View) finder.findRequiredView(source, R.id.et_identity_name, "field 'et_identity_name'");
        target.et_identity_name = (EditText) finder.castView(view, R.id.et_identity_name, "field 'et_identity_name'");
        view = (View) finder.findRequiredView(source, R.id.et_identity_id_number, "field 'et_identity_id_number'");
        target.et_identity_id_number = (EditText) finder.castView(view, R.id.et_identity_id_number, "field 'et_identity_id_number'");
        // The enterprise identity image views get their own listeners and their own ids, separate
        // from the non-enterprise identity images above.
        view = (View) finder.findRequiredView(source, R.id.iv_identity_id_card_zheng, "field 'ivIdentityIdCardZheng' and method 'onViewClicked'");
        target.ivIdentityIdCardZheng = (ImageView) finder.castView(view, R.id.iv_identity_id_card_zheng, "field 'ivIdentityIdCardZheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_identity_id_card_fan, "field 'iv_identity_id_card_fan' and method 'onViewClicked'");
        target.iv_identity_id_card_fan = (ImageView) finder.castView(view, R.id.iv_identity_id_card_fan, "field 'iv_identity_id_card_fan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two bindings are tip texts that the activity hides when a saved license image
        // is shown.
        view = (View) finder.findRequiredView(source, R.id.tv_tip_yyzz, "field 'tv_tip_yyzz'");
        target.tv_tip_yyzz = (TextView) finder.castView(view, R.id.tv_tip_yyzz, "field 'tv_tip_yyzz'");
        view = (View) finder.findRequiredView(source, R.id.tv_tip_yyzz_no_qiye, "field 'tv_tip_yyzz_no_qiye'");
        target.tv_tip_yyzz_no_qiye = (TextView) finder.castView(view, R.id.tv_tip_yyzz_no_qiye, "field 'tv_tip_yyzz_no_qiye'");
    }

    /**
     * Nulls every view field that bind assigned, so the target no longer refers to those views.
     * The click listeners stay on the views and still hold target through their captured
     * reference. Calling this before bind only writes nulls.
     */
    @Override
    public void unbind(T target) {
        target.ivVipLevelBg = null;
        target.tvVipName = null;
        target.tvVipTime = null;
        target.tvVipMoney = null;
        target.tvEnterpriseCustomers = null;
        target.tvUnenterpriseCustomers = null;
        target.etCompanyName = null;
        target.tvBusinessModel = null;
        target.etCompanyAddress = null;
        target.etCompanyBusiness = null;
        target.ivBusinessLicense = null;
        target.etOrganizationName = null;
        target.tvOrganizationMode = null;
        target.tvIdentityType = null;
        target.etOrganizationAddress = null;
        target.etOrganizationBusiness = null;
        target.etRealName = null;
        target.etIdNumber = null;
        target.ivIdCardZheng = null;
        target.ivIdCardFan = null;
        target.ivQualificationCertificate = null;
        target.tvSubmit = null;
        target.llEnterprise = null;
        target.llUnenterprise = null;
        target.rlSelectBusinessModel = null;
        target.rlOrganizationMode = null;
        target.rlTypesOfIdentity = null;
        target.llQualificationCertificate = null;
        target.ll_enterprise_top = null;
        target.ll_yyzz = null;
        target.llNoQiYeJyyw = null;
        target.llNoQiYeSfzhm = null;
        target.et_identity_name = null;
        target.et_identity_id_number = null;
        target.ivIdentityIdCardZheng = null;
        target.iv_identity_id_card_fan = null;
        target.tv_tip_yyzz = null;
        target.tv_tip_yyzz_no_qiye = null;
    }
}
