/*
 * Binds the shopping-cart fragment's four views into its fields and routes clicks on tvEditor to
 * onViewClicked; unbind nulls the same four fields. Each lookup throws if its id is missing from
 * the inflated layout. bind must have run before doBusiness uses viewPager and tabLayout.
 */
package com.norvilor.amallb2b_android.ui.fragment.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class HomeFragmentShoppingCart$$ViewBinder<T extends HomeFragmentShoppingCart> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onViewClicked'");
        target.tvEditor = finder.castView(view, R.id.tv_editor, "field 'tvEditor'");
        // Only tvEditor gets a listener, and it debounces: taps arriving before it re-enables
        // itself are dropped, so a double tap within that window toggles edit mode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.layout_line, "field 'layoutLine'");
        target.layoutLine = finder.castView(view, R.id.layout_line, "field 'layoutLine'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.tvEditor = null;
        target.tabLayout = null;
        target.layoutLine = null;
        target.viewPager = null;
    }
}
