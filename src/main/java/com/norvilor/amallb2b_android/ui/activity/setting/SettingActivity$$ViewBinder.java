/*
 * Connects each view field of SettingActivity to the layout view with the matching id, and sends
 * clicks on thirteen of those views to the one onViewClicked method, where the view id decides the
 * action. bind runs a fixed sequence of find, cast and assign steps against the finder's source,
 * so it works only once the activity's layout is in place. unbind later clears the same seventeen
 * fields. The activity's methods read these fields without null checks, so they rely on bind
 * having run first.
 */
package com.norvilor.amallb2b_android.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;

/**
 * Generic in T so the same binding also applies to subclasses of SettingActivity. Every assignment
 * writes straight to the target's package-visible fields.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The Finder hides whether source is an activity or a view, so each lookup below is done the
     * same way through it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each view that needs both a field and a listener, so the
        // listener goes on the same object that was just stored in the field.
        View view;
        // findRequiredView throws an exception naming this description if the layout has no
        // R.id.back, so every id bound here must exist in the activity's layout. castView then
        // checks the view against the field's type.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // The debouncing listener drops a click that arrives while another click is still being
        // handled in the same main-thread pass, so a quick double tap runs onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes on the clicked view, and onViewClicked switches on its id.
                target.onViewClicked(v);
            }
        });
        // The title and option text views get no click listener, so each is found, cast and
        // assigned in one expression.
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        view = finder.findRequiredView(source, R.id.heardimage_stv, "field 'mHeardimageStv' and method 'onViewClicked'");
        target.mHeardimageStv = finder.castView(view, R.id.heardimage_stv, "field 'mHeardimageStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.shop_name_stv, "field 'mShopNameStv' and method 'onViewClicked'");
        target.mShopNameStv = finder.castView(view, R.id.shop_name_stv, "field 'mShopNameStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.shop_type_stv, "field 'mShopTypeStv' and method 'onViewClicked'");
        target.mShopTypeStv = finder.castView(view, R.id.shop_type_stv, "field 'mShopTypeStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shop section container and the account row are fields only. onResume toggles the
        // container's visibility, and getuserSetting writes the account row.
        target.mShopInfoLl = finder.castView(finder.findRequiredView(source, R.id.shop_info_ll, "field 'mShopInfoLl'"), R.id.shop_info_ll, "field 'mShopInfoLl'");
        target.mMemberAccountStv = finder.castView(finder.findRequiredView(source, R.id.member_account_stv, "field 'mMemberAccountStv'"), R.id.member_account_stv, "field 'mMemberAccountStv'");
        view = finder.findRequiredView(source, R.id.member_sex_stv, "field 'mMemberSexStv' and method 'onViewClicked'");
        target.mMemberSexStv = finder.castView(view, R.id.member_sex_stv, "field 'mMemberSexStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.member_code_stv, "field 'mMemberCodeStv' and method 'onViewClicked'");
        target.mMemberCodeStv = finder.castView(view, R.id.member_code_stv, "field 'mMemberCodeStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.member_type_stv, "field 'mMemberTypeStv' and method 'onViewClicked'");
        target.mMemberTypeStv = finder.castView(view, R.id.member_type_stv, "field 'mMemberTypeStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The member section container also gets a listener, but onViewClicked has no case for
        // R.id.member_body, so a tap on the container itself does nothing.
        view = finder.findRequiredView(source, R.id.member_body, "field 'mMemberBody' and method 'onViewClicked'");
        target.mMemberBody = finder.castView(view, R.id.member_body, "field 'mMemberBody'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.member_realname_stv, "field 'mMemberRealnameStv' and method 'onViewClicked'");
        target.mMemberRealnameStv = finder.castView(view, R.id.member_realname_stv, "field 'mMemberRealnameStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.member_safe_stv, "field 'mMemberSafeStv' and method 'onViewClicked'");
        target.mMemberSafeStv = finder.castView(view, R.id.member_safe_stv, "field 'mMemberSafeStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.member_updata_stv, "field 'mMemberUpdataStv' and method 'onViewClicked'");
        target.mMemberUpdataStv = finder.castView(view, R.id.member_updata_stv, "field 'mMemberUpdataStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.exit, "field 'mExit' and method 'onViewClicked'");
        target.mExit = finder.castView(view, R.id.exit, "field 'mExit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.member_zizhi_stv, "field 'mMemberZizhiStv' and method 'onViewClicked'");
        target.mMemberZizhiStv = finder.castView(view, R.id.member_zizhi_stv, "field 'mMemberZizhiStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Sets all seventeen fields that bind filled back to null, so the target stops holding the
     * views. The listeners stay on the views themselves, and any code that reads a field after
     * this gets null.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mHeardimageStv = null;
        target.mShopNameStv = null;
        target.mShopTypeStv = null;
        target.mShopInfoLl = null;
        target.mMemberAccountStv = null;
        target.mMemberSexStv = null;
        target.mMemberCodeStv = null;
        target.mMemberTypeStv = null;
        target.mMemberBody = null;
        target.mMemberRealnameStv = null;
        target.mMemberSafeStv = null;
        target.mMemberUpdataStv = null;
        target.mExit = null;
        target.mMemberZizhiStv = null;
    }
}
