/*
 * Binds the fragment's RecyclerView to its toRecycle field. bind looks the view up by id in the
 * given source, and ButterKnife fails the bind if that view is missing. unbind clears the field so
 * the fragment stops holding the view.
 */
package com.norvilor.amallb2b_android.ui.fragment.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class ToAgentFragment$$ViewBinder<T extends ToAgentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toRecycle = finder.castView(finder.<View>findRequiredView(source, R.id.to_recycle, "field 'toRecycle'"), R.id.to_recycle, "field 'toRecycle'");
  }

  @Override
  public void unbind(T target) {
    target.toRecycle = null;
  }
}
