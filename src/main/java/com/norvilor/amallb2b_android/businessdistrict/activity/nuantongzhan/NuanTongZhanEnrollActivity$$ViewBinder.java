/*
 * Looks up each view the enrollment screen needs in the given source by resource id, casts it to
 * the type of the matching field on the activity and stores it there. It then wires four of those
 * views (back, sure, sub and add) to the activity's single onViewClicked handler. bind must run
 * before the activity touches any of these fields, and unbind clears the same 19 fields. The
 * quoted strings name the field or method and only serve to describe a failed lookup or cast.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NuanTongZhanEnrollActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan.NuanTongZhanEnrollActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is kept because the same view is used twice, once for the field and once
        // for the click listener, which saves a second lookup.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
        // still being handled, so a fast double tap on back, sure, add or sub reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });

        // Views with no click handling are looked up and cast in one expression; castView checks
        // the view against the field's declared type, such as TextView for mTitle.
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mOption = finder.castView((View) finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = finder.castView(view, R.id.sure, "field 'mSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.sub, "field 'mSub' and method 'onViewClicked'");
        target.mSub = finder.castView(view, R.id.sub, "field 'mSub'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        // mNum is the EditText whose text the activity watches for the count, and the add and sub
        // handlers rewrite that text.
        target.mNum = finder.castView((View) finder.findRequiredView(source, R.id.num, "field 'mNum'"), R.id.num, "field 'mNum'");
        view = finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onViewClicked'");
        target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        target.mShowBanner = finder.castView((View) finder.findRequiredView(source, R.id.show_banner, "field 'mShowBanner'"), R.id.show_banner, "field 'mShowBanner'");
        target.mShowTitle = finder.castView((View) finder.findRequiredView(source, R.id.show_title, "field 'mShowTitle'"), R.id.show_title, "field 'mShowTitle'");
        target.mTime = finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'mTime'"), R.id.time, "field 'mTime'");
        target.mArea = finder.castView((View) finder.findRequiredView(source, R.id.area, "field 'mArea'"), R.id.area, "field 'mArea'");
        target.mFee = finder.castView((View) finder.findRequiredView(source, R.id.fee, "field 'mFee'"), R.id.fee, "field 'mFee'");
        target.mFeeSum = finder.castView((View) finder.findRequiredView(source, R.id.fee_sum, "field 'mFeeSum'"), R.id.fee_sum, "field 'mFeeSum'");
        target.mFeeTip = finder.castView((View) finder.findRequiredView(source, R.id.fee_tip, "field 'mFeeTip'"), R.id.fee_tip, "field 'mFeeTip'");
        target.mCheckBox = finder.castView((View) finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'"), R.id.checkBox, "field 'mCheckBox'");
        target.mFeeTipLl = finder.castView((View) finder.findRequiredView(source, R.id.fee_tip_ll, "field 'mFeeTipLl'"), R.id.fee_tip_ll, "field 'mFeeTipLl'");
        target.mTureFee = finder.castView((View) finder.findRequiredView(source, R.id.ture_fee, "field 'mTureFee'"), R.id.ture_fee, "field 'mTureFee'");
        target.mFeeRelativeLayout = finder.castView((View) finder.findRequiredView(source, R.id.fee_relativeLayout, "field 'mFeeRelativeLayout'"), R.id.fee_relativeLayout, "field 'mFeeRelativeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mRecyclerView = null;
        target.mSure = null;
        target.mSub = null;
        target.mNum = null;
        target.mAdd = null;
        target.mShowBanner = null;
        target.mShowTitle = null;
        target.mTime = null;
        target.mArea = null;
        target.mFee = null;
        target.mFeeSum = null;
        target.mFeeTip = null;
        target.mCheckBox = null;
        target.mFeeTipLl = null;
        target.mTureFee = null;
        target.mFeeRelativeLayout = null;
    }
}
