/*
 * Connects the views of the partner-list screen to the fields of YjPartnerActivity and routes taps
 * on four of them into its onViewClicked method. bind looks up each view by resource id in the
 * source, casts it to the field's type and stores it on the target. unbind clears the same eight
 * fields. The activity can read these fields only after bind has run, and unbind drops the view
 * references it held.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class YjPartnerActivity$$ViewBinder<T extends YjPartnerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the quoted field if the id is not in the
        // layout, so every id used here must exist in the bound layout.
        target.yongjinToolbar = finder.castView(finder.findRequiredView(source, R.id.yongjin_toolbar, "field 'yongjinToolbar'"), R.id.yongjin_toolbar, "field 'yongjinToolbar'");
        // view is reused for each clickable view so that the same reference can be cast into its
        // field and then given a listener.
        View view;
        view = finder.findRequiredView(source, R.id.partner_hy_view, "field 'partnerHyView' and method 'onViewClicked'");
        target.partnerHyView = finder.castView(view, R.id.partner_hy_view, "field 'partnerHyView'");
        // The debouncing listener drops further taps until the main thread has handled the current
        // one, so a burst of quick taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.partner_sh_view, "field 'partnerShView' and method 'onViewClicked'");
        target.partnerShView = finder.castView(view, R.id.partner_sh_view, "field 'partnerShView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.all_partner_view, "field 'allPartnerView' and method 'onViewClicked'");
        target.allPartnerView = finder.castView(view, R.id.all_partner_view, "field 'allPartnerView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // balanceDel, invaiteRecycle and emptyRelative are only looked up and cast; they get no
        // listener.
        target.balanceDel = finder.castView(finder.findRequiredView(source, R.id.balance_del, "field 'balanceDel'"), R.id.balance_del, "field 'balanceDel'");
        target.invaiteRecycle = finder.castView(finder.findRequiredView(source, R.id.invaite_recycle, "field 'invaiteRecycle'"), R.id.invaite_recycle, "field 'invaiteRecycle'");
        view = finder.findRequiredView(source, R.id.invate_friends_btn, "field 'invateFriendsBtn' and method 'onViewClicked'");
        target.invateFriendsBtn = finder.castView(view, R.id.invate_friends_btn, "field 'invateFriendsBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.emptyRelative = finder.castView(finder.findRequiredView(source, R.id.empty_relative, "field 'emptyRelative'"), R.id.empty_relative, "field 'emptyRelative'");
    }

    @Override
    public void unbind(T target) {
        // Setting every field from bind back to null lets the views be freed along with their
        // window; reading a field after unbind yields null.
        target.yongjinToolbar = null;
        target.partnerHyView = null;
        target.partnerShView = null;
        target.allPartnerView = null;
        target.balanceDel = null;
        target.invaiteRecycle = null;
        target.invateFriendsBtn = null;
        target.emptyRelative = null;
    }
}
