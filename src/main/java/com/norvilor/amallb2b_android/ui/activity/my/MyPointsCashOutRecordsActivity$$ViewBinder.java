/*
 * Binds the withdrawal-records screen. It looks up the back button, title, option text, list and
 * refresh layout by id and stores them on the activity. Back-button taps are routed to the
 * activity's no-argument onViewClicked, and unbind clears the five fields.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPointsCashOutRecordsActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.my.MyPointsCashOutRecordsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The handler here takes no view argument, since the back button is the only clickable
        // view on this screen.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Each lookup is required, so a layout missing one of these ids fails binding with the
        // quoted field name.
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
