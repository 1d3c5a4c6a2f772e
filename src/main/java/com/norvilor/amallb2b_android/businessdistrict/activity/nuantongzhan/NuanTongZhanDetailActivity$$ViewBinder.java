/*
 * Binds the exhibition detail screen's ten views to its fields by id. Taps on back, share and sure
 * go to the activity's onViewClicked, which tells them apart by view id. unbind clears the same
 * ten fields, so the activity keeps no references to its views.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NuanTongZhanDetailActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan.NuanTongZhanDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup names the field, and the method when there is one, for the error ButterKnife
        // reports if the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        // share and sure, like back, are kept as fields and also wired to onViewClicked; the other
        // views get a field only.
        view = finder.findRequiredView(source, R.id.share, "field 'mShare' and method 'onViewClicked'");
        target.mShare = finder.castView(view, R.id.share, "field 'mShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
        view = finder.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = finder.castView(view, R.id.sure, "field 'mSure'");
        // Debouncing collapses rapid repeat taps, so a quick double tap on sure reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.show_title, "field 'mShowTitle'");
        target.mShowTitle = finder.castView(view, R.id.show_title, "field 'mShowTitle'");
        view = finder.findRequiredView(source, R.id.fee, "field 'mFee'");
        target.mFee = finder.castView(view, R.id.fee, "field 'mFee'");
        view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.area, "field 'mArea'");
        target.mArea = finder.castView(view, R.id.area, "field 'mArea'");
        // detail is the WebView the activity later loads the exhibition's HTML into.
        view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
        target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind assigned.
        target.mBack = null;
        target.mTitle = null;
        target.mShare = null;
        target.mBanner = null;
        target.mSure = null;
        target.mShowTitle = null;
        target.mFee = null;
        target.mTime = null;
        target.mArea = null;
        target.mDetail = null;
    }
}
