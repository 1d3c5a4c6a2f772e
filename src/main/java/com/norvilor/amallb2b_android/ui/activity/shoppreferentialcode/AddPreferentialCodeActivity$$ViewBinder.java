/*
 * Connects the nine view fields of AddPreferentialCodeActivity to the views in its layout, and
 * sends taps on six of them to the activity's single onViewClicked handler. bind looks up each id,
 * casts the view to the field's type and stores it; unbind later sets the same nine fields back to
 * null. Each click listener captures the target, so a tap on back, preferential_type, usedgoods,
 * start_time, end_time or submit ends in onViewClicked, which then switches on the view id.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.ruffian.library.widget.RTextView;

public class AddPreferentialCodeActivity$$ViewBinder<T extends AddPreferentialCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with an error that quotes this description string when the id is
        // missing from the layout, so a renamed id shows up at bind time rather than later as a
        // null field.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.preferential_type, "field 'mPreferentialType' and method 'onViewClicked'");
        target.mPreferentialType = finder.castView(view, R.id.preferential_type, "field 'mPreferentialType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.usedgoods, "field 'mUsedgoods' and method 'onViewClicked'");
        target.mUsedgoods = finder.castView(view, R.id.usedgoods, "field 'mUsedgoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // recyclerView, t_price and condition get no listener; the two EditText fields are only
        // read when submit is pressed.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.t_price, "field 'mTPrice'");
        target.mTPrice = finder.castView(view, R.id.t_price, "field 'mTPrice'");
        view = finder.findRequiredView(source, R.id.condition, "field 'mCondition'");
        target.mCondition = finder.castView(view, R.id.condition, "field 'mCondition'");
        view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime' and method 'onViewClicked'");
        target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'onViewClicked'");
        target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind clears only the field references; the click listeners set in bind stay attached to
     * the views.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mPreferentialType = null;
        target.mUsedgoods = null;
        target.mRecyclerView = null;
        target.mTPrice = null;
        target.mCondition = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mSubmit = null;

    }
}
