/*
 * Connects the fragment's six view fields to the views in its inflated layout, and disconnects
 * them again. bind finds each view by resource id, casts it to the field's type and assigns it.
 * The dynamic_text view also gets a click listener that calls the fragment's onViewClicked. unbind
 * sets the same six fields back to null, so the fragment keeps no views once its view is gone.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class HomeGoodsFragment$$ViewBinder<T extends HomeGoodsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout has no view with this id, and the description
        // string names the field in that error.
        view = finder.findRequiredView(source, R.id.goods_recycle, "field 'goodsRecycle'");
        target.goodsRecycle = finder.castView(view, R.id.goods_recycle, "field 'goodsRecycle'");
        view = finder.findRequiredView(source, R.id.empty_image, "field 'emptyImage'");
        target.emptyImage = finder.castView(view, R.id.empty_image, "field 'emptyImage'");
        view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
        target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
        view = finder.findRequiredView(source, R.id.dynamic_text, "field 'dynamicText' and method 'onViewClicked'");
        target.dynamicText = finder.castView(view, R.id.dynamic_text, "field 'dynamicText'");
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.relative_contain, "field 'relativeContain'");
        target.relativeContain = finder.castView(view, R.id.relative_contain, "field 'relativeContain'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.goodsRecycle = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.dynamicText = null;
        target.relativeContain = null;
        target.smartRefreshLayout = null;
    }
}
