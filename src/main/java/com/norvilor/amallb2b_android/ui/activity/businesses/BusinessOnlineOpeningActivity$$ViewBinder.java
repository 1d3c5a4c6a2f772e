/*
 * Connects the activity's view fields to the views of its inflated layout, and sends taps on
 * eleven of those views to one handler, onViewClicked. bind looks up each view by resource id in
 * source, casts it to the field's declared type and stores it on the target. For a clickable view,
 * the same lookup result also gets the click listener. unbind clears all 26 fields that bind set.
 * bind must therefore run after the layout exists and before the activity reads any field.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.OnlineOpeningView;

/**
 * The type parameter lets one binder fill the activity or any subclass of it, since every field is
 * assigned through the target reference.
 */
public class BusinessOnlineOpeningActivity$$ViewBinder<T extends BusinessOnlineOpeningActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Both Finder calls fail with an exception, not a null, when a view is missing or has the
     * wrong type. The quoted description names the field and method so the error message says
     * which binding broke.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Holds the lookup result for clickable views, so the listener is attached to the same
        // object that was cast into the field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. The handler switches on its id, which is why every
                // listener here can share one method.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in a single expression and never
        // touch the shared view variable.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.question, "field 'mQuestion' and method 'onViewClicked'");
        target.mQuestion = (ImageView) finder.castView(view, R.id.question, "field 'mQuestion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mArrowOneIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.arrow_one_iv, "field 'mArrowOneIv'"), R.id.arrow_one_iv, "field 'mArrowOneIv'");
        target.mOnlineopeningTwoIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.onlineopening_two_iv, "field 'mOnlineopeningTwoIv'"), R.id.onlineopening_two_iv, "field 'mOnlineopeningTwoIv'");
        target.mArrowTwoIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.arrow_two_iv, "field 'mArrowTwoIv'"), R.id.arrow_two_iv, "field 'mArrowTwoIv'");
        target.mOnlineopeningThreeIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.onlineopening_three_iv, "field 'mOnlineopeningThreeIv'"), R.id.onlineopening_three_iv, "field 'mOnlineopeningThreeIv'");
        view = (View) finder.findRequiredView(source, R.id.real_name, "field 'mRealName' and method 'onViewClicked'");
        // The layout element with id real_name must be an OnlineOpeningView or a subclass, or this
        // cast fails at bind time.
        target.mRealName = (OnlineOpeningView) finder.castView(view, R.id.real_name, "field 'mRealName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.business_license, "field 'mBusinessLicense' and method 'onViewClicked'");
        target.mBusinessLicense = (OnlineOpeningView) finder.castView(view, R.id.business_license, "field 'mBusinessLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.open_city, "field 'mOpenCity' and method 'onViewClicked'");
        target.mOpenCity = (OnlineOpeningView) finder.castView(view, R.id.open_city, "field 'mOpenCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sales_products, "field 'mSalesProducts' and method 'onViewClicked'");
        target.mSalesProducts = (OnlineOpeningView) finder.castView(view, R.id.sales_products, "field 'mSalesProducts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sales_brand, "field 'mSalesBrand' and method 'onViewClicked'");
        target.mSalesBrand = (OnlineOpeningView) finder.castView(view, R.id.sales_brand, "field 'mSalesBrand'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.authorization, "field 'mAuthorization' and method 'onViewClicked'");
        target.mAuthorization = (OnlineOpeningView) finder.castView(view, R.id.authorization, "field 'mAuthorization'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.records_more, "field 'mRecordsMore' and method 'onViewClicked'");
        target.mRecordsMore = (TextView) finder.castView(view, R.id.records_more, "field 'mRecordsMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the field is set here. initView attaches the layout manager and adapter, so it
        // depends on this assignment having run first.
        target.mRecordsRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.records_recyclerView, "field 'mRecordsRecyclerView'"), R.id.records_recyclerView, "field 'mRecordsRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.application, "field 'mApplication' and method 'onViewClicked'");
        target.mApplication = (TextView) finder.castView(view, R.id.application, "field 'mApplication'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecordsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.records_layout, "field 'mRecordsLayout'"), R.id.records_layout, "field 'mRecordsLayout'");
        // The three stage containers are plain fields. The shop info reply decides which one
        // becomes visible.
        target.mBusinessOnlineJindu1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.business_online_jindu_1, "field 'mBusinessOnlineJindu1'"), R.id.business_online_jindu_1, "field 'mBusinessOnlineJindu1'");
        target.mBusinessOnlineJindu2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.business_online_jindu_2, "field 'mBusinessOnlineJindu2'"), R.id.business_online_jindu_2, "field 'mBusinessOnlineJindu2'");
        target.mBusinessOnlineJindu3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.business_online_jindu_3, "field 'mBusinessOnlineJindu3'"), R.id.business_online_jindu_3, "field 'mBusinessOnlineJindu3'");
        target.mBond = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bond, "field 'mBond'"), R.id.bond, "field 'mBond'");
        target.mTechnicalServiceFee = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.technical_service_fee, "field 'mTechnicalServiceFee'"), R.id.technical_service_fee, "field 'mTechnicalServiceFee'");
        target.mEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'"), R.id.end_time, "field 'mEndTime'");
        target.mSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sum, "field 'mSum'"), R.id.sum, "field 'mSum'");
        view = (View) finder.findRequiredView(source, R.id.details_charges, "field 'mDetailsCharges' and method 'onViewClicked'");
        target.mDetailsCharges = (TextView) finder.castView(view, R.id.details_charges, "field 'mDetailsCharges'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last binding. After it, every field the activity's onViewClicked and getShopInfo
        // touch is non-null.
        target.mFirstLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.first_LinearLayout, "field 'mFirstLinearLayout'"), R.id.first_LinearLayout, "field 'mFirstLinearLayout'");
    }

    /**
     * Nulls every view field so the activity stops holding views. The listeners set in bind stay
     * attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mQuestion = null;
        target.mArrowOneIv = null;
        target.mOnlineopeningTwoIv = null;
        target.mArrowTwoIv = null;
        target.mOnlineopeningThreeIv = null;
        target.mRealName = null;
        target.mBusinessLicense = null;
        target.mOpenCity = null;
        target.mSalesProducts = null;
        target.mSalesBrand = null;
        target.mAuthorization = null;
        target.mRecordsMore = null;
        target.mRecordsRecyclerView = null;
        target.mApplication = null;
        target.mRecordsLayout = null;
        target.mBusinessOnlineJindu1 = null;
        target.mBusinessOnlineJindu2 = null;
        target.mBusinessOnlineJindu3 = null;
        target.mBond = null;
        target.mTechnicalServiceFee = null;
        target.mEndTime = null;
        target.mSum = null;
        target.mDetailsCharges = null;
        target.mFirstLinearLayout = null;
    }
}
