/*
 * Binds the RecyclerView with id order_recycle and the SmartRefreshLayout with id refreshLayout
 * into a BBMHYOrderFragment's fields, and unbind sets both to null. The fragment calls these
 * through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.norvilor.amallb2b_android.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BBMHYOrderFragment$$ViewBinder<T extends BBMHYOrderFragment>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing from
        // source.
        target.orderRecycle = finder.castView((View) finder.findRequiredView(
                source, R.id.order_recycle, "field 'orderRecycle'"), R.id.order_recycle, "field 'orderRecycle'");

        target.mRefreshLayout= finder.castView((View) finder.findRequiredView(
                source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");



    }

    @Override
    public void unbind(T target) {
        target.orderRecycle = null;
        target.mRefreshLayout = null;
    }
}
