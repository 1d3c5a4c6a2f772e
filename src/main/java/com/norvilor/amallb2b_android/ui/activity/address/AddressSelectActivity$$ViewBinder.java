/*
 * Binds the address-picker views to AddressSelectActivity with ButterKnife. The back and option
 * views are found, cast and given debouncing click listeners that call target.onViewClicked. The
 * title and the provience, city and area RecyclerViews are only found and stored. unbind nulls all
 * six fields.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AddressSelectActivity$$ViewBinder<T extends AddressSelectActivity> implements ButterKnife.ViewBinder<T> {
    public AddressSelectActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView)finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title and the three lists have no click binding. findRequiredView still fails if any
        // of these ids is missing, and castView fails if the view is not the declared type.
        target.mTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        // option is bound to onViewClicked, whose switch in the activity has a case only for back,
        // so taps on option match no case.
        view = (View)finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = (TextView)finder.castView(view, R.id.option, "field 'mOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mProvience = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.provience, "field 'mProvience'"), R.id.provience, "field 'mProvience'");
        target.mCity = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.city, "field 'mCity'"), R.id.city, "field 'mCity'");
        target.mArea = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.area, "field 'mArea'"), R.id.area, "field 'mArea'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mProvience = null;
        target.mCity = null;
        target.mArea = null;
    }
}
