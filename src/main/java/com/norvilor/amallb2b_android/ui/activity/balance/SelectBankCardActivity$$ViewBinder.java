/*
 * Connects SelectBankCardActivity's card list and its pull-to-refresh container to their views by
 * id, and clears both fields in unbind. Neither view gets a click listener here; the activity sets
 * its own item and refresh listeners.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectBankCardActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.balance.SelectBankCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rlv_bank_card, "field 'rlvBankCard'");
        target.rlvBankCard = finder.castView(view, R.id.rlv_bank_card, "field 'rlvBankCard'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views.
        target.rlvBankCard = null;
        target.smartRefreshLayout = null;
    }
}
