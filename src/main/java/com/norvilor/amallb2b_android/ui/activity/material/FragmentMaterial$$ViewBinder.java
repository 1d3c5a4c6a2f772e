/*
 * Connects FragmentMaterial's widget fields to the views in its layout and sends clicks on three
 * of them to its onViewClicked. bind looks up each required id in the given source, casts the view
 * into the target's field and, for the option label, select-all box and add-to-cart button,
 * attaches a debouncing click listener. unbind clears the same six fields, so the fragment keeps
 * no view references after its view goes away.
 */
package com.norvilor.amallb2b_android.ui.activity.material;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMaterial$$ViewBinder<T extends FragmentMaterial> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so each of these ids must exist in the inflated page.
        view = finder.findRequiredView(source, R.id.selecte_option, "field 'mSelecteOption' and method 'onViewClicked'");
        target.mSelecteOption = finder.castView(view, R.id.selecte_option, "field 'mSelecteOption'");
        // DebouncingOnClickListener filters out rapid repeated taps, so one quick double tap
        // reaches onViewClicked only once; all three clickable views share that single handler,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list, price label and refresh layout get no listener; they are only stored for the
        // fragment to use.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck' and method 'onViewClicked'");
        target.mAllCheck = finder.castView(view, R.id.all_check, "field 'mAllCheck'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mSumprice = finder.castView(finder.findRequiredView(source, R.id.sumprice, "field 'mSumprice'"), R.id.sumprice, "field 'mSumprice'");
        view = finder.findRequiredView(source, R.id.addshopcart, "field 'mAddshopcart' and method 'onViewClicked'");
        target.mAddshopcart = finder.castView(view, R.id.addshopcart, "field 'mAddshopcart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here; a field added to bind needs a matching line
        // here.
        target.mSelecteOption = null;
        target.mRecyclerView = null;
        target.mAllCheck = null;
        target.mSumprice = null;
        target.mAddshopcart = null;
        target.mRefreshLayout = null;
    }
}
