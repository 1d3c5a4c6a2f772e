/*
 * Connects the fragment's layout views to its fields, and sends clicks on the pay, add and delete
 * views to the fragment's onViewClicked method. bind looks up each view by id, casts it to the
 * field's type and stores it on the target. unbind sets every one of those fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.incomingbill;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class FragmentShopingCartMatBill$$ViewBinder<T extends FragmentShopingCartMatBill> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout has no view with this id. The quoted text names
        // the field in that error, so a missing id in the layout fails here, when the view is
        // bound, and not later at first use.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'");
        target.mAllCheck = finder.castView(view, R.id.all_check, "field 'mAllCheck'");
        view = finder.findRequiredView(source, R.id.sumprice, "field 'mSumprice'");
        target.mSumprice = finder.castView(view, R.id.sumprice, "field 'mSumprice'");
        view = finder.findRequiredView(source, R.id.gopay, "field 'mGopay' and method 'onViewClicked'");
        target.mGopay = finder.castView(view, R.id.gopay, "field 'mGopay'");
        // Pay, add and delete all call the same target method, which tells them apart by view id.
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so one tap cannot send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.gopay_Layout, "field 'mGopayLayout'");
        target.mGopayLayout = finder.castView(view, R.id.gopay_Layout, "field 'mGopayLayout'");
        view = finder.findRequiredView(source, R.id.addCelecter, "field 'mAddCelecter' and method 'onViewClicked'");
        target.mAddCelecter = finder.castView(view, R.id.addCelecter, "field 'mAddCelecter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
        target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_Layout, "field 'mEditLayout'");
        target.mEditLayout = finder.castView(view, R.id.edit_Layout, "field 'mEditLayout'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is cleared here, so the fragment keeps no views after its view
        // is destroyed. Any use of these fields after unbind throws a NullPointerException.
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
