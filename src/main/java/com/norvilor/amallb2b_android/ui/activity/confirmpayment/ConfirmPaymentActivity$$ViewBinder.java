/*
 * Connects ConfirmPaymentActivity's view fields to its layout. bind looks up the close, username,
 * price_sum and submit views by id and casts each into its field. It routes clicks on close and
 * submit to onViewClicked. unbind nulls the same four fields. Each lookup is required, so the
 * layout must contain every one of these ids or bind fails.
 */
package com.norvilor.amallb2b_android.ui.activity.confirmpayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ConfirmPaymentActivity$$ViewBinder<T extends ConfirmPaymentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used in the error raised when the view with this id is absent.
        view = finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
        target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
        view = finder.findRequiredView(source, R.id.price_sum, "field 'mPriceSum'");
        target.mPriceSum = finder.castView(view, R.id.price_sum, "field 'mPriceSum'");
        // Submit shares onViewClicked with close. The handler tells them apart by view id.
        view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Nulling the fields releases the views and makes later access fail with a
     * NullPointerException instead of touching stale views.
     */
    @Override public void unbind(T target) {
        target.mClose = null;
        target.mUsername = null;
        target.mPriceSum = null;
        target.mSubmit = null;
    }
}
