/*
 * Connects the views of a HomeFragmentHome layout to that fragment's fields and wires the
 * clickable ones to its onViewClicked method. bind runs over an inflated view tree, the source.
 * For each id it finds the view, casts it to the field's declared type and stores it on the
 * target. unbind later nulls those same fields. Every click listener installed here passes the
 * clicked view to the single onViewClicked method, so the fragment must tell the click sources
 * apart by the view it receives.
 */
package com.norvilor.amallb2b_android.ui.fragment.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Typed on the fragment class so each assignment compiles directly against that class's fields.
 * The binder keeps no state of its own, so one instance can bind any number of targets in turn.
 */
public class HomeFragmentHome$$ViewBinder<T extends HomeFragmentHome> implements ButterKnife.ViewBinder<T> {
    /**
     * Walks the ids in a fixed order. Each step reuses the local view variable: find the view,
     * cast and store it, and for clickable ids attach a listener to that same view before the
     * variable is overwritten. findRequiredView throws when an id is absent. For example, a layout
     * without R.id.tv_cg stops binding at that step with a message naming field 'tvCg', leaving
     * that field and every later one unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference shared by all steps; a listener has to be attached right after its
        // lookup because the next lookup replaces this value.
        View view;
        // The third argument only labels the failure message; the lookup itself uses the id alone.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        // castView turns the found View into the field's type, so a view of a different class in
        // the layout fails here with an error naming the field instead of at a later use.
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.bbm_express_view, "field 'bbmExpressView'");
        target.bbmExpressView = finder.castView(view, R.id.bbm_express_view, "field 'bbmExpressView'");
        view = finder.findRequiredView(source, R.id.rlv_classification, "field 'rlvClassification'");
        target.rlvClassification = finder.castView(view, R.id.rlv_classification, "field 'rlvClassification'");
        // The description names both the field and onViewClicked because this id is used for both;
        // it is still only text for the error message.
        view = finder.findRequiredView(source, R.id.ll_img_left, "field 'llImgleft' and method 'onViewClicked'");
        target.llImgleft = finder.castView(view, R.id.ll_img_left, "field 'llImgleft'");
        // The debouncing listener lets one click through and drops further clicks until a task it
        // posts re-enables it. That gate is shared by all such listeners, so two taps landing in
        // the same window on any of these views run only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is captured as final, so this listener keeps calling the same fragment
                // instance for as long as the view exists.
                target.onViewClicked(v);
            }
        });
        // Left and right image blocks share the same handler as every other clickable view here;
        // only the passed view distinguishes them.
        view = finder.findRequiredView(source, R.id.ll_img_right, "field 'llImgRight' and method 'onViewClicked'");
        target.llImgRight = finder.castView(view, R.id.ll_img_right, "field 'llImgRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cg, "field 'tvCg'");
        target.tvCg = finder.castView(view, R.id.tv_cg, "field 'tvCg'");
        view = finder.findRequiredView(source, R.id.rl_often_buy_goods, "field 'rlOftenBuyGoods' and method 'onViewClicked'");
        target.rlOftenBuyGoods = finder.castView(view, R.id.rl_often_buy_goods, "field 'rlOftenBuyGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rlv_often_buy_goods, "field 'rlvOftenBuyGoods'");
        target.rlvOftenBuyGoods = finder.castView(view, R.id.rlv_often_buy_goods, "field 'rlvOftenBuyGoods'");
        view = finder.findRequiredView(source, R.id.ll_often_buy_goods, "field 'llOftenBuyGoods'");
        target.llOftenBuyGoods = finder.castView(view, R.id.ll_often_buy_goods, "field 'llOftenBuyGoods'");
        view = finder.findRequiredView(source, R.id.tv_jjl, "field 'tvJjl'");
        target.tvJjl = finder.castView(view, R.id.tv_jjl, "field 'tvJjl'");
        view = finder.findRequiredView(source, R.id.rl_gathered_force, "field 'rlGatheredForce' and method 'onViewClicked'");
        target.rlGatheredForce = finder.castView(view, R.id.rl_gathered_force, "field 'rlGatheredForce'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rlv_gathered_force, "field 'rlvGatheredForce'");
        target.rlvGatheredForce = finder.castView(view, R.id.rlv_gathered_force, "field 'rlvGatheredForce'");
        view = finder.findRequiredView(source, R.id.ll_gathered_force, "field 'llGatheredForce'");
        target.llGatheredForce = finder.castView(view, R.id.ll_gathered_force, "field 'llGatheredForce'");
        view = finder.findRequiredView(source, R.id.rlv_recommended, "field 'rlvRecommended'");
        target.rlvRecommended = finder.castView(view, R.id.rlv_recommended, "field 'rlvRecommended'");
        view = finder.findRequiredView(source, R.id.rlv_goods_zone, "field 'rlvGoodsZone'");
        target.rlvGoodsZone = finder.castView(view, R.id.rlv_goods_zone, "field 'rlvGoodsZone'");
        view = finder.findRequiredView(source, R.id.rlv_my_agent, "field 'rlvMyAgent'");
        target.rlvMyAgent = finder.castView(view, R.id.rlv_my_agent, "field 'rlvMyAgent'");
        view = finder.findRequiredView(source, R.id.nest_scroll_view, "field 'nestScrollView'");
        target.nestScrollView = finder.castView(view, R.id.nest_scroll_view, "field 'nestScrollView'");
        // tvCity is both a stored field and a click source, so the view assigned to the field is
        // the same object that carries the listener.
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_home_search, "field 'etHomeSearch'");
        target.etHomeSearch = finder.castView(view, R.id.et_home_search, "field 'etHomeSearch'");
        view = finder.findRequiredView(source, R.id.iv_mes, "field 'ivMes'");
        target.ivMes = finder.castView(view, R.id.iv_mes, "field 'ivMes'");
        view = finder.findRequiredView(source, R.id.tv_unreadnum, "field 'tvUnreadnum'");
        target.tvUnreadnum = finder.castView(view, R.id.tv_unreadnum, "field 'tvUnreadnum'");
        // ivMes and tvUnreadnum above get no listener; of these views, clicks are wired only on
        // flMes.
        view = finder.findRequiredView(source, R.id.fl_mes, "field 'flMes' and method 'onViewClicked'");
        target.flMes = finder.castView(view, R.id.fl_mes, "field 'flMes'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_home_title, "field 'llHomeTitle'");
        target.llHomeTitle = finder.castView(view, R.id.ll_home_title, "field 'llHomeTitle'");
        // This field takes the found View unchanged, without castView, because its declared type
        // accepts a plain View; no type check happens for it.
        view = finder.findRequiredView(source, R.id.view_home_status_bar, "field 'viewHomeStatusBar'");
        target.viewHomeStatusBar = view;
        // llSearchBg is clickable, while etHomeSearch, bound earlier, gets no listener here.
        view = finder.findRequiredView(source, R.id.ll_search_bg, "field 'llSearchBg' and method 'onViewClicked'");
        target.llSearchBg = finder.castView(view, R.id.ll_search_bg, "field 'llSearchBg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        // The ll_home_coupons, ll_home_agent and ll_home_partner views each get a listener, while
        // iv_coupons, iv_agent and iv_partner, bound later, get none.
        view = finder.findRequiredView(source, R.id.ll_home_coupons, "field 'llHomeCoupons' and method 'onViewClicked'");
        target.llHomeCoupons = finder.castView(view, R.id.ll_home_coupons, "field 'llHomeCoupons'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_home_agent, "field 'llHomeAgent' and method 'onViewClicked'");
        target.llHomeAgent = finder.castView(view, R.id.ll_home_agent, "field 'llHomeAgent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_home_partner, "field 'llHomePartner' and method 'onViewClicked'");
        target.llHomePartner = finder.castView(view, R.id.ll_home_partner, "field 'llHomePartner'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The nine numbered image views, iv_activity_01 to iv_activity_09, follow the same find,
        // cast and listen pattern. Each gets its own listener object, yet all of them call the
        // same onViewClicked.
        view = finder.findRequiredView(source, R.id.iv_activity_01, "field 'ivActivity01' and method 'onViewClicked'");
        target.ivActivity01 = finder.castView(view, R.id.iv_activity_01, "field 'ivActivity01'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_activity_02, "field 'ivActivity02' and method 'onViewClicked'");
        target.ivActivity02 = finder.castView(view, R.id.iv_activity_02, "field 'ivActivity02'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_activity_03, "field 'ivActivity03' and method 'onViewClicked'");
        target.ivActivity03 = finder.castView(view, R.id.iv_activity_03, "field 'ivActivity03'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_activity_04, "field 'ivActivity04' and method 'onViewClicked'");
        target.ivActivity04 = finder.castView(view, R.id.iv_activity_04, "field 'ivActivity04'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_activity_05, "field 'ivActivity05' and method 'onViewClicked'");
        target.ivActivity05 = finder.castView(view, R.id.iv_activity_05, "field 'ivActivity05'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_activity_06, "field 'ivActivity06' and method 'onViewClicked'");
        target.ivActivity06 = finder.castView(view, R.id.iv_activity_06, "field 'ivActivity06'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_activity_07, "field 'ivActivity07' and method 'onViewClicked'");
        target.ivActivity07 = finder.castView(view, R.id.iv_activity_07, "field 'ivActivity07'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_activity_08, "field 'ivActivity08' and method 'onViewClicked'");
        target.ivActivity08 = finder.castView(view, R.id.iv_activity_08, "field 'ivActivity08'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_activity_09, "field 'ivActivity09' and method 'onViewClicked'");
        target.ivActivity09 = finder.castView(view, R.id.iv_activity_09, "field 'ivActivity09'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to rl_no_login, views are bound without listeners; only that final view gets
        // one.
        view = finder.findRequiredView(source, R.id.ll_home_advertising, "field 'llHomeAdvertising'");
        target.llHomeAdvertising = finder.castView(view, R.id.ll_home_advertising, "field 'llHomeAdvertising'");
        view = finder.findRequiredView(source, R.id.ll_my_agent, "field 'llMyAgent'");
        target.llMyAgent = finder.castView(view, R.id.ll_my_agent, "field 'llMyAgent'");
        view = finder.findRequiredView(source, R.id.iv_coupons, "field 'ivCoupons'");
        target.ivCoupons = finder.castView(view, R.id.iv_coupons, "field 'ivCoupons'");
        view = finder.findRequiredView(source, R.id.iv_agent, "field 'ivAgent'");
        target.ivAgent = finder.castView(view, R.id.iv_agent, "field 'ivAgent'");
        view = finder.findRequiredView(source, R.id.iv_partner, "field 'ivPartner'");
        target.ivPartner = finder.castView(view, R.id.iv_partner, "field 'ivPartner'");
        view = finder.findRequiredView(source, R.id.ll_home_box, "field 'llHomeBox'");
        target.llHomeBox = finder.castView(view, R.id.ll_home_box, "field 'llHomeBox'");
        // Last lookup. If it throws, every earlier field is already set and every listener above
        // is already attached, since bind does not undo earlier steps.
        view = finder.findRequiredView(source, R.id.rl_no_login, "field 'rl_no_login' and method 'onViewClicked'");
        target.rl_no_login = finder.castView(view, R.id.rl_no_login, "field 'rl_no_login'");
        // Attached only after castView succeeds; if the cast had thrown, this view would get no
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears each field that bind assigned, so the fragment holds no references into the old view
     * tree once its view is torn down. Listeners are not removed here; they stay attached to the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        // Same field order as bind. A field added to bind but not here keeps a reference to the
        // old view after unbind.
        target.banner = null;
        target.bbmExpressView = null;
        target.rlvClassification = null;
        target.llImgleft = null;
        target.llImgRight = null;
        target.tvCg = null;
        target.rlOftenBuyGoods = null;
        target.rlvOftenBuyGoods = null;
        target.llOftenBuyGoods = null;
        target.tvJjl = null;
        target.rlGatheredForce = null;
        target.rlvGatheredForce = null;
        target.llGatheredForce = null;
        target.rlvRecommended = null;
        target.rlvGoodsZone = null;
        target.rlvMyAgent = null;
        target.nestScrollView = null;
        target.tvCity = null;
        target.etHomeSearch = null;
        target.ivMes = null;
        target.tvUnreadnum = null;
        target.flMes = null;
        target.llHomeTitle = null;
        // Nulled like the others even though bind stored it without a cast.
        target.viewHomeStatusBar = null;
        target.llSearchBg = null;
        target.smartRefreshLayout = null;
        target.llHomeCoupons = null;
        target.llHomeAgent = null;
        target.llHomePartner = null;
        target.ivActivity01 = null;
        target.ivActivity02 = null;
        target.ivActivity03 = null;
        target.ivActivity04 = null;
        target.ivActivity05 = null;
        target.ivActivity06 = null;
        target.ivActivity07 = null;
        target.ivActivity08 = null;
        target.ivActivity09 = null;
        target.llHomeAdvertising = null;
        target.llMyAgent = null;
        target.ivCoupons = null;
        target.ivAgent = null;
        target.ivPartner = null;
        target.llHomeBox = null;
        target.rl_no_login = null;
    }
}
