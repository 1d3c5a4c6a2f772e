/*
 * Generated ButterKnife binder that fills ShopTicketsActivity's recycler view and finish text view
 * from the inflated layout and sends clicks on the finish view to onViewClicked. unbind clears
 * both fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ShopTicketsActivity$$ViewBinder<T extends ShopTicketsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        // findRequiredView throws if the id is not in the layout, so both views must exist in the
        // layout the activity binds.
        View view = (View)finder.findRequiredView(source, R.id.finish_over, "field 'mFinish' and method 'onViewClicked'");
        target.mFinish = (TextView)finder.castView(view, R.id.finish_over, "field 'mFinish'");
        // The debouncing listener ignores rapid repeated clicks, so one tap on finish does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mFinish = null;
    }
}
