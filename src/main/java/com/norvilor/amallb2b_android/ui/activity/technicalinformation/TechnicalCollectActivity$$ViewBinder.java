/*
 * Puts the back, recycler and refresh views of TechnicalCollectActivity's layout into its fields.
 * Each lookup is required, so a missing id fails binding. A tap on back goes through a debouncing
 * listener to the activity's no-argument onViewClicked. unbind nulls the three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.technicalinformation;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TechnicalCollectActivity$$ViewBinder<T extends TechnicalCollectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The no-argument call means the activity cannot tell which view was tapped; only
                // back is wired.
                target.onViewClicked();
            }
        });
        // The recycler and refresh views get no listeners here; the activity attaches them in
        // initView.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
