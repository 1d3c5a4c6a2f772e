/*
 * Connects ConfirmPaymentABiActivity's view fields to its layout. bind looks up four required
 * views by id and casts each into its field. It also routes clicks on the close and addmaobi views
 * to the activity's onViewClicked. unbind clears the same four fields. bind needs the layout
 * already in place, because a missing id makes the required lookup fail.
 */
package com.norvilor.amallb2b_android.ui.activity.confirmpayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ConfirmPaymentABiActivity$$ViewBinder<T extends ConfirmPaymentABiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used in the error raised when no view with this id exists.
        view = finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.end_price, "field 'mEndPrice'");
        target.mEndPrice = finder.castView(view, R.id.end_price, "field 'mEndPrice'");
        view = finder.findRequiredView(source, R.id.maobi, "field 'mMaobi'");
        target.mMaobi = finder.castView(view, R.id.maobi, "field 'mMaobi'");
        view = finder.findRequiredView(source, R.id.addmaobi, "field 'mAddmaobi' and method 'onViewClicked'");
        target.mAddmaobi = finder.castView(view, R.id.addmaobi, "field 'mAddmaobi'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Nulling the fields releases the views and makes later use fail fast with a
     * NullPointerException.
     */
    @Override public void unbind(T target) {
        target.mClose = null;
        target.mEndPrice = null;
        target.mMaobi = null;
        target.mAddmaobi = null;
    }
}
