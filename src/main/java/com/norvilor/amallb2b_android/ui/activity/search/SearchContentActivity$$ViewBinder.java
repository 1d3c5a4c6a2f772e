/*
 * Binds the search results screen's views to the activity's fields and sends their clicks to one
 * handler. bind looks up each view by id as a required view, casts it into the matching field, and
 * gives eight of them a debouncing click listener that calls onViewClicked with the clicked view.
 * The radio group, recycler view and refresh layout are only assigned. unbind nulls the same
 * eleven fields, so the binding must run before the activity touches any of them.
 */
package com.norvilor.amallb2b_android.ui.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is SearchContentActivity or a subclass, and the fields are written directly, so each bound
 * field must stay non-private on that class.
 */
public class SearchContentActivity$$ViewBinder<T extends SearchContentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error naming the quoted field and method if the layout has no
        // view with this id, and castView does the same if the view has another type, so a renamed
        // id or changed widget fails at bind time instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // The listener is attached to the view just found, before the local variable is reused. It
        // reads target, which is final so it can be captured. Every click lands in the shared
        // onViewClicked, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.searchtext, "field 'mSearchText' and method 'onViewClicked'");
        target.mSearchText = (TextView) finder.castView(view, R.id.searchtext, "field 'mSearchText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onViewClicked'");
        target.mMessage = (ImageView) finder.castView(view, R.id.message, "field 'mMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.radioButtonOne, "field 'mRadioButtonOne' and method 'onViewClicked'");
        target.mRadioButtonOne = (RadioButton) finder.castView(view, R.id.radioButtonOne, "field 'mRadioButtonOne'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.radioButtonTwo, "field 'mRadioButtonTwo' and method 'onViewClicked'");
        target.mRadioButtonTwo = (RadioButton) finder.castView(view, R.id.radioButtonTwo, "field 'mRadioButtonTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.radioButtonThree, "field 'mRadioButtonThree' and method 'onViewClicked'");
        target.mRadioButtonThree = (RadioButton) finder.castView(view, R.id.radioButtonThree, "field 'mRadioButtonThree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.radioButtonFour, "field 'mRadioButtonFour' and method 'onViewClicked'");
        target.mRadioButtonFour = (RadioButton) finder.castView(view, R.id.radioButtonFour, "field 'mRadioButtonFour'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These three views get no click listener here, so their ids never reach onViewClicked;
        // the activity wires the list and refresh behaviour itself.
        target.mRadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'"), R.id.radioGroup, "field 'mRadioGroup'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.search_filtrate, "field 'mSearchFiltrate' and method 'onViewClicked'");
        target.mSearchFiltrate = (TextView) finder.castView(view, R.id.search_filtrate, "field 'mSearchFiltrate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay on the views
        // and still reach the target through them.
        target.mBack = null;
        target.mSearchText = null;
        target.mMessage = null;
        target.mRadioButtonOne = null;
        target.mRadioButtonTwo = null;
        target.mRadioButtonThree = null;
        target.mRadioButtonFour = null;
        target.mRadioGroup = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mSearchFiltrate = null;
    }
}
