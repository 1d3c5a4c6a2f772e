/*
 * Connects VouchersFragment's RecyclerView and refresh layout from fragment_vouchers by id, and
 * nulls both on unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VouchersFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.coupons.VouchersFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing, so fragment_vouchers must declare both
        // rlv_coupons and smartRefreshLayout.
        view = finder.findRequiredView(source, R.id.rlv_coupons, "field 'rlvCoupons'");
        target.rlvCoupons = finder.castView(view, R.id.rlv_coupons, "field 'rlvCoupons'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the fragment's references to the destroyed views.
        target.rlvCoupons = null;
        target.smartRefreshLayout = null;
    }
}
