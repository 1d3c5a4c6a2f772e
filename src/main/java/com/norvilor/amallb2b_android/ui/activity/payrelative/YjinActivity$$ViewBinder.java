/*
 * Connects nine views of YjinActivity's layout to its fields and routes taps on four of them
 * (recharge text, friends row, invite button and image) to its onViewClicked method. bind finds
 * each view by resource id in the source and casts it to the field's type, attaching a listener
 * where a click handler is declared. unbind sets all nine fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class YjinActivity$$ViewBinder<T extends YjinActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.yongjinToolbar = finder.castView(finder.findRequiredView(source, R.id.yongjin_toolbar, "field 'yongjinToolbar'"), R.id.yongjin_toolbar, "field 'yongjinToolbar'");
        // A missing id makes findRequiredView throw with the quoted field description, so the
        // layout must define every id used here.
        target.AbalanceText = finder.castView(finder.findRequiredView(source, R.id.Abalance_text, "field 'AbalanceText'"), R.id.Abalance_text, "field 'AbalanceText'");
        // view is reused for each clickable view so that the same reference can be cast into its
        // field and then given a listener.
        View view;
        view = finder.findRequiredView(source, R.id.recharge_text, "field 'rechargeText' and method 'onViewClicked'");
        target.rechargeText = finder.castView(view, R.id.recharge_text, "field 'rechargeText'");
        // The debouncing listener drops further taps until the main thread has handled the current
        // one; onViewClicked tells the four sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yongjinRateText = finder.castView(finder.findRequiredView(source, R.id.yongjin_rate_text, "field 'yongjinRateText'"), R.id.yongjin_rate_text, "field 'yongjinRateText'");
        target.numPeopleText = finder.castView(finder.findRequiredView(source, R.id.num_people_text, "field 'numPeopleText'"), R.id.num_people_text, "field 'numPeopleText'");
        view = finder.findRequiredView(source, R.id.form_friends_relative, "field 'formFriendsRelative' and method 'onViewClicked'");
        target.formFriendsRelative = finder.castView(view, R.id.form_friends_relative, "field 'formFriendsRelative'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.inviate_friends_btn, "field 'inviateFriendsBtn' and method 'onViewClicked'");
        target.inviateFriendsBtn = finder.castView(view, R.id.inviate_friends_btn, "field 'inviateFriendsBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // leijiYjText is only looked up; it gets no listener.
        target.leijiYjText = finder.castView(finder.findRequiredView(source, R.id.leiji_yj_text, "field 'leijiYjText'"), R.id.leiji_yj_text, "field 'leijiYjText'");
        view = finder.findRequiredView(source, R.id.yj_image, "field 'yjImage' and method 'onViewClicked'");
        target.yjImage = finder.castView(view, R.id.yj_image, "field 'yjImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing all nine fields releases the views; after unbind the activity must not read
        // them.
        target.yongjinToolbar = null;
        target.AbalanceText = null;
        target.rechargeText = null;
        target.yongjinRateText = null;
        target.numPeopleText = null;
        target.formFriendsRelative = null;
        target.inviateFriendsBtn = null;
        target.leijiYjText = null;
        target.yjImage = null;
    }
}
