/*
 * Connects SameTownActivityCity's layout views to its fields. The back, title and option views
 * also get click listeners that all call onViewClicked. The city list and letter indexer are bound
 * as fields only. unbind nulls every field that bind set.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.FancyIndexer;

public class SameTownActivityCity$$ViewBinder<T extends SameTownActivityCity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, with this text naming the field, if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onViewClicked'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        // Title clicks also reach onViewClicked, whose switch acts only on the back id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        // The city list and the indexer need no click handler; the activity attaches the indexer's
        // touch listener itself.
        view = finder.findRequiredView(source, R.id.cityrecyclerView, "field 'mCityrecyclerView'");
        target.mCityrecyclerView = finder.castView(view, R.id.cityrecyclerView, "field 'mCityrecyclerView'");
        view = finder.findRequiredView(source, R.id.fancyIndexer, "field 'mFancyIndexer'");
        target.mFancyIndexer = finder.castView(view, R.id.fancyIndexer, "field 'mFancyIndexer'");
    }

    /**
     * Listeners set in bind are not removed here, only field references.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mCityrecyclerView = null;
        target.mFancyIndexer = null;
    }
}
