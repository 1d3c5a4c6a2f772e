/*
 * Connects ShopSearchActivity to its layout. bind finds four views by id, casts each one to its
 * field's type and stores it. It then routes clicks on the remove icon and the cancel text to
 * onViewClicked, which tells them apart by view id. The search box and tag layout get no listener
 * here. unbind clears the same four fields.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopSearchActivity$$ViewBinder<T extends ShopSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id throws an exception naming the field, so the search layout must contain all
        // four ids.
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onViewClicked'");
        target.ivRemove = finder.castView(view, R.id.iv_remove, "field 'ivRemove'");
        // Debouncing drops a repeat click that arrives before the last one has been handled.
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
        view = finder.findRequiredView(source, R.id.tagflow_top_search, "field 'tagflowTopSearch'");
        target.tagflowTopSearch = finder.castView(view, R.id.tagflow_top_search, "field 'tagflowTopSearch'");
    }

    @Override
    public void unbind(T target) {
        target.etSearch = null;
        target.ivRemove = null;
        target.tvCancel = null;
        target.tagflowTopSearch = null;
    }
}
