/*
 * Connects the fragment's four view fields to views in its inflated layout, and later releases
 * them. bind looks up each id as a required view, so a layout missing one of these ids fails at
 * bind time with a message naming the field. castView then converts the view to the field's
 * declared type. unbind sets all four fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseGroupPurchaseFragment$$ViewBinder<T extends ChooseGroupPurchaseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only feeds the error message when the id is absent or has the
        // wrong type.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.search, "field 'mSearch'");
        target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
        view = finder.findRequiredView(source, R.id.search_Layout, "field 'mSearchLayout'");
        target.mSearchLayout = finder.castView(view, R.id.search_Layout, "field 'mSearchLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these fields means the fragment keeps no references to a destroyed view
        // hierarchy.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mSearch = null;
        target.mSearchLayout = null;
    }

}
