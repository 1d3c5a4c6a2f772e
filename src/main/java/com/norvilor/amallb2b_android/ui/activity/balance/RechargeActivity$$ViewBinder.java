/*
 * Connects RechargeActivity's amount grid, amount input and confirm button to their views, and
 * sends confirm clicks to onViewClicked. bind looks up and casts each view by id. unbind clears
 * the three fields so the activity no longer holds the views.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MyEditText;

public class RechargeActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.balance.RechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rlv_recharge, "field 'rlvRecharge'");
        target.rlvRecharge = finder.castView(view, R.id.rlv_recharge, "field 'rlvRecharge'");
        // The field is typed MyEditText, so castView fails if the view with this id is of a
        // different class.
        view = finder.findRequiredView(source, R.id.et_recharge, "field 'etRecharge'");
        target.etRecharge = finder.castView(view, R.id.et_recharge, "field 'etRecharge'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // Debouncing drops a repeat click that comes before the first one is handled, which keeps
        // one tap from sending two recharge requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.rlvRecharge = null;
        target.etRecharge = null;
        target.tvSure = null;
    }
}
