/*
 * Connects PayForResultsActivity's fields to its layout views and sends clicks on them to the
 * activity. bind finds each required view by id in source and casts it into the matching field.
 * The tvPayNext and tvSeeYue views also get a debouncing click listener that calls onViewClicked.
 * unbind sets all four fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class PayForResultsActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.balance.PayForResultsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, so
        // the layout must contain all four ids.
        view = finder.findRequiredView(source, R.id.iv_pay_results, "field 'ivPayResults'");
        target.ivPayResults = finder.castView(view, R.id.iv_pay_results, "field 'ivPayResults'");
        view = finder.findRequiredView(source, R.id.tv_pay_results, "field 'tvPayResults'");
        target.tvPayResults = finder.castView(view, R.id.tv_pay_results, "field 'tvPayResults'");
        view = finder.findRequiredView(source, R.id.tv_pay_next, "field 'tvPayNext' and method 'onViewClicked'");
        target.tvPayNext = finder.castView(view, R.id.tv_pay_next, "field 'tvPayNext'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_see_yue, "field 'tvSeeYue' and method 'onViewClicked'");
        target.tvSeeYue = finder.castView(view, R.id.tv_see_yue, "field 'tvSeeYue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivPayResults = null;
        target.tvPayResults = null;
        target.tvPayNext = null;
        target.tvSeeYue = null;
    }
}
