/*
 * Binds the views of a TouTiaoZhuSearchActivity for Butterknife. It looks up six views by id in
 * the source, casts each one and stores it in the target's matching field. The back and search
 * buttons also get a debouncing click listener that forwards to the target's onViewClicked. unbind
 * clears the fields again.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TouTiaoZhuSearchActivity$$ViewBinder<T extends TouTiaoZhuSearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The shared view local keeps the found view after the cast, so the click listener can be
        // attached to it next; the search button reuses it the same way.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        // No listener is needed here, so the lookup and the cast happen in one expression.
        target.mEditTextSearch = (EditText) finder.castView(finder.findRequiredView(source, R.id.editText_search, "field 'mEditTextSearch'"), R.id.editText_search, "field 'mEditTextSearch'");
        view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = (ImageView) finder.castView(view, R.id.search, "field 'mSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mEmptyLl = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.empty_ll, "field 'mEmptyLl'"), R.id.empty_ll, "field 'mEmptyLl'");
    }

    /**
     * Only the six fields are cleared; the click listeners set during bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mEditTextSearch = null;
        target.mSearch = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mEmptyLl = null;
    }
}
