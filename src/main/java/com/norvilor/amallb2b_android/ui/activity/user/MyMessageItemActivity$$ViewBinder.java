/*
 * Finds the RecyclerView and SmartRefreshLayout of MyMessageItemActivity's layout by id and stores
 * them in its fields, failing through findRequiredView if either id is missing; unbind nulls both.
 * No click listeners are attached here.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyMessageItemActivity$$ViewBinder<T extends MyMessageItemActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rlvMessageItem = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_message_item, "field 'rlvMessageItem'"), R.id.rlv_message_item, "field 'rlvMessageItem'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.rlvMessageItem = null;
        target.smartRefreshLayout = null;
    }

}
