/*
 * Connects the shopping-cart fragment's fields to views in its layout and sends three button
 * clicks back to the fragment. bind looks up each view by id in source, casts it and stores it in
 * the matching field of target. The gopay, addCelecter and delete views also get a click listener
 * that calls target.onViewClicked, which chooses an action by view id. unbind sets the same nine
 * fields back to null. The fragment triggers bind from onCreateView and unbind from onDestroyView.
 */
package com.norvilor.amallb2b_android.ui.fragment.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class FragmentShopingCartPro$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.shoppingcart.FragmentShopingCartPro> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the layout lacks the
        // id, so every one of these views must exist in the layout.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'");
        target.mAllCheck = finder.castView(view, R.id.all_check, "field 'mAllCheck'");
        // This one view both fills mGopay and gets the click listener, which is why the
        // description names the field and the method together.
        view = finder.findRequiredView(source, R.id.gopay, "field 'mGopay' and method 'onViewClicked'");
        target.mGopay = finder.castView(view, R.id.gopay, "field 'mGopay'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on checkout
        // does not send two order requests.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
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
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
        target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing every field bound above stops the fragment from holding views after its view
     * hierarchy is gone.
     */
    @Override
    public void unbind(T target) {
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
