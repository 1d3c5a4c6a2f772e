/*
 * Fills ApplayListFragment's applayRecycle field from the view with id applay_recycle, which must
 * exist in the bound source, and clears it again on unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class ApplayListFragment$$ViewBinder<T extends ApplayListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.applayRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.applay_recycle, "field 'applayRecycle'"), R.id.applay_recycle, "field 'applayRecycle'");
    }

    @Override
    public void unbind(T target) {
        target.applayRecycle = null;
    }
}
