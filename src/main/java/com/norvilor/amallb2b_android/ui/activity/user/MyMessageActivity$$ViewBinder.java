/*
 * Looks up five views by id in the given source, casts them into MyMessageActivity's fields, and
 * sends clicks on the three LinearLayout rows to the target's single onViewClicked handler. unbind
 * nulls the same five fields, so the activity must not touch them after that call.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyMessageActivity$$ViewBinder<T extends MyMessageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_gonggao, "field 'llGonggao' and method 'onViewClicked'");
        target.llGonggao = (LinearLayout) finder.castView(view, R.id.ll_gonggao, "field 'llGonggao'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread
        // re-enables it, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ll_xitong, "field 'llXitong' and method 'onViewClicked'");
        target.llXitong = (LinearLayout) finder.castView(view, R.id.ll_xitong, "field 'llXitong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ll_cuxiao, "field 'llCuxiao' and method 'onViewClicked'");
        target.llCuxiao = (LinearLayout) finder.castView(view, R.id.ll_cuxiao, "field 'llCuxiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The list and refresh layout get no listeners here; MyMessageActivity.initView wires
        // them.
        target.rlvMessage = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_message, "field 'rlvMessage'"), R.id.rlv_message, "field 'rlvMessage'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.llGonggao = null;
        target.llXitong = null;
        target.llCuxiao = null;
        target.rlvMessage = null;
        target.smartRefreshLayout = null;
    }

}
