/*
 * Puts the views of SetMyPreferentialCodeActivity's layout into its fields and sends clicks on the
 * back, submit and copy views to its single onViewClicked(View) method. bind looks up each view by
 * id in the given source and casts it to the field's type; each lookup is required, so a missing
 * id fails binding. Where a method is named, bind also attaches a click listener. unbind nulls all
 * six view fields so the activity no longer holds the views. bind must run before the activity
 * reads any of these fields.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.ruffian.library.widget.RTextView;

public class SetMyPreferentialCodeActivity$$ViewBinder<T extends SetMyPreferentialCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClicked once. All three listeners pass the clicked view so the
        // activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The edit text gets no listener; only its field is assigned.
        target.mEditText = finder.castView(finder.findRequiredView(source, R.id.editText, "field 'mEditText'"), R.id.editText, "field 'mEditText'");
        view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.copy, "field 'mCopy' and method 'onViewClicked'");
        target.mCopy = finder.castView(view, R.id.copy, "field 'mCopy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mLinearLayout is only assigned here; the activity changes its visibility later.
        target.mLinearLayout = finder.castView(finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'"), R.id.linearLayout, "field 'mLinearLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after unbind keeps the detached views from being reached through the
        // activity.
        target.mBack = null;
        target.mEditText = null;
        target.mSubmit = null;
        target.mRecyclerView = null;
        target.mCopy = null;
        target.mLinearLayout = null;
    }
}
