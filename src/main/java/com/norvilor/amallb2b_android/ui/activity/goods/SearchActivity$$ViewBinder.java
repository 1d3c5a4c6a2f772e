/*
 * Binds the search screen's views to the matching SearchActivity fields by resource id and sends
 * clicks from four of them (clear input, cancel, clear history, search shops) to the activity's
 * single onViewClicked method. bind must run before the activity reads any of these fields, and
 * unbind reverses it by dropping every field reference.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, so each click listener has to be attached
        // before the next lookup reassigns it.
        View view;
        // findRequiredView fails with an error that quotes the description string when the id is
        // missing from the layout, so every listed view must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        // The description names both the field and the handler method, so an error for a missing
        // view reports both uses of the id.
        view = finder.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onViewClicked'");
        target.ivRemove = finder.castView(view, R.id.iv_remove, "field 'ivRemove'");
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled, so a quick double tap does not launch a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward to the same method, and the activity tells them apart
                // by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_remove_search_list, "field 'ivRemoveSearchList' and method 'onViewClicked'");
        target.ivRemoveSearchList = finder.castView(view, R.id.iv_remove_search_list, "field 'ivRemoveSearchList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The flow layouts, lists and containers are bound as fields only, with no click wiring;
        // their item clicks are set up by the activity itself.
        view = finder.findRequiredView(source, R.id.tagflow_top_search, "field 'tagflowTopSearch'");
        target.tagflowTopSearch = finder.castView(view, R.id.tagflow_top_search, "field 'tagflowTopSearch'");
        view = finder.findRequiredView(source, R.id.tagflow_recent_search, "field 'tagflowRecentSearch'");
        target.tagflowRecentSearch = finder.castView(view, R.id.tagflow_recent_search, "field 'tagflowRecentSearch'");
        view = finder.findRequiredView(source, R.id.rlv_search_list, "field 'rlvSearchList'");
        target.rlvSearchList = finder.castView(view, R.id.rlv_search_list, "field 'rlvSearchList'");
        view = finder.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory'");
        target.llSearchHistory = finder.castView(view, R.id.ll_search_history, "field 'llSearchHistory'");
        view = finder.findRequiredView(source, R.id.rlv_search_history, "field 'rlvSearchHistory'");
        target.rlvSearchHistory = finder.castView(view, R.id.rlv_search_history, "field 'rlvSearchHistory'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_search_list, "field 'llSearchList'");
        target.llSearchList = finder.castView(view, R.id.ll_search_list, "field 'llSearchList'");
    }

    @Override
    public void unbind(T target) {
        // Each field bound above is set back to null, so the activity stops holding views once the
        // layout is released; listeners already set on those views are left in place.
        target.etSearch = null;
        target.ivRemove = null;
        target.tvCancel = null;
        target.ivRemoveSearchList = null;
        target.tagflowTopSearch = null;
        target.tagflowRecentSearch = null;
        target.rlvSearchList = null;
        target.llSearchHistory = null;
        target.rlvSearchHistory = null;
        target.tvShopName = null;
        target.llSearchList = null;
    }
}
