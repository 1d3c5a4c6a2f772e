/*
 * Connects the cash-out screen's layout to its fields and click handling. bind looks up each view
 * by id in the source, casts it to the field's type and stores it on the target activity. It also
 * attaches click listeners to the back, confirm and bank-row views, all of which forward to the
 * one onViewClicked(View) method. unbind clears those same fields so the activity stops referring
 * to its views.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class MyPointsCashOutActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.my.MyPointsCashOutActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids makes binding fail
     * at once. The quoted description is the text ButterKnife puts in that error to name the field
     * and the method involved.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is kept in a local so the same instance can receive both the field assignment
        // and the click listener below.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // A debouncing listener drops a second tap that arrives before the first one has been
        // handled, so back, confirm and bank selection cannot fire twice from one quick double
        // tap. onViewClicked tells the three apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that are only displayed or filled from code get no listener, only the field
        // assignment.
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
        target.mPrice = finder.castView(finder.findRequiredView(source, R.id.price, "field 'mPrice'"), R.id.price, "field 'mPrice'");
        target.mIntegral = finder.castView(finder.findRequiredView(source, R.id.integral, "field 'mIntegral'"), R.id.integral, "field 'mIntegral'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mBankname = finder.castView(finder.findRequiredView(source, R.id.bankname, "field 'mBankname'"), R.id.bankname, "field 'mBankname'");
        target.mBanknum = finder.castView(finder.findRequiredView(source, R.id.banknum, "field 'mBanknum'"), R.id.banknum, "field 'mBanknum'");
        view = finder.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = finder.castView(view, R.id.sure, "field 'mSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPriceTip = finder.castView(finder.findRequiredView(source, R.id.price_tip, "field 'mPriceTip'"), R.id.price_tip, "field 'mPriceTip'");
        target.mPriceSignday = finder.castView(finder.findRequiredView(source, R.id.price_signday, "field 'mPriceSignday'"), R.id.price_signday, "field 'mPriceSignday'");
        target.mBanklinearlayout = finder.castView(finder.findRequiredView(source, R.id.banklinearlayout, "field 'mBanklinearlayout'"), R.id.banklinearlayout, "field 'mBanklinearlayout'");
        view = finder.findRequiredView(source, R.id.bank_ll, "field 'mBankLl' and method 'onViewClicked'");
        target.mBankLl = finder.castView(view, R.id.bank_ll, "field 'mBankLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls each of the thirteen fields set in bind; any later access to the views through these
     * fields would hit null.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mPrice = null;
        target.mIntegral = null;
        target.mRecyclerView = null;
        target.mBankname = null;
        target.mBanknum = null;
        target.mSure = null;
        target.mPriceTip = null;
        target.mPriceSignday = null;
        target.mBanklinearlayout = null;
        target.mBankLl = null;
    }
}
