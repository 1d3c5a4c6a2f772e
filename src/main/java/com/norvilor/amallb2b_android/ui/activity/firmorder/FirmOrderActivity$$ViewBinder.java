/*
 * Connects FirmOrderActivity's view fields to the views in its layout and routes their clicks to
 * it. bind looks up each view by resource ID in the source, casts it to the field's type and
 * stores it on the target. The back, option, address_Layout and gopay views also get a debounced
 * click listener that passes the clicked view to onViewClicked, which tells them apart by ID.
 * unbind clears every field that bind set, so it pairs with an earlier bind on the same target.
 */
package com.norvilor.amallb2b_android.ui.activity.firmorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class FirmOrderActivity$$ViewBinder<T extends FirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming this field and method when the ID is not
        // found, so every ID used here must exist in the layout the source holds.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // fully dispatched, then hands the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step; the shared local is only
        // needed when a listener is attached afterwards.
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAddressUserinfo = finder.castView(finder.findRequiredView(source, R.id.address_userinfo, "field 'mAddressUserinfo'"), R.id.address_userinfo, "field 'mAddressUserinfo'");
        target.mAddressInfo = finder.castView(finder.findRequiredView(source, R.id.address_info, "field 'mAddressInfo'"), R.id.address_info, "field 'mAddressInfo'");
        view = finder.findRequiredView(source, R.id.address_Layout, "field 'mAddressLayout' and method 'onViewClicked'");
        target.mAddressLayout = finder.castView(view, R.id.address_Layout, "field 'mAddressLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSumprice = finder.castView(finder.findRequiredView(source, R.id.sumprice, "field 'mSumprice'"), R.id.sumprice, "field 'mSumprice'");
        view = finder.findRequiredView(source, R.id.gopay, "field 'mGopay' and method 'onViewClicked'");
        target.mGopay = finder.castView(view, R.id.gopay, "field 'mGopay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSumtype = finder.castView(finder.findRequiredView(source, R.id.Sumtype, "field 'mSumtype'"), R.id.Sumtype, "field 'mSumtype'");
        target.mFanabLayout = finder.castView(finder.findRequiredView(source, R.id.fanabLayout, "field 'mFanabLayout'"), R.id.fanabLayout, "field 'mFanabLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views and still
        // point at the target.
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mAddressUserinfo = null;
        target.mAddressInfo = null;
        target.mAddressLayout = null;
        target.mRecyclerView = null;
        target.mSumprice = null;
        target.mGopay = null;
        target.mSumtype = null;
        target.mFanabLayout = null;
    }
}
