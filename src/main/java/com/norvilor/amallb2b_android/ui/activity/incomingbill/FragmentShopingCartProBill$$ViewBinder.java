/*
 * Binds the cart fragment's views from its inflated layout into the fragment's fields, and sends
 * taps on the pay, add-to-favourites and delete views to the fragment's single onViewClicked
 * handler. bind must run once the layout exists, and unbind clears the same nine fields
 * afterwards.
 */
package com.norvilor.amallb2b_android.ui.activity.incomingbill;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class FragmentShopingCartProBill$$ViewBinder<T extends FragmentShopingCartProBill> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with an error naming the quoted field if the layout has
    // no view with this id, so every id used here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    // castView casts to the field's declared type, so a layout view of another type fails here
    // rather than later in the fragment.
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'");
    target.mAllCheck = finder.castView(view, R.id.all_check, "field 'mAllCheck'");
    view = finder.findRequiredView(source, R.id.gopay, "field 'mGopay' and method 'onViewClicked'");
    target.mGopay = finder.castView(view, R.id.gopay, "field 'mGopay'");
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled, so a quick double tap on pay sends one order request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sumprice, "field 'mSumprice'");
    target.mSumprice = finder.castView(view, R.id.sumprice, "field 'mSumprice'");
    view = finder.findRequiredView(source, R.id.edit_Layout, "field 'mEditLayout'");
    target.mEditLayout = finder.castView(view, R.id.edit_Layout, "field 'mEditLayout'");
    view = finder.findRequiredView(source, R.id.gopay_Layout, "field 'mGopayLayout'");
    target.mGopayLayout = finder.castView(view, R.id.gopay_Layout, "field 'mGopayLayout'");
    view = finder.findRequiredView(source, R.id.addCelecter, "field 'mAddCelecter' and method 'onViewClicked'");
    target.mAddCelecter = finder.castView(view, R.id.addCelecter, "field 'mAddCelecter'");
    // The add-to-favourites view uses the same handler as pay; onViewClicked tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set, so the fragment stops referring to views after its view is
   * destroyed; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mAllCheck = null;
    target.mGopay = null;
    target.mSumprice = null;
    target.mEditLayout = null;
    target.mGopayLayout = null;
    target.mAddCelecter = null;
    target.mDelete = null;
  }
}
