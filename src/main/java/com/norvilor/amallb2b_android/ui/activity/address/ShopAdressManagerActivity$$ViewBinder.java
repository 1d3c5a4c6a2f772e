/*
 * Connects ShopAdressManagerActivity to its layout. bind finds each required view by id, casts it
 * into the matching field of the target, and gives the back, option and new-address views a
 * debounced click listener that passes the clicked view to onViewClicked. unbind clears the same
 * five fields so the activity no longer holds its views.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ShopAdressManagerActivity$$ViewBinder<T extends ShopAdressManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // binding stops here rather than leaving mBack null.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.newAddress, "field 'mNewAddress' and method 'onViewClicked'");
    target.mNewAddress = finder.castView(view, R.id.newAddress, "field 'mNewAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mRecyclerView = null;
    target.mNewAddress = null;
  }
}
