/*
 * Binds NuanQuanNewCreateActivity's views by id to its fields and sends clicks on back, sure,
 * circles_avatar and choose to its onViewClicked, which tells them apart by id. Views used only
 * for their content, such as the title, option and the linkman, phone and description inputs, are
 * bound without listeners. unbind nulls each of the ten fields that bind assigns.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NuanQuanNewCreateActivity$$ViewBinder<T extends NuanQuanNewCreateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every view that needs both a field and a click listener, so each
        // listener goes on the view found just before it.
        View view;
        view = finder.findRequiredView(
                source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(
                view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = finder.castView(
                (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        // option is bound as a field only, with no listener.
        target.mOption = finder.castView(
                (View) finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        view = finder.findRequiredView(
                source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = finder.castView(
                view, R.id.sure, "field 'mSure'");
        // Each listener is a DebouncingOnClickListener, so quick repeated taps on sure are dropped
        // rather than each starting the submit path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(
                source, R.id.circles_avatar, "field 'mCirclesAvatar' and method 'onViewClicked'");
        // circles_avatar is clickable: a tap starts the permission check and image picker in the
        // activity.
        target.mCirclesAvatar = finder.castView(
                view, R.id.circles_avatar, "field 'mCirclesAvatar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCirclesTitle = finder.castView(
                (View) finder.findRequiredView(source, R.id.circles_title, "field 'mCirclesTitle'"), R.id.circles_title, "field 'mCirclesTitle'");
        view = finder.findRequiredView(
                source, R.id.choose, "field 'mChoose' and method 'onViewClicked'");
        // choose opens the category popup through onViewClicked.
        target.mChoose = finder.castView(
                view, R.id.choose, "field 'mChoose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCirclesLinkman = finder.castView(
                (View) finder.findRequiredView(source, R.id.circles_linkman, "field 'mCirclesLinkman'"), R.id.circles_linkman, "field 'mCirclesLinkman'");
        target.mCirclesPhone = finder.castView(
                (View) finder.findRequiredView(source, R.id.circles_phone, "field 'mCirclesPhone'"), R.id.circles_phone, "field 'mCirclesPhone'");
        target.mCirclesDesc = finder.castView(
                (View) finder.findRequiredView(source, R.id.circles_desc, "field 'mCirclesDesc'"), R.id.circles_desc, "field 'mCirclesDesc'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field releases the activity's references to its views.
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mSure = null;
        target.mCirclesAvatar = null;
        target.mCirclesTitle = null;
        target.mChoose = null;
        target.mCirclesLinkman = null;
        target.mCirclesPhone = null;
        target.mCirclesDesc = null;
    }
}
