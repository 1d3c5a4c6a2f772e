/*
 * Wires three views of the order screen to the activity's fields and click handlers. bind looks up
 * each required view by id in the source, casts it into the target's field and attaches a
 * debounced click listener. The back image calls the no-argument onViewClicked. The two tab labels
 * call onViewClicked with the clicked view, so the activity can tell them apart by id. unbind
 * clears the same three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BBMOrderActivity$$ViewBinder<T extends BBMOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the layout lacks the id, so every
        // id here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.images_back, "field 'mImagesBack' and method 'onViewClicked'");
        target.mImagesBack = finder.castView(view, R.id.images_back, "field 'mImagesBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.bbm_public_order, "field 'mBbmPublicOrder' and method 'onViewClicked'");
        target.mBbmPublicOrder = finder.castView(view, R.id.bbm_public_order, "field 'mBbmPublicOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.group_order, "field 'mGroupOrder' and method 'onViewClicked'");
        target.mGroupOrder = finder.castView(view, R.id.group_order, "field 'mGroupOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so any later use of them throws a
        // NullPointerException.
        target.mImagesBack = null;
        target.mBbmPublicOrder = null;
        target.mGroupOrder = null;
    }
}
