/*
 * Binds the cart fragment's view fields to views found by id in its layout. It also routes clicks
 * on the gopay, addCelecter and delete views to the fragment's onViewClicked. The fragment calls
 * bind from onCreateView and unbind from onDestroyView, so the fields hold views only between
 * those two calls.
 */
package com.norvilor.amallb2b_android.ui.fragment.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class FragmentShopingCartMat$$ViewBinder<T extends FragmentShopingCartMat> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView call throws an exception when the id is missing from the layout,
        // and the message names the field, so every view bound here must exist in the layout.
        target.mRecyclerView = finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mRefreshLayout = finder.castView((View)finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mAllCheck = finder.castView((View)finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'"), R.id.all_check, "field 'mAllCheck'");
        target.mSumprice = finder.castView((View)finder.findRequiredView(source, R.id.sumprice, "field 'mSumprice'"), R.id.sumprice, "field 'mSumprice'");
        // This view is both stored and given a click listener. The debouncing listener ignores
        // clicks that come right after one it has just handled, and onViewClicked tells the three
        // clickable views apart by id.
        View view = (View)finder.findRequiredView(source, R.id.gopay, "field 'mGopay' and method 'onViewClicked'");
        target.mGopay = finder.castView(view, R.id.gopay, "field 'mGopay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGopayLayout = finder.castView((View)finder.findRequiredView(source, R.id.gopay_Layout, "field 'mGopayLayout'"), R.id.gopay_Layout, "field 'mGopayLayout'");
        view=(View)finder.findRequiredView(source, R.id.addCelecter, "field 'mAddCelecter' and method 'onViewClicked'");
        target.mAddCelecter = finder.castView(view, R.id.addCelecter, "field 'mAddCelecter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view=(View)finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
        target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditLayout = finder.castView((View)finder.findRequiredView(source, R.id.edit_Layout, "field 'mEditLayout'"), R.id.edit_Layout, "field 'mEditLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the fragment let go of its views once its view is destroyed;
        // after this, any use of these fields, such as in setSumPrice, would meet null.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mAllCheck = null;
        target.mSumprice = null;
        target.mGopay = null;
        target.mGopayLayout = null;
        target.mAddCelecter = null;
        target.mDelete = null;
        target.mEditLayout = null;
    }
}
