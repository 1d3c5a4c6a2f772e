/*
 * Connects each view in the fragment's layout to a field of FragmentMy and sends clicks on most of
 * them to the single method onViewClicked. bind looks up every view by resource id in source,
 * casts it to the field's type and stores it on target. For clickable views it also attaches a
 * listener that passes the clicked view on, so onViewClicked tells the views apart by id. unbind
 * clears the same fields again. bind has to run against an inflated layout before any field is
 * read, and the fields stay valid only until unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * The type parameter lets this binder also serve subclasses of FragmentMy; ButterKnife finds it by
 * the target class name plus the $$ViewBinder suffix.
 */
public class FragmentMy$$ViewBinder<T extends FragmentMy> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every view that also gets a listener; each anonymous listener
        // captures the final target rather than this variable, so reassigning it does not affect
        // listeners already attached.
        View view;
        // The description names both the field and the method because this one view is stored and
        // also clickable.
        view = finder.findRequiredView(source, R.id.user_header_imager, "field 'userHeaderImager' and method 'onViewClicked'");
        target.userHeaderImager = finder.castView(view, R.id.user_header_imager, "field 'userHeaderImager'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click on any
        // debounced view is still pending and re-enables clicks on the next main-thread pass, so
        // two quick taps open only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on, which is what lets all these listeners
                // share one handler.
                target.onViewClicked(p0);
            }
        });
        // Views that need a field but no click handler are looked up and cast in one step, without
        // going through the shared local.
        target.userNameText = finder.castView(finder.findRequiredView(source, R.id.user_name_text, "field 'userNameText'"), R.id.user_name_text, "field 'userNameText'");
        target.userInfoLinear = finder.castView(finder.findRequiredView(source, R.id.user_info_linear, "field 'userInfoLinear'"), R.id.user_info_linear, "field 'userInfoLinear'");
        view = finder.findRequiredView(source, R.id.sh_intosp_text, "field 'shIntospText' and method 'onViewClicked'");
        target.shIntospText = finder.castView(view, R.id.sh_intosp_text, "field 'shIntospText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_yue, "field 'userYue' and method 'onViewClicked'");
        target.userYue = finder.castView(view, R.id.user_yue, "field 'userYue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_ab, "field 'userAb' and method 'onViewClicked'");
        target.userAb = finder.castView(view, R.id.user_ab, "field 'userAb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_yhq, "field 'userYhq' and method 'onViewClicked'");
        target.userYhq = finder.castView(view, R.id.user_yhq, "field 'userYhq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_yj, "field 'userYj' and method 'onViewClicked'");
        target.userYj = finder.castView(view, R.id.user_yj, "field 'userYj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wait_pay, "field 'waitPay' and method 'onViewClicked'");
        target.waitPay = finder.castView(view, R.id.wait_pay, "field 'waitPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wait_fh, "field 'waitFh' and method 'onViewClicked'");
        target.waitFh = finder.castView(view, R.id.wait_fh, "field 'waitFh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wait_sh, "field 'waitSh' and method 'onViewClicked'");
        target.waitSh = finder.castView(view, R.id.wait_sh, "field 'waitSh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wait_commit, "field 'waitCommit' and method 'onViewClicked'");
        target.waitCommit = finder.castView(view, R.id.wait_commit, "field 'waitCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.all_order, "field 'allOrder' and method 'onViewClicked'");
        target.allOrder = finder.castView(view, R.id.all_order, "field 'allOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grid, the refresh layout and the label image are only stored; the fragment attaches
        // the refresh listener and the grid adapter itself.
        target.mmGridview = finder.castView(finder.findRequiredView(source, R.id.mm_gridview, "field 'mmGridview'"), R.id.mm_gridview, "field 'mmGridview'");
        target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
        target.userLabelImage = finder.castView(finder.findRequiredView(source, R.id.user_label_image, "field 'userLabelImage'"), R.id.user_label_image, "field 'userLabelImage'");
        view = finder.findRequiredView(source, R.id.user_accommodation, "field 'mUserAccommodation' and method 'onViewClicked'");
        target.mUserAccommodation = finder.castView(view, R.id.user_accommodation, "field 'mUserAccommodation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.my_code, "field 'mMyCode' and method 'onViewClicked'");
        target.mMyCode = finder.castView(view, R.id.my_code, "field 'mMyCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.message_bGABadge, "field 'mMessageBGABadge' and method 'onViewClicked'");
        target.mMessageBGABadge = finder.castView(view, R.id.message_bGABadge, "field 'mMessageBGABadge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mUserinfoLayout = finder.castView(finder.findRequiredView(source, R.id.userinfo_layout, "field 'mUserinfoLayout'"), R.id.userinfo_layout, "field 'mUserinfoLayout'");
        // login_layout is clickable like the info views; the fragment shows it when no token is
        // stored.
        view = finder.findRequiredView(source, R.id.login_layout, "field 'mLoginLayout' and method 'onViewClicked'");
        target.mLoginLayout = finder.castView(view, R.id.login_layout, "field 'mLoginLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMyCollectTv = finder.castView(finder.findRequiredView(source, R.id.my_collect_tv, "field 'mMyCollectTv'"), R.id.my_collect_tv, "field 'mMyCollectTv'");
        view = finder.findRequiredView(source, R.id.my_collect_ll, "field 'mMyCollectLl' and method 'onViewClicked'");
        target.mMyCollectLl = finder.castView(view, R.id.my_collect_ll, "field 'mMyCollectLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMyFootprintTv = finder.castView(finder.findRequiredView(source, R.id.my_footprint_tv, "field 'mMyFootprintTv'"), R.id.my_footprint_tv, "field 'mMyFootprintTv'");
        view = finder.findRequiredView(source, R.id.my_footprint_ll, "field 'mMyFootprintLl' and method 'onViewClicked'");
        target.mMyFootprintLl = finder.castView(view, R.id.my_footprint_ll, "field 'mMyFootprintLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMyGoodsTv = finder.castView(finder.findRequiredView(source, R.id.my_goods_tv, "field 'mMyGoodsTv'"), R.id.my_goods_tv, "field 'mMyGoodsTv'");
        view = finder.findRequiredView(source, R.id.my_goods_ll, "field 'mMyGoodsLl' and method 'onViewClicked'");
        target.mMyGoodsLl = finder.castView(view, R.id.my_goods_ll, "field 'mMyGoodsLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHeardOptionLl = finder.castView(finder.findRequiredView(source, R.id.heard_option_ll, "field 'mHeardOptionLl'"), R.id.heard_option_ll, "field 'mHeardOptionLl'");
        // setting_iv and user_yj_ll get a listener but no field, so the fragment can react to
        // their clicks without holding them, and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.setting_iv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // user_yj_ll and user_yj are distinct ids with distinct cases in onViewClicked, so they
        // lead to different screens.
        view = finder.findRequiredView(source, R.id.user_yj_ll, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls all 28 fields that bind assigned, so the fragment no longer refers to views of a
     * layout that is gone; the click listeners stay on the views and are not removed here.
     */
    @Override
    public void unbind(T target) {
        // Until bind runs again, fragment code that reads these fields gets null; the network
        // callbacks in FragmentMy write to them, so they depend on the view still being bound when
        // a response arrives.
        target.userHeaderImager = null;
        target.userNameText = null;
        target.userInfoLinear = null;
        target.shIntospText = null;
        target.userYue = null;
        target.userAb = null;
        target.userYhq = null;
        target.userYj = null;
        target.waitPay = null;
        target.waitFh = null;
        target.waitSh = null;
        target.waitCommit = null;
        target.allOrder = null;
        target.mmGridview = null;
        target.swipeRefresh = null;
        target.userLabelImage = null;
        target.mUserAccommodation = null;
        target.mMyCode = null;
        target.mMessageBGABadge = null;
        target.mUserinfoLayout = null;
        target.mLoginLayout = null;
        target.mMyCollectTv = null;
        target.mMyCollectLl = null;
        target.mMyFootprintTv = null;
        target.mMyFootprintLl = null;
        target.mMyGoodsTv = null;
        target.mMyGoodsLl = null;
        target.mHeardOptionLl = null;

    }
}
