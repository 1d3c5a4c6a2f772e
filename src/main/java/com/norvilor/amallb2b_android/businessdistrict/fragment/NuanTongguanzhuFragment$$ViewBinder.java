/*
 * Connects NuanTongguanzhuFragment's view fields to the views in its inflated layout, and releases
 * them again. bind looks up each required id in the source view, casts it to the field's type and
 * stores it on the target. It also routes clicks on the follow row and on the add image to the
 * target's onViewClicked. unbind nulls the same eight fields, and the fragment calls it from
 * onDestroyView after calling bind from onCreateView.
 */
package com.norvilor.amallb2b_android.businessdistrict.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NuanTongguanzhuFragment$$ViewBinder<T extends NuanTongguanzhuFragment> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so if the layout lacks the id, the finder fails and reports the
        // quoted field description instead of leaving the field null.
        target.mMyguanzhuRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.myguanzhu_recyclerView, "field 'mMyguanzhuRecyclerView'"), R.id.myguanzhu_recyclerView, "field 'mMyguanzhuRecyclerView'");
        target.mHasRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.has_recyclerView, "field 'mHasRecyclerView'"), R.id.has_recyclerView, "field 'mHasRecyclerView'");
        target.mNoRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.no_recyclerView, "field 'mNoRecyclerView'"), R.id.no_recyclerView, "field 'mNoRecyclerView'");
        View view;
        // The view is kept in a local so it can both fill the field and receive the click
        // listener. ButterKnife's debouncing listener drops a click that arrives right after
        // another one.
        view = (View) finder.findRequiredView(source, R.id.myGuanZhu_ll, "field 'mMyGuanZhuLl' and method 'onViewClicked'");
        target.mMyGuanZhuLl = (LinearLayout) finder.castView(view, R.id.myGuanZhu_ll, "field 'mMyGuanZhuLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mHasGuanzhuView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.has_guanzhu_view, "field 'mHasGuanzhuView'"), R.id.has_guanzhu_view, "field 'mHasGuanzhuView'");
        // The local is reused for the add image, which shares onViewClicked with the follow row;
        // that method tells the two apart by view id.
        view = (View) finder.findRequiredView(source, R.id.no_guanzhu_add_image, "field 'mNoGuanzhuAddImage' and method 'onViewClicked'");
        target.mNoGuanzhuAddImage = (ImageView) finder.castView(view, R.id.no_guanzhu_add_image, "field 'mNoGuanzhuAddImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mNoGuanzhuView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_guanzhu_view, "field 'mNoGuanzhuView'"), R.id.no_guanzhu_view, "field 'mNoGuanzhuView'");
        target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");

    }

    @Override
    public void unbind(T target) {
        target.mMyguanzhuRecyclerView = null;
        target.mHasRecyclerView = null;
        target.mNoRecyclerView = null;
        target.mMyGuanZhuLl = null;
        target.mHasGuanzhuView = null;
        target.mNoGuanzhuAddImage = null;
        target.mNoGuanzhuView = null;
        target.mSmartRefreshLayout = null;
    }
}
