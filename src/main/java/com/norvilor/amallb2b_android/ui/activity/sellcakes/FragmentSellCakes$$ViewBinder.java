/*
 * Connects a FragmentSellCakes to the views of its inflated layout. bind finds three required
 * views by id, casts each into its field and makes the option text call onViewClicked. unbind sets
 * the same three fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.sellcakes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSellCakes$$ViewBinder<T extends FragmentSellCakes> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both uses of this view, so if the id is missing the error reports the
    // field and the click method together.
    view = (View) finder.findRequiredView(source, R.id.selecte_option,
        "field 'mSelecteOption' and method 'onViewClicked'");
    target.mSelecteOption = (TextView) finder.castView(view, R.id.selecte_option,
        "field 'mSelecteOption'");
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap opens the brand dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
        R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mSelecteOption = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
