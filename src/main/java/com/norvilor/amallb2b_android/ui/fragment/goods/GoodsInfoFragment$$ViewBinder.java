/*
 * Binds the views of GoodsInfoFragment's layout to the fragment's package-private fields and sends
 * clicks on eleven of those views to the fragment's single onViewClicked method. bind looks up
 * each id through the ButterKnife Finder against the given source, casts the result to the field's
 * declared type and stores it. unbind sets the same fields back to null, so the fragment keeps no
 * view references once its view is gone. onViewClicked switches on the view id, so each id that
 * gets a listener here has to be matched by a case there, or the click has no effect.
 */
package com.norvilor.amallb2b_android.ui.fragment.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.MyNestScollView;
import com.norvilor.amallb2b_android.view.RoundImageView;
import com.youth.banner.Banner;

/**
 * T is bounded by GoodsInfoFragment so the binder can write the fragment's view fields and call
 * onViewClicked directly. The type parameter also lets a subclass of the fragment reuse this
 * binder.
 */
public class GoodsInfoFragment$$ViewBinder<T extends GoodsInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It keeps the uncast View so that a click listener
        // can be attached to the same view right after the field is set, without a second lookup.
        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the field in that error. A layout change that drops any of these ids therefore
        // fails here, at bind time, rather than later as a NullPointerException inside the
        // fragment.
        view = (View) finder.findRequiredView(source, R.id.tv_goods_pj_num, "field 'tvGoodsPjNum'");
        // castView converts the view to the field's declared type, here TextView. If the layout
        // and the field disagree on the type, the failure is reported here and names the field.
        target.tvGoodsPjNum = finder.castView(view, R.id.tv_goods_pj_num, "field 'tvGoodsPjNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_pj_name, "field 'tvPjName'");
        target.tvPjName = finder.castView(view, R.id.tv_pj_name, "field 'tvPjName'");
        view = (View) finder.findRequiredView(source, R.id.tv_pj_content, "field 'tvPjContent'");
        target.tvPjContent = finder.castView(view, R.id.tv_pj_content, "field 'tvPjContent'");
        view = (View) finder.findRequiredView(source, R.id.ll_hava_pj, "field 'llHavaPj'");
        target.llHavaPj = finder.castView(view, R.id.ll_hava_pj, "field 'llHavaPj'");
        view = (View) finder.findRequiredView(source, R.id.tv_no_pj, "field 'tvNoPj'");
        target.tvNoPj = finder.castView(view, R.id.tv_no_pj, "field 'tvNoPj'");
        // The description names both the field and the method because this one view is stored and
        // also gets a click listener.
        view = (View) finder.findRequiredView(source, R.id.ll_show_service, "field 'llShowService' and method 'onViewClicked'");
        target.llShowService = finder.castView(view, R.id.ll_show_service, "field 'llShowService'");
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap does not open the same dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it. Every clickable view
                // calls the same method, which decides what to do from the id of p0.
                target.onViewClicked(p0);
            }
        });
        // A click here opens the shop page in the fragment, but only after the product detail has
        // loaded; until then the fragment's handler does nothing.
        view = (View) finder.findRequiredView(source, R.id.ll_to_shop, "field 'llToShop' and method 'onViewClicked'");
        target.llToShop = finder.castView(view, R.id.ll_to_shop, "field 'llToShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvGoodsTitle'");
        target.tvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'tvGoodsTitle'");
        // A click here opens the parameters dialog, which shows spsxList as built from the last
        // detail response.
        view = (View) finder.findRequiredView(source, R.id.ll_goods_parameters, "field 'llGoodsParameters' and method 'onViewClicked'");
        target.llGoodsParameters = finder.castView(view, R.id.ll_goods_parameters, "field 'llGoodsParameters'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_goods_activities, "field 'llGoodsActivities' and method 'onViewClicked'");
        target.llGoodsActivities = finder.castView(view, R.id.ll_goods_activities, "field 'llGoodsActivities'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_goods_preferential, "field 'llGoodsPreferential' and method 'onViewClicked'");
        target.llGoodsPreferential = finder.castView(view, R.id.ll_goods_preferential, "field 'llGoodsPreferential'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_rebate, "field 'llRebate' and method 'onViewClicked'");
        target.llRebate = finder.castView(view, R.id.ll_rebate, "field 'llRebate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A click here opens the full review list for the fragment's goodsId.
        view = (View) finder.findRequiredView(source, R.id.tv_all_evaluation, "field 'tvAllEvaluation' and method 'onViewClicked'");
        target.tvAllEvaluation = finder.castView(view, R.id.tv_all_evaluation, "field 'tvAllEvaluation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_goods_wuliu, "field 'llGoodsWuliu' and method 'onViewClicked'");
        target.llGoodsWuliu = finder.castView(view, R.id.ll_goods_wuliu, "field 'llGoodsWuliu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A click here toggles the favourite state through the fragment. That state is only loaded
        // when a login token is stored.
        view = (View) finder.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
        target.llCollection = finder.castView(view, R.id.ll_collection, "field 'llCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fl_goods_price, "field 'flGoodsPrice'");
        target.flGoodsPrice = finder.castView(view, R.id.fl_goods_price, "field 'flGoodsPrice'");
        view = (View) finder.findRequiredView(source, R.id.iv_goods_is_collection, "field 'ivGoodsIsCollection'");
        target.ivGoodsIsCollection = finder.castView(view, R.id.iv_goods_is_collection, "field 'ivGoodsIsCollection'");
        view = (View) finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
        target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
        view = (View) finder.findRequiredView(source, R.id.tv_send_goods_addressAndTime, "field 'tvSendGoodsAddressAndTime'");
        target.tvSendGoodsAddressAndTime = finder.castView(view, R.id.tv_send_goods_addressAndTime, "field 'tvSendGoodsAddressAndTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell'");
        target.tvSell = finder.castView(view, R.id.tv_sell, "field 'tvSell'");
        view = (View) finder.findRequiredView(source, R.id.tv_wuliu_title, "field 'tvWuliuTitle'");
        target.tvWuliuTitle = finder.castView(view, R.id.tv_wuliu_title, "field 'tvWuliuTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_brand_model, "field 'tvBrandModel'");
        target.tvBrandModel = finder.castView(view, R.id.tv_brand_model, "field 'tvBrandModel'");
        view = (View) finder.findRequiredView(source, R.id.tv_cuxiao_details, "field 'tvCuxiaoDetails'");
        target.tvCuxiaoDetails = finder.castView(view, R.id.tv_cuxiao_details, "field 'tvCuxiaoDetails'");
        // The coupon list gets a whole-view listener, but the fragment's switch has no case for
        // this id. Taps on list items reach the coupon dialog through the item listeners that
        // initView installs.
        view = (View) finder.findRequiredView(source, R.id.rlv_home_coupons_list, "field 'rlvHomeCouponsList' and method 'onViewClicked'");
        target.rlvHomeCouponsList = finder.castView(view, R.id.rlv_home_coupons_list, "field 'rlvHomeCouponsList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_fanli, "field 'tvFanli'");
        target.tvFanli = finder.castView(view, R.id.tv_fanli, "field 'tvFanli'");
        view = (View) finder.findRequiredView(source, R.id.rlv_shop_service, "field 'rlvShopService'");
        target.rlvShopService = finder.castView(view, R.id.rlv_shop_service, "field 'rlvShopService'");
        view = (View) finder.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo'");
        target.ivShopLogo = finder.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_person_name, "field 'tvShopPersonName'");
        target.tvShopPersonName = finder.castView(view, R.id.tv_shop_person_name, "field 'tvShopPersonName'");
        view = (View) finder.findRequiredView(source, R.id.nest_scroll_view, "field 'nestScrollView'");
        target.nestScrollView = finder.castView(view, R.id.nest_scroll_view, "field 'nestScrollView'");
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        // viewFenge is declared as a plain View, so the lookup result is stored without a cast.
        view = (View) finder.findRequiredView(source, R.id.view_fenge, "field 'viewFenge'");
        target.viewFenge = view;
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        // view_ll_service is a plain View as well. getShfwList shows and hides it together with
        // llService.
        view = (View) finder.findRequiredView(source, R.id.view_ll_service, "field 'view_ll_service'");
        target.view_ll_service = view;
    }

    /**
     * unbind clears exactly the fields that bind set. Any field added to bind needs a matching
     * line here, or the fragment keeps a reference to a destroyed view after its view is torn
     * down.
     */
    @Override
    public void unbind(T target) {
        target.tvGoodsPjNum = null;
        target.tvPjName = null;
        target.tvPjContent = null;
        target.llHavaPj = null;
        target.tvNoPj = null;
        target.llShowService = null;
        target.llToShop = null;
        target.banner = null;
        target.tvGoodsTitle = null;
        target.llGoodsParameters = null;
        target.llGoodsActivities = null;
        target.llGoodsPreferential = null;
        target.llRebate = null;
        target.llService = null;
        target.tvAllEvaluation = null;
        target.llGoodsWuliu = null;
        target.llCollection = null;
        target.flGoodsPrice = null;
        target.ivGoodsIsCollection = null;
        target.tvCollect = null;
        target.tvSendGoodsAddressAndTime = null;
        target.tvSell = null;
        target.tvWuliuTitle = null;
        target.tvBrandModel = null;
        target.tvCuxiaoDetails = null;
        target.rlvHomeCouponsList = null;
        target.tvFanli = null;
        target.rlvShopService = null;
        target.ivShopLogo = null;
        target.tvShopName = null;
        target.tvShopPersonName = null;
        target.nestScrollView = null;
        target.webView = null;
        target.viewFenge = null;
        target.ll = null;
        target.view_ll_service = null;
    }
}
