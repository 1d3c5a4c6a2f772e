/*
 * Binds the views of ChangePickUpAddressActivity by id into the activity's fields. It also wires
 * both text buttons to its single click handler. Each lookup is a required view, and the
 * description string names the field or method for the lookup's error message. unbind clears the
 * same five fields that bind fills.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.baidu.mapapi.map.MapView;

public class ChangePickUpAddressActivity$$ViewBinder<T extends ChangePickUpAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.bmapView = finder.castView((MapView) finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'"), R.id.bmapView, "field 'bmapView'");
        target.tvAddress = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        View view;
        // The same local view is reused for both buttons: it is looked up once, cast into the
        // field, and then given a listener.
        view = finder.findRequiredView(source, R.id.tv_to_here, "field 'tvToHere' and method 'onViewClicked'");
        target.tvToHere = finder.castView(view, R.id.tv_to_here, "field 'tvToHere'");
        // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession. Both
        // buttons forward to target.onViewClicked, which picks its branch by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlvAddress = finder.castView((RecyclerView) finder.findRequiredView(source, R.id.rlv_address, "field 'rlvAddress'"), R.id.rlv_address, "field 'rlvAddress'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the activity drop its references to the views after unbind.
        target.bmapView = null;
        target.tvAddress = null;
        target.tvToHere = null;
        target.tvSure = null;
        target.rlvAddress = null;
    }
}
