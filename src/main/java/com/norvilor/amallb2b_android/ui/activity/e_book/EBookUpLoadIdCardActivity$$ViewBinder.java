/*
 * Connects the layout of EBookUpLoadIdCardActivity to its view fields. bind looks up eight views
 * by id, casts each to its field's type and stores it on the target. It also gives six of those
 * views a click listener that forwards to target.onViewClicked. unbind clears the same eight
 * fields.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * The class is generic over T, so the same bind and unbind run against the activity or any
 * subclass of it.
 */
public class EBookUpLoadIdCardActivity$$ViewBinder<T extends EBookUpLoadIdCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails instead of returning null when the id is missing from source, and
        // the description string names the field in ButterKnife's error message. castView then
        // checks that the view matches the field's type.
        target.llOpenPerson = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_open_person, "field 'llOpenPerson'"), R.id.ll_open_person, "field 'llOpenPerson'");
        // llOpenFirm is cast to NestedScrollView, whatever its prefix suggests, so the layout's
        // view with this id must be that class.
        target.llOpenFirm = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.ll_open_firm, "field 'llOpenFirm'"), R.id.ll_open_firm, "field 'llOpenFirm'");
        // One local is reused for each clickable view, so the same instance receives both the
        // field assignment and the listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_person_id_card_zheng, "field 'iv_person_id_card_zheng' and method 'onViewClicked'");
        target.iv_person_id_card_zheng = (ImageView) finder.castView(view, R.id.iv_person_id_card_zheng, "field 'iv_person_id_card_zheng'");
        // All six listeners call the one onViewClicked, which tells the views apart by id. The
        // debouncing base class drops further clicks on any debounced view until the main thread
        // has processed the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_person_id_card_fan, "field 'iv_person_id_card_fan' and method 'onViewClicked'");
        target.iv_person_id_card_fan = (ImageView) finder.castView(view, R.id.iv_person_id_card_fan, "field 'iv_person_id_card_fan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_firm_id_card_zheng, "field 'iv_firm_id_card_zheng' and method 'onViewClicked'");
        target.iv_firm_id_card_zheng = (ImageView) finder.castView(view, R.id.iv_firm_id_card_zheng, "field 'iv_firm_id_card_zheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_firm_id_card_fan, "field 'iv_firm_id_card_fan' and method 'onViewClicked'");
        target.iv_firm_id_card_fan = (ImageView) finder.castView(view, R.id.iv_firm_id_card_fan, "field 'iv_firm_id_card_fan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_business_license, "field 'iv_business_license' and method 'onViewClicked'");
        target.iv_business_license = (ImageView) finder.castView(view, R.id.iv_business_license, "field 'iv_business_license'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next button shares the handler too, and its case in onViewClicked starts the
        // confirmation screen.
        view = (View) finder.findRequiredView(source, R.id.tv_next_btn, "field 'tv_next_btn' and method 'onViewClicked'");
        target.tv_next_btn = (TextView) finder.castView(view, R.id.tv_next_btn, "field 'tv_next_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {

        // Clearing the fields drops the target's references to the bound layout's views. The click
        // listeners set in bind stay attached to the views.
        target.llOpenPerson = null;
        target.llOpenFirm = null;
        target.iv_person_id_card_zheng = null;
        target.iv_person_id_card_fan = null;
        target.iv_firm_id_card_zheng = null;
        target.iv_firm_id_card_fan = null;
        target.iv_business_license = null;
        target.tv_next_btn = null;

    }
}
