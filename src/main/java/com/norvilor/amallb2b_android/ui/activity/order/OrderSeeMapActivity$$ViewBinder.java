/*
 * Generated ButterKnife binder for OrderSeeMapActivity: bind finds the address text, the "to here"
 * text and the map view by id and casts them into the activity's fields. Taps on the "to here"
 * text go through a debouncing listener to onViewClicked. unbind clears the same three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.baidu.mapapi.map.MapView;

public class OrderSeeMapActivity$$ViewBinder<T extends OrderSeeMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The description string only appears in the error ButterKnife raises when this required view
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_to_here, "field 'tvToHere' and method 'onViewClicked'");
    target.tvToHere = finder.castView(view, R.id.tv_to_here, "field 'tvToHere'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
  }

  @Override
  public void unbind(T target) {
    target.tvAddress = null;
    target.tvToHere = null;
    target.bmapView = null;
  }
}
