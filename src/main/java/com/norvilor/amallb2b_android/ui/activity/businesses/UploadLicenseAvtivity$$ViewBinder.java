/*
 * Binds the upload-license screen's views into the activity's fields and wires its clicks. bind
 * looks up each required view in the source by resource id and casts it into the matching target
 * field. For back, option and the upload tip it also attaches a listener that forwards the click
 * to the target's onViewClicked. unbind clears the same five fields so the activity stops holding
 * the views.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class UploadLicenseAvtivity$$ViewBinder<T extends UploadLicenseAvtivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each clickable view, because the view needs both a field
        // assignment and a listener.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous
        // one has been handled. This stops a double tap from, for example, opening the picker
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is only looked up and cast; it gets no listener because it is not clickable.
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mUploadlicenseIv = finder.castView(finder.findRequiredView(source, R.id.uploadlicense_iv, "field 'mUploadlicenseIv'"), R.id.uploadlicense_iv, "field 'mUploadlicenseIv'");
        view = finder.findRequiredView(source, R.id.uploadlicense_tip, "field 'mUploadlicenseTip' and method 'onViewClicked'");
        target.mUploadlicenseTip = finder.castView(view, R.id.uploadlicense_tip, "field 'mUploadlicenseTip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the views be released once the activity is unbound.
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mUploadlicenseIv = null;
        target.mUploadlicenseTip = null;
    }
}
