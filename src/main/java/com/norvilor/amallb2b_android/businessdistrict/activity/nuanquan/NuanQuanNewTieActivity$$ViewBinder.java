/*
 * Wires the new-post screen's views into the activity's fields and routes their clicks back to it.
 * For each id, bind looks the view up in the source, casts it to the field's type and assigns it,
 * so every field is set before the activity's own code reads it. The back, sure and circle-chooser
 * row views get debounced click listeners that call the activity's click handlers. unbind clears
 * the same ten fields when the binding is released.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.GuGridView;

public class NuanQuanNewTieActivity$$ViewBinder<T extends NuanQuanNewTieActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails binding at once if the layout lacks this id, so a renamed or
        // removed view shows up here rather than later as a null field.
        view = finder.findRequiredView(source, R.id.option, "field 'mOption'");
        target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
        view = finder.findRequiredView(source, R.id.post_title, "field 'mPostTitle'");
        target.mPostTitle = finder.castView(view, R.id.post_title, "field 'mPostTitle'");
        view = finder.findRequiredView(source, R.id.post_desc, "field 'mPostDesc'");
        target.mPostDesc = finder.castView(view, R.id.post_desc, "field 'mPostDesc'");
        view = finder.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = finder.castView(view, R.id.sure, "field 'mSure'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the main
        // loop runs again, so a double tap on sure does not send two uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.choose_nuanquan_tv, "field 'mChooseNuanquanTv'");
        target.mChooseNuanquanTv = finder.castView(view, R.id.choose_nuanquan_tv, "field 'mChooseNuanquanTv'");
        view = finder.findRequiredView(source, R.id.choose_nuanquan_tip, "field 'mChooseNuanquanTip'");
        target.mChooseNuanquanTip = finder.castView(view, R.id.choose_nuanquan_tip, "field 'mChooseNuanquanTip'");
        view = finder.findRequiredView(source, R.id.choose_nuanquan_ll, "field 'mChooseNuanquanLl', method 'onViewClicked', and method 'onViewClicked'");
        target.mChooseNuanquanLl = finder.castView(view, R.id.choose_nuanquan_ll, "field 'mChooseNuanquanLl'");
        // This row is bound to both onViewClicked overloads, so one tap runs the View-based
        // handler and then the no-argument one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The View overload is the one that opens the circle chooser popup; the
                // no-argument call after it runs the activity's empty method.
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.SendDynamic_gridView, "field 'mSendDynamicGridView'");
        target.mSendDynamicGridView = finder.castView(view, R.id.SendDynamic_gridView, "field 'mSendDynamicGridView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay attached to the views
        // themselves.
        target.mOption = null;
        target.mPostTitle = null;
        target.mPostDesc = null;
        target.mSure = null;
        target.mChooseNuanquanTv = null;
        target.mChooseNuanquanTip = null;
        target.mChooseNuanquanLl = null;
        target.mBack = null;
        target.mTitle = null;
        target.mSendDynamicGridView = null;

    }
}
