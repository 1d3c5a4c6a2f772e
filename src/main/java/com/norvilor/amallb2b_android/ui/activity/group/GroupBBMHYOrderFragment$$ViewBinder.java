/*
 * Fills the fragment's list and refresh-layout fields from the inflated view. bind finds each
 * required view by id and casts it to the field's type, and ButterKnife reports the named field if
 * a view is absent; unbind clears both fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupBBMHYOrderFragment$$ViewBinder<T extends GroupBBMHYOrderFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.orderRecycle = (RecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.order_recycle, "field 'orderRecycle'"), R.id.order_recycle, "field 'orderRecycle'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View)finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields leaves the fragment holding no reference to a destroyed view
        // hierarchy.
        target.orderRecycle = null;
        target.mRefreshLayout = null;
    }
}
