/*
 * Binds the order fragment's RecyclerView and SmartRefreshLayout fields to the views with those
 * ids under the source, casting each to its field type. A missing id makes findRequiredView fail,
 * with the quoted field name used in the error. unbind clears both references.
 */
package com.norvilor.amallb2b_android.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyJjlOrderFragment$$ViewBinder<T extends MyJjlOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rlvOrder = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_order, "field 'rlvOrder'"), R.id.rlv_order, "field 'rlvOrder'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    /**
     * Nulling both fields lets the views be released once the fragment's layout is gone; after
     * this the fragment must not touch them.
     */
    @Override
    public void unbind(T target) {
        target.rlvOrder = null;
        target.smartRefreshLayout = null;
    }
}
