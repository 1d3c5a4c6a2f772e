/*
 * Connects the shop details screen's layout views to the fields of `ShopDetailsActivity` and later
 * disconnects them. `bind` looks up each view in `source` by its resource id and casts it to the
 * field's type. For the clickable ones it also installs a listener that forwards the click to the
 * single `onViewClicked` handler, which tells them apart by id. `unbind` clears every field that
 * `bind` set, so that calls must come after `bind`.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Generic over subclasses of the activity so the same binder can fill their inherited fields;
 * `ButterKnife.bind(activity)` locates it by its class name.
 */
public class ShopDetailsActivity$$ViewBinder<T extends ShopDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` fails with an exception naming the field when the id is absent from
        // the layout, so a renamed or removed view is reported here rather than as a later null
        // dereference.
        view = (View) finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back_, "field 'ivBack'");
        // Each debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap cannot run `onViewClicked` twice (for example opening two
        // share panels).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields without a click handler skip the shared `view` local and are found and cast in
        // one expression.
        target.etSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
        view = (View) finder.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onViewClicked'");
        target.ivRemove = (ImageView) finder.castView(view, R.id.iv_remove, "field 'ivRemove'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
        target.tvShopName = (TextView) finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_focus_on, "field 'tvFocusOn' and method 'onViewClicked'");
        target.tvFocusOn = (TextView) finder.castView(view, R.id.tv_focus_on, "field 'tvFocusOn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShopType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType'"), R.id.tv_shop_type, "field 'tvShopType'");
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_rapid_procurement, "field 'tvRapidProcurement' and method 'onViewClicked'");
        target.tvRapidProcurement = (TextView) finder.castView(view, R.id.tv_rapid_procurement, "field 'tvRapidProcurement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // `viewPager` and `tabLayout` get no listener; they are only filled with pages once the
        // category request returns.
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.etSearch = null;
        target.ivRemove = null;
        target.ivMore = null;
        target.ivLogo = null;
        target.tvShopName = null;
        target.tvFocusOn = null;
        target.tvShopType = null;
        target.tabLayout = null;
        target.tvRapidProcurement = null;
        target.viewPager = null;
        target.llSearch = null;
    }
}
