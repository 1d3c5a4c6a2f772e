/*
 * Wires the customer-service screen's views to its activity with ButterKnife. bind looks up the
 * qq_stv, weixin_stv, phone_stv, telephone_stv and back views by id in source and stores each one
 * in the matching package-visible field of target. It routes all five clicks to the single
 * target.onViewClicked, which tells them apart by view id. unbind nulls the same five fields so
 * the activity no longer holds the views.
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;

public class ShopCustomerServiceActivity$$ViewBinder<T extends ShopCustomerServiceActivity> implements ButterKnife.ViewBinder<T> {
    public ShopCustomerServiceActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // and castView fails the same way if the view is not a SuperTextView. The description
        // names both the field and the method because this one view feeds both.
        View view = (View)finder.findRequiredView(source, R.id.qq_stv, "field 'mQqStv' and method 'onViewClicked'");
        target.mQqStv = (SuperTextView)finder.castView(view, R.id.qq_stv, "field 'mQqStv'");
        // Each view gets its own debouncing listener, so a rapid repeat tap on one row is dropped
        // instead of copying or dialing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.weixin_stv, "field 'mWeixinStv' and method 'onViewClicked'");
        target.mWeixinStv = (SuperTextView)finder.castView(view, R.id.weixin_stv, "field 'mWeixinStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.phone_stv, "field 'mPhoneStv' and method 'onViewClicked'");
        target.mPhoneStv = (SuperTextView)finder.castView(view, R.id.phone_stv, "field 'mPhoneStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.telephone_stv, "field 'mTelephoneStv' and method 'onViewClicked'");
        target.mTelephoneStv = (SuperTextView)finder.castView(view, R.id.telephone_stv, "field 'mTelephoneStv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView)finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears exactly the fields that bind set; the click listeners are left on the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.mQqStv = null;
        target.mWeixinStv = null;
        target.mPhoneStv = null;
        target.mTelephoneStv = null;
        target.mBack = null;
    }
}
