/*
 * Connects ChooseSpecActivity's fields to the views of its layout by id and routes clicks on six
 * of them to the activity's single onViewClicked(View) handler. bind looks up each view with
 * findRequiredView, casts it to the field's type with castView and stores it on the target. The
 * strings passed along name the field and method, for use in error messages. unbind sets every
 * bound field back to null, so the fields are usable only between bind and unbind.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ChooseSpecActivity$$ViewBinder<T extends ChooseSpecActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this field and method when the layout has no
        // view with this id, so each id bound here must exist in the activity's layout.
        view = (View) finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = (ImageView) finder.castView(view, R.id.close, "field 'mClose'");
        // DebouncingOnClickListener drops a click that follows another in quick succession, so a
        // double tap produces one call. The clicked view is passed on so that onViewClicked can
        // switch on its id; all six click bindings share that one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sub, "field 'mSub' and method 'onViewClicked'");
        target.mSub = (TextView) finder.castView(view, R.id.sub, "field 'mSub'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        // The quantity field gets no click listener here; its click and focus listeners are set in
        // initView, where they open the custom keyboard.
        view = (View) finder.findRequiredView(source, R.id.num, "field 'mNum'");
        target.mNum = (EditText) finder.castView(view, R.id.num, "field 'mNum'");
        view = (View) finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onViewClicked'");
        target.mAdd = (TextView) finder.castView(view, R.id.add, "field 'mAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.add_cart, "field 'mAddCart' and method 'onViewClicked'");
        target.mAddCart = (TextView) finder.castView(view, R.id.add_cart, "field 'mAddCart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.buy_now, "field 'mBuyNow' and method 'onViewClicked'");
        target.mBuyNow = (TextView) finder.castView(view, R.id.buy_now, "field 'mBuyNow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        // recyclerView, typeLayout, numLayout and show_price are bound as fields only, with no
        // listener; their adapter, visibility and text are set by the activity at runtime.
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = (TextView) finder.castView(view, R.id.submit, "field 'mSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.typeLayout, "field 'mTypeLayout'");
        target.mTypeLayout = (LinearLayout) finder.castView(view, R.id.typeLayout, "field 'mTypeLayout'");
        view = (View) finder.findRequiredView(source, R.id.numLayout, "field 'mNumLayout'");
        target.mNumLayout = (LinearLayout) finder.castView(view, R.id.numLayout, "field 'mNumLayout'");
        view = (View) finder.findRequiredView(source, R.id.show_price, "field 'mShowPrice'");
        target.mShowPrice = (TextView) finder.castView(view, R.id.show_price, "field 'mShowPrice'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each reference lets the views be released with the activity; any code that runs
        // after unbind sees these fields as null.
        target.mClose = null;
        target.mSub = null;
        target.mNum = null;
        target.mAdd = null;
        target.mAddCart = null;
        target.mBuyNow = null;
        target.mRecyclerView = null;
        target.mSubmit = null;
        target.mTypeLayout = null;
        target.mNumLayout = null;
        target.mShowPrice = null;
    }
}
