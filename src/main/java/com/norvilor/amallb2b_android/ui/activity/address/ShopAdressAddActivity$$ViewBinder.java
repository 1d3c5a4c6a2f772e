/*
 * Binds the add-address screen's views to the activity's fields and sends clicks on four of them
 * to its onViewClicked. bind looks up each view by resource id, casts it to the field's type and
 * stores it on the target. Clicks on back, option, address and checkBox are debounced, then handed
 * to the one onViewClicked, which tells them apart by view id. unbind clears the same eight
 * fields.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * T is bounded by ShopAdressAddActivity so the fields and onViewClicked it touches can be reached
 * directly. Those fields are package-private on that class.
 */
public class ShopAdressAddActivity$$ViewBinder<T extends ShopAdressAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener. The listener must go
        // on the looked-up View, not on the cast field.
        View view;
        // findRequiredView fails at bind time when the layout has no view with this id. The quoted
        // text names the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled. Fast double taps on Save then do not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title is display-only, so it gets a field but no listener.
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mName = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
        target.mPhone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'mPhone'"), R.id.phone, "field 'mPhone'");
        view = (View) finder.findRequiredView(source, R.id.address, "field 'mAddress' and method 'onViewClicked'");
        target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLocation = finder.castView((View) finder.findRequiredView(source, R.id.location, "field 'mLocation'"), R.id.location, "field 'mLocation'");
        // The checkbox also routes its clicks to onViewClicked. That switch has no case for its
        // id, so a click only toggles the box.
        view = (View) finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox' and method 'onViewClicked'");
        target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the eight fields bind assigned. Any use of these views after unbind throws
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mName = null;
        target.mPhone = null;
        target.mAddress = null;
        target.mLocation = null;
        target.mCheckBox = null;
    }
}
