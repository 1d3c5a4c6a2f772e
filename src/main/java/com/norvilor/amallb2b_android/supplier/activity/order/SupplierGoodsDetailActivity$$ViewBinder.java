/*
 * Generated ButterKnife binder for the goods detail screen that locates each required view, casts
 * it into the activity's fields and makes the back button call onViewClicked; unbind clears those
 * fields.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.view.View;

import com.norvilor.amallb2b_android.R;

public class SupplierGoodsDetailActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.supplier.activity.order.SupplierGoodsDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("ResourceType")
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of these ids is missing from the layout, the lookup fails and reports the quoted
    // field description.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The clicked view is not passed on, as the target method takes no argument.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    // mAttrsLl is the container the activity shows once attributes arrive, and the two
    // RecyclerViews below hold the attribute and specification rows.
    view = finder.findRequiredView(source, R.id.attrs_ll, "field 'mAttrsLl'");
    target.mAttrsLl = finder.castView(view, R.id.attrs_ll, "field 'mAttrsLl'");
    view = finder.findRequiredView(source, R.id.attrs_recyclerView, "field 'mAttrsRecyclerView'");
    target.mAttrsRecyclerView = finder.castView(view, R.id.attrs_recyclerView, "field 'mAttrsRecyclerView'");
    view = finder.findRequiredView(source, R.id.specs_recyclerView, "field 'mSpecsRecyclerView'");
    target.mSpecsRecyclerView = finder.castView(view, R.id.specs_recyclerView, "field 'mSpecsRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Unbind nulls the eight fields set in bind; the back button's listener stays attached.
    target.mBack = null;
    target.mTitle = null;
    target.mBanner = null;
    target.mName = null;
    target.mPrice = null;
    target.mAttrsLl = null;
    target.mAttrsRecyclerView = null;
    target.mSpecsRecyclerView = null;
  }
}
