/*
 * Connects the activity's view fields to layout views found by ID, and sends clicks on seven of
 * those views to the activity's single onViewClicked handler, each through a debouncing listener.
 * bind has to run before the activity reads any of these fields. It looks up every view as
 * required, so a layout that lacks one of the IDs fails during binding and does not fail later.
 * unbind sets back to null every field that bind assigned.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * The type bound lets this binder fill the fields of BusinessCardManagementActivity or of any
 * subclass of it.
 */
public class BusinessCardManagementActivity$$ViewBinder<T extends BusinessCardManagementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup, because each view is needed only long enough to
        // cast it and, for some views, to attach a click listener.
        View view;
        // findRequiredView fails if the ID is not found in source, and the quoted text only names
        // the field in that error message.
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        // castView converts the found view to the field's declared type, for example EditText, and
        // fails with the same field name if the types do not match.
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_position, "field 'etPosition'");
        target.etPosition = finder.castView(view, R.id.et_position, "field 'etPosition'");
        view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
        target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
        view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
        target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
        view = finder.findRequiredView(source, R.id.et_main_business, "field 'etMainBusiness'");
        target.etMainBusiness = finder.castView(view, R.id.et_main_business, "field 'etMainBusiness'");
        view = finder.findRequiredView(source, R.id.iv_img_right, "field 'ivImgRight'");
        target.ivImgRight = finder.castView(view, R.id.iv_img_right, "field 'ivImgRight'");
        // The description names both the field and onViewClicked because this one view supplies
        // the field and also the click handler.
        view = finder.findRequiredView(source, R.id.rl_select_head, "field 'rlSelectHead' and method 'onViewClicked'");
        target.rlSelectHead = finder.castView(view, R.id.rl_select_head, "field 'rlSelectHead'");
        // DebouncingOnClickListener ignores clicks that follow closely on a handled one, so a
        // quick double tap on Save does not send two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view itself, and onViewClicked tells the
                // sources apart by switching on its ID.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_img_right1, "field 'ivImgRight1'");
        target.ivImgRight1 = finder.castView(view, R.id.iv_img_right1, "field 'ivImgRight1'");
        view = finder.findRequiredView(source, R.id.rl_logo, "field 'rlLogo' and method 'onViewClicked'");
        target.rlLogo = finder.castView(view, R.id.rl_logo, "field 'rlLogo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_company_address, "field 'etCompanyAddress'");
        target.etCompanyAddress = finder.castView(view, R.id.et_company_address, "field 'etCompanyAddress'");
        view = finder.findRequiredView(source, R.id.et_company_introduction, "field 'etCompanyIntroduction'");
        target.etCompanyIntroduction = finder.castView(view, R.id.et_company_introduction, "field 'etCompanyIntroduction'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select_head, "field 'tvSelectHead' and method 'onViewClicked'");
        target.tvSelectHead = finder.castView(view, R.id.tv_select_head, "field 'tvSelectHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select_logo, "field 'tvSelectLogo' and method 'onViewClicked'");
        target.tvSelectLogo = finder.castView(view, R.id.tv_select_logo, "field 'tvSelectLogo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvTitleSub gets no click listener here; its handler is attached in the activity through
        // setTitleSub once an existing card has loaded.
        view = finder.findRequiredView(source, R.id.tv_title_sub, "field 'tvTitleSub'");
        target.tvTitleSub = finder.castView(view, R.id.tv_title_sub, "field 'tvTitleSub'");
    }

    /**
     * The fields are cleared in the same order bind assigned them, so the activity holds no views
     * after unbinding; the listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.etName = null;
        target.etPosition = null;
        target.etTel = null;
        target.etCompanyName = null;
        target.etMainBusiness = null;
        target.ivImgRight = null;
        target.rlSelectHead = null;
        target.ivImgRight1 = null;
        target.rlLogo = null;
        target.etCompanyAddress = null;
        target.etCompanyIntroduction = null;
        target.ivHead = null;
        target.tvSelectHead = null;
        target.tvSelectLogo = null;
        target.ivLogo = null;
        target.tvSave = null;
        target.tvTitleSub = null;
    }
}
