/*
 * Connects CouponActivity's layout to its fields. bind looks up each required view by resource id,
 * casts it into the matching field, and attaches click listeners to the three filter labels;
 * unbind clears those fields again. All three labels forward to the same onViewClicked method,
 * which tells them apart by view id.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The description strings passed to the finder name the field and method, so a missing or
     * wrongly typed view can be reported. findRequiredView fails rather than returning null when
     * the id is absent.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.coupon_toolbar, "field 'couponToolbar'");
        target.couponToolbar = (BBMToolBar) finder.castView(view, R.id.coupon_toolbar, "field 'couponToolbar'");
        view = (View) finder.findRequiredView(source, R.id.all_type_text, "field 'allTypeText' and method 'onViewClicked'");
        target.allTypeText = (TextView) finder.castView(view, R.id.all_type_text, "field 'allTypeText'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not run the filter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shop_type_text, "field 'shopTypeText' and method 'onViewClicked'");
        target.shopTypeText = (TextView) finder.castView(view, R.id.shop_type_text, "field 'shopTypeText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.goods_type_text, "field 'goodsTypeText' and method 'onViewClicked'");
        target.goodsTypeText = (TextView) finder.castView(view, R.id.goods_type_text, "field 'goodsTypeText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.coupon_recycle, "field 'couponRecycle'");
        target.couponRecycle = (RecyclerView) finder.castView(view, R.id.coupon_recycle, "field 'couponRecycle'");
    }

    /**
     * Nulling the fields drops the activity's view references; the click listeners stay set on the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        target.couponToolbar = null;
        target.allTypeText = null;
        target.shopTypeText = null;
        target.goodsTypeText = null;
        target.couponRecycle = null;
    }
}
