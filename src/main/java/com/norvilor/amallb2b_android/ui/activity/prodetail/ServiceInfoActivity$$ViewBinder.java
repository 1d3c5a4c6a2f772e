/*
 * Binds the service info screen's close button and list by id into ServiceInfoActivity fields. A
 * close click calls the activity's no-argument onViewClicked, and unbind nulls both fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ServiceInfoActivity$$ViewBinder<T extends ServiceInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped here, since the handler takes no argument.
                target.onViewClicked();
            }
        });
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mClose = null;
        target.mRecyclerView = null;
    }
}
