/*
 * Looks up the add_edit and applay_recycle views in the bound source, casts them to
 * ClearTextEditorCom and RecyclerView, and stores them in ApplayAgentFragment's package-visible
 * fields. unbind sets both back to null so the fragment keeps no views after its view is
 * destroyed.
 */
package com.norvilor.amallb2b_android.ui.fragment.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.ClearTextEditorCom;

public class ApplayAgentFragment$$ViewBinder<T extends ApplayAgentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.addEdit = (ClearTextEditorCom) finder.castView((View) finder.findRequiredView(source, R.id.add_edit, "field 'addEdit'"), R.id.add_edit, "field 'addEdit'");
        target.applayRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.applay_recycle, "field 'applayRecycle'"), R.id.applay_recycle, "field 'applayRecycle'");
    }

    @Override
    public void unbind(T target) {
        target.addEdit = null;
        target.applayRecycle = null;
    }
}
