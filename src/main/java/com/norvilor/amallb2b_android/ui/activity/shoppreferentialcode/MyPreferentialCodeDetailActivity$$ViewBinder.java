/*
 * Binds the views of MyPreferentialCodeDetailActivity's layout to its twelve view fields, and
 * sends clicks on five of them (back, submit, stop, convertible, sum) to the activity's
 * onViewClicked. For each id, bind asks the Finder for the view, casts it to the field's declared
 * type and stores it on the target. For the clickable ids it also attaches a listener that
 * forwards the tapped view. unbind later clears the same twelve fields. The activity must call
 * bind before any click can reach onViewClicked.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Bounding T by the activity type lets this binder also serve subclasses of the activity, which
 * inherit the same fields.
 */
public class MyPreferentialCodeDetailActivity$$ViewBinder<T extends MyPreferentialCodeDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the layout.
        // The description string names the field and the method so that error points at them.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not enter
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view is passed on so that onViewClicked can switch on its id. All
                // five listeners call this same method.
                target.onViewClicked(clicked);
            }
        });
        // The RecyclerView gets no click listener here. Its rows are drawn by the adapter the
        // activity attaches.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.stop, "field 'mStop' and method 'onViewClicked'");
        target.mStop = finder.castView(view, R.id.stop, "field 'mStop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.convertible, "field 'mConvertible' and method 'onViewClicked'");
        target.mConvertible = finder.castView(view, R.id.convertible, "field 'mConvertible'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.sum, "field 'mSum' and method 'onViewClicked'");
        target.mSum = finder.castView(view, R.id.sum, "field 'mSum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These six rows only display values, so they are bound without listeners. castView
        // converts each one to the field's declared type.
        target.mTPrice = finder.castView(finder.findRequiredView(source, R.id.t_price, "field 'mTPrice'"), R.id.t_price, "field 'mTPrice'");
        target.mType = finder.castView(finder.findRequiredView(source, R.id.type, "field 'mType'"), R.id.type, "field 'mType'");
        target.mCondition = finder.castView(finder.findRequiredView(source, R.id.condition, "field 'mCondition'"), R.id.condition, "field 'mCondition'");
        target.mTime = finder.castView(finder.findRequiredView(source, R.id.time, "field 'mTime'"), R.id.time, "field 'mTime'");
        target.mIsIssue = finder.castView(finder.findRequiredView(source, R.id.is_issue, "field 'mIsIssue'"), R.id.is_issue, "field 'mIsIssue'");
        target.mTypegoods = finder.castView(finder.findRequiredView(source, R.id.typegoods, "field 'mTypegoods'"), R.id.typegoods, "field 'mTypegoods'");
    }

    /**
     * Nulling every field drops the activity's references to its views. The click listeners stay
     * attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mRecyclerView = null;
        target.mSubmit = null;
        target.mStop = null;
        target.mConvertible = null;
        target.mSum = null;
        target.mTPrice = null;
        target.mType = null;
        target.mCondition = null;
        target.mTime = null;
        target.mIsIssue = null;
        target.mTypegoods = null;
    }
}
