/*
 * Attaches the activity's four view fields to views found by id in the given source, failing if
 * any required view is missing, and clears them again on unbind. The filter row also gets a click
 * listener that forwards its clicks to the activity's onViewClicked, which opens the month picker.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/***
 * 电子账户 —交易明细
 */
public class EBookTransactionDetailsActivity$$ViewBinder<T extends EBookTransactionDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.ll_filtrate, "field 'llFiltrate' and method 'onViewClicked'");
        target.llFiltrate = (LinearLayout) finder.castView(view, R.id.ll_filtrate, "field 'llFiltrate'");
        // The debouncing listener drops repeat taps that arrive before the previous one has been
        // handled, so one tap on the filter row opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlv_transaction_details, "field 'rlvTransactionDetails'");
        target.rlvTransactionDetails = (RecyclerView) finder.castView(view, R.id.rlv_transaction_details, "field 'rlvTransactionDetails'");
        view = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views; the click listener set
        // in bind is left on the view.
        target.tvDate = null;
        target.llFiltrate = null;
        target.rlvTransactionDetails = null;
        target.smartRefreshLayout = null;
    }
}
