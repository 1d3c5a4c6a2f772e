/*
 * Fills AllAgentFragment's allRecycle field from the view with id all_recycle, which must exist in
 * the bound source, and sets it back to null on unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class AllAgentFragment$$ViewBinder<T extends AllAgentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.allRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.all_recycle, "field 'allRecycle'"), R.id.all_recycle, "field 'allRecycle'");
    }

    @Override
    public void unbind(T target) {
        target.allRecycle = null;
    }
}
