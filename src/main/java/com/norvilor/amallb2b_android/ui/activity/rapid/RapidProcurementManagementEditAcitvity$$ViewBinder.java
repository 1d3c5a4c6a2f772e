/*
 * Binds the views and click handlers of the rapid procurement edit screen onto an activity
 * instance. bind looks up each required view in the source, casts it to its field type and stores
 * it on the target, and gives the back, edit and delete views one shared click path into
 * onViewClicked. unbind clears those same six fields so the target no longer holds the views.
 */
package com.norvilor.amallb2b_android.ui.activity.rapid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RapidProcurementManagementEditAcitvity$$ViewBinder<T extends RapidProcurementManagementEditAcitvity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent, so a layout
        // without any of these ids fails here instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back_, "field 'ivBack'");
        // ButterKnife's debouncing listener drops a click that comes too quickly after the last
        // one, so fast taps do not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and refresh layout get no listener here; the activity wires them itself.
        target.rlvGoods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'"), R.id.rlv_goods, "field 'rlvGoods'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_, "field 'tvTitle'"), R.id.tv_title_, "field 'tvTitle'");
    }

    /**
     * Each field bind set is cleared, and listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvEdit = null;
        target.rlvGoods = null;
        target.smartRefreshLayout = null;
        target.tvDelete = null;
        target.tvTitle = null;
    }
}
