/*
 * Binds the back button, the sliding tab background, the two tab labels and the pager of the
 * add-rapid-procurement screen into fields of AddRapidProcurementManagementActivity. The back
 * button and both tab labels also get click listeners that all forward to the single onViewClicked
 * method, which tells them apart by view id. unbind clears the five fields.
 */
package com.norvilor.amallb2b_android.ui.activity.rapid;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AddRapidProcurementManagementActivity$$ViewBinder<T extends AddRapidProcurementManagementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.view_change_bg, "field 'viewChangeBg'");
        // The field is declared as plain View, so no cast is needed.
        target.viewChangeBg = view;
        view = finder.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onViewClicked'");
        target.tvMyCollection = finder.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shop_collection, "field 'tvShopCollection' and method 'onViewClicked'");
        target.tvShopCollection = finder.castView(view, R.id.tv_shop_collection, "field 'tvShopCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    /**
     * The click listeners stay on the views; only the activity's references are cleared.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.viewChangeBg = null;
        target.tvMyCollection = null;
        target.tvShopCollection = null;
        target.viewPager = null;
    }
}
