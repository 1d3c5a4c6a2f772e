/*
 * Connects a GoodsDetailsActivity to the views of its layout through ButterKnife. bind looks up
 * each view by resource id in the given source, casts it to the type of the matching field, and
 * stores it on the target; unbind sets those same fields back to null. Twenty of the views also
 * get a debounced click listener, and every one of them forwards to the single
 * target.onViewClicked method, so the activity can tell them apart only by the View it receives.
 * bind needs a source whose layout already contains every id listed, and the fields hold views
 * only between bind and unbind.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * The bound T extends GoodsDetailsActivity, so a subclass can reuse this binder, because every
 * field written here is declared on that class.
 */
public class GoodsDetailsActivity$$ViewBinder<T extends GoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Steps run strictly in sequence, and the first required id that cannot be found aborts the
   * rest. Fields assigned before that id stay set, and fields after it stay untouched. The finder
   * hides whether source is an Activity, a View or a Dialog, which is why source is typed as
   * Object.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every view that needs both a field and a listener, so each block
    // must read it right after its own lookup.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and it puts the
    // description string into that error message. The description names both the field and the
    // method because this view feeds both.
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    // castView casts to the declared type of ivBack. If the layout puts a different widget class
    // under that id, the cast fails, and the description is used again in the error.
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. A quick double tap therefore reaches onViewClicked once, and
    // this gate is shared by all these listeners, so two different buttons tapped in the same
    // instant also yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final parameter captured by the anonymous class. The listener keeps a
        // reference to the activity for as long as the view lives. Passing clicked, not the field,
        // lets the handler switch on its id even after unbind has nulled the fields.
        target.onViewClicked(clicked);
      }
    });
    // Every listener block from here on repeats the same find, cast, listen pattern. Only the id
    // and the field change, so a new clickable view must also be handled inside onViewClicked, or
    // its clicks fall through whatever branch that method uses for unknown ids.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.shop, "field 'shop' and method 'onViewClicked'");
    target.shop = finder.castView(view, R.id.shop, "field 'shop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = finder.castView(view, R.id.service, "field 'service'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_shopcart, "field 'tvAddShopcart' and method 'onViewClicked'");
    target.tvAddShopcart = finder.castView(view, R.id.tv_add_shopcart, "field 'tvAddShopcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = finder.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only display data skip the listener, so lookup and cast fold into one expression
    // and the shared local is not touched.
    target.tvGoodsTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_goods_title_name, "field 'tvGoodsTitleName'"), R.id.tv_goods_title_name, "field 'tvGoodsTitleName'");
    // This field is assigned the found View directly with no castView, which fits a field declared
    // as plain View; giving it a narrower type would need a cast added here.
    target.viewGoodsTitleNameBottom = finder.findRequiredView(source, R.id.view_goods_title_name_bottom, "field 'viewGoodsTitleNameBottom'");
    // A container view takes the click here, so a tap anywhere inside it, which no child consumes,
    // reaches onViewClicked with this container as clicked.
    view = finder.findRequiredView(source, R.id.ll_goods_title_name, "field 'llGoodsTitleName' and method 'onViewClicked'");
    target.llGoodsTitleName = finder.castView(view, R.id.ll_goods_title_name, "field 'llGoodsTitleName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGoodsTitleDetails = finder.castView(finder.findRequiredView(source, R.id.tv_goods_title_details, "field 'tvGoodsTitleDetails'"), R.id.tv_goods_title_details, "field 'tvGoodsTitleDetails'");
    target.viewGoodsTitleDetails = finder.findRequiredView(source, R.id.view_goods_title_details, "field 'viewGoodsTitleDetails'");
    view = finder.findRequiredView(source, R.id.ll_goods_title_details, "field 'llGoodsTitleDetails' and method 'onViewClicked'");
    target.llGoodsTitleDetails = finder.castView(view, R.id.ll_goods_title_details, "field 'llGoodsTitleDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_cart, "field 'tvShopCart' and method 'onViewClicked'");
    target.tvShopCart = finder.castView(view, R.id.tv_shop_cart, "field 'tvShopCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This block and the ones after it bind display-only views in a row; none of them gets a
    // listener, so taps on them reach onViewClicked only through a clickable ancestor.
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvIsxj = finder.castView(finder.findRequiredView(source, R.id.tv_isxj, "field 'tvIsxj'"), R.id.tv_isxj, "field 'tvIsxj'");
    target.llProBottom = finder.castView(finder.findRequiredView(source, R.id.ll_pro_bottom, "field 'llProBottom'"), R.id.ll_pro_bottom, "field 'llProBottom'");
    target.tvGoodsPjNum = finder.castView(finder.findRequiredView(source, R.id.tv_goods_pj_num, "field 'tvGoodsPjNum'"), R.id.tv_goods_pj_num, "field 'tvGoodsPjNum'");
    target.tvPjName = finder.castView(finder.findRequiredView(source, R.id.tv_pj_name, "field 'tvPjName'"), R.id.tv_pj_name, "field 'tvPjName'");
    target.tvPjContent = finder.castView(finder.findRequiredView(source, R.id.tv_pj_content, "field 'tvPjContent'"), R.id.tv_pj_content, "field 'tvPjContent'");
    target.llHavaPj = finder.castView(finder.findRequiredView(source, R.id.ll_hava_pj, "field 'llHavaPj'"), R.id.ll_hava_pj, "field 'llHavaPj'");
    target.tvNoPj = finder.castView(finder.findRequiredView(source, R.id.tv_no_pj, "field 'tvNoPj'"), R.id.tv_no_pj, "field 'tvNoPj'");
    view = finder.findRequiredView(source, R.id.ll_show_service, "field 'llShowService' and method 'onViewClicked'");
    target.llShowService = finder.castView(view, R.id.ll_show_service, "field 'llShowService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_to_shop, "field 'llToShop' and method 'onViewClicked'");
    target.llToShop = finder.castView(view, R.id.ll_to_shop, "field 'llToShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // banner is bound like any other view; castView only checks its type, and no adapter, images
    // or start call is applied here.
    target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.tvGoodsTitle = finder.castView(finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvGoodsTitle'"), R.id.tv_goods_title, "field 'tvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.ll_goods_parameters, "field 'llGoodsParameters' and method 'onViewClicked'");
    target.llGoodsParameters = finder.castView(view, R.id.ll_goods_parameters, "field 'llGoodsParameters'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goods_activities, "field 'llGoodsActivities' and method 'onViewClicked'");
    target.llGoodsActivities = finder.castView(view, R.id.ll_goods_activities, "field 'llGoodsActivities'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goods_preferential, "field 'llGoodsPreferential' and method 'onViewClicked'");
    target.llGoodsPreferential = finder.castView(view, R.id.ll_goods_preferential, "field 'llGoodsPreferential'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rebate, "field 'llRebate' and method 'onViewClicked'");
    target.llRebate = finder.castView(view, R.id.ll_rebate, "field 'llRebate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_evaluation, "field 'tvAllEvaluation' and method 'onViewClicked'");
    target.tvAllEvaluation = finder.castView(view, R.id.tv_all_evaluation, "field 'tvAllEvaluation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goods_wuliu, "field 'llGoodsWuliu' and method 'onViewClicked'");
    target.llGoodsWuliu = finder.castView(view, R.id.ll_goods_wuliu, "field 'llGoodsWuliu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = finder.castView(view, R.id.ll_collection, "field 'llCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.fl_goods_price, "field 'flGoodsPrice'"), R.id.fl_goods_price, "field 'flGoodsPrice'");
    target.ivGoodsIsCollection = finder.castView(finder.findRequiredView(source, R.id.iv_goods_is_collection, "field 'ivGoodsIsCollection'"), R.id.iv_goods_is_collection, "field 'ivGoodsIsCollection'");
    target.tvCollect = finder.castView(finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'"), R.id.tv_collect, "field 'tvCollect'");
    target.tvSendGoodsAddressAndTime = finder.castView(finder.findRequiredView(source, R.id.tv_send_goods_addressAndTime, "field 'tvSendGoodsAddressAndTime'"), R.id.tv_send_goods_addressAndTime, "field 'tvSendGoodsAddressAndTime'");
    target.tvSell = finder.castView(finder.findRequiredView(source, R.id.tv_sell, "field 'tvSell'"), R.id.tv_sell, "field 'tvSell'");
    target.tvWuliuTitle = finder.castView(finder.findRequiredView(source, R.id.tv_wuliu_title, "field 'tvWuliuTitle'"), R.id.tv_wuliu_title, "field 'tvWuliuTitle'");
    target.tvBrandModel = finder.castView(finder.findRequiredView(source, R.id.tv_brand_model, "field 'tvBrandModel'"), R.id.tv_brand_model, "field 'tvBrandModel'");
    target.tvCuxiaoDetails = finder.castView(finder.findRequiredView(source, R.id.tv_cuxiao_details, "field 'tvCuxiaoDetails'"), R.id.tv_cuxiao_details, "field 'tvCuxiaoDetails'");
    // This is the last listener set in bind; everything after it is display-only.
    view = finder.findRequiredView(source, R.id.rlv_home_coupons_list, "field 'rlvHomeCouponsList' and method 'onViewClicked'");
    target.rlvHomeCouponsList = finder.castView(view, R.id.rlv_home_coupons_list, "field 'rlvHomeCouponsList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFanli = finder.castView(finder.findRequiredView(source, R.id.tv_fanli, "field 'tvFanli'"), R.id.tv_fanli, "field 'tvFanli'");
    target.rlvShopService = finder.castView(finder.findRequiredView(source, R.id.rlv_shop_service, "field 'rlvShopService'"), R.id.rlv_shop_service, "field 'rlvShopService'");
    target.ivShopLogo = finder.castView(finder.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo'"), R.id.iv_shop_logo, "field 'ivShopLogo'");
    target.tvShopName = finder.castView(finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopPersonName = finder.castView(finder.findRequiredView(source, R.id.tv_shop_person_name, "field 'tvShopPersonName'"), R.id.tv_shop_person_name, "field 'tvShopPersonName'");
    // nestScrollView and webView are found in the same source as the rest, so both must sit in the
    // same inflated layout; the finder does not search other windows or fragments.
    target.nestScrollView = finder.castView(finder.findRequiredView(source, R.id.nest_scroll_view, "field 'nestScrollView'"), R.id.nest_scroll_view, "field 'nestScrollView'");
    target.webView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    target.viewFenge = finder.findRequiredView(source, R.id.view_fenge, "field 'viewFenge'");
    target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    target.view_ll_service = finder.findRequiredView(source, R.id.view_ll_service, "field 'view_ll_service'");
    // The last field bound; by this point every field that unbind later clears has been assigned,
    // so a bind that returns normally leaves none of them null.
    target.llGoodsDetailsSkeletonScreen = finder.castView(finder.findRequiredView(source, R.id.ll_goods_details_skeletonScreen, "field 'llGoodsDetailsSkeletonScreen'"), R.id.ll_goods_details_skeletonScreen, "field 'llGoodsDetailsSkeletonScreen'");
  }

  /**
   * Sets each field bound above back to null, in the same order as bind. The click listeners set
   * in bind stay attached to their views, since only the activity's references are cleared. Any
   * code that reads these fields after unbind gets null, so a NullPointerException can follow.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivShare = null;
    target.shop = null;
    target.service = null;
    target.tvAddShopcart = null;
    target.tvBuyNow = null;
    target.tvGoodsTitleName = null;
    target.viewGoodsTitleNameBottom = null;
    target.llGoodsTitleName = null;
    target.tvGoodsTitleDetails = null;
    target.viewGoodsTitleDetails = null;
    target.llGoodsTitleDetails = null;
    target.tvShopCart = null;
    target.tvNum = null;
    target.tvIsxj = null;
    target.llProBottom = null;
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
    // The last field cleared mirrors the last one bound. A field added to bind needs a matching
    // line here, or the activity keeps holding that view after unbind.
    target.llGoodsDetailsSkeletonScreen = null;
  }
}
