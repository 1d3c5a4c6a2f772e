/*
 * Binds the material selection screen's views to the activity's fields and sends clicks on the
 * close and submit views to the activity's onViewClicked. bind looks up each required view by id
 * in the source, casts it to the field's type and stores it on the target. unbind clears the same
 * six fields. The activity calls bind from onCreate, so its view fields are set before it uses
 * them.
 */
package com.norvilor.amallb2b_android.ui.activity.material;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MaterialSelectActivity$$ViewBinder<T extends MaterialSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and method in the error that findRequiredView
        // raises when the layout has no such id.
        view = (View) finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
        // The debouncing listener ignores a repeat click that arrives before the previous one is
        // handled, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCaterecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.caterecyclerView, "field 'mCaterecyclerView'"), R.id.caterecyclerView, "field 'mCaterecyclerView'");
        target.mCateLayout = finder.castView((View) finder.findRequiredView(source, R.id.cateLayout, "field 'mCateLayout'"), R.id.cateLayout, "field 'mCateLayout'");
        target.mBrandrecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.brandrecyclerView, "field 'mBrandrecyclerView'"), R.id.brandrecyclerView, "field 'mBrandrecyclerView'");
        target.mBrandLayout = finder.castView((View) finder.findRequiredView(source, R.id.brandLayout, "field 'mBrandLayout'"), R.id.brandLayout, "field 'mBrandLayout'");
        view = (View) finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls every field that bind set, so the target stops holding the views.
     */
    @Override
    public void unbind(T target) {
        target.mClose = null;
        target.mCaterecyclerView = null;
        target.mCateLayout = null;
        target.mBrandrecyclerView = null;
        target.mBrandLayout = null;
        target.mSubmit = null;
    }
}
