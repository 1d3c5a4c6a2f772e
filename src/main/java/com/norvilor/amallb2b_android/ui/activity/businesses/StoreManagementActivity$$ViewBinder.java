/*
 * Generated-style ButterKnife binder that wires the views of StoreManagementActivity's layout into
 * the activity's fields and routes clicks to its single handler. bind looks up each view by id in
 * the source, casts it to the field's type, and assigns it straight to the target, which works
 * because those fields are package-private in the same package. Five views (back, option,
 * record_Layout, remind_Layout, open_domain_Layout) also get a debounced click listener that calls
 * target.onViewClicked. unbind clears the same fourteen fields so the activity stops referencing
 * its views.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StoreManagementActivity$$ViewBinder<T extends StoreManagementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener reads its view from the click
        // argument, not from this variable, so reassigning it later does not affect earlier
        // listeners.
        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // so a renamed or removed view surfaces during binding rather than as a later null field.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = (TextView) finder.castView(view, R.id.option, "field 'mOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast; castView infers the target
        // type from the field being assigned.
        view = finder.findRequiredView(source, R.id.bond, "field 'mBond'");
        target.mBond = finder.castView(view, R.id.bond, "field 'mBond'");
        view = finder.findRequiredView(source, R.id.technical_service_fee, "field 'mTechnicalServiceFee'");
        target.mTechnicalServiceFee = finder.castView(view, R.id.technical_service_fee, "field 'mTechnicalServiceFee'");
        view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
        target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
        view = finder.findRequiredView(source, R.id.record_tv, "field 'mRecordTv'");
        target.mRecordTv = finder.castView(view, R.id.record_tv, "field 'mRecordTv'");
        // The record row is clickable as a whole, so taps anywhere in it reach onViewClicked with
        // the record_Layout id.
        view = (View) finder.findRequiredView(source, R.id.record_Layout, "field 'mRecordLayout' and method 'onViewClicked'");
        target.mRecordLayout = (RelativeLayout) finder.castView(view, R.id.record_Layout, "field 'mRecordLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.brand_FlowLayout, "field 'mBrandFlowLayout'");
        target.mBrandFlowLayout = finder.castView(view, R.id.brand_FlowLayout, "field 'mBrandFlowLayout'");
        view = finder.findRequiredView(source, R.id.open_cate_RecyclerView, "field 'mOpenCateRecyclerView'");
        target.mOpenCateRecyclerView = finder.castView(view, R.id.open_cate_RecyclerView, "field 'mOpenCateRecyclerView'");
        view = finder.findRequiredView(source, R.id.open_domain_FlowLayout, "field 'mOpenDomainFlowLayout'");
        target.mOpenDomainFlowLayout = finder.castView(view, R.id.open_domain_FlowLayout, "field 'mOpenDomainFlowLayout'");
        view = finder.findRequiredView(source, R.id.remind_text, "field 'mRemindText'");
        target.mRemindText = finder.castView(view, R.id.remind_text, "field 'mRemindText'");
        view = finder.findRequiredView(source, R.id.remind_bt, "field 'mRemindBt'");
        target.mRemindBt = finder.castView(view, R.id.remind_bt, "field 'mRemindBt'");
        // The remind row is a LinearLayout in the field; its click goes to the same branch target
        // that handles the option button.
        view = (View) finder.findRequiredView(source, R.id.remind_Layout, "field 'mRemindLayout' and method 'onViewClicked'");
        target.mRemindLayout = (LinearLayout) finder.castView(view, R.id.remind_Layout, "field 'mRemindLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last bound view; adding a new clickable view needs a matching case in onViewClicked or
        // its clicks do nothing.
        view = (View) finder.findRequiredView(source, R.id.open_domain_Layout, "field 'mOpenDomainLayout' and method 'onViewClicked'");
        target.mOpenDomainLayout = (RelativeLayout) finder.castView(view, R.id.open_domain_Layout, "field 'mOpenDomainLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mOption = null;
        target.mBond = null;
        target.mTechnicalServiceFee = null;
        target.mEndTime = null;
        target.mRecordTv = null;
        target.mRecordLayout = null;
        target.mBrandFlowLayout = null;
        target.mOpenCateRecyclerView = null;
        target.mOpenDomainFlowLayout = null;
        target.mRemindText = null;
        target.mRemindBt = null;
        target.mRemindLayout = null;
        target.mOpenDomainLayout = null;
    }
}
