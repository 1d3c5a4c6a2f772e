/*
 * Binds the activity's view fields to their layout views, attaches click handling, and clears
 * those fields again on unbind. bind looks up each required id in source, casts the view to the
 * field's declared type and stores it on target. Seven of the views also get a debouncing click
 * listener that forwards to target.onViewClicked, so the activity tells taps apart by view id.
 * unbind nulls the same fifteen fields, so the target no longer holds the views afterwards.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The type parameter T lets this binder serve JJLProDetailsActivity and any subclass. The fields
 * are written directly, so they must stay non-private in the activity.
 */
public class JJLProDetailsActivity$$ViewBinder<T extends JJLProDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup, and each listener set right after a lookup attaches to
        // the view just found.
        View view;
        // findRequiredView fails with the description string when the id is missing from source,
        // so every id used here must exist in the bound layout.
        view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back_, "field 'ivBack'");
        // DebouncingOnClickListener suppresses rapid repeated taps before calling doClick, which
        // hands the tapped view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_goods_title_name, "field 'tvGoodsTitleName'");
        target.tvGoodsTitleName = (TextView) finder.castView(view, R.id.tv_goods_title_name, "field 'tvGoodsTitleName'");
        view = (View) finder.findRequiredView(source, R.id.view_goods_title_name_bottom, "field 'viewGoodsTitleNameBottom'");
        // Fields declared as a plain View need no cast, so the found view is stored as it is.
        target.viewGoodsTitleNameBottom = view;
        view = (View) finder.findRequiredView(source, R.id.ll_goods_title_name, "field 'llGoodsTitleName' and method 'onViewClicked'");
        target.llGoodsTitleName = (LinearLayout) finder.castView(view, R.id.ll_goods_title_name, "field 'llGoodsTitleName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_goods_title_details, "field 'tvGoodsTitleDetails' and method 'onViewClicked'");
        target.tvGoodsTitleDetails = (TextView) finder.castView(view, R.id.tv_goods_title_details, "field 'tvGoodsTitleDetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view_goods_title_details, "field 'viewGoodsTitleDetails'");
        target.viewGoodsTitleDetails = view;
        // llGoodsTitleDetails gets no listener; taps on the details title reach onViewClicked
        // through tvGoodsTitleDetails instead.
        view = (View) finder.findRequiredView(source, R.id.ll_goods_title_details, "field 'llGoodsTitleDetails'");
        target.llGoodsTitleDetails = (LinearLayout) finder.castView(view, R.id.ll_goods_title_details, "field 'llGoodsTitleDetails'");
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'ivShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivMore is bound, but no click listener is set on it here.
        view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (NoScrollViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.shop, "field 'shop' and method 'onViewClicked'");
        target.shop = (TextView) finder.castView(view, R.id.shop, "field 'shop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
        target.service = (TextView) finder.castView(view, R.id.service, "field 'service'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
        target.tvBuyNow = (TextView) finder.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_isxj, "field 'tv_isxj'");
        target.tv_isxj = (TextView) finder.castView(view, R.id.tv_isxj, "field 'tv_isxj'");
    }

    /**
     * Clears every field assigned in bind. When a field is added to bind, it belongs in this list
     * as well.
     */
    @Override
    public void unbind(T target) {
        target.tabLayout = null;
        target.ivBack = null;
        target.tvGoodsTitleName = null;
        target.viewGoodsTitleNameBottom = null;
        target.llGoodsTitleName = null;
        target.tvGoodsTitleDetails = null;
        target.viewGoodsTitleDetails = null;
        target.llGoodsTitleDetails = null;
        target.ivShare = null;
        target.ivMore = null;
        target.viewPager = null;
        target.shop = null;
        target.service = null;
        target.tvBuyNow = null;
        target.tv_isxj = null;
    }
}
