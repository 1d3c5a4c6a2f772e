/*
 * Connects the views of the supplier real-name verification screen to the activity's fields and
 * sends their clicks to it. bind looks up each required view by resource id in the source and
 * casts it into the matching target field. For the back button, both ID card images and the submit
 * button, it also attaches a listener that forwards to the one onViewClicked method, which tells
 * the views apart by id. unbind clears the same six fields.
 */
package com.norvilor.amallb2b_android.supplier.activity.authentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperButton;
import com.norvilor.amallb2b_android.R;

public class SupplierAuthenticationInfoActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.supplier.activity.authentication.SupplierAuthenticationInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a lookup failure for this id
        // reports both of its uses. The view is kept in the local so the listener can be attached
        // after the cast.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being handled, so a quick double tap on submit does not send two uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title and name get no listener, so they are cast straight from the lookup without
        // keeping the view.
        target.mTitle = finder.castView(finder.<View>findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mName = finder.castView(finder.<View>findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.authentication_idcard_up, "field 'mAuthenticationIdcardUp' and method 'onViewClicked'");
        target.mAuthenticationIdcardUp = finder.castView(view, R.id.authentication_idcard_up, "field 'mAuthenticationIdcardUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.authentication_idcard_down, "field 'mAuthenticationIdcardDown' and method 'onViewClicked'");
        target.mAuthenticationIdcardDown = finder.castView(view, R.id.authentication_idcard_down, "field 'mAuthenticationIdcardDown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.superButton, "field 'mSuperButton' and method 'onViewClicked'");
        target.mSuperButton = finder.castView(view, R.id.superButton, "field 'mSuperButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views.
        target.mBack = null;
        target.mTitle = null;
        target.mName = null;
        target.mAuthenticationIdcardUp = null;
        target.mAuthenticationIdcardDown = null;
        target.mSuperButton = null;
    }
}
