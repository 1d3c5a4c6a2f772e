/*
 * Connects CodeExchangeActivity's views to its fields and click handling. bind looks up each
 * required view by id in the source and casts it into the matching field. It gives the back and
 * submit buttons a debounced listener that forwards to the target's onViewClicked. unbind nulls
 * the same five fields so the activity stops holding its views.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class CodeExchangeActivity$$ViewBinder<T extends CodeExchangeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this description if the layout has no view with this id, so
        // a renamed id fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // Both listeners pass the clicked view along, so onViewClicked can tell back from submit
        // by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mCodeEt = finder.castView(finder.findRequiredView(source, R.id.code_et, "field 'mCodeEt'"), R.id.code_et, "field 'mCodeEt'");
        view = finder.findRequiredView(source, R.id.code_submit, "field 'mCodeSubmit' and method 'onViewClicked'");
        target.mCodeSubmit = finder.castView(view, R.id.code_submit, "field 'mCodeSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mCodeEt = null;
        target.mCodeSubmit = null;
    }
}
