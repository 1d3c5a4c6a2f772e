/*
 * Connects ShopListActivity to its layout. Each bind call looks up six views by id, casts each one
 * to its field's type and stores it on the activity. It also attaches click handlers to three of
 * those views. The search box, list and refresh layout are only stored, while the remove icon,
 * cancel text and search bar all route to the single onViewClicked method, which tells them apart
 * by view id. unbind clears the same six fields so the activity no longer holds its views.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopListActivity$$ViewBinder<T extends ShopListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is absent, so every id
        // here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onViewClicked'");
        target.ivRemove = finder.castView(view, R.id.iv_remove, "field 'ivRemove'");
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rlv_shop_list, "field 'rlvShopList'");
        target.rlvShopList = finder.castView(view, R.id.rlv_shop_list, "field 'rlvShopList'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.ll_shop_search, "field 'llShopSearch' and method 'onViewClicked'");
        target.llShopSearch = finder.castView(view, R.id.ll_shop_search, "field 'llShopSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.etSearch = null;
        target.ivRemove = null;
        target.tvCancel = null;
        target.rlvShopList = null;
        target.smartRefreshLayout = null;
        target.llShopSearch = null;
    }
}
