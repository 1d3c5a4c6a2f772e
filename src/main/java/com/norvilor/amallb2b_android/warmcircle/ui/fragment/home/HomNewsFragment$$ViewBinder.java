/*
 * Wires the fragment's layout views into its fields and its click handler. bind looks up each
 * required view by id in the source, casts it to the field's type and assigns it. unbind clears
 * the same fields. The fragment calls bind in onCreateView and unbind in onDestroyView, so the
 * fields hold views only between those two calls.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomNewsFragment$$ViewBinder<T extends HomNewsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.newsRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.news_recycle, "field 'newsRecycle'"), R.id.news_recycle, "field 'newsRecycle'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.emptyImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.empty_image, "field 'emptyImage'"), R.id.empty_image, "field 'emptyImage'");
        target.emptyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'"), R.id.empty_text, "field 'emptyText'");
        View view;
        // The dynamic text view is both stored in a field and given a click listener, so its
        // lookup message names the field and the method.
        view = (View) finder.findRequiredView(source, R.id.dynamic_text, "field 'dynamicText' and method 'onViewClicked'");
        target.dynamicText = (TextView) finder.castView(view, R.id.dynamic_text, "field 'dynamicText'");
        // The debouncing listener filters rapid repeated taps before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.relativeContain = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_contain, "field 'relativeContain'"), R.id.relative_contain, "field 'relativeContain'");
    }

    @Override
    public void unbind(T target) {
        // After the view is destroyed, the fragment no longer holds the old view hierarchy, and
        // any code running after this point sees null views.
        target.newsRecycle = null;
        target.smartRefreshLayout = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.dynamicText = null;
        target.relativeContain = null;
    }
}
