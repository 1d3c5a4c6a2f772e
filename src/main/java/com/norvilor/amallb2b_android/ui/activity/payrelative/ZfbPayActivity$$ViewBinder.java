/*
 * Looks up the seven views of ZfbPayActivity by resource id, casts each one to its field's type
 * and stores it on the activity. unbind clears those fields. No click listeners are attached here.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class ZfbPayActivity$$ViewBinder<T extends ZfbPayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if an id is missing from the layout, and the message names the
        // quoted field.
        target.payToolbar = finder.castView(finder.findRequiredView(source, R.id.pay_toolbar, "field 'payToolbar'"), R.id.pay_toolbar, "field 'payToolbar'");
        target.statusImages = finder.castView(finder.findRequiredView(source, R.id.status_images, "field 'statusImages'"), R.id.status_images, "field 'statusImages'");
        target.success = finder.castView(finder.findRequiredView(source, R.id.success, "field 'success'"), R.id.success, "field 'success'");
        target.lookBillText = finder.castView(finder.findRequiredView(source, R.id.look_bill_text, "field 'lookBillText'"), R.id.look_bill_text, "field 'lookBillText'");
        target.yueLinear = finder.castView(finder.findRequiredView(source, R.id.yue_linear, "field 'yueLinear'"), R.id.yue_linear, "field 'yueLinear'");
        target.withDrawBtn = finder.castView(finder.findRequiredView(source, R.id.with_draw_btn, "field 'withDrawBtn'"), R.id.with_draw_btn, "field 'withDrawBtn'");
        target.abLinear = finder.castView(finder.findRequiredView(source, R.id.ab_linear, "field 'abLinear'"), R.id.ab_linear, "field 'abLinear'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every field is null, so the activity must not touch its views from then on.
        target.payToolbar = null;
        target.statusImages = null;
        target.success = null;
        target.lookBillText = null;
        target.yueLinear = null;
        target.withDrawBtn = null;
        target.abLinear = null;
    }
}
