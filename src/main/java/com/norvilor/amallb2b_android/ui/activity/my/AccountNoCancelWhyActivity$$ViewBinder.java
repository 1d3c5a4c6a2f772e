/*
 * Binds the account-cannot-be-closed screen's views to the activity's fields and routes clicks on
 * the back and contact-service views to its onViewClicked. bind finds each required view by id,
 * casts it to the field's type and assigns it, attaching a listener wherever a method is also
 * bound. unbind nulls the same six fields. The activity invokes bind in onCreate before using any
 * of these views.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AccountNoCancelWhyActivity$$ViewBinder<T extends AccountNoCancelWhyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error quoting this description if the layout has no view with
        // that id.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The debouncing wrapper drops a repeat click that comes before the earlier one is
        // processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.option = finder.castView((View) finder.findRequiredView(source, R.id.option, "field 'option'"), R.id.option, "field 'option'");
        view = (View) finder.findRequiredView(source, R.id.tv_contact_service, "field 'tvContactService' and method 'onViewClicked'");
        target.tvContactService = finder.castView(view, R.id.tv_contact_service, "field 'tvContactService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvWhy1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_why1, "field 'tvWhy1'"), R.id.tv_why1, "field 'tvWhy1'");
        target.tvWhy2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_why2, "field 'tvWhy2'"), R.id.tv_why2, "field 'tvWhy2'");
    }

    /**
     * Clears every reference that bind assigned.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.option = null;
        target.tvContactService = null;
        target.tvWhy1 = null;
        target.tvWhy2 = null;
    }
}
