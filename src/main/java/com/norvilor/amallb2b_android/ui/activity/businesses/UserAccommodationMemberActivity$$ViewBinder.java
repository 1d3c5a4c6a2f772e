/*
 * Binds the member screen's views into the activity's fields and wires its clicks. bind looks up
 * each required view by resource id and casts it into its target field. Every view except the
 * title gets a debouncing listener that forwards the click to the target's single onViewClicked,
 * which tells the views apart by id. unbind nulls all six fields so the activity no longer holds
 * the views after it is unbound.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class UserAccommodationMemberActivity$$ViewBinder<T extends UserAccommodationMemberActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each clickable view is found once, stored in its field, and then given its listener
        // through the shared local.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is bound without a listener because it only displays text.
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        // The real-name, license, payment-password and application rows all route to the same
        // handler. What a tap does therefore depends entirely on the switch in onViewClicked.
        view = finder.findRequiredView(source, R.id.real_name_tv, "field 'mRealNameTv' and method 'onViewClicked'");
        target.mRealNameTv = finder.castView(view, R.id.real_name_tv, "field 'mRealNameTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.license_tv, "field 'mLicenseTv' and method 'onViewClicked'");
        target.mLicenseTv = finder.castView(view, R.id.license_tv, "field 'mLicenseTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.payment_password_tv, "field 'mPaymentPasswordTv' and method 'onViewClicked'");
        target.mPaymentPasswordTv = finder.castView(view, R.id.payment_password_tv, "field 'mPaymentPasswordTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.application_tv, "field 'mApplicationTv' and method 'onViewClicked'");
        target.mApplicationTv = finder.castView(view, R.id.application_tv, "field 'mApplicationTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, in the same order.
        target.mBack = null;
        target.mTitle = null;
        target.mRealNameTv = null;
        target.mLicenseTv = null;
        target.mPaymentPasswordTv = null;
        target.mApplicationTv = null;
    }
}
