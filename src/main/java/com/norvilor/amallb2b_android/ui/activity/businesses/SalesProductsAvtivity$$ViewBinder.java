/*
 * Wires SalesProductsAvtivity's views from a layout source. Each required view is looked up by id
 * and cast into the matching field of the target. The back and determine views also get a click
 * listener that forwards to onViewClicked. unbind clears the same five fields so the activity no
 * longer refers to the views.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SalesProductsAvtivity$$ViewBinder<T extends SalesProductsAvtivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent, so the layout
        // must contain back, title, option, recyclerView and determine.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and the
        // captured target receives every accepted click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.option, "field 'mOption'");
        target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.determine, "field 'mDetermine' and method 'onViewClicked'");
        target.mDetermine = finder.castView(view, R.id.determine, "field 'mDetermine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listeners set in bind stay attached to the views.
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mRecyclerView = null;
        target.mDetermine = null;
    }
}
