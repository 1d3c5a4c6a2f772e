/*
 * Wires the evaluation screen's layout views into the activity's fields and releases them again.
 * bind looks up each of ten views by resource id in source, casts it to its field's type and
 * assigns it, and gives the submit view a click listener that calls back into the activity; unbind
 * sets the same ten fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ImmediateEvaluationActivity$$ViewBinder<T extends ImmediateEvaluationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, so every id here must exist in the layout; castView then checks the view against
        // the field's declared type.
        view = (View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = (View) finder.findRequiredView(source, R.id.describe_rating_bar, "field 'describeRatingBar'");
        target.describeRatingBar = finder.castView(view, R.id.describe_rating_bar, "field 'describeRatingBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation'");
        target.tvEvaluation = finder.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'");
        view = (View) finder.findRequiredView(source, R.id.rlv_photo, "field 'rlvPhoto'");
        target.rlvPhoto = finder.castView(view, R.id.rlv_photo, "field 'rlvPhoto'");
        view = (View) finder.findRequiredView(source, R.id.rb_wuliu_rating_bar, "field 'rbWuliuRatingBar'");
        target.rbWuliuRatingBar = finder.castView(view, R.id.rb_wuliu_rating_bar, "field 'rbWuliuRatingBar'");
        view = (View) finder.findRequiredView(source, R.id.rb_service_rating_bar, "field 'rbServiceRatingBar'");
        target.rbServiceRatingBar = finder.castView(view, R.id.rb_service_rating_bar, "field 'rbServiceRatingBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // The debouncing listener drops taps that arrive before an earlier tap has finished being
        // handled, so a quick double tap on submit yields a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'");
        target.rlvGoods = finder.castView(view, R.id.rlv_goods, "field 'rlvGoods'");
        view = (View) finder.findRequiredView(source, R.id.et_evaluation, "field 'etEvaluation'");
        target.etEvaluation = finder.castView(view, R.id.et_evaluation, "field 'etEvaluation'");
        view = (View) finder.findRequiredView(source, R.id.tv_if_rebate, "field 'tvIfRebate'");
        target.tvIfRebate = finder.castView(view, R.id.tv_if_rebate, "field 'tvIfRebate'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned; any new binding added to bind needs a
        // matching null here so the activity stops holding that view.
        target.tvShopName = null;
        target.describeRatingBar = null;
        target.tvEvaluation = null;
        target.rlvPhoto = null;
        target.rbWuliuRatingBar = null;
        target.rbServiceRatingBar = null;
        target.tvSure = null;
        target.rlvGoods = null;
        target.etEvaluation = null;
        target.tvIfRebate = null;
    }
}
